package com.jalrolix.mocha.module.keeng.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the album / playlist grid. When hasHeader is set the first row is the full-width
 * header: it gets no spacing and the grid cells count from the row after it.
 */
public class AlbumDetailGridItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "AlbumDetailGridItemDecoration";
    private final int mSpanCount;
    private final int mSpacing;
    private final boolean mHasHeader;

    public AlbumDetailGridItemDecoration(int spanCount, int spacing, boolean hasHeader) {
        mSpanCount = spanCount;
        mSpacing = spacing;
        mHasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        if (mHasHeader) {
            if (position == 0) return;
            position--;
        }
        int column = position % mSpanCount;
        outRect.left = mSpacing - column * mSpacing / mSpanCount;
        outRect.right = (column + 1) * mSpacing / mSpanCount;
        if (position < mSpanCount) outRect.top = mSpacing;
        outRect.bottom = mSpacing;
    }
}
