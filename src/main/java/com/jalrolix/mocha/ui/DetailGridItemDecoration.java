/*
 * Item offsets for a grid list, optionally skipping leading header items. Items before headerNum,
 * and items with no adapter position, get zero offsets. Every other item's column is position %
 * spanCount, and each column receives a share of the spacing so that all gaps are equal.
 */
package com.jalrolix.mocha.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DetailGridItemDecoration extends RecyclerView.ItemDecoration {

    private int headerNum = 0;

    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public DetailGridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public DetailGridItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The NO_POSITION value of -1 also ends up negative, so such items get zero offsets.
        int position = parent.getChildAdapterPosition(view) - headerNum;
        if (position >= 0) {
            int column = position % spanCount;

            if (includeEdge) {
                if (position < spanCount)
                    outRect.top = spacing;

                // With spanCount 3 and spacing 30, the left/right pairs are 30/10, 20/20 and
                // 10/30. That gives 30 at both outer edges and 10+20=30 between columns.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                outRect.bottom = spacing;
            } else {
                // With spanCount 3 and spacing 30, the left/right pairs are 0/20, 10/10 and 20/0.
                // The outer edges stay flush and each gap between columns is 30.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Only rows after the first get top spacing, so the first row sits against the top
                // edge.
                if (position >= spanCount)
                    outRect.top = spacing;
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
