/*
 * Shows related movies in a grid. Each Movie becomes a MovieDetailHolder with its poster shown,
 * sized by widthItem and wired to the OnClickContentMovie listener; any other object gets an empty
 * holder. Width and listener are read when a holder is created, so set both before the list lays
 * out.
 */
package com.jalrolix.mocha.module.movie.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.listeners.OnClickContentMovie;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.module.movie.viewholder.MovieDetailHolder;
import com.jalrolix.mocha.util.Log;

public class RelateAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {
    private static final int TYPE_GRID_MOVIE = 1;

    private OnClickContentMovie listener;
    /**
     * Stays 0 until setWidthItem is called, and holders built before that receive 0.
     */
    private int widthItem;

    public RelateAdapter(Activity activity) {
        super(activity);
    }

    public void setWidthItem(int widthItem) {
        this.widthItem = widthItem;
    }

    public void setListener(OnClickContentMovie listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof Movie) {
            return TYPE_GRID_MOVIE;
        } else {
            // Non-Movie items, including null, get -1 and become empty rows.
            return -1;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GRID_MOVIE) {
            return new MovieDetailHolder(layoutInflater.inflate(R.layout.holder_grid_relate_movie, parent, false), activity, listener, widthItem).setShowPoster(true);
        } else {
            return new BaseAdapter.EmptyHolder(layoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object object = getItem(position);
        Log.d(TAG, "onBindViewHolder position:" + position + ", item: " + object);
        // The raw item goes to the holder; this adapter does no per-field binding.
        holder.bindData(object, position);
    }
}
