/*
 * Lists Movie downloads with a single row layout. Each row holder receives the shared
 * ClickListener when it is created and gets its Movie through setElement on bind.
 */
package com.jalrolix.mocha.module.movie.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.module.movie.holder.MovieDownloadViewHolder;

public class MovieDownloadAdapter extends BaseAdapter<MovieDownloadViewHolder, Movie> {
    private ClickListener clickListener;

    public MovieDownloadAdapter(Activity activity) {
        super(activity);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MovieDownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_download_movie, parent, false);
        // The listener is passed at creation, so set it before the list first lays out.
        return new MovieDownloadViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(MovieDownloadViewHolder holder, int position) {
        Movie item = getItem(position);
        holder.setElement(item);
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one view type, so every row reuses the same holder kind.
        return 0;
    }

    /**
     * Each callback takes a row position, letting the host tell which row's menu, cancel, pause or
     * movie was tapped.
     */
    public interface ClickListener {
        void clickMenu(int position);

        void clickCancel(int position);

        void clickPause(int position);
        void clickMovie(int position);
    }
}
