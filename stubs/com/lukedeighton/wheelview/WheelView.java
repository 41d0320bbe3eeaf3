/*
 * Stand-in for the (forked) WheelView library, which no registry serves: only the members this
 * app calls. A prize wheel: a swipe starts it spinning at a steady speed; once setSlowSpeed(true)
 * is called it decelerates and stops SLOW_DOWN_ANGLE degrees later. getAngle() is the total angle
 * turned since setPosition. Items are drawn as segments around the wheel.
 */
package com.lukedeighton.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lukedeighton.wheelview.adapter.WheelArrayAdapter;

public class WheelView extends View {
    private static final String TAG = "WheelView";
    /**
     * Degrees per second while spinning fast.
     */
    private static final float FAST_SPEED = 720f;
    /**
     * Degrees the wheel still turns after the slow-down starts.
     */
    public static final float SLOW_DOWN_ANGLE = 147f;
    private static final float DECELERATION = FAST_SPEED * FAST_SPEED / (2 * SLOW_DOWN_ANGLE);

    private WheelArrayAdapter<?> mAdapter;
    private OnWheelStartListener mStartListener;
    private OnWheelStopListener mStopListener;
    private OnWheelAngleChangeListener mAngleListener;
    private float mAngle;
    private float mSpeed;
    private boolean mRotating;
    private boolean mSlowSpeed;
    private boolean mWheelEnable = true;
    private long mLastFrameTime;
    private float mDownX;
    private float mDownY;
    private final int mTouchSlop;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public interface OnWheelStartListener {
        void onWheelStart();
    }

    public interface OnWheelStopListener {
        void onWheelStop();
    }

    public interface OnWheelAngleChangeListener {
        void onWheelAngleChange(float angle);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelArrayAdapter<?> adapter) {
        mAdapter = adapter;
        invalidate();
    }

    public void setOnWheelStartListener(OnWheelStartListener listener) {
        mStartListener = listener;
    }

    public void setOnWheelStopListener(OnWheelStopListener listener) {
        mStopListener = listener;
    }

    public void setOnWheelAngleChangeListener(OnWheelAngleChangeListener listener) {
        mAngleListener = listener;
    }

    /**
     * Total angle turned, in degrees.
     */
    public float getAngle() {
        return mAngle;
    }

    public boolean isWheelRotating() {
        return mRotating;
    }

    /**
     * Turns the wheel so that the item is selected (at the top) and resets the angle.
     */
    public void setPosition(int position) {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        mAngle = count == 0 || position == 0 ? 0 : -position * 360f / count;
        invalidate();
    }

    /**
     * true: start decelerating now; false: keep the steady speed.
     */
    public void setSlowSpeed(boolean slow) {
        mSlowSpeed = slow;
    }

    /**
     * Whether a swipe may start the wheel.
     */
    public void setWheelEnable(boolean enable) {
        mWheelEnable = enable;
    }

    /**
     * Stops the wheel at once.
     */
    public void setWheelStop() {
        if (mRotating) {
            finishSpin();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !mWheelEnable) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                if (!mRotating && (Math.abs(dx) > 0 || Math.abs(dy) > 0)
                        && (event.getActionMasked() == MotionEvent.ACTION_UP || Math.hypot(dx, dy) >= Math.min(mTouchSlop, 1))) {
                    startSpin();
                }
                return true;
            default:
                return true;
        }
    }

    private void startSpin() {
        mRotating = true;
        mSlowSpeed = false;
        mSpeed = FAST_SPEED;
        mLastFrameTime = System.nanoTime();
        if (mStartListener != null) {
            mStartListener.onWheelStart();
        }
        postOnAnimation(mFrame);
    }

    private void finishSpin() {
        mRotating = false;
        mSpeed = 0;
        removeCallbacks(mFrame);
        invalidate();
        if (mStopListener != null) {
            mStopListener.onWheelStop();
        }
    }

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (!mRotating) return;
            long now = System.nanoTime();
            float dt = (now - mLastFrameTime) / 1e9f;
            mLastFrameTime = now;
            if (mSlowSpeed) {
                float newSpeed = Math.max(0, mSpeed - DECELERATION * dt);
                mAngle += (mSpeed + newSpeed) / 2f * dt;
                mSpeed = newSpeed;
            } else {
                mAngle += mSpeed * dt;
            }
            if (mAngleListener != null) {
                mAngleListener.onWheelAngleChange(mAngle);
            }
            invalidate();
            if (mSpeed <= 0) {
                finishSpin();
            } else {
                postOnAnimation(this);
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        if (count == 0) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / count;
        canvas.save();
        canvas.rotate(mAngle, cx, cy);
        for (int i = 0; i < count; i++) {
            // item i is centred at the top when the angle is -i * sweep
            float start = -90f + i * sweep - sweep / 2f;
            Drawable drawable = mAdapter.getDrawable(i);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(i % 2 == 0 ? Color.rgb(255, 193, 7) : Color.rgb(233, 30, 99));
            canvas.drawArc(mOval, start, sweep, true, mPaint);
            canvas.save();
            canvas.rotate(i * sweep, cx, cy);
            if (drawable != null) {
                int size = (int) (radius / 3);
                drawable.setBounds((int) cx - size / 2, (int) (cy - radius * 0.8f), (int) cx + size / 2, (int) (cy - radius * 0.8f) + size);
                drawable.draw(canvas);
            } else {
                Object item = mAdapter.getItem(i);
                mPaint.setColor(Color.WHITE);
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setTextSize(radius / 8f);
                canvas.drawText(item == null ? "" : item.toString(), cx, cy - radius * 0.6f, mPaint);
            }
            canvas.restore();
        }
        canvas.restore();
    }
}
