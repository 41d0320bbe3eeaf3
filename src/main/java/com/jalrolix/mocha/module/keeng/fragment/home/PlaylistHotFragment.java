/*
 * Shows the hot playlists from KeengApi in a two-column grid, paged, under a title bar with a back
 * button. onCreateView finds the title and back views in the view the base class makes.
 * onActivityCreated wires the back button, the adapter, the grid and the network listener, then
 * starts the first load 200 ms later. doLoadData and doAddResult keep isLoading, currentPage and
 * the base's refresh and load-more state in step. A failed or null answer shows an error with a
 * retry, an empty first page shows the empty state, and any other page is shown and moves
 * currentPage on. Of the item callbacks, only a playlist tap opens anything.
 */
package com.jalrolix.mocha.module.keeng.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.keeng.adapter.home.PlaylistAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.base.RecyclerFragment;
import com.jalrolix.mocha.module.keeng.interfaces.AbsInterface;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.PlayListModel;
import com.jalrolix.mocha.module.keeng.model.RankModel;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.utils.Log;
import com.jalrolix.mocha.module.keeng.widget.CustomGridLayoutManager;

import java.util.List;

/**
 * The hot playlists in a two-column grid, paged. A tap opens the playlist.
 */
public class PlaylistHotFragment extends RecyclerFragment<PlayListModel>
        implements BaseListener.OnLoadMoreListener, AbsInterface.OnItemListener {
    private PlaylistAdapter adapter;
    private TextView tvTitle;
    private View btnBack;
    private ListenerUtils listenerUtils;

    public static PlaylistHotFragment newInstance() {
        PlaylistHotFragment fragment = new PlaylistHotFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The title and back lookups need a view, so when the base gives none, nothing more is
        // done.
        if (view == null) return null;
        tvTitle = view.findViewById(R.id.tv_title);
        btnBack = view.findViewById(R.id.iv_back);
        // tv_title and iv_back must exist in the inflated layout, or these calls fail.
        tvTitle.setText(getString(R.string.playlist_hot));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tap goes back through onBackPressed, wrapped in OnSingleClickListener.
        btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        clearData();
        adapter = new PlaylistAdapter(mActivity, getDatas(), this);
        setupRecycler(adapter);
        // Set after setupRecycler, so the two-column grid is the layout manager in use and
        // replaces whatever the recycler had before.
        layoutManager = new CustomGridLayoutManager(mActivity, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setRecyclerView(recyclerView, this);
        // Registered here and removed in onDestroyView, which keeps onInternetChanged tied to the
        // life of the view.
        listenerUtils = ApplicationController.self().getListenerUtils();
        if (listenerUtils != null) listenerUtils.addListener(this);
        new Handler().postDelayed(() -> doLoadData(true), 200);
    }

    @Override
    public void onDestroyView() {
        if (listenerUtils != null) listenerUtils.removerListener(this);
        super.onDestroyView();
    }

    private void doLoadData(boolean showProgress) {
        // Only one request at a time: a call made during a load does nothing.
        if (isLoading) return;
        if (showProgress) loadingBegin();
        isLoading = true;
        // A null response and a network error both become doAddResult(null).
        new KeengApi().getHotPlaylist(currentPage, numPerPage,
                response -> doAddResult(response == null ? null : response.getData()),
                error -> {
                    Log.e(TAG, error);
                    doAddResult(null);
                });
    }

    private void doAddResult(List<PlayListModel> list) {
        // Cleared before anything else, so a retry or load-more can start even when the steps
        // below throw.
        isLoading = false;
        try {
            if (adapter != null) adapter.setLoaded();
            checkLoadMoreAbsolute(list);
            refreshed();
            loadMored();
            if (list == null) {
                // The retry loads the same page again with the progress shown, because currentPage
                // only grows on success.
                loadingError(v -> doLoadData(true));
            } else if (getDatas().isEmpty() && list.isEmpty()) {
                loadingEmpty();
            } else {
                loadingFinish();
                setDatas(list);
                adapter.notifyDataSetChanged();
                // Example: page 1 arrives, currentPage becomes 2, and the next load-more asks for
                // page 2.
                currentPage++;
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    @Override
    public void onItemClick(PlayListModel item) {
        // When the item is null or the activity is missing, the tap does nothing.
        if (mActivity != null && item != null) mActivity.gotoPlaylistDetail(item);
    }

    @Override
    public void onItemClick(AllModel item) {
    }

    @Override
    public void onItemClickOption(AllModel item) {
    }

    @Override
    public void onItemRankHeaderClick(RankModel rank) {
    }

    @Override
    public void onItemRankClick(RankModel rank, int position) {
    }

    @Override
    public void onItemTopicClick(Topic topic) {
    }

    @Override
    public void onItemTopHitClick(Topic topic) {
    }

    @Override
    public void onItemSingerClick(Topic topic) {
    }

    @Override
    public void onHeaderClick(View view, String title) {
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts again from page 1 with load-more allowed, without the full-screen
        // progress.
        isRefresh = true;
        canLoadMore = true;
        currentPage = 1;
        doLoadData(false);
    }

    @Override
    public void onLoadMore() {
        // Needs no load in flight, no refresh running and canLoadMore still true.
        if (!isLoading && !isRefresh && canLoadMore) {
            loadMore();
            doLoadData(false);
        }
    }

    @Override
    public void onInternetChanged() {
        // When the connection returns, only an empty grid with a live view is reloaded.
        if (NetworkHelper.isConnectInternet(mActivity) && recyclerView != null && getDatas().isEmpty()) {
            onRefresh();
        }
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_album_hot;
    }

    @Override
    public String getName() {
        return "PlaylistHotFragment";
    }
}
