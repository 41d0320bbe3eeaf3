/*
 * Spaces the items of a RecyclerView grid evenly by giving each item left and right offsets from
 * its column, so every gap between columns adds up to spacing. With includeEdge the outer edges
 * and each item's bottom get spacing as well. Without it the outer edges get none and rows after
 * the first get top spacing. A chosen number of leading header items get zero offsets.
 */
package com.jalrolix.mocha.module.tab_home.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DetailGridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int headerNum = 0;

    public DetailGridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    // headerNum leading items are skipped and get no spacing
    public DetailGridItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Header items, and views with no adapter position (-1), come out negative here and get
        // zero offsets below.
        int position = parent.getChildAdapterPosition(view) - headerNum; // item position
        if (position >= 0){
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Example with spanCount 3 and spacing 30: columns 0 to 2 get left 30, 20, 10 and
                // right 10, 20, 30, so outer edges get 30 and each inner gap is 10+20 = 30.
                // Integer division can drop a pixel when spacing is not a multiple of spanCount.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                outRect.bottom = spacing; // item bottom

            } else {
                // Same example without edges: left 0, 10, 20 and right 20, 10, 0, so outer edges
                // get 0 and inner gaps stay 30.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)

                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }

    }
}
