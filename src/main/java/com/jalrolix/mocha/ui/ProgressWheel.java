/*
 * Draws a circular progress indicator in onDraw from fields filled by the constructor's XML
 * attributes and by setters, and most setters call postInvalidate so the redraw is scheduled on
 * the UI thread. In fixed mode the bar is an arc that starts at the top and runs clockwise for
 * mProgress degrees. After spin(), onDraw itself advances mProgress and reschedules itself every
 * FRAME_DELAY ms, so the spin keeps going only through these repeated draws. setProgress and
 * incrementProgress clear the spin flag, and the next draw shows a fixed arc again.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.jalrolix.mocha.app.R;

/**
 * Round progress wheel: a rim (track) with contour lines, a bar drawn over it as an arc, and an
 * inner circle. The progress is in degrees (0 to 360). spin() turns it into an endless spinner
 * with a bar of barLength degrees. The progress setters may be called from any thread.
 */
public class ProgressWheel extends View {
    private static final String TAG = ProgressWheel.class.getSimpleName();
    /**
     * Used twice: as the delay before the next spinning frame, and as the unit that turns elapsed
     * milliseconds into a frame count.
     */
    private static final long FRAME_DELAY = 16L;

    private int mBarWidth;
    private int mRimWidth;
    private int mBarLength = 60;
    private int mSpinSpeed = 2;
    private int mBarColor = 0xAA000000;
    private int mRimColor = 0xAADDDDDD;
    private int mContourColor = 0xAA000000;
    private int mCircleColor = Color.TRANSPARENT;
    private int mBackgroundInnerColor = Color.TRANSPARENT;
    private float mContourSize = 1f;

    /**
     * Volatile because setters may write it from any thread while onDraw reads it; while spinning
     * it holds the start angle of the bar rather than a progress.
     */
    private volatile int mProgress;
    private boolean mSpinning;
    /**
     * Uptime of the last spin step; spin() resets it so the first frame measures elapsed time from
     * the moment spinning began.
     */
    private long mLastSpinTime;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mContourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBounds = new RectF();

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Default widths are 4 dp in pixels, e.g. density 2.0 gives 8 px; the attributes below can
        // override them.
        float density = context.getResources().getDisplayMetrics().density;
        mBarWidth = Math.round(4 * density);
        mRimWidth = Math.round(4 * density);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel, defStyle, 0);
            try {
                mBarWidth = a.getDimensionPixelSize(R.styleable.ProgressWheel_pw_barWidth, mBarWidth);
                mRimWidth = a.getDimensionPixelSize(R.styleable.ProgressWheel_pw_rimWidth, mRimWidth);
                mBarLength = a.getInt(R.styleable.ProgressWheel_pw_barLength, mBarLength);
                mSpinSpeed = a.getInt(R.styleable.ProgressWheel_pw_spinSpeed, mSpinSpeed);
                mBarColor = a.getColor(R.styleable.ProgressWheel_pw_barColor, mBarColor);
                mRimColor = a.getColor(R.styleable.ProgressWheel_pw_rimColor, mRimColor);
                mContourColor = a.getColor(R.styleable.ProgressWheel_pw_contourColor, mContourColor);
                mCircleColor = a.getColor(R.styleable.ProgressWheel_pw_circleColor, mCircleColor);
                // Unlike setProgress, the attribute value is not clamped here.
                mProgress = a.getInt(R.styleable.ProgressWheel_pw_progress, 0);
            } finally {
                // In finally so the TypedArray is returned even if reading an attribute throws.
                a.recycle();
            }
        }
        // The bar, rim and contours are drawn as strokes, and the two inner circles as fills.
        mBarPaint.setStyle(Paint.Style.STROKE);
        mRimPaint.setStyle(Paint.Style.STROKE);
        mContourPaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mInnerPaint.setStyle(Paint.Style.FILL);
    }

    public void setProgress(int progress) {
        mSpinning = false;
        // Clamped to one full turn, e.g. 400 becomes 360 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(360, progress));
        postInvalidate();
    }

    /**
     * One degree more.
     */
    public void incrementProgress() {
        mSpinning = false;
        // Stops at 360; after a spin it continues from whatever angle the spin left in mProgress.
        mProgress = Math.min(360, mProgress + 1);
        postInvalidate();
    }

    /**
     * Endless spinning until a progress is set.
     */
    public void spin() {
        mSpinning = true;
        // Redraws from here on advance the bar, because onDraw checks mSpinning.
        mLastSpinTime = SystemClock.uptimeMillis();
        postInvalidate();
    }

    public void setBarColor(int barColor) {
        mBarColor = barColor;
        postInvalidate();
    }

    public void setRimColor(int rimColor) {
        mRimColor = rimColor;
        postInvalidate();
    }

    public void setContourColor(int contourColor) {
        mContourColor = contourColor;
        postInvalidate();
    }

    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        postInvalidate();
    }

    public void setBackgroundInnerColor(int color) {
        mBackgroundInnerColor = color;
        postInvalidate();
    }

    public void setBarWidth(int barWidth) {
        mBarWidth = barWidth;
        postInvalidate();
    }

    public void setRimWidth(int rimWidth) {
        mRimWidth = rimWidth;
        postInvalidate();
    }

    /**
     * Length in degrees of the spinning bar.
     */
    public void setBarLength(int barLength) {
        // Read at every spinning frame, so a running spin picks up the new length on its next
        // frame.
        mBarLength = barLength;
    }

    /**
     * Degrees the spinning bar moves per frame.
     */
    public void setSpinSpeed(int spinSpeed) {
        // Multiplied by the elapsed frame count in onDraw, so a running spin uses the new speed on
        // its next frame.
        mSpinSpeed = spinSpeed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Content area inside the padding; the wheel uses the smaller side, and with zero or
        // negative space nothing is drawn.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        // The bounds are inset by half the wider stroke so strokes stay inside the view, e.g. a
        // 100 x 100 view with stroke 8 gives bounds 4..96 and radius 46.
        float stroke = Math.max(mBarWidth, mRimWidth);
        float left = getPaddingLeft() + (width - size) / 2f + stroke / 2f;
        float top = getPaddingTop() + (height - size) / 2f + stroke / 2f;
        mCircleBounds.set(left, top, left + size - stroke, top + size - stroke);
        float cx = mCircleBounds.centerX();
        float cy = mCircleBounds.centerY();
        float radius = mCircleBounds.width() / 2f;

        mInnerPaint.setColor(mBackgroundInnerColor);
        // Both fills reach the inner edge of the rim: first the background colour, then the circle
        // colour on top of it.
        canvas.drawCircle(cx, cy, radius - mRimWidth / 2f, mInnerPaint);
        mCirclePaint.setColor(mCircleColor);
        canvas.drawCircle(cx, cy, radius - mRimWidth / 2f, mCirclePaint);

        mRimPaint.setColor(mRimColor);
        mRimPaint.setStrokeWidth(mRimWidth);
        // The rim stroke is centred on radius, so it covers radius ± rimWidth/2.
        canvas.drawCircle(cx, cy, radius, mRimPaint);

        mContourPaint.setColor(mContourColor);
        mContourPaint.setStrokeWidth(mContourSize);
        // Thin contour lines on the outer and the inner edge of the rim.
        canvas.drawCircle(cx, cy, radius + mRimWidth / 2f, mContourPaint);
        canvas.drawCircle(cx, cy, radius - mRimWidth / 2f, mContourPaint);

        mBarPaint.setColor(mBarColor);
        mBarPaint.setStrokeWidth(mBarWidth);
        if (mSpinning) {
            long now = SystemClock.uptimeMillis();
            // Whole frames since the last step, at least one, e.g. 40 ms gives 2 frames, and with
            // speed 2 the bar moves 4 degrees.
            long frames = Math.max(1, (now - mLastSpinTime) / FRAME_DELAY);
            mLastSpinTime = now;
            // The modulo keeps the angle in 0..359 before the cast back to int.
            mProgress = (int) ((mProgress + mSpinSpeed * frames) % 360);
            // Canvas angles start at 3 o'clock, so -90 puts 0 at 12 o'clock; the bar is always
            // mBarLength degrees long.
            canvas.drawArc(mCircleBounds, mProgress - 90, mBarLength, false, mBarPaint);
            // Schedules the next frame; each frame schedules the one after it while mSpinning
            // stays true.
            postInvalidateDelayed(FRAME_DELAY);
        } else if (mProgress > 0) {
            canvas.drawArc(mCircleBounds, -90, mProgress, false, mBarPaint);
        }
    }
}
