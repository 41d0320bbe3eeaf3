/*
 * Picks a row type for each item: a Video gives a movie card, the Integers -2 and -1 give square
 * spacers, and anything else gives the load-more footer, which asks for the next page when
 * attached. Each holder binds itself from the shared items list. Tapping a movie opens its detail
 * screen through the application's Utils, but only when the adapter was given a
 * BaseSlidingFragmentActivity.
 */
package com.jalrolix.mocha.ui.tabvideo.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV2;
import com.jalrolix.mocha.util.Utilities;
import com.mytel.myid.R;

import java.util.ArrayList;

/**
 * Grid of the movies of a channel. Integer items are rows without a movie: -2 a spacer at the
 * top, -1 a spacer at the bottom; any other non-video item is the load-more row.
 */
public class MovieAdapter extends BaseAdapterV2<Object, RecyclerView.LayoutManager, RecyclerView.ViewHolder> {
    private static final int TYPE_MOVIE = 0;
    private static final int TYPE_SPACE = 1;
    private static final int TYPE_LOAD_MORE = 2;

    public MovieAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position) {
        // For items [-2, video, video, 0], the types are 1, 0, 0, 2: Integer 0 is neither -2 nor
        // -1, so it becomes a load-more row.
        Object object = items.get(position);
        if (object instanceof Video) {
            return TYPE_MOVIE;
        } else if (Utilities.equals(object, Integer.valueOf(-2)) || Utilities.equals(object, Integer.valueOf(-1))) {
            return TYPE_SPACE;
        }
        return TYPE_LOAD_MORE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_MOVIE) {
            return new MovieHolder(layoutInflater.inflate(R.layout.item_movie, parent, false));
        } else if (viewType == TYPE_SPACE) {
            // The spacer side is the application's padding value in pixels; SpaceHolder does not
            // set a full span, so in a grid it fills a single cell.
            return new SpaceHolder(ApplicationController.self().getPadding());
        }
        // This is the holder that makes BaseAdapterV2 call onLoadMore when it is attached.
        return new LoadMoreHolder(activity, layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder built above extends BaseAdapterV2.ViewHolder, so each one binds itself from
        // items and position.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindData(items, position);
        }
    }

    /**
     * Inner so that the click handler can read the adapter's activity.
     */
    class MovieHolder extends ViewHolder {
        private final ImageView ivMovie;
        private final TextView tvTitle;
        private final TextView tvNumber;
        private Video video;

        MovieHolder(View itemView) {
            super(itemView);
            ivMovie = itemView.findViewById(R.id.iv_movie);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvNumber = itemView.findViewById(R.id.tv_number);
            itemView.setOnClickListener(v -> {
                // video is null until the first bind; with any other kind of activity a tap does
                // nothing.
                if (video != null && activity instanceof BaseSlidingFragmentActivity) {
                    ApplicationController.self().getApplicationComponent().providesUtils()
                            .openVideoDetail((BaseSlidingFragmentActivity) activity, video);
                }
            });
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            Object object = items.get(position);
            // Non-Video items return without touching the views.
            if (!(object instanceof Video)) return;
            video = (Video) object;
            tvTitle.setText(video.getTitle());
            tvNumber.setText(Utilities.shortenLongNumber(video.getTotalView()));
            // The thumbnail is center-cropped to fill ivMovie.
            ImageManager.with().setTransformations(new CenterCrop()).setUrl(video.getImagePath()).build().into(ivMovie);
        }
    }
}
