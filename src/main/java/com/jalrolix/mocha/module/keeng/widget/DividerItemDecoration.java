/*
 * Reserves space under each qualifying row in getItemOffsets and paints the drawable into that
 * space in onDraw. Both methods use the same per-row check, so the rows that get a gap are the
 * rows that get a divider.
 */
package com.jalrolix.mocha.module.keeng.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable under the rows of a vertical list. By default the last row gets none; with
 * showLastDivider it gets one too.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "DividerItemDecoration";
    private final Drawable mDivider;
    private final boolean mShowLastDivider;

    public DividerItemDecoration(Context context, int resId) {
        this(context, resId, false);
    }

    public DividerItemDecoration(Context context, int resId, boolean showLastDivider) {
        // If this yields null, hasDivider rejects every row and onDraw returns at once, so no
        // space is reserved and nothing is drawn.
        mDivider = ContextCompat.getDrawable(context, resId);
        mShowLastDivider = showLastDivider;
    }

    /**
     * Decides for each row from its adapter position. A missing drawable or an unbound position
     * means no divider. Otherwise every row qualifies when showLastDivider is set, and only rows
     * before the last when it is not. Example: with 3 items and no flag, positions 0 and 1 qualify
     * and 2 does not.
     */
    private boolean hasDivider(View view, RecyclerView parent) {
        if (mDivider == null) return false;
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return false;
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return mShowLastDivider || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            // The gap is the drawable's intrinsic height, which is the same height onDraw paints.
            outRect.bottom = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) return;
        // The divider spans the list's width minus its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin, which is where the reserved bottom offset
            // begins.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
