/*
 * Fills a search row for a Movie with its name, subtitle and narrative badges, duration, view
 * count and poster. The duration block runs first and records whether it showed anything. The
 * view-count block then uses that flag to decide whether to put a dot before the count, so the two
 * appear as one separated line. Taps reach onClickMoviesItem only when the listener implements
 * OnClickBoxMovies and a Movie has been bound.
 */
package com.jalrolix.mocha.module.search.holder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.util.Utilities;

public class MoviesDetailHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.layout_root)
    View viewRoot;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_narrative)
    TextView tvNarrative;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    private Movie data;
    private SearchAllListener.OnAdapterClick listener;


    public MoviesDetailHolder(View view, Activity activity, SearchAllListener.OnAdapterClick listener, int typeView) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bindData(Object item, int pos) {
        if (item instanceof Movie) {
            data = (Movie) item;
            if (tvTitle != null) tvTitle.setText(data.getName());
            if (tvSubtitle != null) tvSubtitle.setVisibility(data.isSubtitleFilm() ? View.VISIBLE : View.GONE);
            if (tvNarrative != null) tvNarrative.setVisibility(data.isNarrativeFilm() ? View.VISIBLE : View.GONE);
            // Set by the duration step and read by the view-count step, so the two steps must stay
            // in this order.
            boolean hadDuration = false;
            // A zero or negative duration hides tvDuration.
            if (tvDuration != null && data.getDurationMinutes() > 0) {
                hadDuration = true;
                tvDuration.setVisibility(View.VISIBLE);
                // The minute count fills the format argument of total_duration_minutes, e.g. 95
                // for a 95-minute film.
                String title = tvDuration.getResources().getString(R.string.total_duration_minutes, data.getDurationMinutes());
                tvDuration.setText(title);
            } else if (tvDuration != null) {
                tvDuration.setVisibility(View.GONE);
            }
            // The view count is shown only when it is positive; otherwise the view is
            // hidden.
            if (tvView != null && data.getIsView() > 0) {
                tvView.setVisibility(View.VISIBLE);
                // A count of 1 uses the R.string.view format and 2 or more uses
                // R.string.video_views; either way the number is first formatted by
                // Utilities.getTotalView.
                String title = String.format(data.getIsView() <= 1 ?
                        tvView.getContext().getString(R.string.view) : tvView.getContext().getString(R.string.video_views), Utilities.getTotalView(data.getIsView()));
                tvView.setText(title);
                // With no duration shown, null clears any dot left on a recycled row from an
                // earlier movie.
                Drawable drawLeft = hadDuration ? tvView.getContext().getResources().getDrawable(R.drawable.ic_dot) : null;
                tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawLeft, null, null, null);
            } else if (tvView != null) {
                tvView.setVisibility(View.GONE);
            }
            // The poster is loaded through the keeng module's ImageBusiness, not the search
            // module's class of the same name that the other holders use.
            ImageBusiness.setPosterMovie(data.getPosterPath(), ivCover);
        }
    }

    @OnClick(R.id.layout_root)
    public void onClickItem() {
        // data stays null until a Movie has been bound, so taps before that are ignored.
        if (listener instanceof SearchAllListener.OnClickBoxMovies && data != null)
            ((SearchAllListener.OnClickBoxMovies) listener).onClickMoviesItem(data);
    }
}
