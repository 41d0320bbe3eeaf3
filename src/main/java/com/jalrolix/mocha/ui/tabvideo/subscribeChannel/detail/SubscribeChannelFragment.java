/*
 * Builds one mixed list: an optional header item holding the followed channels, then one item per
 * video, then a loading footer while more pages are expected. The presenter delivers channels and
 * videos independently through bindChannels and bindVideos. Each stores its part, and updateList
 * rebuilds the whole list in that fixed order and hands it to the adapter. Scrolling near the end
 * calls getMoreVideos while the latest flag allows it. "See all" is forwarded to the hosting
 * activity, while channel and video taps go to the presenter.
 */
package com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapter;
import com.jalrolix.mocha.ui.tabvideo.BaseFragment;
import com.jalrolix.mocha.ui.tabvideo.holder.ChannelHeaderHolder;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.model.VideoObject;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.SubscribeChannelActivity;
import com.mytel.myid.R;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Subscriptions page: a header row with the followed channels, then the newest videos of those
 * channels, paged as the list reaches its end.
 */
public class SubscribeChannelFragment extends BaseFragment implements SubscribeChannelContact.SubscribeChannelView,
        SubscribeChannelContact.SubscribeChannelProvider, ChannelHeaderHolder.OnChannelHeaderListener {
    private static final String TAG = "SubscribeChannelFragment";

    @Inject
    SubscribeChannelContact.SubscribeChannelPresenter presenter;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SubscribeChannelAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Null until the first bindChannels, so videos can show without a header.
     */
    private BaseAdapter.ItemObject headerItem;
    /**
     * Rebuilt from the presenter's full video list on every bindVideos, never appended to.
     */
    private final ArrayList<BaseAdapter.ItemObject> videoItems = new ArrayList<>();
    /**
     * One footer item reused for every update. Its id and type are set in onCreate.
     */
    private final BaseAdapter.ItemObject loadMoreItem = new BaseAdapter.ItemObject();
    private boolean isLoadMore;

    public static SubscribeChannelFragment newInstance() {
        return new SubscribeChannelFragment();
    }

    @Override
    public Fragment provideFragment() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent.inject(this);
        // The fixed id and the LOAD_MORE type, set once, mark this item as the footer row.
        loadMoreItem.setId("LOAD_MORE");
        loadMoreItem.setType(BaseAdapter.Type.LOAD_MORE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscribe_channel, container, false);
        recyclerView = view.findViewById(R.id.channel_subscribe_recycler_view);
        swipeRefreshLayout = view.findViewById(R.id.channel_subscribe_swipe_refresh_layout);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> activity.onBackPressed());

        // The fragment is passed in so the header and video holders can call back into it.
        adapter = new SubscribeChannelAdapter(activity, this);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // This uses the same trigger as the channel list, three rows from the end, and the
                // header and footer count toward getItemCount. For example, a header, 20 videos
                // and the footer make 22 items, so the trigger is at position 19.
                if (isLoadMore && presenter != null && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
                    presenter.getMoreVideos();
                }
            }
        });
        // Pull-to-refresh reloads both the channels and the videos from the first page.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getData());
        // Every new view starts a fresh load of both lists.
        presenter.getData();
        return view;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void bindChannels(ArrayList<Channel> channels) {
        // A new header item replaces the previous one on each call.
        headerItem = ChannelHeaderHolder.ChannelObject.provideItemObject(channels);
        // One header row for the whole page; its id stays so that the list only rebinds it.
        headerItem.setId("HEADER");
        updateList();
    }

    @Override
    public void bindVideos(ArrayList<Video> videos, boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        // Cleared and refilled because the presenter always sends the whole accumulated list;
        // appending would repeat videos.
        videoItems.clear();
        for (Video video : videos) {
            videoItems.add(VideoObject.provideItemObject(video));
        }
        updateList();
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(refreshing);
    }

    private void updateList() {
        // Without a view there is nothing to update. Data already stored in the fields appears on
        // the next bind call after the adapter exists.
        if (adapter == null) return;
        ArrayList<BaseAdapter.ItemObject> items = new ArrayList<>();
        if (headerItem != null) items.add(headerItem);
        items.addAll(videoItems);
        // The footer is present only while more pages are expected, so it disappears after a short
        // page or an error.
        if (isLoadMore) items.add(loadMoreItem);
        adapter.updateData(items);
    }

    @Override
    public void onClickSeeAll() {
        // Only SubscribeChannelActivity can open the channel list. In any other host, "see all"
        // does nothing.
        if (activity instanceof SubscribeChannelActivity) {
            ((SubscribeChannelActivity) activity).openChannelManagement();
        }
    }

    @Override
    public void onClick(Channel channel) {
        // Called by the header holder when a channel in it is tapped.
        presenter.openChannel(activity, channel);
    }

    void onVideoClicked(Video video) {
        presenter.openVideo(activity, video);
    }

    /**
     * Header of followed channels, then one row per video, then the loading footer.
     */
    static class SubscribeChannelAdapter extends BaseAdapter {
        private static final int TYPE_HEADER = 1;
        private final SubscribeChannelFragment fragment;

        SubscribeChannelAdapter(BaseSlidingFragmentActivity activity, SubscribeChannelFragment fragment) {
            super(activity);
            this.fragment = fragment;
        }

        @Override
        public int getItemViewType(int position) {
            // The header is recognised by the class of its info object, not by its item type.
            // Every other item falls through to the base class mapping.
            if (itemObjects.get(position).getInfo() instanceof ChannelHeaderHolder.ChannelObject) {
                return TYPE_HEADER;
            }
            return super.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = activity.getLayoutInflater();
            if (viewType == TYPE_HEADER) {
                // The fragment is passed as the header's listener for channel taps and "see all".
                return new ChannelHeaderHolder(activity, inflater, parent, fragment);
            } else if (viewType == TYPE_LOAD_MORE) {
                // The footer uses a plain holder with nothing bound to it.
                return new ViewHolder(inflater.inflate(R.layout.sample_common_list_footer, parent, false));
            }
            // Any view type other than header or footer becomes a video row.
            return new VideoHolder(inflater.inflate(R.layout.item_video_channel, parent, false), fragment);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Clone info = itemObjects.get(position).getInfo();
            // Both the holder and the info are type-checked, so a mismatched pair is left unbound
            // instead of causing a cast error.
            if (holder instanceof ChannelHeaderHolder && info instanceof ChannelHeaderHolder.ChannelObject) {
                ((ChannelHeaderHolder) holder).bindData((ChannelHeaderHolder.ChannelObject) info);
            } else if (holder instanceof VideoHolder && info instanceof VideoObject) {
                ((VideoHolder) holder).bindData((VideoObject) info);
            }
        }
    }

    static class VideoHolder extends BaseAdapter.ViewHolder {
        private final android.widget.ImageView ivImage;
        private final TextView tvTitle;
        private final TextView tvChannel;
        private final TextView tvNumberSeen;
        private Video video;

        VideoHolder(View itemView, final SubscribeChannelFragment fragment) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvChannel = itemView.findViewById(R.id.tvChannel);
            tvNumberSeen = itemView.findViewById(R.id.tvNumberSeen);
            // The click is set on the root_item child view, not on itemView.
            itemView.findViewById(R.id.root_item).setOnClickListener(v -> {
                // video is null until the first bindData, and a click before then is ignored.
                if (video != null) fragment.onVideoClicked(video);
            });
        }

        void bindData(VideoObject videoObject) {
            video = videoObject.getVideo();
            tvTitle.setText(video.getTitle());
            // Shows empty text when a video has no channel.
            tvChannel.setText(video.getChannel() != null ? video.getChannel().getName() : "");
            tvNumberSeen.setText(videoObject.getTextView());
            videoObject.getVideoLoader().into(ivImage);
        }
    }
}
