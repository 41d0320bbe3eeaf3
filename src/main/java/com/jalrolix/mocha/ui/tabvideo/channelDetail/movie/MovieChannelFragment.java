/*
 * Shows a channel's movies in a three-column grid, loaded from VideoApi in pages of LIMIT and
 * reloaded by swipe, retry or regained connectivity. initView builds a new adapter and posts
 * refreshRunnable, which calls loadData. The fragment is the API callback, so each result comes
 * back through onSuccess or onError and then onComplete. All these paths share offset, lastId and
 * loading: loading blocks a second request until onComplete clears it, and offset 0 tells
 * onSuccess to rebuild the list. feeds is the list handed to the adapter and also what
 * mSpanSizeLookup indexes by position.
 */
package com.jalrolix.mocha.ui.tabvideo.channelDetail.movie;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV2;
import com.jalrolix.mocha.ui.tabvideo.adapter.MovieAdapter;
import com.jalrolix.mocha.ui.tabvideo.fragment.BaseViewStubFragment;
import com.jalrolix.mocha.ui.tabvideo.listener.OnChannelChangedDataListener;
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener;
import com.jalrolix.mocha.ui.tabvideo.listener.OnVideoChangedDataListener;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class MovieChannelFragment extends BaseViewStubFragment
        implements SwipeRefreshLayout.OnRefreshListener, ApiCallbackV2<ArrayList<Video>>,
        OnChannelChangedDataListener, OnVideoChangedDataListener, OnInternetChangedListener {

    /**
     * Argument key under which newInstance stores the channel and onCreate reads it back.
     */
    private static final String CHANNEL = "channel";
    /**
     * Page size sent to the API, the step for offset, and the raw count at which onSuccess expects
     * another page.
     */
    private static final int LIMIT = 21;

    @BindView(R.id.empty_progress)
    ProgressLoading emptyProgress;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_retry_text1)
    TextView emptyRetryText1;
    @BindView(R.id.empty_retry_text2)
    TextView emptyRetryText2;
    @BindView(R.id.empty_retry_button)
    ImageView emptyRetryButton;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.frame_empty)
    LinearLayout frameEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private Channel mChannel;
    private MovieAdapter mMovieAdapter;
    /**
     * Sentinel row marking a pending next page; it is a plain Object, so remove and contains match
     * this one instance only.
     */
    private Object loadMore;
    /**
     * Rows for the grid: Integer -2 first, then videos, then either loadMore or Integer -1; null
     * until the first success.
     */
    private ArrayList<Object> feeds;

    private ListenerUtils listenerUtils;
    private VideoApi mVideoApi;

    private int offset = 0;
    /**
     * Cursor taken from the msg of the last success and sent with the next request; refreshData
     * resets it.
     */
    private String lastId = "";
    /**
     * True while a request is in flight; set only in loadData and cleared only in onComplete.
     */
    private boolean loading = false;
    private boolean isLoadMore = false;
    Unbinder unbinder;

    /**
     * False after a failed load, which lets onInternetChanged retry; starts true so nothing
     * retries before a load has failed.
     */
    private boolean isGetInfoSuccess = true;

    /**
     * Puts the channel in the arguments, so Channel must be Serializable and onCreate finds it
     * again after the fragment is recreated.
     */
    public static MovieChannelFragment newInstance(Channel channel) {
        Bundle args = new Bundle();
        args.putSerializable(CHANNEL, channel);
        MovieChannelFragment fragment = new MovieChannelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadMore = new Object();
        Bundle bundle = getArguments();
        mChannel = bundle != null ? (Channel) bundle.getSerializable(CHANNEL) : null;
        listenerUtils = application.getApplicationComponent().providerListenerUtils();
        mVideoApi = application.getApplicationComponent().providerVideoApi();
        // Registers for channel, video and connectivity events; onDestroyView removes it.
        listenerUtils.addListener(this);
    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_channel_video;
    }

    @Override
    protected void onCreateViewAfterViewStubInflated(View rootView, Bundle savedInstanceState) {
        // Binding comes first because initView uses recyclerView and refreshLayout.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        refreshLayout.setColorSchemeResources(R.color.sc_primary);
    }

    @Override
    public void onDestroyView() {
        if (listenerUtils != null)
            listenerUtils.removerListener(this);
        // unbind nulls the bound views, so callbacks arriving afterwards are caught by the null
        // checks in onSuccess, onComplete and the show and hide helpers.
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.empty_retry_button)
    public void onEmptyRetryButtonClicked() {
        // Rebuilds the grid and posts a new load; offset and lastId are not reset here.
        initView();
    }

    @Override
    public void onSuccess(String msg, ArrayList<Video> videos) {
        // Drops results that arrive after the view is unbound or before initView has run;
        // onComplete still clears loading.
        if (recyclerView == null || mMovieAdapter == null) return;
        isGetInfoSuccess = true;
        lastId = msg;
        ArrayList<Video> list = provideVideo(videos);
        if (feeds == null) {
            feeds = new ArrayList<>();
        }
        // A first page (offset 0, as set by refreshData) replaces everything shown.
        if (offset == 0) {
            feeds.clear();
        }
        // -2 marks the top spacer row, -1 the bottom spacer row
        if (Utilities.isEmpty(feeds)) {
            feeds.add(Integer.valueOf(-2));
        }
        // more pages are expected when the server returned a full page, before filtering
        isLoadMore = videos.size() >= LIMIT;
        // The old loadMore row is removed so new videos go before it. Example: 21 returned with 3
        // filtered out adds 18 and re-appends loadMore, while 20 returned ends the list with -1.
        feeds.remove(loadMore);
        if (Utilities.notEmpty(list)) {
            for (Video element : list) {
                // contains uses equals, so a video already present is skipped and overlapping
                // pages add no duplicates.
                if (!feeds.contains(element))
                    feeds.add(element);
            }
        }
        if (isLoadMore) {
            feeds.add(loadMore);
        } else {
            feeds.add(Integer.valueOf(-1));
        }
        recyclerView.stopScroll();
        mMovieAdapter.bindData(feeds);
        if (Utilities.notEmpty(feeds)) {
            hideError();
        } else {
            onError("");
        }
    }

    @Override
    public void onError(String s) {
        isGetInfoSuccess = false;
        // Undoes the step taken by loadMoreData: a failed request at offset 42 goes back to 21,
        // and a failed first page stays at 0.
        if (offset >= LIMIT) offset -= LIMIT;
        // Rows already shown stay visible; the error frame appears only when there is nothing to
        // show, with the retry button when offline and the empty text otherwise.
        if (!Utilities.notEmpty(feeds)) {
            showError();
            if (!NetworkHelper.isConnectInternet(activity)) {
                showErrorNetwork();
                hideErrorDataEmpty();
            } else {
                showErrorDataEmpty();
                hideErrorNetwork();
            }
        }
    }

    @Override
    public void onComplete() {
        loading = false;
        if (refreshLayout == null) return;
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onChannelCreate(Channel channel) {

    }

    @Override
    public void onChannelUpdate(Channel channel) {

    }

    @Override
    public void onInternetChanged() {
        // Reloads only when back online, the last load failed and the grid is empty; setting the
        // flag first stops later connectivity events from reloading again before a new failure.
        if (NetworkHelper.isConnectInternet(activity) && !isGetInfoSuccess && !Utilities.notEmpty(feeds)) {
            isGetInfoSuccess = true;
            initView();
        }
    }

    @Override
    public void onChannelSubscribeChanged(Channel channel) {

    }

    /**
     * Builds a fresh adapter and layout on each call; feeds is not rebound here but by the next
     * onSuccess.
     */
    private void initView() {
        hideError();
        mMovieAdapter = new MovieAdapter(activity);
        mMovieAdapter.setOnLoadMoreListener(onLoadMoreListener);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setSpanSizeLookup(mSpanSizeLookup);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mMovieAdapter);
        recyclerView.setHasFixedSize(true);
        // Drops a still-queued refreshRunnable so repeated calls, such as retry or reconnect,
        // queue only one load.
        refreshLayout.removeCallbacks(refreshRunnable);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.post(refreshRunnable);

    }

    // videos take one column, spacer and load-more rows span the full width
    private GridLayoutManager.SpanSizeLookup mSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            Object object = feeds.get(position);
            if (object instanceof Video) {
                return 1;
            } else if (Utilities.equals(object, Integer.valueOf(-2))) {
                return 3;
            } else if (Utilities.equals(object, Integer.valueOf(-1))) {
                return 3;
            }
            return 3;
        }
    };

    /**
     * The owner's channel shows every video; other channels keep only non-null, approved videos
     * with a film group; with no channel the result is empty.
     */
    private ArrayList<Video> provideVideo(ArrayList<Video> videos) {
        ArrayList<Video> videoList = new ArrayList<>();
        if (mChannel == null) return videoList;
        if (mChannel.isMyChannel()) {
            videoList.addAll(videos);
        } else {
            for (Video video : videos) {
                if (video != null && video.getItemStatus() == Video.Status.APPROVED.VALUE && video.getFilmGroup() != null) {
                    videoList.add(video);
                }
            }
        }
        return videoList;
    }

    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Shows the spinner for loads not started by a swipe; onComplete hides it.
            refreshLayout.setRefreshing(true);
            loadData();
        }
    };

    private BaseAdapterV2.OnLoadMoreListener onLoadMoreListener = new BaseAdapterV2.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Ignored while a request is in flight or after a short page.
            if (loading) return;
            if (!isLoadMore) return;
            loadMoreData();
        }
    };

    private void loadData() {
        // Does nothing while a request is in flight, without a channel, or before the API is set.
        if (loading) return;
        if (mChannel == null) return;
        if (mVideoApi == null) return;
        loading = true;
        mVideoApi.getMoviesByChannelIdV2(mChannel.getId(), offset, LIMIT, lastId, this);
    }

    private void refreshData() {
        // Offset 0 makes onSuccess clear feeds; an empty lastId starts the cursor over.
        offset = 0;
        lastId = "";
        loadData();
    }

    private void loadMoreData() {
        // The offset is advanced before the request starts, and onError rolls it back when the
        // page fails.
        offset += LIMIT;
        loadData();
    }

    private void showErrorDataEmpty() {
        if (emptyText == null) return;
        emptyText.setVisibility(View.VISIBLE);
    }

    private void hideErrorDataEmpty() {
        if (emptyText == null) return;
        emptyText.setVisibility(View.GONE);
    }

    private void showErrorNetwork() {
        if (emptyRetryButton == null || emptyRetryText2 == null) return;
        emptyRetryButton.setVisibility(View.VISIBLE);
        emptyRetryText2.setVisibility(View.VISIBLE);
    }

    private void hideErrorNetwork() {
        if (emptyRetryButton == null || emptyRetryText2 == null) return;
        emptyRetryButton.setVisibility(View.GONE);
        emptyRetryText2.setVisibility(View.GONE);
    }

    private void showError() {
        if (frameEmpty == null) return;
        frameEmpty.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        if (frameEmpty == null) return;
        frameEmpty.setVisibility(View.GONE);
    }

    /**
     * Video change events are ignored; the grid does not update from them.
     */
    @Override
    public void onVideoLikeChanged(Video video) {

    }

    @Override
    public void onVideoCommentChanged(Video video) {

    }

    @Override
    public void onVideoSaveChanged(Video video) {

    }

    @Override
    public void onVideoWatchLaterChanged(Video video) {

    }

    @Override
    public void onVideoShareChanged(Video video) {

    }
}
