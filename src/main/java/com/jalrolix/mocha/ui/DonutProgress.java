/*
 * Progress is held as a float so an animation can pass through fractional values. Drawing is a
 * full ring in the unfinished colour, plus an arc in the finished colour that starts at the top
 * and sweeps clockwise in proportion to the value. Stroke width and colours come from the
 * DonutProgress attributes when present, with code defaults otherwise. Any running animator is
 * cancelled before a new animation, before an immediate value, and when the view leaves its
 * window.
 */
package com.jalrolix.mocha.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalrolix.mocha.app.R;

/**
 * Ring progress (0 to 100) shown over a picture or file being transferred: an unfinished ring and
 * a finished arc. setSmoothProgress animates to the new value; setProgressWithCancelAnimation and
 * cancelProgress stop any animation first.
 */
public class DonutProgress extends View {
    private static final String TAG = DonutProgress.class.getSimpleName();
    /**
     * Length of the smooth animation, in milliseconds.
     */
    private static final long SMOOTH_DURATION = 300L;
    private static final int MAX = 100;

    private float mProgress;
    private float mStrokeWidth;
    private int mFinishedColor = Color.WHITE;
    private int mUnfinishedColor = 0x66FFFFFF;
    private ValueAnimator mAnimator;
    private final Paint mFinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default stroke is 3 dp in pixels, so 6 px at density 2; attributes may override it
        // below.
        mStrokeWidth = 3 * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            // The attributes read here override the defaults set above. The TypedArray is recycled
            // in finally, even if reading fails.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DonutProgress, defStyle, 0);
            try {
                mStrokeWidth = a.getDimension(R.styleable.DonutProgress_donut_stroke_width, mStrokeWidth);
                mFinishedColor = a.getColor(R.styleable.DonutProgress_donut_finished_color, mFinishedColor);
                mUnfinishedColor = a.getColor(R.styleable.DonutProgress_donut_unfinished_color, mUnfinishedColor);
            } finally {
                a.recycle();
            }
        }
        mFinishedPaint.setStyle(Paint.Style.STROKE);
        // Round caps give the finished arc rounded ends; the full ring needs none.
        mFinishedPaint.setStrokeCap(Paint.Cap.ROUND);
        mUnfinishedPaint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 shows as full and -5 as empty.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    /**
     * Animates from the current value to the new one.
     */
    public void setSmoothProgress(int progress) {
        final int target = Math.max(0, Math.min(MAX, progress));
        cancelAnimation();
        // Starts from the current value, which may be partway through an earlier animation, so the
        // ring does not jump back.
        mAnimator = ValueAnimator.ofFloat(mProgress, target);
        mAnimator.setDuration(SMOOTH_DURATION);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    /**
     * Stops a running animation and shows the value at once.
     */
    public void setProgressWithCancelAnimation(int progress) {
        cancelAnimation();
        setProgress(progress);
    }

    /**
     * Stops a running animation and goes back to 0.
     */
    public void cancelProgress() {
        cancelAnimation();
        setProgress(0);
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Keeps the animator from updating and invalidating a view that is no longer attached.
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the square of the shorter side, centred in the view.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float half = mStrokeWidth / 2f;
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        // The bounds are inset by half the stroke so the stroke stays inside the square. In a
        // 100x80 view with a 6 px stroke, size is 80, left 13 and top 3, giving the oval 13..87 by
        // 3..77.
        mBounds.set(left, top, left + size - mStrokeWidth, top + size - mStrokeWidth);
        mUnfinishedPaint.setColor(mUnfinishedColor);
        mUnfinishedPaint.setStrokeWidth(mStrokeWidth);
        canvas.drawOval(mBounds, mUnfinishedPaint);
        if (mProgress > 0) {
            mFinishedPaint.setColor(mFinishedColor);
            mFinishedPaint.setStrokeWidth(mStrokeWidth);
            // -90 degrees is 12 o'clock; progress 25 sweeps 90 degrees clockwise.
            canvas.drawArc(mBounds, -90, 360f * mProgress / MAX, false, mFinishedPaint);
        }
    }
}
