package com.jalrolix.mocha.ui.autoplay;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that stops with the target row in the middle of the list.
 */
public class CenterSmoothScroller extends LinearSmoothScroller {
    private static final String TAG = CenterSmoothScroller.class.getSimpleName();

    public CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
