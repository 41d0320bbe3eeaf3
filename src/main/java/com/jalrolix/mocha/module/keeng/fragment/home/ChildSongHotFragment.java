/*
 * Fills one tab of the song screen with hot or new songs, one page at a time. onActivityCreated
 * reads the "type" argument, builds the adapter on the shared data list, registers with the app's
 * ListenerUtils and starts the first load 200 ms later. doLoadData, loadData and doAddResult form
 * one request cycle gated by isLoading. onRefresh restarts at page 1, and onLoadMore fetches the
 * next page. A tap sends all loaded rows to the player with the tapped position.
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
import com.jalrolix.mocha.module.keeng.model.PlayingList;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllModel;
import com.jalrolix.mocha.module.keeng.utils.ConvertHelper;
import com.jalrolix.mocha.module.keeng.utils.Log;

import java.util.List;

/**
 * One tab of the song screen: hot songs ("type" 0) or new songs ("type" 1), paged. A tap plays the
 * loaded list from that song.
 */
public class ChildSongHotFragment extends RecyclerFragment<AllModel> implements BaseListener.OnLoadMoreListener {
    private static final int SOURCE = 161;

    private SongRankAdapter adapter;
    private ListenerUtils listenerUtils;
    /**
     * Starts as the hot tab. It is replaced from the "type" argument when there are arguments, and
     * it picks both the request and whether rows show positions.
     */
    private int currentType = SongHotFragment.TAB_SONG_HOT;

    /**
     * The Bundle is stored as given and may be null. onActivityCreated checks getArguments and
     * keeps the hot tab in that case.
     */
    public static ChildSongHotFragment newInstance(Bundle args) {
        ChildSongHotFragment fragment = new ChildSongHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            currentType = getArguments().getInt("type", SongHotFragment.TAB_SONG_HOT);
        }
        clearData();
        adapter = new SongRankAdapter(mActivity, getDatas(), TAG);
        // Only the hot-songs tab asks the adapter to show positions; the new-songs tab does not.
        adapter.setHasPosition(currentType == SongHotFragment.TAB_SONG_HOT);
        setupRecycler(adapter, R.drawable.home_divider);
        adapter.setRecyclerView(recyclerView, this);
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
        // A call while a request is out does nothing. Only doAddResult clears the flag again.
        if (isLoading) return;
        if (showProgress) loadingBegin();
        isLoading = true;
        loadData();
    }

    private void loadData() {
        Response.Listener<RestAllModel> listener = response -> doAddResult(response == null ? null : response.getData());
        Response.ErrorListener errorListener = error -> {
            Log.e(TAG, error);
            doAddResult(null);
        };
        // Only TAB_SONG_NEW loads new songs. Any other value, including an unknown one, loads hot
        // songs.
        if (currentType == SongHotFragment.TAB_SONG_NEW) {
            new KeengApi().getSongNew(currentPage, numPerPage, listener, errorListener);
        } else {
            new KeengApi().getSongHot(currentPage, numPerPage, listener, errorListener);
        }
    }

    private void doAddResult(List<AllModel> list) {
        // Cleared first, so the retry action or a refresh can start a new request even if a later
        // step throws.
        isLoading = false;
        try {
            if (adapter != null) adapter.setLoaded();
            checkLoadMoreAbsolute(list);
            refreshed();
            loadMored();
            // A null list means a failed request or a reply without data, and the error state gets
            // a retry with progress. An empty first page shows the empty state. Otherwise the page
            // is converted, stored, and the page number rises by one.
            if (list == null) {
                loadingError(v -> doLoadData(true));
            } else if (getDatas().isEmpty() && list.isEmpty()) {
                loadingEmpty();
            } else {
                loadingFinish();
                // Unlike the topic and album lists, no item type is passed here, only the source
                // value.
                ConvertHelper.convertData(list, SOURCE);
                setDatas(list);
                adapter.notifyDataSetChanged();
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
        // The list is typed as songs and named with the song string, whichever tab this is. It
        // carries the same source value as the converted items.
        PlayingList playingList = new PlayingList(getDatas(), PlayingList.TYPE_SONG, SOURCE);
        playingList.setName(getString(R.string.song));
        mActivity.setMediaPlayingAudio(playingList, position);
    }

    @Override
    public void onMediaExpandClick(View view, int position) {
        if (mActivity == null || adapter == null) return;
        mActivity.showPopupMore(adapter.getItem(position));
    }

    @Override
    public void onRefresh() {
        // Resets paging so the next request asks for page 1 and more pages are allowed again. No
        // progress view is shown for it.
        isRefresh = true;
        canLoadMore = true;
        currentPage = 1;
        doLoadData(false);
    }

    @Override
    public void onLoadMore() {
        // A next page is asked for only while nothing is loading, no refresh is running and more
        // pages are allowed.
        if (!isLoading && !isRefresh && canLoadMore) {
            loadMore();
            doLoadData(false);
        }
    }

    @Override
    public void onInternetChanged() {
        // Reloads on reconnect only when the list view exists and no rows have loaded, so a filled
        // tab is left as it is.
        if (NetworkHelper.isConnectInternet(mActivity) && recyclerView != null && getDatas().isEmpty()) {
            onRefresh();
        }
    }

    @Override
    public String getName() {
        return "ChildSongHotFragment";
    }
}
