/*
 * Makes neighbouring RecyclerView items overlap by giving every item a negative right offset of
 * widthItemOverlap pixels, so the next item is laid out that far over it. A value set through the
 * setter is used the next time offsets are requested.
 */
package com.jalrolix.mocha.module.tab_home.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverlapItemDecoration extends RecyclerView.ItemDecoration {
    private int widthItemOverlap = 0;

    public OverlapItemDecoration(int widthItemOverlap) {
        this.widthItemOverlap = widthItemOverlap;
    }

    public void setWidthItemOverlap(int widthItemOverlap) {
        this.widthItemOverlap = widthItemOverlap;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(0, 0, -widthItemOverlap, 0);
    }
}
