/*
 * Shows an artist's or a genre's songs page by page. onActivityCreated reads the Topic, wires the
 * list and a scroll watcher, registers for connection changes and schedules the first page.
 * doLoadData picks the genre or singer endpoint and asks for currentPage with numPerPage rows.
 * Every answer or error goes to doAddResult, which updates the paging flags, stores the rows and
 * raises the page. Refresh, scrolling near the end and a regained connection all reach doLoadData;
 * isLoading, isRefresh and canLoadMore keep them from overlapping.
 */
package com.jalrolix.mocha.module.keeng.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.keeng.adapter.detail.SongAdapter;
import com.jalrolix.mocha.module.keeng.base.RecyclerFragment;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.PlayingList;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllModel;
import com.jalrolix.mocha.module.keeng.utils.ConvertHelper;
import com.jalrolix.mocha.module.keeng.utils.Log;

import java.util.List;

/**
 * The songs of an artist ("DATA" a Topic of type -1) or of a genre (type -2), paged. A tap plays the
 * loaded songs from that one, the menu icon opens the song's options.
 */
public class ListSongFragment extends RecyclerFragment<AllModel> implements SongAdapter.Listener {
    private static final int SOURCE = 195;
    /**
     * The Topic types this screen tells apart; any type other than TYPE_GENRE is loaded as an
     * artist.
     */
    private static final int TYPE_ARTIST = -1;
    private static final int TYPE_GENRE = -2;

    private SongAdapter adapter;
    private TextView tvTitle;
    private View btnBack;
    private Topic topic;
    private ListenerUtils listenerUtils;

    public static ListSongFragment newInstance() {
        ListSongFragment fragment = new ListSongFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) return null;
        tvTitle = view.findViewById(R.id.tv_title);
        btnBack = view.findViewById(R.id.iv_back);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            topic = (Topic) getArguments().getSerializable("DATA");
        }
        // Without a Topic there is nothing to load, so the screen closes before any listener is
        // registered.
        if (topic == null) {
            onBackPressed();
            return;
        }
        tvTitle.setText(topic.getName());
        btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        clearData();
        adapter = new SongAdapter(this);
        setupRecycler(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only downward scrolls under a linear manager can ask for more.
                if (dy <= 0 || !(rv.getLayoutManager() instanceof LinearLayoutManager)) return;
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                // Example: with 40 rows, reaching row 37 (the third from last) asks for the next
                // page; onLoadMore filters out repeated calls.
                if (manager.findLastVisibleItemPosition() >= manager.getItemCount() - 3) onLoadMore();
            }
        });
        listenerUtils = ApplicationController.self().getListenerUtils();
        // Registered so that onInternetChanged runs; onDestroyView removes it again.
        if (listenerUtils != null) listenerUtils.addListener(this);
        new Handler().postDelayed(() -> doLoadData(true), 200);
    }

    @Override
    public void onDestroyView() {
        if (listenerUtils != null) listenerUtils.removerListener(this);
        super.onDestroyView();
    }

    private void doLoadData(boolean showProgress) {
        if (isLoading || topic == null) return;
        // Only the first load and the error retry show the full-screen loader; refresh and paging
        // pass false.
        if (showProgress) loadingBegin();
        isLoading = true;
        Response.Listener<RestAllModel> listener = response -> doAddResult(response == null ? null : response.getData());
        Response.ErrorListener errorListener = error -> {
            Log.e(TAG, error);
            doAddResult(null);
        };
        if (topic.getType() == TYPE_GENRE) {
            new KeengApi().getSongByCateV2(topic.getId(), currentPage, numPerPage, listener, errorListener);
        } else {
            // A Topic without a positive singer id is looked up by its own id; for example, singer
            // id 0 and id 42 asks for singer 42.
            long singerId = topic.getSingerId() > 0 ? topic.getSingerId() : topic.getId();
            new KeengApi().getSingerDetail(singerId, AllModel.TYPE_SONG, currentPage, numPerPage, listener, errorListener);
        }
    }

    private void doAddResult(List<AllModel> list) {
        isLoading = false;
        try {
            // Done first, so a null or short page stops further paging even if a later step
            // throws.
            checkLoadMoreAbsolute(list);
            refreshed();
            loadMored();
            if (list == null) {
                loadingError(v -> doLoadData(true));
            } else if (getDatas().isEmpty() && list.isEmpty()) {
                loadingEmpty();
            } else {
                loadingFinish();
                // Rows go through ConvertHelper with this screen's SOURCE and the song type before
                // they are stored.
                ConvertHelper.convertData(list, SOURCE, AllModel.TYPE_SONG);
                setDatas(list);
                adapter.setData(getDatas());
                // Raised only after setDatas, which clears the rows while currentPage is 1. For
                // example, page 1 replaces the rows and the page becomes 2, so the next answer is
                // appended.
                currentPage++;
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    @Override
    public void onCLick(AllModel model, boolean isMenu, int position) {
        if (mActivity == null || model == null) return;
        if (isMenu) {
            // The menu icon opens the options popup instead of playing.
            mActivity.showPopupMore(model);
            return;
        }
        // Plays the rows loaded so far, starting at the tapped position.
        PlayingList playingList = new PlayingList(getDatas(), PlayingList.TYPE_SONG, SOURCE);
        playingList.setName(topic == null ? "" : topic.getName());
        mActivity.setMediaPlayingAudio(playingList, position);
    }

    @Override
    public void onRefresh() {
        // isRefresh blocks load-more until refreshed clears it, and page 1 makes the answer
        // replace the rows.
        isRefresh = true;
        canLoadMore = true;
        currentPage = 1;
        doLoadData(false);
    }

    public void onLoadMore() {
        // Skipped while a request runs, during a refresh, or after a short page.
        if (!isLoading && !isRefresh && canLoadMore) {
            loadMore();
            doLoadData(false);
        }
    }

    @Override
    public void onInternetChanged() {
        // Reloads after a reconnect only if the view exists and no rows were ever stored, so a
        // filled list is left as it is.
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
        return "ListSongFragment";
    }
}
