/*
 * Shows a paged, pull-to-refresh list of news items for one source, taking its id and title from
 * the arguments under CATEGORY_ID and CATEGORY_NAME. setUp starts the first load and wires the
 * adapter, and the presenter reports back through bindData and loadDataSuccess. isRefresh and
 * currentPage together decide how a result is applied. A refresh replaces the list or shows the
 * empty or error view, while a load-more appends, ends or steps the page back.
 */
package com.jalrolix.mocha.module.netnews.CategoryTopNow.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.netnews.CategoryTopNow.adapter.SourceTopNowAdapter;
import com.jalrolix.mocha.module.netnews.CategoryTopNow.presenter.ISourceTopNowPresenter;
import com.jalrolix.mocha.module.netnews.CategoryTopNow.presenter.SourceTopNowPresenter;
import com.jalrolix.mocha.module.netnews.CategoryTopNow.view.ISourceTopNowView;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment;
import com.jalrolix.mocha.module.newdetails.listener.OnItemClickListener;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.view.BaseQuickAdapter;
import com.jalrolix.mocha.module.newdetails.view.CustomLoadMoreView;
import com.jalrolix.mocha.module.response.NewsResponse;

import java.util.ArrayList;

public class SourceTopNowFragment extends BaseFragment implements ISourceTopNowView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    SourceTopNowAdapter adapter;
    ISourceTopNowPresenter mPresenter;

    View notDataView, errorView;
    /**
     * Starts at 1 and is reset by onRefresh. onLoadMoreRequested increments it, and loadingFail
     * decrements it after a failed load-more, so the next attempt asks for the same page.
     */
    int currentPage = 1;
    int sourceId = 0;
    String sourceName;
    /**
     * True for the first load and every refresh, false once a load-more runs. It is read when the
     * response arrives, so it reflects whichever request set it last.
     */
    boolean isRefresh;
    /**
     * Updated alongside every change made through the adapter, so that click handling can read an
     * item by its position.
     */
    ArrayList<NewsModel> datas = new ArrayList<>();

    /**
     * The presenter is also created in onCreateView if it is missing, because a fragment the
     * system recreates with its no-argument constructor skips this factory.
     */
    public static SourceTopNowFragment newInstance(Bundle args) {
        SourceTopNowFragment fragment = new SourceTopNowFragment();
        fragment.setArguments(args);
        fragment.mPresenter = new SourceTopNowPresenter();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base_toolbar, container, false);
        if (mPresenter == null) {
            mPresenter = new SourceTopNowPresenter();
        }
        setUnBinder(ButterKnife.bind(this, rootView));
        // Attached before setUp, which may start a load whose result is delivered to this view.
        mPresenter.onAttach(this);
        setUp(rootView);
        return rootView;
    }

    @Override
    protected void setUp(View view) {
        // getArguments() must not be null here. Missing keys fall back to 0 and the empty string.
        sourceId = getArguments().getInt("CATEGORY_ID", 0);
        sourceName = getArguments().getString("CATEGORY_NAME", "");
        tvTitle.setText(sourceName);
        isRefresh = true;
        // The first load only starts when no items are held. datas is a field of the fragment, so
        // after the view is rebuilt the earlier items are reused without a request.
        if (datas == null || datas.size() == 0) {
            loadingView.setVisibility(View.VISIBLE);
            mPresenter.loadData(sourceId, currentPage);
        }

        layout_refresh.setColorSchemeColors(getResources().getColor(tv.pritatro.R.color.colorPrimary));
        // A pull on the refresh layout calls onRefresh.
        layout_refresh.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Only the top padding is changed here; paddingView later adjusts only the bottom.
        recyclerView.setPadding(recyclerView.getPaddingLeft(),
                getResources().getDimensionPixelOffset(R.dimen.padding_news),
                recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        adapter = new SourceTopNowAdapter(getBaseActivity(), R.layout.item_news, datas);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // A tap opens the article URL of the item at that position, taken from datas.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                readNewsNative(datas.get(position).getUrl());
            }
        });

        // Both placeholder views are inflated once and reused. Tapping either one restarts from
        // page 1 through onRefresh.
        notDataView = getBaseActivity().getLayoutInflater().inflate(R.layout.item_nodata, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        errorView = getBaseActivity().getLayoutInflater().inflate(R.layout.item_failed, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
    }

    @Override
    public void loadDataSuccess(boolean isSuccess) {
        // Hides both the loading indicator and the refresh spinner after every response. A failure
        // falls through to loadingFail, which picks the error view or a load-more failure.
        loadingView.setVisibility(View.GONE);
        hideRefresh();
        if (!isSuccess) {
            loadingFail();
        }
    }

    @Override
    public void bindData(NewsResponse response) {
        // A null response is ignored, while a response whose data is null is treated like a failed
        // load.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        hideRefresh();
        if (response != null) {
            if (response.getData() != null) {
                loadingComplete(response.getData());
            } else {
                loadingFail();
            }
        }
    }

    /**
     * result must not be null, and bindData checks this before calling. Example: a refresh with 20
     * items replaces the list. On page 3, an empty result tells the adapter there is nothing more,
     * while 5 items are appended and load-more is marked complete.
     */
    public void loadingComplete(ArrayList<NewsModel> result) {
        int size = result.size();
        if (isRefresh) {
            if (size == 0) {
                adapter.setEmptyView(notDataView);
            } else {
                datas.clear();
                adapter.setNewData(result);
                datas.addAll(result);
            }
        } else {
            if (size == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.addData(result);
                datas.addAll(result);
                adapter.loadMoreComplete();
            }
        }
    }

    public void loadingFail() {
        if (isRefresh) {
            adapter.setEmptyView(errorView);
        } else {
            // Example: a failed page 3 leaves currentPage at 2, so the next load-more increments
            // it back to 3 and asks for the same page.
            currentPage -= 1;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // With isRefresh set and the page reset to 1, the response replaces the list instead of
        // being appended.
        isRefresh = true;
        currentPage = 1;
        mPresenter.loadData(sourceId, currentPage);
    }


    @Override
    public void onLoadMoreRequested() {
        // The page counter and isRefresh change only inside the delayed task, so they take effect
        // one second after the adapter asks for more.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentPage++;
                isRefresh = false;
                mPresenter.loadData(sourceId, currentPage);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down, so later responses are not sent
        // to views that are gone.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @OnClick(R.id.btnBack)
    public void onBackClick() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void paddingView(boolean isPadding) {
        if (isPadding) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                    recyclerView.getPaddingRight(), getResources().getDimensionPixelOffset(R.dimen.bottom_bar_height));
        } else {
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                    recyclerView.getPaddingRight(), 0);
        }
    }
}
