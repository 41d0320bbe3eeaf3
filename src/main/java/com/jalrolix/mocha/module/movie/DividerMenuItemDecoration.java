/*
 * A RecyclerView decoration that draws divider drawables between menu rows (vertical list) or
 * after each column (horizontal list). The orientation, validated in setOrientation, picks both
 * the drawing path in onDrawOver and whether getItemOffsets reserves space.
 */
package com.jalrolix.mocha.module.movie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;

public class DividerMenuItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds the divider drawable. It is the movie-tab divider when isForTab is true, and the
     * regular menu divider otherwise.
     */
    private Drawable mDivider;

    public static final int HORIZONTAL_LIST = 0;

    public static final int VERTICAL_LIST = 1;

    private int mOrientation;

    private boolean isMovie;

    public DividerMenuItemDecoration(Context context, int orientation) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.menu_recycler_divider);
        // Goes through setOrientation, so any value other than 0 or 1 throws
        // IllegalArgumentException from the constructor.
        setOrientation(orientation);
    }

    public DividerMenuItemDecoration(Context context, int orientation, boolean isForTab) {
        if (isForTab) {
            mDivider = ContextCompat.getDrawable(context, R.drawable.bg_divider_menu_movie);
        } else {
            mDivider = ContextCompat.getDrawable(context, R.drawable.menu_recycler_divider);
        }
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException(
                    "invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }

    }

    /**
     * Dividers span the padded width. With three children, only two dividers are drawn, below
     * child 0 and child 1.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        // no divider below the last child
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // Starts just below the child's bottom margin. getItemOffsets reserves no vertical
            // space, so the divider overlaps whatever lies beneath.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);

        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();

        // Unlike the vertical path, this draws a divider after every child, including the last.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved only for horizontal lists: each item gets extra right padding equal to
        // the drawable's intrinsic width.
        if (mOrientation != VERTICAL_LIST) {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
