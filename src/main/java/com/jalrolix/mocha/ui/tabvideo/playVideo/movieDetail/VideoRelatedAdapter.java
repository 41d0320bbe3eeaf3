/*
 * Adapts a mixed list in which each Video becomes a card and any other object a spacer of no size;
 * getItemViewType makes the choice per position. Card taps travel from the holder to the adapter,
 * which itself implements OnItemVideoRelatedListener, and from there to the listener set on it.
 * That listener can therefore be set or replaced after holders exist. Cards are sized to part of
 * the screen width and filled from their item in bindData.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV2;
import com.jalrolix.mocha.util.Utilities;
import com.mytel.myid.R;

import java.util.ArrayList;

/**
 * Horizontal row of videos related to a movie; items that are not videos are zero-size spacers.
 * A tap goes to the listener set with setOnItemVideoRelatedListener.
 */
public class VideoRelatedAdapter extends BaseAdapterV2<Object, LinearLayoutManager, RecyclerView.ViewHolder> implements OnItemVideoRelatedListener {
    /**
     * View type for any item that is not a Video.
     */
    static final int SPACE = 0;
    static final int NORMAL = 1;

    private OnItemVideoRelatedListener onItemVideoRelatedListener;

    VideoRelatedAdapter(Activity activity) {
        super(activity);
    }

    void setOnItemVideoRelatedListener(OnItemVideoRelatedListener onItemVideoRelatedListener) {
        this.onItemVideoRelatedListener = onItemVideoRelatedListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is decided from the object's class alone, so a null item counts as SPACE.
        return items.get(position) instanceof Video ? NORMAL : SPACE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL) {
            // The adapter passes itself as listener, so a tap reaches whatever listener is set at
            // tap time.
            return new VideoRelatedHolder(activity, layoutInflater, parent, this);
        }
        return new SpaceHolder(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both holder classes extend BaseAdapterV2.ViewHolder, so each row goes through bindData;
        // SpaceHolder does not override it here.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindData(items, position);
        }
    }

    @Override
    public void onItemVideoRelatedClick(Video video) {
        // Taps made before a listener is set are dropped.
        if (onItemVideoRelatedListener != null) {
            onItemVideoRelatedListener.onItemVideoRelatedClick(video);
        }
    }

    static class VideoRelatedHolder extends BaseAdapterV2.ViewHolder {
        private final ImageView ivImage;
        private final TextView tvTitle;
        private final TextView tvChannel;
        private final TextView tvNumberSeen;
        /**
         * Last video bound. The click handler reads it at tap time, so a recycled card opens its
         * current video.
         */
        private Video video;

        VideoRelatedHolder(Activity activity, LayoutInflater inflater, ViewGroup parent, final OnItemVideoRelatedListener listener) {
            super(inflater.inflate(R.layout.item_video_channel, parent, false));
            ivImage = itemView.findViewById(R.id.ivImage);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvChannel = itemView.findViewById(R.id.tvChannel);
            tvNumberSeen = itemView.findViewById(R.id.tvNumberSeen);
            // Rows take 60% of the screen width, so the next one peeks in.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Multiplying before dividing keeps the integer result close: a 1080 px wide screen
            // gives 1080 * 3 / 5 = 648 px.
            layoutParams.width = ScreenManager.getWidth(activity) * 3 / 5;
            itemView.setLayoutParams(layoutParams);
            itemView.findViewById(R.id.root_item).setOnClickListener(v -> {
                // A tap before the first bind finds video null and does nothing.
                if (video != null && listener != null) listener.onItemVideoRelatedClick(video);
            });
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            Object object = items.get(position);
            // Non-video items leave the holder unchanged.
            if (!(object instanceof Video)) return;
            video = (Video) object;
            tvTitle.setText(video.getTitle());
            // A video without a channel shows an empty channel name.
            tvChannel.setText(video.getChannel() != null ? video.getChannel().getName() : "");
            tvNumberSeen.setText(String.format(itemView.getContext().getString(R.string.video_views), Utilities.shortenLongNumber(video.getTotalView())));
            ImageManager.with().setTransformations(new CenterCrop()).setUrl(video.getImagePath()).build().into(ivImage);
        }
    }

    static class SpaceHolder extends BaseAdapterV2.ViewHolder {

        SpaceHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_channel_space, parent, false));
            View rootSpace = itemView.findViewById(R.id.root_space);
            ViewGroup.LayoutParams layoutParams = rootSpace.getLayoutParams();
            // Zero width and height make the spacer take no room in the row.
            layoutParams.width = layoutParams.height = 0;
            rootSpace.setLayoutParams(layoutParams);
        }
    }
}
