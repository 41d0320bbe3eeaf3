/*
 * Shows a paged news list for one category whose id and name come from the fragment arguments.
 * setUp wires the RecyclerView, adapter and retry views, then asks the presenter for page 1, and
 * results come back through bindData and loadDataSuccess. The fields isRefresh and currentPage are
 * shared by the request and result paths: they decide whether a page replaces or extends the list,
 * and which page a failure steps back from. The presenter is attached in onCreateView before any
 * request and detached in onDestroyView.
 */
package com.jalrolix.mocha.module.netnews.EventDetailNews.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.netnews.EventDetailNews.adapter.EventDetailAdapter;
import com.jalrolix.mocha.module.netnews.EventDetailNews.presenter.EventDetailPresenter;
import com.jalrolix.mocha.module.netnews.EventDetailNews.presenter.IEventDetailPresenter;
import com.jalrolix.mocha.module.netnews.EventDetailNews.view.IEventDetailView;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment;
import com.jalrolix.mocha.module.newdetails.listener.OnItemClickListener;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.view.BaseQuickAdapter;
import com.jalrolix.mocha.module.newdetails.view.CustomLoadMoreView;
import com.jalrolix.mocha.module.response.NewsResponse;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class EventDetailFragment extends BaseFragment implements IEventDetailView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    EventDetailAdapter adapter;
    IEventDetailPresenter mPresenter;
    LinearLayoutManager layoutManager;
    View errorView;
    View notDataView;

    /**
     * One-based number of the page most recently requested.
     */
    int currentPage = 1;
    /**
     * Mirrors the adapter's items; the click handler indexes it by adapter position, so it must
     * stay in the same order.
     */
    ArrayList<NewsModel> datas = new ArrayList<>();
    /**
     * True when the next result replaces the list; false when it is appended as a load-more page.
     */
    boolean isRefresh;
    int sourceId = 0;
    String sourceName;

    /**
     * No arguments are set here; callers must supply CATEGORY_ID and CATEGORY_NAME, because setUp
     * reads getArguments() without a null check.
     */
    public static EventDetailFragment newInstance(){
        EventDetailFragment f = new EventDetailFragment();
        f.mPresenter = new EventDetailPresenter();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_detail, container, false);

        // Covers a fragment created without newInstance, such as one the framework recreates
        // through the no-arg constructor.
        if(mPresenter == null){
            mPresenter = new EventDetailPresenter();
        }

        setUnBinder(ButterKnife.bind(this, view));
        // Attaching before setUp matters because setUp schedules loadData, whose results need an
        // attached view.
        mPresenter.onAttach(this);
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        Bundle args = getArguments();
        // A missing id falls back to 0 and a missing name to "".
        sourceId = args.getInt("CATEGORY_ID", 0);
        sourceName = args.getString("CATEGORY_NAME", "");
        tvTitle.setText(sourceName);

        layout_refresh.setColorSchemeColors(getResources().getColor(tv.pritatro.R.color.colorPrimary));
        layout_refresh.setOnRefreshListener(this);

        layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Only the top padding is replaced; the other three sides keep their current values.
        recyclerView.setPadding(recyclerView.getPaddingLeft(),getResources().getDimensionPixelOffset(R.dimen.padding_news),
                recyclerView.getPaddingRight(),recyclerView.getPaddingBottom());

        adapter = new EventDetailAdapter(getBaseActivity(), R.layout.item_news_home_normal, datas);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadAnimation(1);

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsModel newsModel = datas.get(position);
                try {
                    if (getBaseActivity() != null) {
                        newsModel.setReadFromSource(4);
                        readNews(newsModel);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                }
            }
        });

        notDataView = getBaseActivity().getLayoutInflater().inflate(R.layout.item_nodata, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onRefresh();
            }
        });

        errorView = getBaseActivity().getLayoutInflater().inflate(R.layout.item_failed, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onRefresh();
            }
        });

        // The first load counts as a refresh, so an empty or failed result shows the full-screen
        // no-data or error view.
        isRefresh = true;
        // When datas already holds items, as after the view is recreated on the same instance, no
        // request is made and the new adapter shows the kept items.
        if(datas == null || datas.size() == 0){
            loadingView.setVisibility(View.VISIBLE);
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(mPresenter != null) mPresenter.loadData(sourceId, currentPage);
                }
            }, 300);
        }
    }

    @Override
    public void loadDataSuccess(boolean isSuccess) {
        // Loading and refresh indicators are cleared on both outcomes; only failure goes on to
        // loadingFail.
        loadingView.setVisibility(View.GONE);
        hideRefresh();

        if (!isSuccess) {
            loadingFail();
        }
    }

    @Override
    public void bindData(NewsResponse data) {
        if(datas == null){
            datas = new ArrayList<>();
        }

        hideRefresh();
        // A null response only hides the refresh indicator, while a response with a null list is
        // treated as a failure.
        if(data != null){
            if(data.getData() != null){
                loadingComplete(data.getData());
            }else {
                loadingFail();
            }
        }
    }

    /**
     * Requires a non-null list. With ten items per page, a refresh leaves datas at 10 and one
     * load-more of ten more brings it to 20.
     */
    public void loadingComplete(ArrayList<NewsModel> list) {
        int countItem = list.size();
        if (isRefresh) {
            if (countItem == 0) {
                adapter.setEmptyView(notDataView);
            } else {
                // The title set from the arguments is replaced by the first item's category name
                // when that name is non-empty.
                if(!TextUtils.isEmpty(list.get(0).getCategoryName())){
                    sourceName = list.get(0).getCategoryName();
                    tvTitle.setText(sourceName);
                }

                // Clearing datas before adding the new page keeps it in step with the adapter,
                // which setNewData resets to this page alone.
                datas.clear();
                adapter.setNewData(list);

                datas.addAll(list);
            }
        } else {
            if (countItem == 0) {
                // An empty page ends paging, and currentPage keeps the number of that empty page.
                adapter.loadMoreEnd();
            } else {
                adapter.addData(list);

                datas.addAll(list);
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * A failed refresh shows the retry view in place of the list; a failed load-more steps the page
     * back, so a retry requests the same page, and marks the footer as failed.
     */
    public void loadingFail() {
        if (isRefresh) {
            adapter.setEmptyView(errorView);
        } else {
            // For example, when page 3 fails currentPage drops to 2, and the next load-more raises
            // it back to 3.
            currentPage -= 1;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 1;
        // Page 1 is requested directly, with no delay and no loading view.
        mPresenter.loadData(sourceId, 1);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page counter and isRefresh change only inside the delayed task, right before the
        // request, so they describe the request in flight.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentPage += 1;
                isRefresh = false;
                mPresenter.loadData(sourceId, currentPage);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        // Detaching first stops the presenter from delivering results while the views are being
        // unbound.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @OnClick(R.id.btnBack)
    public void onBackClick() {
        getBaseActivity().onBackPressed();
    }
}
