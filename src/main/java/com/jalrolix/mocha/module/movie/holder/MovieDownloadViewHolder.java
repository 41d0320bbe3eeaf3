/*
 * Shows one downloaded or downloading movie as a list row and sends taps to the adapter's
 * ClickListener by adapter position. setElement stores the Movie and draws its name and poster,
 * then calls updateState, which sets the size text and chooses which of tick, stop button,
 * progress bar and overlay are visible. updateProgress only moves the bar, so a progress tick can
 * refresh the row without touching the rest. Both update methods do nothing until setElement has
 * been called once.
 */
package com.jalrolix.mocha.module.movie.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.module.movie.adapter.MovieDownloadAdapter;

/**
 * Row of the download list: poster, name, size and the state of the download (progress while
 * running, a stop button to cancel it, a tick when done).
 */
public class MovieDownloadViewHolder extends BaseAdapter.ViewHolder {
    private final ImageView imgPoster;
    private final ImageView imgStop;
    private final ImageView imgSuccess;
    private final ProgressBar progressBar;
    private final TextView tvName;
    private final TextView tvSize;
    private final View viewOver;
    private Movie movie;

    public MovieDownloadViewHolder(View view, final MovieDownloadAdapter.ClickListener clickListener) {
        super(view);
        imgPoster = view.findViewById(com.mytel.myid.R.id.imgPoster);
        imgStop = view.findViewById(com.mytel.myid.R.id.imgStop);
        imgSuccess = view.findViewById(com.mytel.myid.R.id.imgSuccess);
        progressBar = view.findViewById(com.mytel.myid.R.id.progressBar);
        tvName = view.findViewById(com.mytel.myid.R.id.tvName);
        tvSize = view.findViewById(com.mytel.myid.R.id.tvSize);
        viewOver = view.findViewById(com.mytel.myid.R.id.viewOver);
        // With a null listener the row shows data but taps do nothing. getAdapterPosition() can be
        // RecyclerView.NO_POSITION while the row is being removed, and that value is passed on as
        // it is.
        if (clickListener != null) {
            view.findViewById(com.mytel.myid.R.id.icMenu).setOnClickListener(v -> clickListener.clickMenu(getAdapterPosition()));
            imgStop.setOnClickListener(v -> clickListener.clickCancel(getAdapterPosition()));
            imgPoster.setOnClickListener(v -> {
                // A finished download opens the movie; anything else, including a tap before
                // setElement, goes to clickPause.
                if (movie != null && movie.isDownloadSuccess()) {
                    clickListener.clickMovie(getAdapterPosition());
                } else {
                    clickListener.clickPause(getAdapterPosition());
                }
            });
        }
    }

    public void setElement(Movie movie) {
        this.movie = movie;
        tvName.setText(movie.getName());
        ImageManager.showImage(movie.getPosterPath(), imgPoster);
        updateState();
    }

    public void updateProgress() {
        if (movie == null) return;
        progressBar.setProgress(movie.getProgress());
    }

    public void updateState() {
        if (movie == null) return;
        tvSize.setText(movie.getSize());
        boolean success = movie.isDownloadSuccess();
        // Traced cases: finished shows only the tick. Not finished but downloading shows stop, bar
        // and overlay. Neither shows bar and overlay with no stop button.
        boolean downloading = !success && movie.isDownloading();
        imgSuccess.setVisibility(success ? View.VISIBLE : View.GONE);
        imgStop.setVisibility(downloading ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(success ? View.GONE : View.VISIBLE);
        viewOver.setVisibility(success ? View.GONE : View.VISIBLE);
        updateProgress();
    }
}
