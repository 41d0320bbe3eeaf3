/*
 * Gives list screens one shared paging state. Subclasses check isLoading before a request and use
 * currentPage and numPerPage for it. On the answer they call checkLoadMoreAbsolute, refreshed and
 * loadMored, then setDatas, and only after that raise currentPage, because setDatas clears the
 * rows only while currentPage is 1 or less. onCreateView finds the swipe container and the loading
 * view. setupRecycler makes this screen the click target of a BaseAdapter, so its OnClickMedia
 * callbacks land in the empty overrides here unless a subclass fills them.
 */
package com.jalrolix.mocha.module.keeng.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.DividerItemDecoration;
import com.jalrolix.mocha.module.keeng.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list screen: keeps the rows, the page counter and the loading flags, and drives the
 * pull-to-refresh spinner and the loading view. Subclasses request pages and report them through
 * checkLoadMoreAbsolute and setDatas.
 */
public abstract class RecyclerFragment<T> extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseListener.OnClickMedia {

    protected RecyclerView recyclerView;
    protected RecyclerView.LayoutManager layoutManager;
    protected SwipeRefreshLayout refreshLayout;
    protected LoadingView loadingView;

    /**
     * Pages are counted from 1; the subclasses shown raise it after each answer with rows and set
     * it back to 1 on a refresh.
     */
    protected int currentPage = 1;
    /**
     * Rows asked per request, and the size a page must reach for checkLoadMoreAbsolute to expect
     * another one.
     */
    protected int numPerPage = 20;
    protected int errorCount = 0;
    /**
     * Set while a request is out; subclasses skip new requests while it holds, so page requests do
     * not overlap.
     */
    protected boolean isLoading = false;
    protected boolean isRefresh = false;
    protected boolean isLoadMore = false;
    protected boolean canLoadMore = true;

    /**
     * getDatas hands out this same list object, so adapters built on it see each change once they
     * are notified.
     */
    private final List<T> mDatas = new ArrayList<>();

    @Override
    public int getResIdView() {
        return R.layout.fragment_recyclerview_swipe;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) return null;
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Layouts name their swipe container by either id; with neither, refreshLayout stays null
        // and the refresh calls below do nothing.
        if (refreshLayout == null) refreshLayout = view.findViewById(R.id.refresh);
        loadingView = view.findViewById(R.id.loading_view);
        if (refreshLayout != null) refreshLayout.setOnRefreshListener(this);
        return view;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * The first page replaces the rows, later pages are appended.
     */
    public void setDatas(List<T> list) {
        // Example: with currentPage 1 the rows are replaced, with currentPage 3 the list is
        // appended, so callers must raise currentPage only after this call. A null list on page 1
        // just empties the rows.
        if (currentPage <= 1) mDatas.clear();
        if (list != null) mDatas.addAll(list);
    }

    public void clearData() {
        mDatas.clear();
    }

    /**
     * More pages may follow only when this one came back full.
     */
    protected void checkLoadMoreAbsolute(List<?> list) {
        // Example with numPerPage 20: a page of 20 rows keeps paging on, while 7 rows or a null
        // list (a failed request) turn it off.
        canLoadMore = list != null && list.size() >= numPerPage;
    }

    protected void setupRecycler(RecyclerView.Adapter<?> adapter) {
        setupRecycler(adapter, 0);
    }

    protected void setupRecycler(RecyclerView.Adapter<?> adapter, int dividerRes) {
        if (recyclerView == null) return;
        // A new vertical manager is set on each call; a caller may replace it afterwards, as the
        // grid screen does.
        layoutManager = new CustomLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The count check keeps repeated setup on one RecyclerView from stacking dividers; res 0
        // adds none.
        if (dividerRes != 0 && recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, dividerRes));
        }
        if (adapter instanceof BaseAdapter) {
            // rows report their clicks to this screen
            ((BaseAdapter<?>) adapter).setOnClickMedia(this);
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Ends a pull-to-refresh: clearing isRefresh lets load-more run again, and the spinner stops.
     */
    protected void refreshed() {
        isRefresh = false;
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
    }

    protected void loadMore() {
        isLoadMore = true;
    }

    protected void loadMored() {
        isLoadMore = false;
    }

    public void loadingBegin() {
        if (loadingView != null) loadingView.loadBegin();
    }

    public void loadingFinish() {
        if (loadingView != null) loadingView.loadFinish();
    }

    public void loadingEmpty() {
        if (loadingView != null) loadingView.loadEmpty();
    }

    /**
     * Shows the error state and binds the caller's retry action to it.
     */
    public void loadingError(View.OnClickListener onClickListener) {
        if (loadingView != null) {
            loadingView.loadError();
            loadingView.setLoadingErrorListener(onClickListener);
        }
    }

    /**
     * Sends BaseFragment's hideRefresh to this class's own spinner and flag.
     */
    @Override
    protected void hideRefresh() {
        refreshed();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onMediaClick(View view, int position) {
    }

    @Override
    public void onMediaClick(View view, int position, int type) {
    }

    @Override
    public void onMediaExpandClick(View view, int position) {
    }

    @Override
    public void onMediaExpandClick(View view, int position, int type) {
    }

    @Override
    public void onLongClick(View view, int position) {
    }

    @Override
    public void onScrollEnd(boolean scrollEnd) {
    }

    @Override
    public void onTopicClick(View view, int position) {
    }
}
