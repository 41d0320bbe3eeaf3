/*
 * Two-thumb range picker. Values lie in mAbsoluteMin..mAbsoluteMax and the selection in
 * mSelectedMin..mSelectedMax, and valueToX and xToValue map between a value and an x on a track
 * that is inset one thumb radius from each padded edge. ACTION_DOWN picks a thumb, then moveThumb
 * turns each touch x into a value and holds it against the other thumb, so min never passes max.
 * onDraw paints the track, the selected span, both thumbs and their numbers.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar with two thumbs that pick a range of whole numbers (for example an age range); the
 * values are drawn above the thumbs. The thumb nearest to the touch follows the finger and the two
 * thumbs cannot cross.
 */
public class RangeSeekBar extends View {
    private static final String TAG = RangeSeekBar.class.getSimpleName();
    private static final int COLOR_TRACK = Color.parseColor("#D6D6D6");
    private static final int COLOR_RANGE = Color.parseColor("#1E88E5");
    private static final int COLOR_TEXT = Color.parseColor("#424242");

    private int mAbsoluteMin = 0;
    private int mAbsoluteMax = 100;
    private int mSelectedMin = 0;
    private int mSelectedMax = 100;
    /**
     * Chosen on ACTION_DOWN and kept for the rest of the gesture.
     */
    private boolean mDraggingMin;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private final float mTrackHeight;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and converted to pixels once here.
        mThumbRadius = dp(10);
        mTrackHeight = dp(3);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                getResources().getDisplayMetrics()));
        mTextPaint.setColor(COLOR_TEXT);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mThumbPaint.setColor(COLOR_RANGE);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setRange(int min, int max) {
        mAbsoluteMin = min;
        // Max is kept above min, e.g. setRange(5, 5) gives 5..6, so the division in valueToX never
        // divides by zero.
        mAbsoluteMax = Math.max(min + 1, max);
        // Pulls the current selection into the new range.
        setSelectedValues(mSelectedMin, mSelectedMax);
    }

    public void setSelectedValues(int min, int max) {
        // Swapped arguments are ordered first, e.g. (30, 10) selects 10..30, and then each value
        // is clamped.
        mSelectedMin = clamp(Math.min(min, max));
        mSelectedMax = clamp(Math.max(min, max));
        invalidate();
    }

    public int getSelectedMinValue() {
        return mSelectedMin;
    }

    public int getSelectedMaxValue() {
        return mSelectedMax;
    }

    private int clamp(int value) {
        return Math.max(mAbsoluteMin, Math.min(mAbsoluteMax, value));
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private float valueToX(int value) {
        // Fraction of the range, e.g. value 25 in 0..100 gives 0.25, a quarter of the way along
        // the track.
        float ratio = (float) (value - mAbsoluteMin) / (mAbsoluteMax - mAbsoluteMin);
        return trackLeft() + ratio * (trackRight() - trackLeft());
    }

    private int xToValue(float x) {
        float width = trackRight() - trackLeft();
        // A track of zero or negative width, for example before layout, maps every x to the
        // minimum.
        if (width <= 0) {
            return mAbsoluteMin;
        }
        // A touch beyond either end counts as that end; rounding snaps to whole numbers, e.g.
        // ratio 0.333 in 0..100 gives 33.
        float ratio = Math.max(0f, Math.min(1f, (x - trackLeft()) / width));
        return Math.round(mAbsoluteMin + ratio * (mAbsoluteMax - mAbsoluteMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is two thumb radii plus one line of text plus 8 dp plus padding; the width comes
        // from the parent's spec.
        int height = (int) (getPaddingTop() + getPaddingBottom() + mThumbRadius * 2 + mTextPaint.getTextSize() + dp(8));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track's centre line lies one thumb radius above the bottom padding, so the thumbs
        // fit below it.
        float cy = getHeight() - getPaddingBottom() - mThumbRadius;
        float minX = valueToX(mSelectedMin);
        float maxX = valueToX(mSelectedMax);
        mTrackPaint.setColor(COLOR_TRACK);
        canvas.drawRect(trackLeft(), cy - mTrackHeight / 2, trackRight(), cy + mTrackHeight / 2, mTrackPaint);
        mTrackPaint.setColor(COLOR_RANGE);
        canvas.drawRect(minX, cy - mTrackHeight / 2, maxX, cy + mTrackHeight / 2, mTrackPaint);
        canvas.drawCircle(minX, cy, mThumbRadius, mThumbPaint);
        canvas.drawCircle(maxX, cy, mThumbRadius, mThumbPaint);
        // The text baseline sits 4 dp above the top of the thumbs.
        float textY = cy - mThumbRadius - dp(4);
        canvas.drawText(String.valueOf(mSelectedMin), minX, textY, mTextPaint);
        canvas.drawText(String.valueOf(mSelectedMax), maxX, textY, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb nearer to the touch is picked, and a tie goes to the min thumb.
                mDraggingMin = Math.abs(x - valueToX(mSelectedMin)) <= Math.abs(x - valueToX(mSelectedMax));
                // When both thumbs share one spot, a touch to their left moves min and any other
                // touch moves max, so the thumb that moves can actually follow the finger.
                if (mSelectedMin == mSelectedMax) {
                    // both thumbs on one spot: move the one that can go towards the touch
                    mDraggingMin = x < valueToX(mSelectedMin);
                }
                // Keeps a scrolling parent from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The chosen thumb jumps to the touch point right away.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands touch interception back to the parent when the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        int value = xToValue(x);
        if (mDraggingMin) {
            // The min thumb cannot pass max, e.g. dragging to 55 with max 40 leaves min at 40; the
            // max thumb is held the same way below.
            mSelectedMin = Math.min(value, mSelectedMax);
        } else {
            mSelectedMax = Math.max(value, mSelectedMin);
        }
        invalidate();
    }
}
