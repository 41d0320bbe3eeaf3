/*
 * Makes a linear list's smooth scrolls run at a pace the caller sets. smoothScrollToPosition
 * builds a LinearSmoothScroller whose per-pixel time is taken from mMillisecondsPerInch, so
 * setMillisecondsPerInch should be called before the scroll it is meant to affect.
 */
package com.jalrolix.mocha.module.tab_home.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager whose smooth scroll speed can be set, in milliseconds per inch (the
 * default of RecyclerView is 25).
 */
public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "SpeedyLinearLayoutManager";
    /**
     * Larger values scroll slower, because each inch of travel is given more time.
     */
    private float mMillisecondsPerInch = 25f;

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setMillisecondsPerInch(float millisecondsPerInch) {
        mMillisecondsPerInch = millisecondsPerInch;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The time per pixel is milliseconds per inch divided by the screen's dots per
                // inch. For example, 25 ms at 400 dpi gives 0.0625 ms a pixel, and 100 ms at the
                // same density gives 0.25 ms.
                return mMillisecondsPerInch / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
