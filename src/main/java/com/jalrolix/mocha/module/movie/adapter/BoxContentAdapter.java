/*
 * Shows a mixed list of pager models, watched movies and plain movies in one RecyclerView.
 * getItemViewType turns each item's class into a numeric type, onCreateViewHolder turns that type
 * into a layout and holder, and onBindViewHolder hands the raw item to the holder's bindData. The
 * click listener is passed into each holder when it is built, so call setListener before the list
 * first lays out; holders built earlier keep the value the field held at that time.
 */
package com.jalrolix.mocha.module.movie.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.MovieWatched;
import com.jalrolix.mocha.module.movie.holder.HorizontalRecyclerHolder;
import com.jalrolix.mocha.module.movie.listener.TabMovieListener;
import com.jalrolix.mocha.module.movie.model.MoviePagerModel;
import com.jalrolix.mocha.module.movie.viewholder.MovieDetailHolder;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.util.Log;

public class BoxContentAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {

    /**
     * Shared with every holder at creation; a later setListener does not reach holders that
     * already exist.
     */
    private TabMovieListener.OnAdapterClick listener;

    public BoxContentAdapter(Activity activity) {
        super(activity);
    }

    public void setListener(TabMovieListener.OnAdapterClick listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof MoviePagerModel) {
            MoviePagerModel tabHomeModel = (MoviePagerModel) object;
            // The stored type is returned unchanged, so only values 6, 7, 8 or 9 get a real
            // holder; for example, a model of type 7 gets the horizontal recycler holder, and type
            // 3 falls through to EmptyHolder.
            return tabHomeModel.getType();
        } else if (object instanceof MovieWatched) {
            return 9;
        } else if (object instanceof Movie) {
            return 6;
        } else {
            return -1;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 7) {
            BaseAdapter.ViewHolder viewHolder = new HorizontalRecyclerHolder(layoutInflater.inflate(R.layout.holder_recycler_view, parent, false), activity, listener);
            return viewHolder;
        } else if (viewType == 6) {
            return new MovieDetailHolder(layoutInflater.inflate(R.layout.holder_large_movie, parent, false), activity, listener).setShowPoster(false);
        } else if (viewType == 8) {
            return new MovieDetailHolder(layoutInflater.inflate(R.layout.holder_grid_movie, parent, false), activity, listener).setShowPoster(true);
        } else if (viewType == 9) {
            // Unlike the other movie holders, this one gets a fixed width from TabHomeUtils.
            return new MovieDetailHolder(layoutInflater.inflate(R.layout.holder_grid_movie_watched, parent, false), activity, listener, TabHomeUtils.getWidthMovieWatched()).setShowPoster(false);
        } else {
            // Any unmatched type, including -1 for unknown item classes, gets an EmptyHolder, so
            // an unexpected item adds an empty row and does not throw.
            return new BaseAdapter.EmptyHolder(layoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object object = getItem(position);
        Log.d(TAG, "onBindViewHolder position:" + position
                + ", item: " + object);
        holder.bindData(object, position);
    }
}
