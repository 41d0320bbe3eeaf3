/*
 * Lists one channel's videos or short videos in a grid, chosen by the tab in its arguments, and
 * pages through them with VideoApi. refresh resets the paging state, and loadData sends one
 * request at a time with this fragment as the callback. onSuccess appends the page and decides
 * whether more remain, onError stops paging, and onComplete clears the loading flag and spinners
 * and shows the empty view when no video is held. The scroll listener calls loadData again near
 * the end of the grid. The adapter and holders read the shared videos list, and a tap opens the
 * video's detail screen.
 */
package com.jalrolix.mocha.ui.tabvideo.channelDetail.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.tabvideo.channelDetail.main.ChannelDetailNewFragment;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.mytel.myid.R;

import java.util.ArrayList;

/**
 * One tab of a channel page: its short videos (TAB_SHORT) or its videos (TAB_VIDEO), paged as
 * the grid reaches its end.
 */
public class VideoChannelNewFragment extends Fragment implements ApiCallbackV2<ArrayList<Video>> {
    private static final String TAG = "VideoChannelNewFragment";
    private static final String TAB = "tab";
    private static final String CHANNEL = "channel";
    /**
     * Page size. A page shorter than this ends paging.
     */
    private static final int LIMIT = 20;

    private int tab;
    private Channel channel;
    private VideoApi videoApi;
    private Utils utils;

    private SwipeRefreshLayout refreshLayout;
    private View progressBar;
    private View viewEmpty;
    private GridLayoutManager layoutManager;
    private VideoAdapter adapter;

    /**
     * Shared by the adapter and the paging callbacks. It is cleared only when a first page
     * arrives, so the old items stay visible while a refresh is loading.
     */
    private final ArrayList<Video> videos = new ArrayList<>();
    /**
     * Number of videos received so far, sent as the start of the next page. A value of 0 marks the
     * next answer as a first page; after two full pages it is 40.
     */
    private int offset = 0;
    /**
     * The msg of the last successful answer, sent back with the next request and cleared by
     * refresh.
     */
    private String lastId = "";
    /**
     * True from loadData until onComplete, so neither scrolling nor refresh starts a second
     * request.
     */
    private boolean loading;
    /**
     * Becomes false once a short page or an error shows there is nothing more to fetch.
     */
    private boolean isLoadMore = true;

    public static Bundle arguments(int tab, Channel channel) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAB, tab);
        bundle.putSerializable(CHANNEL, channel);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing tab falls back to the video list.
            tab = bundle.getInt(TAB, ChannelDetailNewFragment.TAB_VIDEO);
            channel = (Channel) bundle.getSerializable(CHANNEL);
        }
        ApplicationController application = ApplicationController.self();
        videoApi = application.getApplicationComponent().providerVideoApi();
        utils = application.getApplicationComponent().providesUtils();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_video_new, container, false);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        progressBar = view.findViewById(R.id.progressBar);
        viewEmpty = view.findViewById(R.id.viewEmpty);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new VideoAdapter();
        // Short videos use three columns and other videos two.
        layoutManager = new GridLayoutManager(getContext(), tab == ChannelDetailNewFragment.TAB_SHORT ? 3 : 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page when one of the last three items is visible. With 20 items,
                // showing position 17 starts the request.
                if (isLoadMore && !loading && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
                    loadData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(this::refresh);
        refresh();
        return view;
    }

    private void refresh() {
        // A refresh during a load is dropped, and onComplete stops the refresh spinner when that
        // load ends.
        if (loading) return;
        offset = 0;
        lastId = "";
        isLoadMore = true;
        loading = false;
        loadData();
    }

    private void loadData() {
        if (channel == null || loading) return;
        loading = true;
        // The progress bar is shown only for a first page; later pages load without it.
        if (offset == 0 && progressBar != null) progressBar.setVisibility(View.VISIBLE);
        if (tab == ChannelDetailNewFragment.TAB_SHORT) {
            videoApi.getShortVideosByChannelId(channel.getId(), offset, LIMIT, lastId, this);
        } else {
            videoApi.getVideosByChannelIdV2(channel.getId(), offset, LIMIT, lastId, this);
        }
    }

    @Override
    public void onSuccess(String msg, ArrayList<Video> result) {
        if (offset == 0) videos.clear();
        lastId = msg;
        if (Utilities.notEmpty(result)) {
            videos.addAll(result);
            offset += result.size();
        }
        // A null, empty or short page ends paging. For example, 20 results keep it on and 7 stop
        // it.
        isLoadMore = result != null && result.size() >= LIMIT;
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String s) {
        Log.e(TAG, "load videos: " + s);
        // Stops paging after a failure; a refresh turns it back on.
        isLoadMore = false;
    }

    @Override
    public void onComplete() {
        loading = false;
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        // The empty view follows the list as it stands after the answer, so it appears after a
        // failed first load only when nothing is held.
        if (viewEmpty != null) viewEmpty.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openVideo(Video video) {
        // Opening a detail needs a BaseSlidingFragmentActivity host; otherwise the tap does
        // nothing.
        if (!(getActivity() instanceof BaseSlidingFragmentActivity)) return;
        BaseSlidingFragmentActivity activity = (BaseSlidingFragmentActivity) getActivity();
        if (tab == ChannelDetailNewFragment.TAB_SHORT) {
            utils.openShortVideoDetail(activity, video);
        } else {
            utils.openVideoDetail(activity, video);
        }
    }

    private class VideoAdapter extends RecyclerView.Adapter<VideoHolder> {

        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoHolder(getLayoutInflater().inflate(R.layout.item_video_channel, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            holder.bindData(videos.get(position));
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }

    private class VideoHolder extends RecyclerView.ViewHolder {
        private final ImageView ivImage;
        private final TextView tvTitle;
        private final TextView tvChannel;
        private final TextView tvNumberSeen;
        private final View ivLiveStream;
        /**
         * Set by bindData and read by the click listener installed once in the constructor, so a
         * recycled holder opens the video it now shows.
         */
        private Video video;

        VideoHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvChannel = itemView.findViewById(R.id.tvChannel);
            tvNumberSeen = itemView.findViewById(R.id.tvNumberSeen);
            ivLiveStream = itemView.findViewById(R.id.iv_live_stream);
            itemView.findViewById(R.id.root_item).setOnClickListener(v -> {
                if (video != null) openVideo(video);
            });
        }

        void bindData(Video video) {
            this.video = video;
            tvTitle.setText(video.getTitle());
            // Every item shows this page's channel name.
            tvChannel.setText(channel != null ? channel.getName() : "");
            tvNumberSeen.setText(String.format(getString(R.string.video_views), Utilities.shortenLongNumber(video.getTotalView())));
            ivLiveStream.setVisibility(video.isLive() ? View.VISIBLE : View.GONE);
            ImageManager.with().setTransformations(new CenterCrop()).setUrl(video.getImagePath()).setWithCrossFade(true).build().into(ivImage);
        }
    }
}
