package com.jalrolix.mocha.module.keeng.widget;

/**
 * Even spacing around the cells of the hot video grid.
 */
public class VideoHotDecoration extends GridSpacingItemDecoration {
    private static final String TAG = "VideoHotDecoration";

    public VideoHotDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
