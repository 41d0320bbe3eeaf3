/*
 * Adds even gaps around grid RecyclerView items by filling each child's offset rectangle from its
 * column. The first headerNum adapter positions are treated as headers and get zero offsets. The
 * remaining positions are renumbered from zero, so columns and the top row are counted after the
 * headers.
 */
package com.jalrolix.xgaming.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;

    private int spacing;

    private boolean includeEdge;

    private int headerNum = 0;
    protected boolean mShowHeaderDivider;
    protected boolean mShowFooterDivider;

    public GridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Subtracting headerNum makes the first grid item position 0. A view with no adapter
        // position (-1) also falls below zero and gets no offsets.
        int position = parent.getChildAdapterPosition(view) - headerNum;
        if (position >= 0) {
            // A spanCount of 0 throws ArithmeticException here.
            int column = position % spanCount;

            if (includeEdge) {
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                // With spanCount 3 and spacing 30, left/right come out as 30/10, 20/20 and 10/30.
                // Neighbouring sides sum to 30, and both outer edges get the full 30.
                outRect.left = spacing - column * spacing /spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, spanCount 3 and spacing 30 give 0/20, 10/10 and 20/0. Inner gaps
                // are exactly 30 and the outer sides get none.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // The first row gets no top offset, so the grid starts flush with the top and only
                // rows below it are spaced.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        } else {
            // header items get no offsets
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
