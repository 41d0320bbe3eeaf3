/*
 * Shows a paged news list for one category and lets the user refresh it or scroll for more.
 * onCreateView binds the views, attaches the presenter and calls setUp. setUp reads the category
 * from the arguments, starts the first load, and builds an adapter and layout chosen by category.
 * The presenter answers through loadDataSuccess and bindData, and bindData hands the items to
 * loadingComplete, which replaces the list on a refresh or appends on a load-more. loadingFail
 * shows an error view or rolls back the page, and isRefresh, currentPage and unixTime are the
 * shared state deciding what each request asks for and how its answer is applied.
 */
package com.jalrolix.mocha.module.netnews.CategoryNews.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.netnews.CategoryNews.adapter.CategoryNewsAdapter;
import com.jalrolix.mocha.module.netnews.CategoryNews.presenter.CategoryNewsPresenter;
import com.jalrolix.mocha.module.netnews.CategoryNews.presenter.ICategoryNewsPresenter;
import com.jalrolix.mocha.module.netnews.CategoryNews.view.ICategoryNewsView;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment;
import com.jalrolix.mocha.module.newdetails.listener.OnItemClickListener;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.view.BaseQuickAdapter;
import com.jalrolix.mocha.module.newdetails.view.CustomLoadMoreView;
import com.jalrolix.mocha.module.response.NewsResponse;

import java.util.ArrayList;

public class CategoryNewsFragment extends BaseFragment implements ICategoryNewsView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.loadingView)
    View loadingView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    CategoryNewsAdapter adapter;
    ICategoryNewsPresenter mPresenter;

    /**
     * True while the pending request is a first load or pull-to-refresh and false during
     * load-more; loadingComplete and loadingFail both branch on it.
     */
    boolean isRefresh;
    int currentPage = 1;
    /**
     * Overwritten from the CATEGORY_ID argument in setUp.
     */
    int currentCategory = 0;

    String categoryName = "NetNews";

    View notDataView;
    View errorView;

    /**
     * Kept in step with the items handed to the adapter; item clicks look up their position here.
     */
    ArrayList<NewsModel> datas = new ArrayList<>();
    /**
     * Cursor sent with each request: 0 for the first page, otherwise the unixTime of the last item
     * received.
     */
    long unixTime;

    public static CategoryNewsFragment newInstance(Bundle args) {
        CategoryNewsFragment fragment = new CategoryNewsFragment();
        fragment.setArguments(args);

        // The presenter is created here, but onCreateView also creates one when the fragment was
        // instantiated without this method, for example when the system recreates it.
        fragment.mPresenter = new CategoryNewsPresenter();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_toolbar, container, false);
        if (mPresenter == null) {
            mPresenter = new CategoryNewsPresenter();
        }
        // Views must be bound before setUp touches them, and the presenter must be attached before
        // setUp may call loadData.
        setUnBinder(ButterKnife.bind(this, view));

        mPresenter.onAttach(this);

        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        Bundle bundle = getArguments();
        currentCategory = bundle.getInt("CATEGORY_ID", 0);
        categoryName = bundle.getString("CATEGORY_NAME");

        tvTitle.setText(categoryName);

        isRefresh = true;

        // The first request is sent only while no items are held, so a fragment that still has its
        // list keeps that data instead of reloading. Because isRefresh was set just above, the
        // answer replaces the list.
        if (datas == null || datas.size() == 0) {
            unixTime = 0L;
            loadingView.setVisibility(View.VISIBLE);
            mPresenter.loadData(currentCategory, currentPage, unixTime);
        }

        /*setup recycler view*/
        layout_refresh.setColorSchemeColors(getResources().getColor(tv.pritatro.R.color.colorPrimary));
        layout_refresh.setOnRefreshListener(this);
        // Category 7 gets a two-column staggered grid with its own item layout. Category 3 gets a
        // linear list with top padding and a divider, and every other category a padded linear
        // list without dividers.
        if (currentCategory == 7) {
            adapter = new CategoryNewsAdapter(getBaseActivity(), R.layout.item_news_lady, datas, currentCategory);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        } else if (currentCategory == 3) {
            adapter = new CategoryNewsAdapter(getBaseActivity(), R.layout.item_news_entertainment, datas, currentCategory);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setPadding(recyclerView.getPaddingLeft(), getResources().getDimensionPixelOffset(R.dimen.padding_news), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getBaseActivity(), layoutManager.getOrientation());
            itemDecoration.setDrawable(getBaseActivity().getResources().getDrawable(R.drawable.divider_vertical));
            recyclerView.addItemDecoration(itemDecoration);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setPadding(recyclerView.getPaddingLeft(), getResources().getDimensionPixelOffset(R.dimen.padding_news), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
            adapter = new CategoryNewsAdapter(getBaseActivity(), R.layout.item_news_home_normal, datas, currentCategory);
        }

        // Paging is driven by the adapter calling onLoadMoreRequested.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadAnimation(1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Clicks index datas, which must hold the same items in the same order as the adapter.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                readNews(datas.get(position));
            }
        });

        // Both views are inflated against the list's parent without being attached, so the adapter
        // can later show them as its empty view. A tap on either starts a fresh refresh.
        notDataView = getBaseActivity().getLayoutInflater().inflate(R.layout.item_nodata, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        errorView = getBaseActivity().getLayoutInflater().inflate(R.layout.item_failed, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
    }

    @Override
    public void loadDataSuccess(boolean isSuccess) {
        loadingView.setVisibility(View.GONE);
        hideRefresh();

        if (!isSuccess) {
            loadingFail();
        }
    }

    @Override
    public void bindData(NewsResponse response) {
        if (datas == null) {
            datas = new ArrayList<>();
        }

        hideRefresh();

        // A null response only stops the refresh spinner, while a response without data is treated
        // as a failure.
        if (response != null) {
            if (response.getData() != null) {
                ArrayList<NewsModel> arrayList = response.getData();
                loadingComplete(arrayList);
            } else {
                loadingFail();
            }
        }
    }

    public void loadingComplete(ArrayList<NewsModel> arrayList) {
        // Despite its name this holds the number of items in this page. A non-empty page moves the
        // cursor: if its last item has unixTime 500, the next load-more sends 500.
        int totalPages = arrayList.size();
        if (totalPages > 0) {
            unixTime = arrayList.get(arrayList.size() - 1).getUnixTime();
        }

        // On a refresh, an empty page leaves datas untouched and sets notDataView as the empty
        // view, while a non-empty page replaces both the adapter data and datas. On a load-more,
        // an empty page ends paging and a non-empty one is appended to both.
        if (isRefresh) {
            if (totalPages == 0) { // load trống
                adapter.setEmptyView(notDataView);
            } else {
                datas.clear();
                adapter.setNewData(arrayList);
                datas.addAll(arrayList);
            }
        } else {
            if (totalPages == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.addData(arrayList);
                datas.addAll(arrayList);
                adapter.loadMoreComplete();
            }
        }
    }

    public void loadingFail() {
        if (isRefresh) {
            adapter.setEmptyView(errorView);
        } else {
            // Undoes the increment from onLoadMoreRequested so that a retry asks for the same
            // page. For example, if page 3 fails, currentPage returns to 2 and the next request is
            // page 3 again.
            currentPage -= 1;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Resets all paging state so that loadingComplete applies the answer as a replacement of
        // the list.
        isRefresh = true;
        currentPage = 1;
        unixTime = 0L;
        mPresenter.loadData(currentCategory, currentPage, unixTime);
    }

    @Override
    public void onLoadMoreRequested() {
        // The request runs after a one-second delay, and the page counter and mode are changed
        // only when it runs, just before loadData.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentPage++;
                isRefresh = false;
                mPresenter.loadData(currentCategory, currentPage, unixTime);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter from this view before the base class runs its own teardown.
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
            recyclerView.setPadding(
                    recyclerView.getPaddingLeft(),
                    recyclerView.getPaddingTop(),
                    recyclerView.getPaddingRight(),
                    getResources().getDimensionPixelOffset(R.dimen.bottom_bar_height));
        } else {
            recyclerView.setPadding(
                    recyclerView.getPaddingLeft(),
                    recyclerView.getPaddingTop(),
                    recyclerView.getPaddingRight(),
                    0);
        }
    }
}
