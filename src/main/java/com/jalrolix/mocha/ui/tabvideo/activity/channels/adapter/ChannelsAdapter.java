/*
 * Shows a list of Channel rows from a private list that setDatas refills and fully refreshes. Each
 * holder remembers the Channel it last bound. A row click and the open-app callback of its
 * SubscribeChannelLayout both end in onItemChannelClick; a subscribe callback first redraws the
 * subscriber count and then calls onBtnSubscriptionItemChannelClick. The listener is read when the
 * event happens, so one set after the rows exist still receives their events.
 */
package com.jalrolix.mocha.ui.tabvideo.activity.channels.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.common.utils.image.ImageUtils;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;
import com.jalrolix.mocha.util.Utilities;
import com.mytel.myid.R;

import java.util.ArrayList;

/**
 * Channel rows: avatar, name, number of subscribers and the subscribe button.
 */
public class ChannelsAdapter extends RecyclerView.Adapter<ChannelsAdapter.ViewHolder> {
    private static final String TAG = "ChannelsAdapter";

    private final LayoutInflater layoutInflater;
    /**
     * Final and owned by the adapter; callers' lists are copied in, never kept.
     */
    private final ArrayList<Channel> datas = new ArrayList<>();
    private OnItemChannelListener onItemChannelListener;
    private ImageUtils imageUtils;
    private Utils utils;

    /**
     * The activity is used only to obtain the inflater.
     */
    public ChannelsAdapter(Activity activity) {
        layoutInflater = LayoutInflater.from(activity);
    }

    public void setOnItemChannelListener(OnItemChannelListener onItemChannelListener) {
        this.onItemChannelListener = onItemChannelListener;
    }

    public void setImageUtils(ImageUtils imageUtils, Utils utils) {
        this.imageUtils = imageUtils;
        this.utils = utils;
    }

    /**
     * Null clears the list, and every row is rebound afterwards.
     */
    public void setDatas(ArrayList<Channel> channels) {
        datas.clear();
        if (channels != null) datas.addAll(channels);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_channel_normal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView only asks for positions from 0 to getItemCount() - 1, so get() stays in
        // range.
        holder.bindData(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemChannelListener {
        void onItemChannelClick(Channel channel);

        void onBtnSubscriptionItemChannelClick(Channel channel);
    }

    /**
     * Inner, not static, so the click handlers can reach the adapter's current
     * onItemChannelListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements SubscribeChannelLayout.SubscribeChannelListener {
        private final ImageView ivChannel;
        private final TextView tvChannel;
        private final TextView tvNumberFollow;
        private final View vStatus;
        private final SubscribeChannelLayout btnSubscriptionsChannel;
        private Channel channel;

        ViewHolder(View itemView) {
            super(itemView);
            ivChannel = itemView.findViewById(R.id.iv_channel);
            tvChannel = itemView.findViewById(R.id.tv_channel);
            tvNumberFollow = itemView.findViewById(R.id.tv_number_follow);
            vStatus = itemView.findViewById(R.id.v_status);
            btnSubscriptionsChannel = itemView.findViewById(R.id.btn_subscriptions_channel);
            // The holder listens to its own subscribe button and turns those callbacks into
            // adapter listener calls.
            btnSubscriptionsChannel.setSubscribeChannelListener(this);
            itemView.findViewById(R.id.root_item).setOnClickListener(v -> {
                // channel is null until the first bind, so a click on a row that was never bound
                // does nothing.
                if (onItemChannelListener != null && channel != null) {
                    onItemChannelListener.onItemChannelClick(channel);
                }
            });
        }

        void bindData(Channel channel) {
            this.channel = channel;
            tvChannel.setText(channel.getName());
            ImageManager.showImage(channel.getUrlImage(), ivChannel);
            // The status view is shown only for channels with a new video; GONE removes it from
            // the layout.
            vStatus.setVisibility(channel.isHaveNewVideo() ? View.VISIBLE : View.GONE);
            updateDataSubscribeController();
        }

        /**
         * Redraws only the subscribe button and the subscriber count.
         */
        public void updateDataSubscribeController() {
            // Returns early until bindData has stored a channel.
            if (channel == null) return;
            btnSubscriptionsChannel.setChannel(channel);
            tvNumberFollow.setText(Utilities.shortenLongNumber(channel.getNumFollow()));
        }

        @Override
        public void onOpenApp(Channel channel, boolean isInstalled) {
            if (onItemChannelListener != null) onItemChannelListener.onItemChannelClick(channel);
        }

        @Override
        public void onSub(Channel channel) {
            // Reads the count from the Channel the button reports, so the text changes before the
            // listener hears about the subscription.
            tvNumberFollow.setText(Utilities.shortenLongNumber(channel.getNumFollow()));
            if (onItemChannelListener != null) onItemChannelListener.onBtnSubscriptionItemChannelClick(channel);
        }
    }
}
