/*
 * Adds spacing around RecyclerView grid items, computing each item's offsets from its adapter
 * position. Vertical grids split the gap across the columns so every inner gap has the same width,
 * and includeEdge decides whether the outer edges get spacing as well. The horizontal mode groups
 * items into pages of spanCount times numberItemRow and gives full spacing at page edges and half
 * spacing elsewhere.
 */
package com.jalrolix.mocha.module.keeng.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int orientation;
    private int numberItemRow;
    private int totalItemInPage;
    /**
     * Stays 0 here, so positions are plain adapter positions.
     */
    private int headerNum = 0;

    /**
     * Always vertical; totalItemInPage stays 0, and only the horizontal branch uses it.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.orientation = RecyclerView.VERTICAL;
    }

    /**
     * Page size is spanCount times numberItemRow; for example, 4 and 2 give 8 items per page.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int orientation, int numberItemRow) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.orientation = orientation;
        this.numberItemRow = numberItemRow;
        this.totalItemInPage = spanCount * numberItemRow;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerNum; // item position
        if (orientation == RecyclerView.VERTICAL) {
            // Negative positions, such as a view no longer bound to the adapter, get no offsets.
            if (position >= 0) {
                int column = position % spanCount; // item column
                if (includeEdge) {
                    // With spacing 12 and 3 columns, the left/right pairs are 12/4, 8/8 and 4/12,
                    // so each inner gap is 4+8=12 and both outer edges are 12.
                    outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                    outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                    if (position < spanCount) { // top edge
                        outRect.top = spacing;
                    }
                    outRect.bottom = spacing; // item bottom
                } else {
                    // With the same 12 and 3 columns, the pairs are 0/8, 4/4 and 8/0, so inner
                    // gaps are still 12 and outer edges are 0.
                    outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                    outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                    // Only rows after the first get top spacing, which separates rows without
                    // adding a gap above the grid.
                    if (position >= spanCount) {
                        outRect.top = spacing; // item top
                    }
                }
            } else {
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
            }
        } else {
            int column = position % spanCount; // item column
            int row = position / spanCount; // item row
            // With 8 items per page, position 10 is on page 1, whose first positions are 8 and 9
            // and whose last are 14 and 15.
            int currentPage = position / totalItemInPage; // current page

            if (includeEdge) {
                if (position == (currentPage * totalItemInPage) || position == (currentPage * totalItemInPage) + 1) {
                    outRect.left = spacing;
                    outRect.right = spacing / 2;
                } else if (position == ((currentPage + 1) * totalItemInPage) - 1 || position == ((currentPage + 1) * totalItemInPage) - 2) {
                    outRect.right = spacing;
                    outRect.left = spacing / 2;
                } else {
                    outRect.right = spacing / 2;
                    outRect.left = spacing / 2;
                }

                // Column here is position modulo spanCount; index 0 gets full top spacing, the
                // last index full bottom spacing, and the others half of each.
                if (column == 0) {
                    outRect.top = spacing; // item top
                    outRect.bottom = spacing / 2;
                } else if (column == spanCount - 1) {
                    outRect.bottom = spacing;
                    outRect.top = spacing / 2;
                } else {
                    outRect.bottom = spacing / 2;
                    outRect.top = spacing / 2;
                }
            } else {
                // Without edges, only half spacing on the left and right is set; top and bottom
                // are not assigned.
                outRect.right = spacing / 2;
                outRect.left = spacing / 2;
            }
        }
    }

}
