/*
 * Sets horizontal margins for a row of cards. The first item gets marginSide on the left, the last
 * gets marginSide on the right, and the items in between are separated by marginBetween on their
 * right side.
 */
package com.jalrolix.mocha.module.tab_home.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SmartCardItemDecoration extends RecyclerView.ItemDecoration {
    int marginSide;
    int marginBetween;

    public SmartCardItemDecoration(int marginSide, int marginBetween) {
        this.marginSide = marginSide;
        this.marginBetween = marginBetween;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // A list with a single item takes only this branch, so its right offset is marginBetween,
        // not marginSide.
        if (position == 0) {
            outRect.left = marginSide;
            outRect.right = marginBetween;
        } else if (position == parent.getAdapter().getItemCount() -1) {
            outRect.right = marginSide;
        } else {
            outRect.right = marginBetween;
        }


    }
}
