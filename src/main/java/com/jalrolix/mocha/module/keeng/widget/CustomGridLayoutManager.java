/*
 * Runs the grid's normal layout pass, but catches an IndexOutOfBoundsException from it, logs it
 * and leaves that pass unfinished. Predictive item animations are turned off.
 */
package com.jalrolix.mocha.module.keeng.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.util.Log;

/**
 * GridLayoutManager that logs and drops a layout pass hit by RecyclerView's "inconsistency
 * detected" error instead of crashing.
 */
public class CustomGridLayoutManager extends GridLayoutManager {
    private static final String TAG = "CustomGridLayoutManager";

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Returning false stops RecyclerView from running the predictive pre-layout pass that it uses
     * to animate items appearing and disappearing.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
