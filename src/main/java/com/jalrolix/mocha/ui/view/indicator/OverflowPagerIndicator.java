/*
 * Draws a row of page dots. attachToRecyclerView registers an adapter observer that keeps
 * mPageCount equal to the item count. onPageSelected, fed by a snap helper, moves mCurrentPage.
 * onDraw shows a window of at most MAX_DOTS pages placed around the current page. A count change
 * asks for a new layout, because the measured width depends on how many dots show.
 */
package com.jalrolix.mocha.ui.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Dots under a paged RecyclerView (a banner), one per page. With many pages only MAX_DOTS dots
 * show and the row slides with the current page; the dots at the ends of such a row are smaller to
 * show that more pages follow.
 */
public class OverflowPagerIndicator extends View {
    private static final String TAG = OverflowPagerIndicator.class.getSimpleName();
    private static final int MAX_DOTS = 9;
    private static final int COLOR_SELECTED = Color.WHITE;
    private static final int COLOR_NORMAL = Color.parseColor("#80FFFFFF");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDotRadius;
    private final float mDotSpacing;
    private RecyclerView mRecyclerView;
    private int mPageCount;
    private int mCurrentPage;

    /**
     * Only changes that can alter the item count are observed; each one recounts from the adapter.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updatePageCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updatePageCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updatePageCount();
        }
    };

    public OverflowPagerIndicator(Context context) {
        this(context, null);
    }

    public OverflowPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverflowPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Radius 3 dp and gap 6 dp in pixels; at density 2 that is 6 px and 12 px.
        mDotRadius = 3 * density;
        mDotSpacing = 6 * density;
    }

    /**
     * Takes the page count from the list's adapter and follows its changes.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // The observer is removed from the old list's adapter so that a replaced list no longer
        // updates this view. The catch covers an adapter the observer was never registered with,
        // such as one set on the list after attaching.
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            try {
                mRecyclerView.getAdapter().unregisterAdapterDataObserver(mObserver);
            } catch (IllegalStateException e) {
                // was not registered
            }
        }
        mRecyclerView = recyclerView;
        // A list without an adapter is not observed, so its count stays 0 until a later attach or
        // a recount in onPageSelected.
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().registerAdapterDataObserver(mObserver);
        }
        updatePageCount();
    }

    private void updatePageCount() {
        // The current page is clamped into the new count. For example, 5 pages dropping to 3 moves
        // page 4 to page 2, and an empty list gives page 0. invalidate runs even when the count is
        // unchanged.
        int count = mRecyclerView == null || mRecyclerView.getAdapter() == null ? 0 : mRecyclerView.getAdapter().getItemCount();
        if (count != mPageCount) {
            mPageCount = count;
            if (mCurrentPage >= count) {
                mCurrentPage = Math.max(0, count - 1);
            }
            requestLayout();
        }
        invalidate();
    }

    /**
     * Marks the page as the current one.
     */
    public void onPageSelected(int position) {
        if (position < 0) {
            return;
        }
        // Recounts when the adapter's count differs from the stored one, for changes the observer
        // did not see.
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null
                && mRecyclerView.getAdapter().getItemCount() != mPageCount) {
            updatePageCount();
        }
        // A position past the end is drawn as the last page.
        mCurrentPage = mPageCount == 0 ? 0 : Math.min(position, mPageCount - 1);
        invalidate();
    }

    private int visibleDots() {
        return Math.min(mPageCount, MAX_DOTS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dots = visibleDots();
        // The +1 covers the fraction the int cast drops. With 9 dots, radius 6 px and gap 12 px,
        // the content is 9*12 + 8*12 = 204 px, plus padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + dots * 2 * mDotRadius + Math.max(0, dots - 1) * mDotSpacing + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mDotRadius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Window example with 20 pages and 9 dots: current page 10 gives first page 6 (pages
        // 6..14), page 2 gives 0, and page 18 gives 11, so the window ends on page 19.
        int dots = visibleDots();
        // One dot or none is not drawn, though onMeasure still reserves one dot's size for a
        // single page.
        if (dots <= 1) {
            return;
        }
        // first page shown in the window of dots, kept so that the current page stays inside it
        int first = Math.max(0, Math.min(mCurrentPage - dots / 2, mPageCount - dots));
        float step = 2 * mDotRadius + mDotSpacing;
        float total = dots * 2 * mDotRadius + (dots - 1) * mDotSpacing;
        // left is the centre of the first dot: the row of width total is centred in the padded
        // area, then shifted right by one radius.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f + mDotRadius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < dots; i++) {
            int page = first + i;
            float radius = mDotRadius;
            // An end dot shrinks to 60% only when more pages lie beyond it on that side. In the
            // window 6..14 of 20 pages both ends shrink; in 0..8 only the right one does.
            boolean edge = (i == 0 && first > 0) || (i == dots - 1 && page < mPageCount - 1);
            if (edge) {
                radius = mDotRadius * 0.6f;
            }
            mPaint.setColor(page == mCurrentPage ? COLOR_SELECTED : COLOR_NORMAL);
            canvas.drawCircle(left + i * step, cy, radius, mPaint);
        }
    }
}
