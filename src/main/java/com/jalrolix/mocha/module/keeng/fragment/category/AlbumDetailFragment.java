/*
 * Shows the contents of one album or video list, passed in as a serializable "DATA" argument, and
 * plays its items on click. After the activity is created, the fragment reads that model, sets up
 * the toolbar and adapter, and 200 ms later fills in the title and count; if nothing is loaded yet
 * it asks KeengApi for the full album info. The response replaces mediaInfo, picks a grid or
 * linear layout, and moves the server's media list into data, the list the adapter was built with.
 * isLoading blocks overlapping requests, isRefresh makes the next result or failure empty data
 * first, and countError drives one automatic retry. Clicks either hand one item to the video
 * player or build a PlayingList over every loaded song.
 */
package com.jalrolix.mocha.module.keeng.fragment.category;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.keeng.adapter.detail.AlbumDetailAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.PlayingList;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.utils.ConvertHelper;
import com.jalrolix.mocha.module.keeng.utils.Log;
import com.jalrolix.mocha.module.keeng.widget.AlbumDetailGridItemDecoration;
import com.jalrolix.mocha.module.keeng.widget.CustomGridLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.DividerItemDecoration;
import com.jalrolix.mocha.module.keeng.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AlbumDetailFragment extends BaseFragment implements
        BaseListener.AlbumDetailListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * countError is compared against this limit: with 2, the first failed request is retried
     * silently and the second shows the error view.
     */
    private final int MAX_NUMBER_TO_RETRY = 2;
    private LinearLayoutManager layoutManager;
    private ListenerUtils listenerUtils;
    /**
     * Reset to 1 on refresh and incremented after each non-empty result; the album request itself
     * takes no page.
     */
    private int currentPage = 1;
    private int countError = 0;
    private boolean canLoadMore = false;
    /**
     * Starts true so the first result runs refreshed() with a clear before items are added.
     */
    private boolean isRefresh = true;
    private boolean isLoading = false;
    /**
     * getData and clearData keep this same list object (clearing in place) and only create a new
     * one when the field is null.
     */
    private List<AllModel> data = new ArrayList<>();
    private AlbumDetailAdapter adapter;
    /**
     * Holds the argument model until the first response, then the server model, whose media list
     * is moved into data and nulled.
     */
    private AllModel mediaInfo = null;

    private SwipeRefreshLayout refreshView;
    private LoadingView loadingView;
    private RecyclerView recyclerView;
    private TextView tvTitleToolbar;
    private TextView tvCount;
    private Toolbar toolbar;
    private final Handler handler = new Handler();

    /**
     * The bundle starts empty; a caller must put a serializable AllModel under "DATA" before the
     * fragment is created, or onActivityCreated backs out.
     */
    public static AlbumDetailFragment newInstance() {
        Bundle args = new Bundle();
        AlbumDetailFragment fragment = new AlbumDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getName() {
        return "AlbumDetailFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_album_detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        refreshView = view.findViewById(R.id.refresh_view);
        loadingView = view.findViewById(R.id.loading_view);
        recyclerView = view.findViewById(R.id.recycler_view);
        tvTitleToolbar = view.findViewById(R.id.tv_title_toolbar);
        tvCount = view.findViewById(R.id.tv_count);
        toolbar = view.findViewById(R.id.toolbar);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any failure here, such as the argument not being an AllModel, is only logged and leaves
        // mediaInfo null.
        try {
            mediaInfo = (AllModel) getArguments().getSerializable("DATA");
        } catch (Exception e) {
            Log.e(TAG, e);
        }
        // Returning here also skips the delayed load and the listener registration below.
        if (mediaInfo == null) {
            onBackPressed();
            return;
        }

        // Pull-to-refresh is switched off; onRefresh can still be called directly, e.g. from
        // onInternetChanged.
        if (refreshView != null) {
            refreshView.setEnabled(false);
        }

        initListener();

        // The adapter exists before any request so doAddResult can notify it; it is attached to
        // the RecyclerView only once a layout is chosen from the response.
        adapter = new AlbumDetailAdapter(mActivity, getData());
        adapter.setListener(this);

        // The 200 ms delay runs after this method returns and is cancelled in onDestroyView;
        // setupCountInfo does not null-check tvCount.
        handler.postDelayed(() -> {
            setupMediaInfo();
            setupCountInfo();
            if (getData().isEmpty()) {
                doLoadData(true);
            }
        }, 200);

        // Registered here and removed in onDestroyView, keeping the two calls paired.
        listenerUtils = ApplicationController.self().getListenerUtils();
        if (listenerUtils != null) {
            listenerUtils.addListener(this);
        }
    }

    private void initListener() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(mActivity.getResources().getDrawable(R.drawable.ic_v5_back_white));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
    }

    /**
     * Runs twice per load: from the delayed setup with the argument's name, then after the
     * response with the server's name.
     */
    private void setupMediaInfo() {
        if (mediaInfo == null || mActivity == null) return;

        tvTitleToolbar.setText(mediaInfo.getName());
    }

    /**
     * Counts the loaded items, e.g. 1 video gives total_video and 5 songs give music_total_songs;
     * an empty list hides the label.
     */
    private void setupCountInfo() {
        int total = getData().size();
        if (total == 0) {
            tvCount.setVisibility(View.GONE);
            tvCount.setText("");
        } else {
            if (mediaInfo.isVideoList()) {
                tvCount.setVisibility(View.VISIBLE);
                if (total == 1) tvCount.setText(getString(R.string.total_video, total));
                else tvCount.setText(getString(R.string.total_videos, total));
            } else {
                tvCount.setVisibility(View.VISIBLE);
                if (total == 1) tvCount.setText(getString(R.string.music_total_song, total));
                else tvCount.setText(getString(R.string.music_total_songs, total));
            }
        }
    }

    /**
     * A non-zero decoration count marks the RecyclerView as already configured, so a retry or
     * refresh reuses the layout instead of stacking another decoration; the adapter is set on
     * every call.
     */
    private void setupGridRecycler(int spanCount, int sizeSpace, boolean isFistItem) {
        if (recyclerView != null) {
            if (recyclerView.getItemDecorationCount() <= 0) {
                layoutManager = new CustomGridLayoutManager(mActivity, spanCount);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new AlbumDetailGridItemDecoration(spanCount, mActivity.getResources().getDimensionPixelOffset(sizeSpace), isFistItem));
            }
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The local layout manager shadows the field, so the field stays null for audio lists.
     */
    private void setupRecycler() {
        if (recyclerView != null) {
            if (recyclerView.getItemDecorationCount() <= 0) {
                CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mActivity);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, R.drawable.divider_default));
            }
            recyclerView.setAdapter(adapter);
        }
    }

    private List<AllModel> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    private void clearData() {
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
    }

    /**
     * The album comes in a single request, so load more stays disabled for any page.
     */
    private void checkLoadMore(List<AllModel> list) {
        canLoadMore = false;
    }

    /**
     * Marks the load as done and clears the error count; if a refresh is pending it also resets
     * the page and empties data, so the next items replace the old ones instead of being appended.
     */
    private void refreshed() {
        isLoading = false;
        countError = 0;
        if (isRefresh) {
            isRefresh = false;
            currentPage = 1;
            clearData();
        }
    }

    /**
     * Used when the model lacks both identifiers or the server returns no data; shows the "album
     * not exist" empty state and hides the list.
     */
    private void loadingNoInfo() {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
        if (loadingView != null) {
            loadingView.loadEmpty(mActivity.getString(R.string.album_not_exist));
        }
        if (recyclerView != null) recyclerView.setVisibility(View.GONE);
    }

    private void loadingFinish() {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
        if (getData() == null || getData().isEmpty()) {
            if (loadingView != null) loadingView.loadEmpty();
            if (recyclerView != null) recyclerView.setVisibility(View.GONE);
        } else {
            if (loadingView != null) loadingView.loadFinish();
            if (recyclerView != null) recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Because refreshed() runs first, a pending refresh empties data and the error view appears;
     * otherwise the already loaded items stay on screen. Tapping the error view restarts a full
     * load with its loading view.
     */
    private void loadError() {
        refreshed();
        if (getData() == null || getData().isEmpty()) {
            if (refreshView != null && refreshView.isRefreshing()) {
                refreshView.setRefreshing(false);
            }
            if (loadingView != null) {
                loadingView.loadError();
                loadingView.setLoadingErrorListener(view -> doLoadData(true));
            }
            if (recyclerView != null) recyclerView.setVisibility(View.GONE);
        } else {
            loadingFinish();
        }
    }

    /*------------------------LOAD DATA--------------------------*/
    private void doLoadData(boolean isLoadingAll) {
        // Drops a call made while a request is in flight; the flag is cleared by refreshed() or
        // before a retry.
        if (isLoading) return;
        if (isLoadingAll) {
            if (loadingView != null) loadingView.loadBegin();
        }
        isLoading = true;
        if (isRefresh) {
            currentPage = 1;
        }
        // A request needs a positive id or a non-empty identify; without either it goes straight
        // to the not-exist state.
        if (mediaInfo == null || (mediaInfo.getId() <= 0 && TextUtils.isEmpty(mediaInfo.getIdentify()))) {
            loadingNoInfo();
        } else {
            new KeengApi().getAlbumInfo(mediaInfo.getId(), mediaInfo.getIdentify(), mediaInfo.getType(),
                    response -> {
                        if (response == null || response.getData() == null) {
                            loadingNoInfo();
                        } else {
                            // The favorite flag known locally is kept, since the server model
                            // replaces mediaInfo.
                            boolean favorite = mediaInfo.isFavorite();
                            mediaInfo = response.getData();
                            mediaInfo.setFavorite(favorite);
                            // The layout follows the server's isVideoList: a two-column grid with
                            // padding_16 spacing for videos, a divided linear list otherwise.
                            if (mediaInfo.isVideoList()) {
                                setupGridRecycler(2, R.dimen.padding_16, true);
                            } else {
                                setupRecycler();
                            }
                            setupMediaInfo();
                            doAddResult(mediaInfo.getMediaList());
                            setupCountInfo();

                            // After the copy into data, mediaInfo no longer carries the items.
                            mediaInfo.setMediaList(null);
                        }
                    }, error -> {
                Log.e(TAG, error);
                // Trace: first error makes countError 1, below 2, so isLoading is reset and the
                // request repeats without the loading view; a second error makes it 2 and
                // loadError runs. refreshed() resets the count after any result.
                countError++;
                if (countError < MAX_NUMBER_TO_RETRY) {
                    isLoading = false;
                    doLoadData(false);
                } else {
                    loadError();
                }
            });
        }
    }

    /**
     * refreshed() must run before addAll so a pending refresh drops the old items first. A null or
     * empty list adds nothing and leaves the page unchanged, but the adapter is still notified and
     * the empty state shown.
     */
    private void doAddResult(List<AllModel> mList) {
        checkLoadMore(mList);
        refreshed();
        if (mList != null && !mList.isEmpty()) {
            if (mediaInfo.isVideoList()) {
                ConvertHelper.convertData(mList, 8, 3);
            } else {
                ConvertHelper.convertData(mList, 8, 1);
            }

            getData().addAll(mList);
            currentPage++;
        }
        if (adapter != null) adapter.notifyDataSetChanged();
        loadingFinish();
    }

    @Override
    public void onRefresh() {
        // If a load is already running, doLoadData returns at once but isRefresh stays set, so the
        // running load's result clears data.
        isRefresh = true;
        doLoadData(false);
    }

    @Override
    public void onLoadMore() {
        // canLoadMore is only ever set to false in this class, so this returns before loading.
        if (isLoading || isRefresh || !canLoadMore) return;
        doLoadData(false);
    }

    @Override
    public void onClickMedia(View view, int position) {
        if (mActivity != null && !mActivity.isFinishing() && mediaInfo != null) {
            onClickPlay(false, position);
        }
    }

    @Override
    public void onClickOptionMedia(View view, AllModel data) {
        if (mActivity != null && !mActivity.isFinishing() && data != null) {
            mActivity.showPopupShare(data);
        }
    }

    /**
     * onClickMedia passes false for isShuffle, so the shuffle branch is not taken from there. For
     * audio, the whole data list becomes the queue; with shuffle the start index is random in 0 to
     * size-1, and the last argument is 1 for shuffle, 0 otherwise.
     */
    private void onClickPlay(boolean isShuffle, int posCurrent) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (mediaInfo == null) return;
        if (getData() == null || getData().isEmpty()) return;

        if (mediaInfo.isVideoList()) {
            // posCurrent must be a valid index into data.
            mActivity.setMediaToPlayVideo(getData().get(posCurrent));
        } else {
            PlayingList playingList = new PlayingList(getData(), mediaInfo.getType(), 8);
            playingList.setName(mediaInfo.getName());
            playingList.setId(mediaInfo.getId());
            playingList.setSinger(mediaInfo.getSinger());
            if (isShuffle) {
                int sizeList = getData().size();
                if (sizeList > 0) {
                    posCurrent = new Random().nextInt(sizeList);
                }
            }
            mActivity.setMediaPlayingAudioWithState(playingList, posCurrent, 0, isShuffle ? 1 : 0);
        }
    }

    @Override
    public void onDetach() {
        // Cancels pending requests for the album info endpoint, identified by its path, when the
        // fragment detaches.
        App.getInstance().cancelPendingRequests("/KeengWSRestful/ws/common/getAlbumInfo");
        super.onDetach();
    }

    @Override
    public void onInternetChanged() {
        if (NetworkHelper.isConnectInternet(mActivity)) {
            if (recyclerView != null && mediaInfo == null) {
                onRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The null token removes every queued callback on this handler, including the delayed
        // setup if it has not run yet.
        handler.removeCallbacksAndMessages(null);
        if (listenerUtils != null) {
            listenerUtils.removerListener(this);
        }
        super.onDestroyView();
    }
}
