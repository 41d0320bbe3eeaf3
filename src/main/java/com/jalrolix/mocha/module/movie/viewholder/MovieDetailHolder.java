/*
 * Draws a single entry of a movie box and forwards taps. The optional views let one holder serve
 * several layouts: each listener is attached only if its view exists, and bindData fills only the
 * views present. setShowPoster and setCateIdSubTab return the holder so they can be chained after
 * construction, and setShowPoster must run before bindData to take effect. Taps pass the item
 * exactly as bound, which may be a MoviePagerModel wrapper rather than the Movie inside it.
 */
package com.jalrolix.mocha.module.movie.viewholder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.listeners.OnClickContentMovie;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.MovieWatched;
import com.jalrolix.mocha.module.movie.model.MoviePagerModel;
import com.jalrolix.mocha.util.Utilities;
import com.mytel.myid.R;

import butterknife.BindView;

/**
 * One movie of a movie box (large, grid, liked or watched layout). A tap on the movie, its like
 * icon or its option button goes to the listener with the bound item.
 */
public class MovieDetailHolder extends BaseAdapter.ViewHolder {
    @Nullable
    @BindView(R.id.layoutRoot)
    View layoutRoot;
    @Nullable
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @Nullable
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Nullable
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @Nullable
    @BindView(R.id.button_option)
    View buttonOption;
    @Nullable
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @Nullable
    @BindView(R.id.tv_duration)
    TextView tvDuration;

    private final Activity activity;
    private final OnClickContentMovie listener;
    private boolean showPoster;
    private String cateIdSubTab;
    /**
     * The raw bound item. It stays null until bindData, so taps before that are dropped by the
     * checks in the listeners.
     */
    private Object data;

    public MovieDetailHolder(View view, Activity activity, OnClickContentMovie listener) {
        super(view);
        this.activity = activity;
        this.listener = listener;
        if (layoutRoot != null) {
            layoutRoot.setOnClickListener(v -> {
                if (listener != null && data != null) listener.onClickMovieItem(data, getAdapterPosition());
            });
        }
        if (buttonOption != null) {
            buttonOption.setOnClickListener(v -> {
                if (listener != null && data != null) listener.onClickMoreMovieItem(data, getAdapterPosition());
            });
        }
        if (ivLike != null) {
            ivLike.setOnClickListener(v -> {
                if (listener != null && data != null) listener.onClickLikeMovieItem(data, getAdapterPosition());
            });
        }
    }

    /**
     * widthItem is the width of the row in pixels; 0 or less keeps the layout's own width.
     */
    public MovieDetailHolder(View view, Activity activity, OnClickContentMovie listener, int widthItem) {
        this(view, activity, listener);
        if (widthItem > 0) {
            // getLayoutParams() is null before the view is attached to a parent, and in that case
            // the width is left as it is.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = widthItem;
                itemView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * true shows the portrait poster, false the landscape image.
     */
    public MovieDetailHolder setShowPoster(boolean showPoster) {
        this.showPoster = showPoster;
        return this;
    }

    /**
     * The sub tab the row belongs to; rows of the liked list show the like icon.
     */
    public MovieDetailHolder setCateIdSubTab(String cateIdSubTab) {
        this.cateIdSubTab = cateIdSubTab;
        return this;
    }

    @Override
    public void bindData(Object item, int position) {
        data = item;
        // A MoviePagerModel is unwrapped to its single object; any other item is drawn directly.
        Object object = item instanceof MoviePagerModel ? ((MoviePagerModel) item).getObject() : item;
        if (object instanceof Movie) {
            Movie movie = (Movie) object;
            if (tvTitle != null) tvTitle.setText(movie.getName());
            if (ivCover != null) {
                // The poster is used only when showPoster is on and the poster path is not empty;
                // otherwise the image path is shown.
                String image = showPoster && Utilities.notEmpty(movie.getPosterPath()) ? movie.getPosterPath() : movie.getImagePath();
                ImageManager.showImage(image, ivCover);
            }
            // A duration of 95 minutes shows as 95'; zero or a negative value hides the label.
            if (tvDuration != null && movie.getDurationMinutes() > 0) {
                tvDuration.setVisibility(View.VISIBLE);
                tvDuration.setText(movie.getDurationMinutes() + "'");
            } else if (tvDuration != null) {
                tvDuration.setVisibility(View.GONE);
            }
            if (ivLike != null) {
                ivLike.setSelected(movie.isLike());
            }
        } else if (object instanceof MovieWatched) {
            // Watched entries set the title only.
            MovieWatched movieWatched = (MovieWatched) object;
            if (tvTitle != null) tvTitle.setText(movieWatched.getName());
        }
    }
}
