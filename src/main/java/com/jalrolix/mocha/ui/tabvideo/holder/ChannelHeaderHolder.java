/*
 * Shows a header with a horizontal row of subscribed channels and a see-all link. The constructor
 * builds the inner ChannelCircleAdapter with the same listener and hides the header. bindData
 * shows the header and fills the row only when the given ChannelObject has channels. ChannelObject
 * wraps a channel list as item info for BaseAdapter, and it builds ItemObjects either for a whole
 * list or for one channel.
 */
package com.jalrolix.mocha.ui.tabvideo.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapter;
import com.jalrolix.mocha.ui.tabvideo.adapter.ChannelCircleAdapter;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class ChannelHeaderHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.tv_see_all)
    TextView tvSeeAll;
    @BindView(R.id.tv_videos_title)
    TextView tvVideosTitle;
    @BindView(R.id.channels_recycler_view)
    RecyclerView channelsRecyclerView;
    @BindView(R.id.tv_channels_title)
    TextView tvChannelsTitle;
    private OnChannelHeaderListener onChannelHeaderListener;
    private ChannelCircleAdapter channelAdapter;

    public ChannelHeaderHolder(BaseSlidingFragmentActivity activity, LayoutInflater layoutInflater, ViewGroup parent, OnChannelHeaderListener onChannelHeaderListener) {
        super(layoutInflater.inflate(R.layout.item_subscribe_channel_header, parent, false));
        ButterKnife.bind(this, itemView);
        this.onChannelHeaderListener = onChannelHeaderListener;
        channelAdapter = new ChannelCircleAdapter(activity);
        // The header listener also receives taps on single channels, since OnChannelHeaderListener
        // extends the circle adapter's listener.
        channelAdapter.setOnItemListener(onChannelHeaderListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false);
        // When this row is nested in a scrolling list, the first 5 channels are prefetched before
        // the row scrolls into view.
        layoutManager.setInitialPrefetchItemCount(5);
        channelsRecyclerView.setLayoutManager(layoutManager);
        channelsRecyclerView.setAdapter(channelAdapter);
        // Tells RecyclerView that content changes never change its own size, so it skips a
        // relayout on updates.
        channelsRecyclerView.setHasFixedSize(true);
        // With no item or layout animation, updateData swaps the channels in place.
        channelsRecyclerView.setItemAnimator(null);
        channelsRecyclerView.setLayoutAnimation(null);
        // Keeps up to 5 off-screen channel views ready for reuse without rebinding.
        channelsRecyclerView.setItemViewCacheSize(5);
        channelsRecyclerView.setDrawingCacheEnabled(true);
        // Hidden until bindData receives a non-empty channel list.
        itemView.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_see_all)
    public void onViewClicked() {
        if (onChannelHeaderListener != null) {
            onChannelHeaderListener.onClickSeeAll();
        }
    }

    /**
     * channels must not be null, since getChannels is called on it.
     */
    public void bindData(ChannelObject channels) {
        ArrayList<Channel> mChannels = channels.getChannels();
        ArrayList<BaseAdapter.ItemObject> newChannels = new ArrayList<>();

        if (Utilities.notEmpty(mChannels)) {
            if (itemView != null) {
                itemView.setVisibility(View.VISIBLE);
            }

            // Each channel becomes its own ItemObject, with the channel's id as the item id.
            for (Channel channel : mChannels) {
                newChannels.add(ChannelObject.provideItemObject(channel));
            }

            channelAdapter.updateData(newChannels);
        } else {
            // An empty list only hides the header; the inner adapter keeps its previous channels.
            if (itemView != null) {
                itemView.setVisibility(View.GONE);
            }
        }
    }

    public interface OnChannelHeaderListener extends BaseAdapter.OnItemListener, ChannelCircleAdapter.OnItemChannelCircleListener {
        void onClickSeeAll();
    }

    /**
     * Wraps a channel list so it can be item info in a BaseAdapter.ItemObject and be cloned with
     * the other items.
     */
    public static class ChannelObject implements BaseAdapter.Clone {
        private ArrayList<Channel> channels;

        ChannelObject(ArrayList<Channel> channels) {
            this.channels = channels;
        }

        public ArrayList<Channel> getChannels() {
            return channels;
        }

        public void setChannels(ArrayList<Channel> channels) {
            this.channels = channels;
        }

        /**
         * Returns a deep copy made by cloning each channel into a new list; for example, 3
         * channels give a new ChannelObject holding 3 clones. If any clone throws, the exception
         * is swallowed and this same object is returned. A null list is first replaced on this
         * object by an empty one, so the copy holds an empty list.
         */
        @Override
        public BaseAdapter.Clone clone() {
            ChannelObject info = null;
            try {
                if (this.channels == null) this.channels = new ArrayList<>();
                final ArrayList<Channel> list = new ArrayList<>();
                for (int i = 0; i < this.channels.size(); i++) {
                    list.add(this.channels.get(i).clone());
                }
                info = new ChannelObject(list);
            } catch (Exception e) {
            }
            if (info != null) {
                return info;
            } else {
                return this;
            }
        }

        @Override
        public String toString() {
            return "ChannelObject{" +
                    "channels=" + channels +
                    '}';
        }

        public static BaseAdapter.ItemObject provideItemObject(ArrayList<Channel> channels) {
            BaseAdapter.ItemObject itemObject = new BaseAdapter.ItemObject();
            // The id is the current time in milliseconds, so two calls within the same millisecond
            // produce the same id.
            itemObject.setId(String.valueOf(System.currentTimeMillis()));
            itemObject.setInfo(new ChannelObject(channels));
            return itemObject;
        }

        static BaseAdapter.ItemObject provideItemObject(Channel channel) {
            BaseAdapter.ItemObject itemObject = new BaseAdapter.ItemObject();
            // Uses the channel's own id, so the same channel keeps the same item id across
            // updates.
            itemObject.setId(channel.getId());
            itemObject.setInfo(channel);
            return itemObject;
        }
    }
}
