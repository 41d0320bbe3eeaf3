/*
 * Shows one paged list of videos, hot or new as the "type" argument picks, inside the list and
 * loading states that RecyclerFragment provides. onActivityCreated builds the adapter over the
 * base list, registers for network changes and starts the first load 200 ms later. doLoadData sets
 * isLoading, and loadData asks KeengApi for page currentPage. doAddResult then clears the flag,
 * updates the base's refresh and load-more state, and shows the error state, the empty state or
 * the items. onRefresh goes back to page 1, onLoadMore asks for the next page, and each page that
 * arrives moves currentPage on by one.
 */
package com.jalrolix.mocha.module.keeng.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.android.volley.Response;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.keeng.adapter.category.SongRankAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.base.RecyclerFragment;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllModel;
import com.jalrolix.mocha.module.keeng.utils.ConvertHelper;
import com.jalrolix.mocha.module.keeng.utils.Log;

import java.util.List;

/**
 * One tab of the video screen: hot videos ("type" 0) or new videos ("type" 1), paged. A tap plays
 * the video.
 */
public class ChildVideoHotFragment extends RecyclerFragment<AllModel> implements BaseListener.OnLoadMoreListener {
    /**
     * Passed to ConvertHelper.convertData with every loaded page, along with the video type.
     */
    private static final int SOURCE = 159;

    private SongRankAdapter adapter;
    private ListenerUtils listenerUtils;
    /**
     * Picks the feed to load: only TAB_VIDEO_NEW gives the new videos, and any other value gives
     * the hot ones.
     */
    private int currentType = VideoHotFragment.TAB_VIDEO_HOT;

    public static ChildVideoHotFragment newInstance(Bundle args) {
        ChildVideoHotFragment fragment = new ChildVideoHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // With no "type" argument, or no arguments at all, the tab stays on hot videos.
            currentType = getArguments().getInt("type", VideoHotFragment.TAB_VIDEO_HOT);
        }
        clearData();
        adapter = new SongRankAdapter(mActivity, getDatas(), TAG);
        adapter.setHasPosition(false);
        setupRecycler(adapter, R.drawable.home_divider);
        adapter.setRecyclerView(recyclerView, this);
        listenerUtils = ApplicationController.self().getListenerUtils();
        // Paired with the removal in onDestroyView, so onInternetChanged stops once the view is
        // gone.
        if (listenerUtils != null) listenerUtils.addListener(this);
        // The first load waits 200 ms and shows the progress; if a load is already under way,
        // doLoadData returns at once.
        new Handler().postDelayed(() -> doLoadData(true), 200);
    }

    @Override
    public void onDestroyView() {
        if (listenerUtils != null) listenerUtils.removerListener(this);
        super.onDestroyView();
    }

    private void doLoadData(boolean showProgress) {
        // Drops a second request while one is in flight, so two answers never race for the same
        // currentPage.
        if (isLoading) return;
        if (showProgress) loadingBegin();
        isLoading = true;
        loadData();
    }

    private void loadData() {
        // A null answer and a network error both end in doAddResult(null), which shows the error
        // state.
        Response.Listener<RestAllModel> listener = response -> doAddResult(response == null ? null : response.getData());
        Response.ErrorListener errorListener = error -> {
            Log.e(TAG, error);
            doAddResult(null);
        };
        if (currentType == VideoHotFragment.TAB_VIDEO_NEW) {
            new KeengApi().getVideoNew(currentPage, numPerPage, listener, errorListener);
        } else {
            new KeengApi().getVideoHot(currentPage, numPerPage, listener, errorListener);
        }
    }

    private void doAddResult(List<AllModel> list) {
        // Cleared first, so a retry or a later load-more can start even if the steps below throw.
        isLoading = false;
        try {
            if (adapter != null) adapter.setLoaded();
            checkLoadMoreAbsolute(list);
            refreshed();
            loadMored();
            if (list == null) {
                // The retry loads the same page again with the progress shown, since currentPage
                // was not advanced.
                loadingError(v -> doLoadData(true));
            } else if (getDatas().isEmpty() && list.isEmpty()) {
                loadingEmpty();
            } else {
                loadingFinish();
                ConvertHelper.convertData(list, SOURCE, AllModel.TYPE_VIDEO);
                setDatas(list);
                adapter.notifyDataSetChanged();
                // Example: after a refresh, page 1 loads and currentPage becomes 2, so the next
                // load-more asks for page 2.
                currentPage++;
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    @Override
    public void onMediaClick(View view, int position) {
        if (mActivity == null || adapter == null) return;
        AllModel media = adapter.getItem(position);
        if (media == null) return;
        mActivity.setMediaToPlayVideo(media);
    }

    @Override
    public void onMediaExpandClick(View view, int position) {
        if (mActivity == null || adapter == null) return;
        mActivity.showPopupMore(adapter.getItem(position));
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        canLoadMore = true;
        currentPage = 1;
        doLoadData(false);
    }

    @Override
    public void onLoadMore() {
        // Skipped while a load or a refresh runs, and once canLoadMore is false.
        if (!isLoading && !isRefresh && canLoadMore) {
            loadMore();
            doLoadData(false);
        }
    }

    @Override
    public void onInternetChanged() {
        // Reloads from page 1 only when the connection is back, the view exists and the list is
        // still empty.
        if (NetworkHelper.isConnectInternet(mActivity) && recyclerView != null && getDatas().isEmpty()) {
            onRefresh();
        }
    }

    @Override
    public String getName() {
        return "ChildVideoHotFragment";
    }
}
