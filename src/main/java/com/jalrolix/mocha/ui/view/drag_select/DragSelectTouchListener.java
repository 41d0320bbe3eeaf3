/*
 * Tracks a drag across RecyclerView rows. startDragSelection arms it and fixes the anchor row.
 * While armed, onInterceptTouchEvent claims the touch stream, and onTouchEvent moves the far end
 * to the row under the finger. notifySelectRangeChange then reports only the rows that changed
 * since the previous move. Lifting, cancelling or releasing a second finger disarms it until the
 * next start.
 */
package com.jalrolix.mocha.ui.view.drag_select;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch listener of a RecyclerView for selecting rows by dragging: once startDragSelection is
 * called (usually from a long press), moving the finger over the rows extends the selected range
 * from the start row to the row under the finger, and the listener is told which ranges joined or
 * left the selection.
 */
public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {
    private static final String TAG = DragSelectTouchListener.class.getSimpleName();

    private OnDragSelectListener mSelectListener;
    private boolean mIsActive;
    /**
     * mStart is the anchor row and mEnd the row last found under the finger; they may be in either
     * order.
     */
    private int mStart;
    private int mEnd;
    /**
     * The sorted range (low, high) last reported to the listener, against which each move is
     * compared.
     */
    private int mLastStart;
    private int mLastEnd;

    /**
     * Ranges (inclusive) that joined (isSelected true) or left the dragged selection.
     */
    public interface OnDragSelectListener {
        void onSelectChange(int start, int end, boolean isSelected);
    }

    /**
     * Also told when a drag selection starts and ends.
     */
    public interface OnAdvancedDragSelectListener extends OnDragSelectListener {
        void onSelectionStarted(int start);

        void onSelectionFinished(int end);
    }

    public DragSelectTouchListener withSelectListener(OnDragSelectListener selectListener) {
        mSelectListener = selectListener;
        return this;
    }

    /**
     * Starts selecting from the row at position.
     */
    public void startDragSelection(int position) {
        // A position the caller could not resolve starts nothing and leaves any earlier state as
        // it was.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // All four bounds start on the one row, so the first move reports only rows beyond it.
        mIsActive = true;
        mStart = position;
        mEnd = position;
        mLastStart = position;
        mLastEnd = position;
        if (mSelectListener instanceof OnAdvancedDragSelectListener) {
            ((OnAdvancedDragSelectListener) mSelectListener).onSelectionStarted(position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // When inactive, or when the list has no adapter or no rows, the touch passes on to normal
        // list handling.
        if (!mIsActive || rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) {
            return false;
        }
        int action = e.getActionMasked();
        // Returning true for every other action while active sends the following events to
        // onTouchEvent instead of letting the list scroll.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            reset();
            return false;
        }
        return true;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!mIsActive) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Between rows or outside the list no child is found, so the end stays where it
                // was rather than jumping.
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                int position = child == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(child);
                // Moves within the same row report nothing.
                if (position != RecyclerView.NO_POSITION && position != mEnd) {
                    mEnd = position;
                    notifySelectRangeChange();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                reset();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void notifySelectRangeChange() {
        // Without a listener the last range is not updated either, so a listener set during a drag
        // gets the whole difference from the anchor on the next move.
        if (mSelectListener == null) {
            return;
        }
        // Example: anchor 5 and last range 5..8, then the finger reaches row 3, giving the new
        // range 3..5. The low end moved down, so rows 3..4 join. The high end moved down from 8 to
        // 5, so rows 6..8 leave.
        int newStart = Math.min(mStart, mEnd);
        int newEnd = Math.max(mStart, mEnd);
        if (newStart > mLastStart) {
            mSelectListener.onSelectChange(mLastStart, newStart - 1, false);
        } else if (newStart < mLastStart) {
            mSelectListener.onSelectChange(newStart, mLastStart - 1, true);
        }
        if (newEnd > mLastEnd) {
            mSelectListener.onSelectChange(mLastEnd + 1, newEnd, true);
        } else if (newEnd < mLastEnd) {
            mSelectListener.onSelectChange(newEnd + 1, mLastEnd, false);
        }
        mLastStart = newStart;
        mLastEnd = newEnd;
    }

    /**
     * Both onInterceptTouchEvent and onTouchEvent can see the same UP. The mIsActive guard makes
     * onSelectionFinished fire once per drag.
     */
    private void reset() {
        if (mIsActive && mSelectListener instanceof OnAdvancedDragSelectListener) {
            ((OnAdvancedDragSelectListener) mSelectListener).onSelectionFinished(mEnd);
        }
        mIsActive = false;
    }
}
