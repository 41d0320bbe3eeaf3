/*
 * Lists a movie's episodes in a recycler, showing at most limit rows (28 by default) of the stored
 * videos. Each row shows the chapter and uses a pressed-style background when its video is marked
 * as playing. A tap sends the row's Video to the listener that was set when the holder was
 * created.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.model.tab_video.Video;

import java.util.ArrayList;

public class MovieDetailAdapter extends RecyclerView.Adapter {
    public static final int LIMIT_DEFAULT = 28;
    private LayoutInflater layoutInflater;
    private ArrayList<Video> videos = new ArrayList<>();
    private OnItemMovieListener onItemMovieListener;
    private int limit = LIMIT_DEFAULT;

    MovieDetailAdapter(BaseSlidingFragmentActivity activity) {
        layoutInflater = LayoutInflater.from(activity);
    }

    public void setOnItemMovieListener(OnItemMovieListener onItemMovieListener) {
        this.onItemMovieListener = onItemMovieListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is copied into each holder when it is built, so a later
        // setOnItemMovieListener call does not reach holders that already exist.
        return new MovieHolder(layoutInflater, parent, onItemMovieListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MovieHolder) {
            ((MovieHolder) holder).bindData(videos.get(position), position);
        }
    }

    /**
     * A null list is treated as empty. The elements are copied into the adapter's own list, so
     * later changes to the caller's list do not show until the next update.
     */
    public void updateData(ArrayList<Video> videos) {
        if(videos == null) {
            videos = new ArrayList<>();
        }
        if(this.videos == null) {
            this.videos = new ArrayList<>();
        }
        this.videos.clear();
        this.videos.addAll(videos);
        notifyDataSetChanged();
    }

    /**
     * Refreshes the whole list so the new row count takes effect straight away.
     */
    public void setLimit(int limit) {
        this.limit = limit;
        notifyDataSetChanged();
    }

    public int getLimit() {
        return limit;
    }

    @Override
    public int getItemCount() {
        // Rows are capped by the limit; 40 videos with a limit of 28 show 28 rows, while 10 videos
        // show 10.
        return Math.min(limit, videos.size());
    }

    public static class MovieHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        private OnItemMovieListener onItemMovieListener;
        private Video currentVideo;

        MovieHolder(LayoutInflater inflater, ViewGroup parent, OnItemMovieListener onItemMovieListener) {
            super(inflater.inflate(R.layout.item_movie_detail, parent, false));
            ButterKnife.bind(this, itemView);
            this.onItemMovieListener = onItemMovieListener;
            itemView.setOnClickListener(this);
        }

        @SuppressLint("SetTextI18n")
        public void bindData(Video video, int position) {
            currentVideo = video;

            tvTitle.setText(currentVideo.getChapter());
            // Both branches set a background, so a recycled row does not keep the previous row's
            // highlight.
            if(currentVideo.isPlaying()) {
                tvTitle.setBackgroundResource(R.drawable.xml_background_episode_press);
            } else {
                tvTitle.setBackgroundResource(R.drawable.xml_background_episode);
            }
        }

        @Override
        public void onClick(View view) {
            // A tap before the first bind, or on a holder built with no listener, is ignored.
            if(onItemMovieListener != null && currentVideo != null) {
                onItemMovieListener.onClicked(currentVideo);
            }
        }

        public interface OnItemMovieListener {
            void onClicked(Video video);
        }
    }

    /**
     * The adapter's setter accepts this subtype, so a caller must implement this interface rather
     * than only the holder's.
     */
    interface OnItemMovieListener extends MovieHolder.OnItemMovieListener {
    }
}
