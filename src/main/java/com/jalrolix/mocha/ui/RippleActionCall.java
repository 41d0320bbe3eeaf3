/*
 * A touch target for a call action. Pressing starts an expanding ripple and shows a second hold
 * circle whose radius follows the finger's distance from the centre, and dragging that circle out
 * to the full radius counts as the action. onTouch runs the flow: startRipple on down,
 * changeRippleHold on move and resetRipple on up or cancel, reporting onPress, onClick and
 * onCancel to the listener. changeParams sizes both ripple views and builds the scale animation,
 * while isPress and animationRunning keep the press and the animation from being started or ended
 * twice.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * A layout which shows a ripple when pressed and a hold circle that grows
 * with the finger; reaching the outer edge counts as a click.
 */
public class RippleActionCall extends RelativeLayout implements View.OnTouchListener {
    private static final String TAG = RippleActionCall.class.getSimpleName();
    /**
     * In pixels; the starting radius of both circles and the lower bound of the hold circle.
     */
    private static final int DEFAULT_RADIUS = 40;
    private static final int DEFAULT_DURATION_TIME = 300;

    private ArrayList<Animator> animatorList;
    private Ripple mRipple;
    private Ripple mRippleHold;
    private boolean isPress = false;
    private boolean animationRunning = false;
    private int pressColor;
    private int rippleColor;
    private int rippleDuration;
    private int defaultRadius;
    /**
     * Half the ripple view width; reaching it with the finger completes the action.
     */
    private int maxRadius;
    private LayoutParams layoutParams;
    private Paint paint;
    private AnimatorSet animatorSet;
    private OnListener mListener;

    public RippleActionCall(Context context) {
        super(context);
        init(context, null);
        this.setOnTouchListener(this);
    }

    public RippleActionCall(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        this.setOnTouchListener(this);
    }

    public RippleActionCall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        this.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                Log.i(TAG, "action down");
                view.setPressed(true);
                isPress = true;
                startRipple();
                if (mListener != null) {
                    mListener.onPress();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.i(TAG, "action cancel");
                // A cancel always reports onCancel, even if the press has already ended.
                resetRipple(false);
                break;

            case MotionEvent.ACTION_UP:
                Log.i(TAG, "action up");
                // After a completed action isPress is already false, so the release does not
                // report onCancel.
                if (isPress) {
                    resetRipple(false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                changeRippleHold(event);
                Log.i(TAG, "action move");
                break;
        }
        return super.onTouchEvent(event);

    }

    /**
     * Initialize Ripple Button.
     */
    private void init(Context context, AttributeSet attrs) {

        // Nothing is set up when running in the layout editor.
        if (isInEditMode()) {
            return;
        }

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleActionCall);
            pressColor = a.getColor(R.styleable.RippleActionCall_cus_pressColor, ContextCompat.getColor(context, com.mytel.myid.R.color.ripple_answer_press));
            rippleColor = a.getColor(R.styleable.RippleActionCall_cus_rippleColor, ContextCompat.getColor(context, com.mytel.myid.R.color.ripple_answer_background));
            rippleDuration = a.getInt(R.styleable.RippleActionCall_cus_rippleDuration, DEFAULT_DURATION_TIME);
            defaultRadius = a.getDimensionPixelOffset(R.styleable.RippleActionCall_cus_ripple_size, DEFAULT_RADIUS);

            a.recycle();
        } else {
            pressColor = ContextCompat.getColor(context, com.mytel.myid.R.color.ripple_answer_press);
            rippleColor = ContextCompat.getColor(context, com.mytel.myid.R.color.ripple_answer_background);
            rippleDuration = DEFAULT_DURATION_TIME;
            defaultRadius = DEFAULT_RADIUS;
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The ripple views start at 100 x 100 px until changeParams is called with other sizes.
        layoutParams = new LayoutParams(100, 100);
        mRipple = new Ripple(getContext(), rippleColor, defaultRadius);
        addView(mRipple);
        mRippleHold = new Ripple(getContext(), pressColor, defaultRadius);
        addView(mRippleHold);
        changeParams(layoutParams.width, layoutParams.height);
    }

    public void setListener(OnListener listener) {
        this.mListener = listener;
    }

    /**
     * Change the size of the ripple views and rebuild the ripple animation.
     *
     * @param width  (pix)
     * @param height (pix)
     */
    public void changeParams(int width, int height) {
        layoutParams.width = width;
        layoutParams.height = height;
        // Example: width 100 and defaultRadius 40 give maxRadius 50 and a scale of 1.25, so the
        // ripple circle grows from radius 40 to 50 on screen.
        maxRadius = layoutParams.width / 2;
        float radiusScale = (float) maxRadius / defaultRadius;

        mRipple.setLayoutParams(layoutParams);
        mRippleHold.setLayoutParams(layoutParams);
        // A new animator set is built on each call so the scale target matches the new size.
        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorList = new ArrayList<>();

        // OnClick animation effects via nineoldandroids.
        ObjectAnimator scaleInAnimatorX = ObjectAnimator.ofFloat(mRipple, "ScaleX",
                new float[]{1, radiusScale});
        scaleInAnimatorX.setRepeatCount(0);
        scaleInAnimatorX.setRepeatMode(ObjectAnimator.RESTART);
        scaleInAnimatorX.setDuration(rippleDuration);
        animatorList.add(scaleInAnimatorX);

        ObjectAnimator scaleInAnimatorY = ObjectAnimator.ofFloat(mRipple, "ScaleY",
                new float[]{1, radiusScale});
        scaleInAnimatorY.setRepeatCount(0);
        scaleInAnimatorY.setRepeatMode(ObjectAnimator.RESTART);
        scaleInAnimatorY.setDuration(rippleDuration);
        animatorList.add(scaleInAnimatorY);

        animatorSet.playTogether(animatorList);
    }

    /**
     * Start ripple effects.
     */
    private void startRipple() {
        // A second down while the ripple is running does not restart it.
        if (!animationRunning) {
            mRipple.setVisibility(VISIBLE);
            animatorSet.start();
            mRippleHold.setVisibility(VISIBLE);
            animationRunning = true;
        }
    }

    private void changeRippleHold(MotionEvent ev) {
        if (!isPress) {
            return;
        }
        int sizeScale = getRadius(ev);
        // The hold radius is clamped between defaultRadius and maxRadius, so the circle never
        // shrinks below its resting size.
        if (sizeScale < defaultRadius) {
            sizeScale = defaultRadius;
        } else {
            if (sizeScale > maxRadius) {
                sizeScale = maxRadius;
            }
        }
        mRippleHold.changeRadius(sizeScale);
        // Reaching maxRadius fires onClick and resets with isClick true, which skips onCancel.
        // isPress then becomes false, so further moves in the same gesture are ignored.
        if (sizeScale >= maxRadius) {
            if (mListener != null) {
                mListener.onClick();
            }
            resetRipple(true);
        }
    }

    /**
     * Reset ripple effects to the original status.
     */
    private void resetRipple(boolean isClick) {
        if (mRippleHold.getVisibility() == VISIBLE) {
            mRippleHold.setVisibility(GONE);
            mRippleHold.changeRadius(defaultRadius);
        }
        if (mRipple.getVisibility() == VISIBLE) {
            mRipple.setVisibility(GONE);
        }
        if (animationRunning) {
            // Ending the set stops the scale animation while the ripple is hidden; the next start
            // runs again from scale 1.
            animatorSet.end();
            animationRunning = false;
        }
        isPress = false;
        if (!isClick) {
            if (mListener != null) {
                mListener.onCancel();
            }
        }
    }

    private int getRadius(MotionEvent ev) {
        // Distance from the point (maxRadius, maxRadius), which is half the ripple width along
        // each axis. Example: maxRadius 50 and a touch at (80, 90) give sides of 30 and 40 and a
        // radius of 50, which completes the action.
        int xLen = Math.abs((int) ev.getX() - maxRadius);
        int yLen = Math.abs((int) ev.getY() - maxRadius);
        return (int) Math.sqrt(xLen * xLen + yLen * yLen);
    }

    /**
     * A plain view that draws one filled circle centred in its bounds; scaling the view enlarges
     * the circle.
     */
    private class Ripple extends View {
        private int color;
        private int radius;

        public Ripple(Context context) {
            super(context);
            // Hidden until startRipple shows it.
            setVisibility(INVISIBLE);
        }

        public Ripple(Context context, int color, int radius) {
            super(context);
            setVisibility(INVISIBLE);
            this.color = color;
            this.radius = radius;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The paint is shared by both ripples, so the colour is set on every draw.
            paint.setColor(color);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        }

        public void changeRadius(int radius) {
            this.radius = radius;
            invalidate();
        }
    }

    /**
     * onPress fires on touch down, onClick when the hold circle reaches the full radius, and
     * onCancel when the press ends any other way.
     */
    public interface OnListener {
        void onPress();

        void onCancel();

        void onClick();
    }
}
