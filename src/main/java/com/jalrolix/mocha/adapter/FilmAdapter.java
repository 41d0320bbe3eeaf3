/*
 * Shows movies in a recycler view on top of BaseAdapterV3. Each item becomes one of three row
 * kinds: a Movie entry, a spacer row for items equal to TYPE_SPACE, or a load-more row for
 * anything else. FilmHolder sizes each poster to a third of the usable screen width at a 2:3 ratio
 * and fills it from the Movie. A tap goes from the holder to the adapter and then to the optional
 * OnItemFilmListener.
 */
package com.jalrolix.mocha.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV3;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class FilmAdapter extends BaseAdapterV3 {

    public static final int TYPE_FILM = 0;
    public static final int TYPE_SPACE = 1;

    private OnItemFilmListener onItemFilmListener;

    public FilmAdapter(Activity activity) {
        super(activity);
    }

    public void setOnItemFilmListener(OnItemFilmListener onItemFilmListener) {
        this.onItemFilmListener = onItemFilmListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: items [Movie, 1, null] give 0, 1 and -2; -2 matches no case below and so
        // becomes a load-more row.
        Object object = items.get(position);
        if (object instanceof Movie) {
            return TYPE_FILM;
        } else if (Utilities.equals(object, TYPE_SPACE)) {
            return TYPE_SPACE;
        } else {
            return -2;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_FILM:
                return new FilmHolder(layoutInflater, parent);
            case TYPE_SPACE:
                // Spacer height is 1.5 times the app margin, truncated: a margin of 15 gives 22.
                return new SpaceHolder((int) (ApplicationController.self().getMargin() * 1.5f));
            default:
                return new LoadMoreHolder(layoutInflater, parent);
        }
    }

    static class FilmHolder extends ViewHolder {
        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.root_thumb)
        RelativeLayout rootThumb;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        Movie movie;

        FilmHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            super(layoutInflater.inflate(R.layout.item_film, parent, false));
            int margin = ApplicationController.self().getMargin();
            int padding = ApplicationController.self().getPadding();
            // Three posters share the screen width left after two margins and two paddings: 1080
            // pixels with margin 30 and padding 15 gives (1080 - 60 - 30) / 3 = 330 wide and 495
            // high.
            int width = (ApplicationController.self().getWidthPixels() - margin * 2 - padding * 2) / 3;
            ViewGroup.LayoutParams layoutParams = rootThumb.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (1.5f * width);
            rootThumb.setLayoutParams(layoutParams);
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            Object object = items.get(position);
            if (object instanceof Movie) {
                movie = (Movie) object;
                ImageManager.showImageNormalV2(movie.getPosterPath(), ivThumb, new CenterCrop(), ImageBusiness.getRoundedCornersTransformation());
                tvTitle.setText(movie.getName());
                // The label badge is shown only for non-empty label text and hidden otherwise, so
                // a recycled row drops its old label.
                if (Utilities.notEmpty(movie.getLabelTxt())) {
                    tvNumber.setText(movie.getLabelTxt());
                    tvNumber.setVisibility(View.VISIBLE);
                } else {
                    tvNumber.setVisibility(View.GONE);
                }
            } else {
                // Non-Movie items clear movie, so a tap does nothing.
                movie = null;
            }

        }

        @OnClick(R.id.root_item_movie_update_base)
        public void onViewClicked() {
            // baseAdapter comes from the parent holder class; taps are forwarded only from a
            // FilmAdapter and only while a Movie is bound.
            if (baseAdapter instanceof FilmAdapter && movie != null) {
                ((FilmAdapter) baseAdapter).onItemFilmClicked(movie);
            }
        }
    }

    /**
     * With no listener set, taps are dropped.
     */
    private void onItemFilmClicked(Movie movie) {
        if (onItemFilmListener != null) {
            onItemFilmListener.onItemFilmClicked(movie);
        }
    }

    public interface OnItemFilmListener {
        void onItemFilmClicked(Movie movie);
    }
}
