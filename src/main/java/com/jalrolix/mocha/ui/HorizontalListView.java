/*
 * Lays out every adapter row as a child in one horizontal line and tracks a scroll offset by hand,
 * moving the children by laying them out again rather than by scrolling the view. A data change
 * sets a flag, and the next measure or layout pass then rebuilds all children from the adapter. A
 * drag changes the offset directly. Flings and programmatic scrolls run an OverScroller whose
 * position is read in onLayout, and each frame asks for another layout until the scroller
 * finishes. Touches reach the children first and then a gesture detector, which turns taps and
 * long presses into item callbacks.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

/**
 * Adapter view that shows its rows side by side and scrolls horizontally (the strip of chosen
 * contacts). Taps and long presses on a row go to the item click listeners. Every row is kept as
 * a child, so it suits short lists.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private static final String TAG = HorizontalListView.class.getSimpleName();

    private ListAdapter mAdapter;
    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;
    /**
     * Content offset in pixels: 0 puts the first row at the left padding, and clamp keeps it
     * between 0 and mContentWidth minus the view width.
     */
    private int mScrollX;
    /**
     * Padding plus the summed row widths, recomputed on each layout; with left and right padding
     * of 8 and three rows 100 wide it is 316.
     */
    private int mContentWidth;
    /**
     * Starts true so the first measure pass builds the children.
     */
    private boolean mDataChanged = true;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Both callbacks only flag a rebuild; the children are replaced on the next measure or
            // layout pass.
            mDataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            mDataChanged = true;
            requestLayout();
            invalidate();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, new GestureListener());
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // The old adapter is unregistered so its changes no longer rebuild this view.
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        mDataChanged = true;
        mScrollX = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        // Child index equals adapter position because every row is a child; the child's left edge
        // plus mScrollX gives the row's content position, including the left padding.
        if (position >= 0 && position < getChildCount()) {
            scrollToX(getChildAt(position).getLeft() + mScrollX);
        }
    }

    /**
     * Scrolls to the last row.
     */
    public void setSelectionEnd() {
        // Posted, so the target is computed from mContentWidth and getWidth when the message runs
        // rather than at the call.
        post(() -> scrollToX(mContentWidth - getWidth()));
    }

    private void scrollToX(int x) {
        // Stops any running fling or scroll so the new one starts from the current offset.
        mScroller.forceFinished(true);
        // The distance runs to the clamped target, so a request past either end stops at that end.
        mScroller.startScroll(mScrollX, 0, clamp(x) - mScrollX, 0);
        postInvalidateOnAnimation();
    }

    private int clamp(int x) {
        // Example: content 316 and width 200 allow 0 to 116, so 150 becomes 116 and -5 becomes 0;
        // when the content is narrower than the view, the only value is 0.
        return Math.max(0, Math.min(x, Math.max(0, mContentWidth - getWidth())));
    }

    private void rebuildChildren() {
        removeAllViewsInLayout();
        if (mAdapter == null) {
            return;
        }
        // Each row gets a fresh view with no convert view, so nothing is recycled; rows without
        // params get wrap-content width and match-parent height.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View child = mAdapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            // Added without requesting another layout, because this runs inside a measure or
            // layout pass.
            addViewInLayout(child, -1, params, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mDataChanged) {
            rebuildChildren();
            mDataChanged = false;
        }
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured to its natural width. Its height is capped at the height left
            // after padding, unless the parent sets no height limit; layout params are not read
            // here.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                            ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                            : MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // Without an exact height, the view is as tall as its tallest row plus padding, and it
        // keeps the width from super.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight + getPaddingTop() + getPaddingBottom());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mDataChanged) {
            rebuildChildren();
            mDataChanged = false;
            // The new children have not been measured yet, so they are measured against the
            // current bounds before being placed.
            measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
        }
        // Takes the scroller's next position during a fling or a programmatic scroll.
        if (mScroller.computeScrollOffset()) {
            mScrollX = clamp(mScroller.getCurrX());
        }
        int x = getPaddingLeft() - mScrollX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childTop = getPaddingTop();
            child.layout(x, childTop, x + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Adding mScrollX cancels the shift and leaves padding plus row widths; the offset is
        // clamped again because the content may have shrunk.
        mContentWidth = x + mScrollX + getPaddingRight();
        mScrollX = clamp(mScrollX);
        if (!mScroller.isFinished()) {
            // While the scroller runs, another layout is requested on the next animation frame to
            // advance the motion.
            postOnAnimation(this::requestLayout);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Triggers the layout that reads the scroller, since the rows are moved by layout and
            // not by the view's own scroll.
            requestLayout();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get the event first; the detector still sees every event, so a drag that starts
        // on a row still scrolls.
        boolean handled = super.dispatchTouchEvent(ev);
        handled |= mGestureDetector.onTouchEvent(ev);
        return handled;
    }

    private int childIndexAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // A touch stops a running fling; returning true keeps the gesture stream coming.
            mScroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Stops a parent from taking over the horizontal drag.
            getParent().requestDisallowInterceptTouchEvent(true);
            // distanceX is positive when the finger moves left, which moves the content toward
            // later rows.
            mScrollX = clamp(mScrollX + (int) distanceX);
            requestLayout();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Velocity is negated because a leftward fling has negative velocity but must increase
            // the offset; the range is 0 to the last scroll position.
            mScroller.fling(mScrollX, 0, (int) -velocityX, 0, 0, Math.max(0, mContentWidth - getWidth()), 0, 0);
            requestLayout();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The event and the child bounds share this view's coordinates, so the tap maps to the
            // row under it; -1 (over padding) skips the callback.
            int index = childIndexAt(e.getX(), e.getY());
            if (index >= 0 && getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(HorizontalListView.this, getChildAt(index), index,
                        mAdapter.getItemId(index));
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            int index = childIndexAt(e.getX(), e.getY());
            if (index >= 0 && getOnItemLongClickListener() != null) {
                getOnItemLongClickListener().onItemLongClick(HorizontalListView.this, getChildAt(index), index,
                        mAdapter.getItemId(index));
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any non-null params are accepted as given.
        return p != null;
    }
}
