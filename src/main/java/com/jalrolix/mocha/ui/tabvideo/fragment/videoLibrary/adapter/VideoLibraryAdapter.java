/*
 * Shows a list of videos in a RecyclerView, one row per Video, and reports taps and long presses
 * on a row to an optional listener. setData replaces the adapter's own list and redraws every row.
 * onBindViewHolder passes only the position, and the holder reads that video from the adapter's
 * list to fill the title, view count, channel name and thumbnail. The holder keeps the bound
 * video, so the click handlers report whichever video the row last showed.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.mytel.myid.R;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class VideoLibraryAdapter extends RecyclerView.Adapter<VideoLibraryAdapter.VideoHolder> {
    private OnItemVideoClickListener listener;
    /**
     * The adapter owns this list object; adding or removing items in the list given to setData has
     * no effect here until setData is called again.
     */
    private ArrayList<Video> videos = new ArrayList<>();
    private Activity activity;

    public VideoLibraryAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListener(OnItemVideoClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View v = activity.getLayoutInflater().inflate(R.layout.item_video_library, parent, false);
        return new VideoHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.updateData(position);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * The list is cleared before the copy, so rows match the argument exactly; a null argument
     * throws at addAll after the list is already empty.
     */
    public void setData(ArrayList<Video> videos) {
        this.videos.clear();
        this.videos.addAll(videos);
        // Every row is rebound because no per-item change is computed.
        notifyDataSetChanged();
    }

    class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvChannel)
        TextView tvChannel;
        @BindView(R.id.tvNumberSeen)
        TextView tvNumberSeen;
        @BindView(R.id.ivImage)
        ImageView ivImage;

        private Video video;
        private Channel channel;

        VideoHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields before the listeners are set and before updateData uses
            // them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        void updateData(int pos) {
            // Stored so onClick and onLongClick report the video this row last showed, not the one
            // at a later position.
            video = videos.get(pos);
            channel = video.getChannel();
            tvTitle.setText(video.getTitle());
            // The total view count is shortened by Utilities.shortenLongNumber and inserted into
            // the video_views format string.
            tvNumberSeen.setText(String.format(activity.getString(R.string.video_views), Utilities.shortenLongNumber(video.getTotalView())));
            // Both branches set visibility because holders are recycled; without the GONE branch a
            // row with no channel name would keep a previous row's visible channel label.
            if (channel != null && !TextUtils.isEmpty(channel.getName())) {
                tvChannel.setVisibility(View.VISIBLE);
                tvChannel.setText(channel.getName());
            } else {
                tvChannel.setVisibility(View.GONE);
            }

            // The thumbnail is center-cropped to fill ivImage and cross-fades in when it loads.
            ImageManager.with().setTransformations(new CenterCrop()).setUrl(video.getImagePath()).setWithCrossFade(true).build().into(ivImage);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Before the listener runs, the video's channel gets an empty image url and the
                // default channel type; this changes the Video object held in the adapter's list,
                // not a copy.
                if (video.getChannel() != null) {
                    video.getChannel().setUrlImage("");
                    video.getChannel().setTypeChannel(Channel.TypeChanel.TYPE_DEFAULT.VALUE);
                }
                listener.onItemClicked(video);
            }
        }

        /**
         * Returns true, so the long press is consumed and no normal click follows it.
         */
        @Override
        public boolean onLongClick(View view) {
            if (listener != null) {
                listener.onItemLongClicked(video);
            }
            return true;
        }
    }

    public interface OnItemVideoClickListener {
        void onItemClicked(Video video);

        void onItemLongClicked(Video video);
    }
}
