/*
 * Shows one playlist's detail screen: a header with name, owner, listen count, tiled avatar and
 * cover, then a song list or a two-column video grid with play and shuffle buttons. The playlist
 * comes from the arguments under "DATA"; without it the fragment backs out. All loading goes
 * through doLoadData, which picks one of three KeengApi calls by mediaInfo.type and hands results
 * to doAddResult, which appends to the shared data list and updates the loading view. The flags
 * isLoading, isRefresh, canLoadMore, currentPage and countError coordinate refresh, paging and
 * retry. App bar offset changes fade the header views.
 */
package com.jalrolix.mocha.module.keeng.fragment.category;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.ShareUtils;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.Constants;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.keeng.adapter.detail.PlaylistDetailAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.CategoryModel;
import com.jalrolix.mocha.module.keeng.model.PlayListModel;
import com.jalrolix.mocha.module.keeng.model.PlayingList;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllModel;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestPlaylist;
import com.jalrolix.mocha.module.keeng.utils.ConvertHelper;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.module.keeng.utils.Log;
import com.jalrolix.mocha.module.keeng.widget.AlbumDetailGridItemDecoration;
import com.jalrolix.mocha.module.keeng.widget.CustomGridLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.DividerItemDecoration;
import com.jalrolix.mocha.module.keeng.widget.LoadingView;
import com.jalrolix.mocha.module.keeng.widget.buttonSheet.BottomDialog;
import com.jalrolix.mocha.module.keeng.widget.buttonSheet.BottomSheetAdapter;
import com.jalrolix.mocha.module.keeng.widget.buttonSheet.BottomSheetData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlaylistDetailFragment extends BaseFragment implements BaseListener.PlaylistDetailListener
        , SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AppBarLayout.OnOffsetChangedListener, BaseListener.OnClickBottomSheet {
    /**
     * Used only by the getPlaylistInfo branch: with 2, the first failure triggers one silent retry
     * and the second shows the error view.
     */
    private final int MAX_NUMBER_TO_RETRY = 2;

    private SwipeRefreshLayout refreshView;
    private LoadingView loadingView;
    private RecyclerView recyclerView;
    private ImageView ivCover;
    private ImageView ivTopLeft, ivTopRight, ivBottomLeft, ivBottomRight;
    private View viewRight, btnPlay, btnRandom;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private TextView tvTitleToolbar;
    private View ivAvatar, btnOption;
    private TextView tvTitle, tvDescription, tvListenNo, tvCount;

    private PlaylistDetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ListenerUtils listenerUtils;

    /**
     * Page sent to the paged APIs; doAddResult advances it only when a non-empty page arrives, and
     * a refresh resets it to 1.
     */
    private int currentPage = 1;
    /**
     * Consecutive getPlaylistInfo failures; refreshed() resets it whenever a response or final
     * error is handled.
     */
    private int countError = 0;
    /**
     * Set by checkLoadMore after each response and read by onLoadMore.
     */
    private boolean canLoadMore = false;
    /**
     * Starts true so the first response clears the list and page before appending; onRefresh sets
     * it again.
     */
    private boolean isRefresh = true;
    /**
     * Guards against overlapping requests: set in doLoadData and cleared in refreshed() or just
     * before a retry.
     */
    private boolean isLoading = false;
    /**
     * Passed to the adapter at creation and later changed in place by clearData and doAddResult,
     * followed by notifyDataSetChanged.
     */
    private List<AllModel> data = new ArrayList<>();
    /**
     * Playlist read from the arguments; for non-paged types it is replaced by the server's copy
     * once getPlaylistInfo succeeds.
     */
    private PlayListModel mediaInfo = null;
    /**
     * Last app bar state seen, so the visibility and alpha switches in onOffsetChanged run once
     * per transition.
     */
    private Constants.State currentState = Constants.State.IDLE;

    private BottomDialog dialogOption;
    /**
     * Holds the delayed first bind posted in onActivityCreated; onDestroyView removes anything
     * still pending.
     */
    private final Handler handler = new Handler();

    /**
     * The bundle starts empty; a PlayListModel must be put into it under "DATA" before
     * onActivityCreated runs, or the fragment backs out.
     */
    public static PlaylistDetailFragment newInstance() {
        Bundle args = new Bundle();
        PlaylistDetailFragment fragment = new PlaylistDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only looks up views here; listeners and content are set in onActivityCreated and the
        // delayed bind, once mediaInfo is known.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        refreshView = rootView.findViewById(R.id.refresh_view);
        loadingView = rootView.findViewById(R.id.loading_view);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        ivCover = rootView.findViewById(R.id.iv_cover);
        ivTopLeft = rootView.findViewById(R.id.iv_top_left);
        ivTopRight = rootView.findViewById(R.id.iv_top_right);
        ivBottomLeft = rootView.findViewById(R.id.iv_bottom_left);
        ivBottomRight = rootView.findViewById(R.id.iv_bottom_right);
        ivAvatar = rootView.findViewById(R.id.layout_image);
        viewRight = rootView.findViewById(R.id.right_layout);
        tvTitleToolbar = rootView.findViewById(R.id.tv_title_toolbar);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvDescription = rootView.findViewById(R.id.tv_description);
        tvListenNo = rootView.findViewById(R.id.tv_listen_no);
        tvCount = rootView.findViewById(R.id.tv_count);
        btnOption = rootView.findViewById(R.id.button_option);
        btnPlay = rootView.findViewById(R.id.button_play);
        btnRandom = rootView.findViewById(R.id.button_shuffle);
        appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
        toolbar = rootView.findViewById(R.id.toolbar);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing argument or a value of another type is caught and logged, which leaves
        // mediaInfo null.
        try {
            mediaInfo = (PlayListModel) getArguments().getSerializable("DATA");
        } catch (Exception e) {
            Log.e(TAG, e);
        }

        // Returns before the adapter, listeners and delayed load are set up, so none of them exist
        // for a fragment that had no playlist.
        if (mediaInfo == null) {
            onBackPressed();
            return;
        }

        // The pull gesture is turned off; a refresh happens only through onRefresh calls such as
        // the one in onInternetChanged.
        if (refreshView != null) {
            refreshView.setEnabled(false);
        }

        initListener();
        // The adapter is created now but attached to the RecyclerView only when the first response
        // arrives, in setupRecycler or setupGridRecycler.
        adapter = new PlaylistDetailAdapter(mActivity, getData());
        adapter.setListener(this);
        // Binding the header and the first load waits 200 ms after the activity is created, and is
        // cancelled in onDestroyView. The load runs only if no data has arrived yet, so re-entry
        // with existing data does not fetch again.
        handler.postDelayed(() -> {
            setupMediaInfo();
            setupAvatar(false);
            setupCountInfo();
            if (getData().isEmpty()) {
                doLoadData(true);
            }
        }, 200);
        // Registers for shared callbacks such as onInternetChanged; onDestroyView removes the
        // registration.
        listenerUtils = ApplicationController.self().getListenerUtils();
        if (listenerUtils != null) {
            listenerUtils.addListener(this);
        }
    }

    /**
     * Routes play and shuffle to onClick, and hides the collapsing title with a single space and
     * setTitleEnabled(false) so tvTitleToolbar shows the name. It also starts the bar expanded so
     * onOffsetChanged first sees offset 0.
     */
    private void initListener() {
        btnRandom.setOnClickListener(this);
        btnPlay.setOnClickListener(this);
        if (collapsingToolbar != null) {
            collapsingToolbar.setTitle(" ");
            collapsingToolbar.setTitleEnabled(false);
        }
        if (toolbar != null) {
            toolbar.setNavigationIcon(mActivity.getResources().getDrawable(R.drawable.ic_v5_back_white));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true);
            appBarLayout.addOnOffsetChangedListener(this);
        }
    }

    /**
     * The listen line has three cases: below 1 it is hidden; exactly 1 uses the singular string
     * with a literal "1"; above 1 uses the plural string with getListenNo(). Video lists use the
     * view strings instead of the listen strings, so listened == 1 on a video list gives m_view_no
     * with "1".
     */
    private void setupMediaInfo() {
        if (mediaInfo != null && mActivity != null) {
            tvTitle.setText(mediaInfo.getName());
            tvTitleToolbar.setText(mediaInfo.getName());

            String owner = mediaInfo.getNameUser();
            if (TextUtils.isEmpty(owner)) {
                tvDescription.setVisibility(View.GONE);
            } else {
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(mActivity.getString(R.string.create_by, owner));
            }

            if (mediaInfo.getListened() < 1) {
                tvListenNo.setVisibility(View.GONE);
                tvListenNo.setText("");
            } else if (mediaInfo.getListened() == 1) {
                if (mediaInfo.isVideoList()) {
                    tvListenNo.setVisibility(View.VISIBLE);
                    tvListenNo.setText(getString(R.string.m_view_no, "1"));
                } else {
                    tvListenNo.setVisibility(View.VISIBLE);
                    tvListenNo.setText(getString(R.string.m_listen_no, "1"));
                }
            } else {
                if (mediaInfo.isVideoList()) {
                    tvListenNo.setVisibility(View.VISIBLE);
                    tvListenNo.setText(getString(R.string.m_views_no, mediaInfo.getListenNo()));
                } else {
                    tvListenNo.setVisibility(View.VISIBLE);
                    tvListenNo.setText(getString(R.string.m_listens_no, mediaInfo.getListenNo()));
                }
            }
        }
    }

    /**
     * isReload is passed through to getListAvatar: false on the delayed first bind, true after
     * server info arrives. With no playlist, only the top-left tile shows, holding the default
     * avatar over a blurred default cover.
     */
    private void setupAvatar(boolean isReload) {
        if (mediaInfo != null) {
            ImageBusiness.setImagePlaylist(mediaInfo.getListAvatar(isReload),
                    ivTopLeft, ivTopRight, ivBottomRight, ivBottomLeft, viewRight);
            ImageBusiness.setCover(ivCover, mediaInfo.getCoverUrl(), (int) mediaInfo.getId());
        } else {
            viewRight.setVisibility(View.GONE);
            ivTopLeft.setVisibility(View.VISIBLE);
            ivTopRight.setVisibility(View.GONE);
            ivBottomLeft.setVisibility(View.GONE);
            ivBottomRight.setVisibility(View.GONE);
            ImageBusiness.setDefaultAvatarMedia(ivTopLeft);
            ImageBusiness.setDefaultMediaBlur(ivCover, 200);
        }
    }

    /**
     * The count is the number of items loaded so far, not a server total. mediaInfo is read
     * without a null check when count is above 0, so callers must have a playlist. For example, 1
     * song gives music_total_song and 5 give music_total_songs.
     */
    private void setupCountInfo() {
        int count = getData().size();
        if (count == 0) {
            tvCount.setVisibility(View.GONE);
            tvCount.setText("");
        } else if (mediaInfo.isVideoList()) {
            tvCount.setVisibility(View.VISIBLE);
            if (count == 1) {
                tvCount.setText(getString(R.string.total_video, count));
            } else {
                tvCount.setText(getString(R.string.total_videos, count));
            }
        } else {
            tvCount.setVisibility(View.VISIBLE);
            if (count == 1) {
                tvCount.setText(getString(R.string.music_total_song, count));
            } else {
                tvCount.setText(getString(R.string.music_total_songs, count));
            }
        }
    }

    /**
     * The decoration count marks whether layout is already set up, so repeated responses never
     * stack decorations or swap layout managers; only the adapter is set on every call.
     */
    private void setupGridRecycler(int spanCount, int res, boolean expanded) {
        if (recyclerView != null) {
            if (recyclerView.getItemDecorationCount() <= 0) {
                layoutManager = new CustomGridLayoutManager(mActivity, spanCount);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new AlbumDetailGridItemDecoration(spanCount, mActivity.getResources().getDimensionPixelOffset(res), expanded));
            }
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Same one-time guard as setupGridRecycler: whichever setup runs first fixes the layout
     * manager and decoration.
     */
    private void setupRecycler() {
        if (recyclerView != null) {
            if (recyclerView.getItemDecorationCount() <= 0) {
                layoutManager = new CustomLinearLayoutManager(mActivity);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, R.drawable.divider_default));
            }
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Recreates the list if it is null, so callers never have to check for null.
     */
    private List<AllModel> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * Empties the existing list in place rather than replacing it.
     */
    private void clearData() {
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
    }

    /**
     * Only the paged song lists (types -2 and -1) load more, until an empty page comes back; any
     * other playlist comes whole in one request.
     */
    private void checkLoadMore(List<AllModel> list) {
        canLoadMore = (mediaInfo.type == -2 || mediaInfo.type == -1) && list != null && !list.isEmpty();
    }

    /**
     * Runs at the start of every response or final error. It clears the loading and error state,
     * and on a refresh drops the old items so the new ones replace them.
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
     * Covers a playlist with no id or identify, or a server reply without data: it shows the
     * deleted message and hides the list and both play buttons.
     */
    private void loadingNoInfo() {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }

        if (loadingView != null) {
            loadingView.loadEmpty(mActivity.getString(R.string.playlist_was_deleted));
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        if (btnRandom != null) {
            btnRandom.setVisibility(View.GONE);
        }
        if (btnPlay != null) {
            btnPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the empty or finished loading state from the current item count; the play and shuffle
     * buttons are shown in both cases.
     */
    private void loadingFinish() {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
        if (getData().isEmpty()) {
            if (loadingView != null) {
                loadingView.loadEmpty();
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            if (loadingView != null) {
                loadingView.loadFinish();
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (btnRandom != null) {
            btnRandom.setVisibility(View.VISIBLE);
        }
        if (btnPlay != null) {
            btnPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * refreshed() runs first, so a failed refresh also clears the old items and ends in the error
     * view, whose retry calls doLoadData(true). A failed page while items exist keeps the list and
     * only ends loading.
     */
    private void loadError() {
        refreshed();
        if (getData().isEmpty()) {
            if (refreshView != null && refreshView.isRefreshing()) {
                refreshView.setRefreshing(false);
            }
            if (loadingView != null) {
                loadingView.loadError();
                loadingView.setLoadingErrorListener(view -> doLoadData(true));
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            loadingFinish();
        }
    }

    /**
     * Returns at once while a request is in flight. shouldLoading shows the full loading view;
     * refreshes and retries pass false. Page size is 20 for both paged calls.
     */
    private void doLoadData(boolean shouldLoading) {
        if (isLoading) {
            return;
        }
        if (shouldLoading) {
            if (loadingView != null) {
                loadingView.loadBegin();
            }
        }
        isLoading = true;
        // A refresh always asks for the first page, whatever currentPage holds.
        if (isRefresh) {
            currentPage = 1;
        }
        if (mediaInfo.type == -2) {
            KeengApi keengApi = new KeengApi();
            keengApi.getSongByCateV2(mediaInfo.getId(), currentPage, 20, new Response.Listener<RestAllModel>() {
                @Override
                public void onResponse(RestAllModel response) {
                    // Each paged response calls setupRecycler, but the one-time guard there means
                    // only the first one changes the layout.
                    setupRecycler();
                    doAddResult(response.getData());
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d(TAG, "");
                    loadError();
                }
            });
        } else if (mediaInfo.type == -1) {
            KeengApi keengApi = new KeengApi();
            // Same flow as the category branch, but pages through getSingerDetail with the
            // playlist id and the argument 1.
            keengApi.getSingerDetail(mediaInfo.getId(), 1, currentPage, 20, new Response.Listener<RestAllModel>() {
                @Override
                public void onResponse(RestAllModel response) {
                    setupRecycler();
                    doAddResult(response.getData());
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loadError();
                }
            });
        } else {
            // This branch needs either a positive id or a non-empty identify; otherwise it shows
            // the deleted state and sends nothing.
            if (mediaInfo == null || (mediaInfo.getId() <= 0 && TextUtils.isEmpty(mediaInfo.getIdentify()))) {
                loadingNoInfo();
                return;
            }
            KeengApi keengApi = new KeengApi();
            keengApi.getPlaylistInfo(mediaInfo.getId(), mediaInfo.getIdentify(), mediaInfo.getType(), new Response.Listener<RestPlaylist>() {
                @Override
                public void onResponse(final RestPlaylist info) {
                    // A reply without a playlist is treated as deleted, not as an error, so no
                    // retry happens.
                    if (info == null || info.getData() == null) {
                        loadingNoInfo();
                        return;
                    }
                    // keep the local type and favorite state over the server's playlist
                    boolean isFavorite = mediaInfo.isFavorite();
                    int type = mediaInfo.getType();
                    mediaInfo = info.getData();
                    mediaInfo.setType(type);
                    mediaInfo.setFavorite(isFavorite);
                    // Video playlists use a two-column grid spaced by padding_16; all others use
                    // the divided list.
                    if (mediaInfo.isVideoList()) {
                        setupGridRecycler(2, R.dimen.padding_16, true);
                    } else {
                        setupRecycler();
                    }
                    setupMediaInfo();
                    doAddResult(mediaInfo.getMediaList());
                    setupAvatar(true);
                    setupCountInfo();
                    // The items are now in data, so the media list on mediaInfo is cleared and
                    // mediaInfo keeps only header fields.
                    mediaInfo.setMediaList(null);
                }
            }, error -> {
                Log.e(TAG, error);
                // First failure: countError becomes 1, below 2, so isLoading is reset to let the
                // recursive call through, and it retries without the loading view. A second
                // failure reaches loadError.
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
     * checkLoadMore must see the raw page before anything changes, and refreshed() must run before
     * addAll so a refresh replaces rather than appends. Example: page 1 returns 20 songs, so data
     * holds 20, currentPage becomes 2 and canLoadMore is true; an empty page 2 leaves both
     * unchanged and sets canLoadMore false.
     */
    private void doAddResult(List<AllModel> list) {
        checkLoadMore(list);
        refreshed();

        if (list != null && !list.isEmpty()) {
            if (mediaInfo.isVideoList()) {
                // Items are converted in place before being added; video and audio lists pass
                // different last arguments.
                ConvertHelper.convertData(list, 9, 3);
            } else {
                ConvertHelper.convertData(list, 9, 1);
            }
            getData().addAll(list);
            currentPage++;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        loadingFinish();
    }

    /**
     * If a load is already in flight, doLoadData returns but isRefresh stays true, so that pending
     * response then replaces the list.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        doLoadData(false);
    }

    /**
     * Blocked while a request runs, while a refresh is pending, and after an empty page or for any
     * non-paged playlist.
     */
    @Override
    public void onLoadMore() {
        if (isLoading || isRefresh || !canLoadMore) {
            return;
        }
        doLoadData(false);
    }

    /**
     * Starts playback at the tapped position, in normal order.
     */
    @Override
    public void onClickMedia(View view, int position) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mediaInfo == null) {
            return;
        }

        onClickPlay(false, position);
    }

    /**
     * Opens the share menu for the tapped item.
     */
    @Override
    public void onClickOptionMedia(View view, AllModel item) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (item == null) {
            return;
        }
        if (mediaInfo == null) {
            return;
        }
        if (mediaInfo.getUser().isMyUser(mActivity)) {
            mediaInfo.getListened();
        }
        ShareUtils.openShareMenu(mActivity, item, true);
    }

    /**
     * Video lists play only the item at position. Audio lists queue every loaded item; in shuffle
     * mode the start index is random in [0, size), so with 12 songs it is 0 to 11. The last
     * argument is 1 for shuffle and 0 otherwise.
     */
    private void onClickPlay(boolean isShuffleMode, int position) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mediaInfo == null || getData().isEmpty()) {
            return;
        }
        if (mediaInfo.isVideoList()) {
            AllModel videoModel = getData().get(position);
            mActivity.setMediaToPlayVideo(videoModel);
        } else {
            PlayingList playQueue = new PlayingList(getData(), mediaInfo.getType(), 9);
            playQueue.setName(mediaInfo.getName());
            playQueue.setId(mediaInfo.getId());
            playQueue.setSinger(mediaInfo.getSinger());
            int index = position;
            if (isShuffleMode) {
                int max = getData().size();
                if (max > 0) {
                    Random rd = new Random();
                    index = rd.nextInt(max);
                }
            }
            mActivity.setMediaPlayingAudioWithState(playQueue, index, 0, isShuffleMode ? 1 : 0);
        }
    }

    /**
     * Cancels pending app requests queued under the playlist-info endpoint tag before detaching.
     */
    @Override
    public void onDetach() {
        App.getInstance().cancelPendingRequests("/KeengWSRestful/ws/common/getPlaylistInfoV1");
        super.onDetach();
    }

    /**
     * Play and shuffle both pass position 0; shuffle then replaces it with a random index in
     * onClickPlay.
     */
    @Override
    public void onClick(View view) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mediaInfo == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.button_option:
                showDialogOption(mediaInfo);
                break;
            case R.id.button_play:
                onClickPlay(false, 0);
                break;
            case R.id.button_shuffle:
                onClickPlay(true, 0);
                break;
        }
    }

    /**
     * The offset i is 0 when fully expanded and grows negative while collapsing, reaching minus
     * the total scroll range. The play button shows only when fully expanded, and the toolbar
     * title shows only when fully collapsed.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (currentState != Constants.State.EXPANDED) {
                ivAvatar.setAlpha(1);
                tvTitle.setAlpha(1);
                tvDescription.setAlpha(1);
                tvListenNo.setAlpha(1);
                btnPlay.setVisibility(View.VISIBLE);
                tvTitleToolbar.setAlpha(0);
            }
            currentState = Constants.State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != Constants.State.COLLAPSED) {
                if (mediaInfo != null) {
                    ivAvatar.setAlpha(0);
                    tvTitle.setAlpha(0);
                    tvDescription.setAlpha(0);
                    tvListenNo.setAlpha(0);
                    btnPlay.setVisibility(View.GONE);
                    tvTitleToolbar.setAlpha(1);
                }
            }
            currentState = Constants.State.COLLAPSED;
        } else {
            if (currentState != Constants.State.IDLE) {
                ivAvatar.setAlpha(1);
                tvTitle.setAlpha(1);
                tvDescription.setAlpha(1);
                tvListenNo.setAlpha(1);
                btnPlay.setVisibility(View.GONE);
                tvTitleToolbar.setAlpha(0);
            }
            currentState = Constants.State.IDLE;
        }
        // Runs on every offset and overrides the header alphas set above. For example, with a
        // range of 300 and i = -150 the alpha is 1 - 0.5 = 0.5.
        if (appBarLayout != null) {
            float percentage = 1 - Math.abs((float) i / appBarLayout.getTotalScrollRange());
            ivAvatar.setAlpha(percentage);
            tvTitle.setAlpha(percentage);
            tvDescription.setAlpha(percentage);
            tvListenNo.setAlpha(percentage);
        }
    }

    /**
     * Only sheet item type 4 is handled: anonymous users get the login dialog, others get the
     * share menu for the playlist.
     */
    @Override
    public void onClickSheet(CategoryModel item) {
        if (mActivity == null || mActivity.isFinishing() || item == null || mediaInfo == null) {
            return;
        }
        if (dialogOption != null) {
            dialogOption.dismiss();
        }

        switch (item.getType()) {
            case 4:
                if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                    mActivity.showDialogLogin();
                } else {
                    ShareUtils.openShareMenu(mActivity, item.getPlaylist(), false);
                }
                break;
        }
    }

    /**
     * Any open sheet is dismissed before a new one is built, so at most one is shown. Its menu
     * comes from BottomSheetData, and a tap comes back through onClickSheet on this fragment. The
     * local title and description views shadow the header fields.
     */
    private void showDialogOption(PlayListModel mediaModel) {
        if (mediaModel == null) {
            return;
        }
        if (dialogOption != null) {
            dialogOption.dismiss();
        }
        dialogOption = new BottomDialog(mActivity);
        View contentView = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_playlist, null);

        contentView.findViewById(R.id.layout_title).setVisibility(View.GONE);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvDescription = contentView.findViewById(R.id.tv_description);
        ImageView imTopLeft = contentView.findViewById(R.id.iv_top_left);
        ImageView imTopRight = contentView.findViewById(R.id.iv_top_right);
        ImageView imBottomLeft = contentView.findViewById(R.id.iv_bottom_left);
        ImageView imBottomRight = contentView.findViewById(R.id.iv_bottom_right);
        View layoutRight = contentView.findViewById(R.id.right_layout);
        ImageBusiness.setImagePlaylist(mediaModel.getListAvatar(false),
                imTopLeft, imTopRight, imBottomRight, imBottomLeft, layoutRight);
        tvTitle.setText(mediaModel.getName());
        tvDescription.setText(mediaModel.getSinger());
        RecyclerView rcv = contentView.findViewById(R.id.recycler);
        rcv.setHasFixedSize(true);
        rcv.setLayoutManager(new CustomLinearLayoutManager(mActivity));
        rcv.setAdapter(new BottomSheetAdapter(mActivity, BottomSheetData.getPopupOfPlaylist(mediaModel), TAG, PlaylistDetailFragment.this));
        dialogOption.setContentView(contentView);
        dialogOption.show();
    }

    @Override
    public void onInternetChanged() {
        // Refreshes on reconnect only while the view exists and no playlist is held.
        if (NetworkHelper.isConnectInternet(mActivity) && recyclerView != null && mediaInfo == null) {
            onRefresh();
        }
    }

    /**
     * Removes the pending delayed bind and unregisters from ListenerUtils, so neither calls into
     * this fragment after its view is gone.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        if (listenerUtils != null) {
            listenerUtils.removerListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public String getName() {
        return "PlaylistDetailFragment";
    }

    /**
     * Layout resource for this screen; the view ids looked up in onCreateView come from it.
     */
    @Override
    public int getResIdView() {
        return R.layout.fragment_playlist_detail;
    }
}
