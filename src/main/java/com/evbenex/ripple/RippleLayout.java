/*
 * Paints a ripple over the children on each press. startRipple stores the centre, sizes the radius
 * to the farthest corner, and runs a 0-to-1 animator whose updates store the progress and
 * invalidate. dispatchDraw then paints, after the children, a white circle of radius times
 * progress that fades as the progress grows. A new press cancels the running animator, and
 * detaching from the window cancels it as well.
 */
package com.evbenex.ripple;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame that draws a ripple over its children: a translucent white circle that grows from the
 * touch point until it covers the frame and fades out.
 */
public class RippleLayout extends FrameLayout {

    private static final String TAG = "RippleLayout";
    private static final long RIPPLE_DURATION = 400;
    /**
     * Peak alpha out of 255; it falls linearly to 0 as the progress reaches 1.
     */
    private static final int RIPPLE_ALPHA = 0x55;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mCenterX;
    private float mCenterY;
    private float mRadius;
    private float mProgress;

    public RippleLayout(Context context) {
        this(context, null);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        // Clears the not-drawing flag that a ViewGroup sets by default, so the frame is treated as
        // having drawing of its own.
        setWillNotDraw(false);
    }

    /**
     * Starts a ripple at (x, y) in this view's coordinates.
     */
    private void startRipple(float x, float y) {
        mCenterX = x;
        mCenterY = y;
        // The distance to the farthest corner lets the full-grown circle cover the whole frame: a
        // touch at (20, 10) in a 100 by 60 frame gives dx 80, dy 50 and a radius of about 94.3.
        float dx = Math.max(x, getWidth() - x);
        float dy = Math.max(y, getHeight() - y);
        mRadius = (float) Math.sqrt(dx * dx + dy * dy);
        if (mAnimator != null) {
            // The old animator is stopped before a new one starts writing the shared progress
            // field.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(RIPPLE_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Starts on the down event before any child sees it; the normal intercept result is
            // returned, so the children still get the touch.
            startRipple(ev.getX(), ev.getY());
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no children the press reaches the frame's own touch handling, so the ripple is
        // started here.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getChildCount() == 0) {
            startRipple(event.getX(), event.getY());
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mAnimator != null && mAnimator.isRunning()) {
            // At progress 0.5 the alpha is round(85 × 0.5) = 43; at 1 it is 0.
            int alpha = Math.round(RIPPLE_ALPHA * (1f - mProgress));
            int saved = mPaint.getAlpha();
            mPaint.setAlpha(alpha);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mProgress, mPaint);
            // The saved alpha is restored, so the paint keeps its opaque white between frames.
            mPaint.setAlpha(saved);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the update listener from invalidating a view that is no longer attached.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
