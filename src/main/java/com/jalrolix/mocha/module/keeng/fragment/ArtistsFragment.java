/*
 * Loads one whole list of artists or of genres in a single request, with no paging.
 * onActivityCreated reads the type, builds the grid and schedules doLoadData, which picks the
 * endpoint by type. Both the answer and an error land in doAddResult, which replaces every row or
 * shows the empty or error state. Pull-to-refresh repeats the same request. Of the item callbacks,
 * only onClickItemNew acts: it starts TabKeengActivity with the tapped Topic.
 */
package com.jalrolix.mocha.module.keeng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Response;
import com.mytel.myid.R;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.keeng.TabKeengActivity;
import com.jalrolix.mocha.module.keeng.adapter.home.ItemHorizontalAdapter;
import com.jalrolix.mocha.module.keeng.base.RecyclerFragment;
import com.jalrolix.mocha.module.keeng.interfaces.AbsInterface;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.PlayListModel;
import com.jalrolix.mocha.module.keeng.model.RankModel;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllTopic;
import com.jalrolix.mocha.module.keeng.utils.Log;
import com.jalrolix.mocha.module.keeng.widget.CustomGridLayoutManager;

import java.util.List;

/**
 * All top artists (newInstance(0)) or all genres (newInstance(1)) in a grid. A tap opens the
 * songs of the artist or genre.
 */
public class ArtistsFragment extends RecyclerFragment<Topic> implements AbsInterface.OnItemListener {
    private static final String ARG_TYPE = "artists_type";
    /**
     * Sent as the "TYPE" extra of the intent that opens a tapped item.
     */
    private static final int TAB_LIST_SONG = 195;

    private ItemHorizontalAdapter adapter;
    private TextView tvTitle;
    private View btnBack;
    /**
     * Read from the arguments in onActivityCreated; 1 means genres, and any other value means
     * artists.
     */
    private int type;

    public static ArtistsFragment newInstance(int type) {
        ArtistsFragment fragment = new ArtistsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any type but 1, including 0 when the argument is missing, counts as artists.
     */
    private boolean isGenres() {
        return type == 1;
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
        // The type must be read first, because the title, the adapter type and the grid width
        // below all depend on it.
        if (getArguments() != null) type = getArguments().getInt(ARG_TYPE);
        tvTitle.setText(getString(isGenres() ? R.string.music_genres : R.string.music_artists));
        btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        clearData();
        adapter = new ItemHorizontalAdapter(mActivity, getDatas(), this);
        adapter.setType(isGenres() ? ItemHorizontalAdapter.TYPE_GENRES : ItemHorizontalAdapter.TYPE_ARTISTS);
        // setupRecycler sets a linear manager, adds no divider and wires clicks; the next lines
        // swap in a grid with 2 columns for genres and 3 for artists.
        setupRecycler(adapter);
        layoutManager = new CustomGridLayoutManager(mActivity, isGenres() ? 2 : 3);
        recyclerView.setLayoutManager(layoutManager);
        // The first load is posted to run 200 ms later on this thread's looper, after this setup
        // has returned.
        new Handler().postDelayed(this::doLoadData, 200);
    }

    private void doLoadData() {
        // A pull-to-refresh during a running load starts nothing; the spinner stops when that
        // load's answer reaches refreshed.
        if (isLoading) return;
        loadingBegin();
        isLoading = true;
        // A null response is handled like an error.
        Response.Listener<RestAllTopic> listener = response -> doAddResult(response == null ? null : response.getData());
        Response.ErrorListener errorListener = error -> {
            Log.e(TAG, error);
            doAddResult(null);
        };
        if (isGenres()) {
            new KeengApi().getAllCate(listener, errorListener);
        } else {
            new KeengApi().getTopArtist(listener, errorListener);
        }
    }

    /**
     * Runs for both success and failure, so isLoading is cleared before anything that could throw.
     */
    private void doAddResult(List<Topic> list) {
        isLoading = false;
        try {
            refreshed();
            if (list == null) {
                // Retry from the error view repeats the same request.
                loadingError(v -> doLoadData());
            } else if (list.isEmpty()) {
                loadingEmpty();
            } else {
                loadingFinish();
                // The whole list arrives at once, so old rows go first; currentPage is never
                // raised here, so setDatas would clear them as well.
                clearData();
                setDatas(list);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Opens the songs of the tapped artist (type -1) or genre (type -2).
     */
    @Override
    public void onClickItemNew(Object item, int itemType) {
        // Other item kinds, and a screen with no host activity, are ignored.
        if (!(item instanceof Topic) || mActivity == null) return;
        Topic topic = (Topic) item;
        // The tap's itemType is stored on the Topic itself, so the song list opened next can tell
        // an artist from a genre by it.
        topic.setType(itemType);
        Intent intent = new Intent(mActivity, TabKeengActivity.class);
        intent.putExtra("TYPE", TAB_LIST_SONG);
        intent.putExtra("DATA", topic);
        mActivity.startActivity(intent);
    }

    @Override
    public void onItemClick(AllModel item) {
    }

    @Override
    public void onItemClickOption(AllModel item) {
    }

    @Override
    public void onItemClick(PlayListModel item) {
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

    /**
     * Reruns the single request; there is no page to reset.
     */
    @Override
    public void onRefresh() {
        doLoadData();
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_album_hot;
    }

    @Override
    public String getName() {
        return "ArtistsFragment";
    }
}
