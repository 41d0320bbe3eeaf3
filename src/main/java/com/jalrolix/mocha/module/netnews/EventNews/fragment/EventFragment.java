/*
 * Shows a paged, pull-to-refresh list of events rendered by EventAdapter and opens an event's news
 * or a story on tap. The presenter is attached in onCreateView, asked for page 1 in setUp when the
 * local list is empty, and detached in onDestroyView. Results arrive through bindData and
 * loadDataSuccess. The isRefresh flag decides whether a result replaces the list or appends a
 * page, and currentPage counts the last page appended. datas mirrors the adapter's items so a
 * title click's position can be mapped to its EventModel.
 */
package com.jalrolix.mocha.module.netnews.EventNews.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.netnews.EventNews.adapter.EventAdapter;
import com.jalrolix.mocha.module.netnews.EventNews.presenter.EventPresenter;
import com.jalrolix.mocha.module.netnews.EventNews.presenter.IEventPresenter;
import com.jalrolix.mocha.module.netnews.EventNews.view.IEventView;
import com.jalrolix.mocha.module.netnews.activity.NetNewsActivity;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment;
import com.jalrolix.mocha.module.newdetails.interfaces.AbsInterface;
import com.jalrolix.mocha.module.newdetails.model.EventModel;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.view.BaseQuickAdapter;
import com.jalrolix.mocha.module.newdetails.view.CustomLoadMoreView;
import com.jalrolix.mocha.module.response.EventResponse;

import java.util.ArrayList;

public class EventFragment extends BaseFragment implements IEventView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, AbsInterface.OnEventListener {
    /**
     * Set by newInstance; stays null when the fragment is built another way, which onCreateView
     * handles.
     */
    IEventPresenter mPresenter;
    @BindView(R.id.loadingView)
    View loadingView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    LinearLayoutManager layoutManager;
    EventAdapter adapter;

    /**
     * Last page shown; onRefresh resets it to 1 and load-more asks for the page after it.
     */
    int currentPage = 1;
    View notDataView, errorView;
    /**
     * True means the next result replaces the list, false means it is appended.
     */
    boolean isRefresh;
    /**
     * Kept in step with the adapter's items; onItemEventClick indexes it by adapter position.
     */
    ArrayList<EventModel> datas = new ArrayList<>();

    public static EventFragment newInstance() {
        EventFragment f = new EventFragment();
        f.mPresenter = new EventPresenter();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_event, container, false);
        if (mPresenter == null) {
            mPresenter = new EventPresenter();
        }
        // Views must be bound before setUp uses them, and the presenter attached before setUp may
        // call loadData.
        setUnBinder(ButterKnife.bind(this, rootView));
        mPresenter.onAttach(this);
        setUp(rootView);
        return rootView;
    }

    @Override
    protected void setUp(View view) {
        tvTitle.setText(R.string.title_event);

        // layout_refresh is not declared here and comes from the base class.
        layout_refresh.setColorSchemeColors(getResources().getColor(tv.pritatro.R.color.colorPrimary));
        layout_refresh.setOnRefreshListener(this);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new EventAdapter(getBaseActivity(), datas, this);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadAnimation(1);
        recyclerView.setAdapter(adapter);
        recyclerView.setPadding(recyclerView.getPaddingLeft(), getResources().getDimensionPixelOffset(R.dimen.padding_news), recyclerView
                .getPaddingRight(), recyclerView.getPaddingBottom());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getBaseActivity(), layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(getBaseActivity().getResources().getDrawable(R.drawable.divider_vertical));
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Inflated against the recycler's parent for its layout params but not attached; the
        // adapter shows it as the empty view when a refresh returns no events, and a tap retries
        // through onRefresh.
        notDataView = getBaseActivity().getLayoutInflater().inflate(R.layout.item_nodata, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

        // Shown as the empty view when a refresh fails; a tap retries the same way.
        errorView = getBaseActivity().getLayoutInflater().inflate(R.layout.item_failed, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        isRefresh = true;
        // When datas already holds events, no load runs and the existing rows stay on screen;
        // otherwise the loading view stays up until loadDataSuccess hides it.
        if (datas == null || datas.size() == 0) {
            loadingView.setVisibility(View.VISIBLE);
            mPresenter.loadData(currentPage);
        }
    }

    @Override
    public void loadDataSuccess(boolean isCache) {
        loadingView.setVisibility(View.GONE);
        hideRefresh();
        if (!isCache) {
            //error
            loadingFail();
        }

    }

    @Override
    public void bindData(EventResponse data) {
        // A null datas is replaced so loadingComplete can add to it.
        if (datas == null) {
            datas = new ArrayList<>();
        }

        hideRefresh();
        // A null response only stops the spinner; a response with no list counts as a failure.
        if (data != null) {
            if (data.getData() != null) {
                loadingComplete(data.getData());
            } else {
                loadingFail();
            }
        }

    }

    /**
     * Example: with currentPage 1 a load-more asks for page 2. If 5 events arrive, currentPage
     * becomes 2 and they are appended, so the next request is page 3. If none arrive, load-more is
     * ended.
     */
    public void loadingComplete(ArrayList<EventModel> data) {
        int size = data.size();
        if (isRefresh) {
            if (size == 0) {
                // An empty refresh sets the empty view but leaves datas unchanged.
                adapter.setEmptyView(notDataView);
            } else {
                // datas is cleared and refilled around setNewData so it holds the same events as
                // the adapter.
                datas.clear();
                adapter.setNewData(data);
                datas.addAll(data);
            }

        } else {
            if (size == 0) {
                adapter.loadMoreEnd();
            } else {
                currentPage++;
                adapter.addData(data);
                datas.addAll(data);
                adapter.loadMoreComplete();
            }
        }
    }

    public void loadingFail() {
        // A failed refresh shows errorView; a failed load-more marks the load-more footer as
        // failed.
        if (isRefresh) {
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Only the mode and page reset here; the list is replaced when page 1 arrives.
        currentPage = 1;
        mPresenter.loadData(currentPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // isRefresh changes only when the delayed task runs, 1000 ms after the request. The page
        // number advances once the requested page has arrived.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = false;
                mPresenter.loadData(currentPage + 1);
            }
        }, 1000);

    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears the view down.
        mPresenter.onDetach();
        super.onDestroyView();
    }


    @OnClick(R.id.btnBack)
    public void onBackClick() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void onItemClick(NewsModel data) {
        data.setReadFromSource(4);
        readNews(data);
    }

    @Override
    public void onItemEventClick(int position) {
        // No activity means nothing to navigate with.
        if (getBaseActivity() == null) return;
        // The adapter position indexes datas, which must match the adapter's order.
        EventModel data = datas.get(position);
        // Inside NetNewsActivity the fragment is swapped in place; elsewhere NetNewsActivity is
        // started with the same category extras and tab 10 passed as KEY_TAB.
        if (getBaseActivity() instanceof NetNewsActivity) {
            Bundle bundle = new Bundle();
            bundle.putInt("CATEGORY_ID", data.getCategoryID());
            bundle.putString("CATEGORY_NAME", data.getEventName());
            ((NetNewsActivity) getBaseActivity()).showFragment(10, bundle, true);
        } else {
            Intent intent = new Intent(getBaseActivity(), NetNewsActivity.class);
            intent.putExtra("CATEGORY_ID", data.getCategoryID());
            intent.putExtra("CATEGORY_NAME", data.getEventName());
            intent.putExtra("KEY_TAB", 10);
            getBaseActivity().startActivity(intent);
        }
    }
}
