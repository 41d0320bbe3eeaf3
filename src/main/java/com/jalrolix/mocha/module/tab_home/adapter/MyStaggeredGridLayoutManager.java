package com.jalrolix.mocha.module.tab_home.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalrolix.mocha.util.Log;

/**
 * Staggered grid of the home tab. The grid's rows change while inner carousels are still laying
 * out; RecyclerView can then find its positions out of step and throw, so such a layout pass is
 * skipped and the next one draws the grid.
 */
public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    private static final String TAG = "MyStaggeredGridLayoutManager";

    public MyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, e);
        }
    }
}
