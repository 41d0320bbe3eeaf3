/*
 * Holds the top-level sections of a movie tab. Each MoviePagerModel's type picks a slider banner
 * (2), a content box (3 or 4) or a recent box (5), and each of these holds its own nested
 * RecyclerView. The adapter owns three RecycledViewPools and attaches one to each nested recycler
 * by section kind, so nested item views can be reused across sections of the same kind instead of
 * inflated again. The click listener goes into each holder at creation, and binding passes the
 * model to holder.bindData.
 */
package com.jalrolix.mocha.module.movie.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.movie.holder.BoxContentHolder;
import com.jalrolix.mocha.module.movie.holder.SlideBannerHolder;
import com.jalrolix.mocha.module.movie.listener.TabMovieListener;
import com.jalrolix.mocha.module.movie.model.MoviePagerModel;
import com.jalrolix.mocha.util.Log;

public class MoviePagerAdapter extends BaseAdapter<BaseAdapter.ViewHolder, MoviePagerModel> {

    /**
     * Shared only by slider sections (type 2).
     */
    private RecyclerView.RecycledViewPool recycledPoolHeader = new RecyclerView.RecycledViewPool();
    /**
     * Shared by both box types, 3 and 4, which use the same layout.
     */
    private RecyclerView.RecycledViewPool recycledPoolVertical = new RecyclerView.RecycledViewPool();
    /**
     * Shared by recent-box sections (type 5) only.
     */
    private RecyclerView.RecycledViewPool recycledPoolHorizontal = new RecyclerView.RecycledViewPool();
    private TabMovieListener.OnAdapterClick listener;

    public MoviePagerAdapter(Activity activity) {
        super(activity);
    }

    public void setListener(TabMovieListener.OnAdapterClick listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        MoviePagerModel object = getItem(position);
        // A null item maps to -1 and ends up as an EmptyHolder.
        if (object != null) {
            return object.getType();
        } else {
            return -1;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {//slider
            BaseAdapter.ViewHolder viewHolder = new SlideBannerHolder(layoutInflater.inflate(R.layout.holder_box_banner_tab_home, parent, false), activity, listener, false);
            // The pool is attached only when the holder exposes a nested recycler, so a layout
            // without one does not throw.
            if (((SlideBannerHolder) viewHolder).getRecycler() != null) {
                ((SlideBannerHolder) viewHolder).getRecycler().setRecycledViewPool(recycledPoolHeader);
            }
            return viewHolder;
        } else if (viewType == 3
                || viewType == 4) {//box
            // The viewType is passed through, so one holder class serves both box types 3 and 4.
            BaseAdapter.ViewHolder viewHolder = new BoxContentHolder(layoutInflater.inflate(R.layout.holder_box_content_tab_movie, parent, false), activity, listener, viewType);
            if (((BoxContentHolder) viewHolder).getRecycler() != null) {
                ((BoxContentHolder) viewHolder).getRecycler().setRecycledViewPool(recycledPoolVertical);
            }
            return viewHolder;
        } else if (viewType == 5) {
            BaseAdapter.ViewHolder viewHolder = new BoxContentHolder(layoutInflater.inflate(R.layout.holder_box_content_recent_tab_movie, parent, false), activity, listener, viewType);
            if (((BoxContentHolder) viewHolder).getRecycler() != null) {
                ((BoxContentHolder) viewHolder).getRecycler().setRecycledViewPool(recycledPoolHorizontal);
            }
            return viewHolder;
        } else {
            // Logs unmatched types, including -1 for null items, before falling back to an empty
            // row.
            Log.d(TAG, "onCreateViewHolder other viewType: " + viewType);
            return new BaseAdapter.EmptyHolder(layoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object object = getItem(position);
        Log.d(TAG, "onBindViewHolder position:" + position
                + ", item: " + object);
        holder.bindData(object, position);
        getItemViewType(position);
    }


}
