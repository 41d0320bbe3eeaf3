package com.jalrolix.mocha.ui.recyclerview.headerfooter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalrolix.mocha.util.Log;

/**
 * Staggered grid of the guest book lists (headers and footers of a
 * HeaderAndFooterRecyclerViewAdapter span all columns). A layout pass that fails on a stale
 * position after the data changed is logged instead of closing the screen.
 */
public class StrangerGridLayoutManager extends StaggeredGridLayoutManager {
    private static final String TAG = StrangerGridLayoutManager.class.getSimpleName();

    public StrangerGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "onLayoutChildren", e);
        }
    }
}
