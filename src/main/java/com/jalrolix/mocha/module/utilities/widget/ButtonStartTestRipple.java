/*
 * Draws concentric circles centred in a RelativeLayout and animates them in one of two modes
 * chosen by Type. Each setup method first clears the current circles and animators and stops the
 * animation. It then fills the shared configuration fields and calls init. init builds the paint,
 * layout params and an AnimatorSet from animatorList, then starts it. In FIRST mode a bounding
 * ring pulses and one ripple grows and fades, each restarted by end listeners posting to the
 * shared handler; in SECOND mode several filled ripples repeat forever with staggered delays.
 * startLoading swaps the FIRST-mode circles for a spinning ProgressWheel.
 */
package com.jalrolix.mocha.module.utilities.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.intuit.sdp.R;
import com.jalrolix.mocha.ui.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

public class ButtonStartTestRipple extends RelativeLayout {
    private static final int RIPPLE_TYPE_FILL = 0;
    private static final int RIPPLE_TYPE_STROKE = 1;
    private Paint paint;
    private int rippleColor;
    private float rippleStrokeWidth;
    private float rippleRadius;
    private int rippleDurationTime;
    private int rippleAmount;
    private float rippleScale;
    private int rippleType;
    private AnimatorSet animatorSet;
    private ArrayList<Animator> animatorList;
    private LayoutParams rippleParams;
    /**
     * Read by the end listeners, which schedule a restart only while it is true.
     */
    private boolean animationRunning = false;
    private int rippleDelay;
    private final List<RippleView> rippleViewList = new ArrayList<>();
    private ProgressWheel wheel;
    /**
     * Current mode; setupTypeRipple compares against it to skip rebuilding, while setupTypeFirst
     * always rebuilds.
     */
    private Type type;
    /**
     * Holds the delayed restarts of FIRST-mode animators; stopRippleAnimation removes every
     * pending post on it.
     */
    private final Handler handler = new Handler();

    public ButtonStartTestRipple(Context context) {
        super(context);
        setupTypeFirst();
    }

    public ButtonStartTestRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTypeFirst();
    }

    public ButtonStartTestRipple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTypeFirst();
    }

    public Type getType() {
        return type;
    }

    /**
     * Builds drawing and animation state from the configuration fields, so it must run after the
     * caller sets them. In the layout editor it returns at once and adds no ripples, so
     * onAttachedToWindow starts nothing.
     */
    private void init() {
        if (isInEditMode()) return;

        // Spacing between SECOND-mode ripple starts: 3000 / 4 = 750 ms. FIRST-mode animators never
        // read it.
        rippleDelay = rippleDurationTime / rippleAmount;

        // The paint is created once and reused, so its colour is applied only on that first call.
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(rippleColor);
        }
        // Fill ripples have no stroke, so the width is zeroed here, which also keeps it out of the
        // view size and the draw inset.
        if (rippleType == RIPPLE_TYPE_FILL) {
            rippleStrokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setStrokeWidth(rippleStrokeWidth);

        // Each circle view is square with room for the stroke: a 100 px radius and a 4 px stroke
        // give 2 * 104 = 208 px per side.
        rippleParams = new LayoutParams((int) (2 * (rippleRadius + rippleStrokeWidth)), (int) (2 * (rippleRadius + rippleStrokeWidth)));
        rippleParams.addRule(CENTER_IN_PARENT, TRUE);

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(type == Type.FIRST ? null : new AccelerateDecelerateInterpolator());

        if (animatorList == null) {
            animatorList = new ArrayList<>();
        }


        // FIRST mode gets a bounding ring plus one ripple; SECOND gets rippleAmount ripples, each
        // indexed so its start is staggered.
        if (type == Type.FIRST) {
            createRippleBound();
            addRipple(0);
        } else {
            for (int i = 0; i < rippleAmount; i++) {
                addRipple(i);
            }
        }

        if (wheel != null) {
            new Handler().postDelayed(this::clearWheel, 1000);
        }

        // All collected animators start together; per-animator start delays or end listeners then
        // stagger or loop them.
        animatorSet.playTogether(animatorList);

        startRippleAnimation();
    }

    private void clearWheel() {
        removeView(wheel);
        wheel = null;
    }

    /**
     * Adds one centred circle view and three animators on it. Scale X and Y grow from 1 to
     * rippleScale while alpha fades from 1 to 0, so the circle spreads and vanishes.
     */
    private void addRipple(int i) {
        RippleView rippleView = new RippleView(getContext());
        addView(rippleView, rippleParams);
        rippleViewList.add(rippleView);
        final ObjectAnimator scaleXAnimator = getObjectAnimator(rippleView, i, "ScaleX", rippleScale);
        animatorList.add(scaleXAnimator);

        final ObjectAnimator scaleYAnimator = getObjectAnimator(rippleView, i, "ScaleY", rippleScale);
        animatorList.add(scaleYAnimator);

        final ObjectAnimator alphaAnimator = getObjectAnimator(rippleView, i, "Alpha", 0f);
        animatorList.add(alphaAnimator);
    }

    /**
     * Bounding-ring timing: a 600 ms pulse, then a 3000 ms pause before it runs again.
     */
    private final long boundAnimDuration = 600;
    private final long boundAnimationDelay = 3 * 1000;

    // Outer ring that pulses slightly, restarting after a pause each time it ends
    private void createRippleBound() {
        RippleView rippleView = new RippleView(getContext());
        addView(rippleView, rippleParams);
        rippleViewList.add(rippleView);
        // Grows the ring from 96.8% to full size over 600 ms.
        final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 0.968f, 1f);
        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleXAnimator.setDuration(boundAnimDuration);
        scaleXAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The animator starts again after a pause from its end listener. This loops
                // without a repeat count, until the animation is stopped.
                if (animationRunning) handler.postDelayed(scaleXAnimator::start, boundAnimationDelay);
            }
        });
        animatorList.add(scaleXAnimator);

        final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 0.968f, 1f);
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleYAnimator.setDuration(boundAnimDuration);
        scaleYAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (animationRunning) handler.postDelayed(scaleYAnimator::start, boundAnimationDelay);
            }
        });
        animatorList.add(scaleYAnimator);
    }

    /**
     * Builds an animator on the named property from 1 to the target value. In SECOND mode it
     * repeats forever, lasts rippleDurationTime and starts 600 + i * rippleDelay ms in, which is
     * 600, 1350, 2100 and 2850 ms for four ripples. Otherwise it runs once for 1500 ms, and while
     * animation is running its end listener reposts it 2100 ms later.
     */
    private ObjectAnimator getObjectAnimator(RippleView rippleView, int i, String s, float v) {
        final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, s, 1f, v);
        alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
        if (type == Type.SECOND) {
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setStartDelay(600 + i * rippleDelay);
            alphaAnimator.setDuration(rippleDurationTime);
        } else {
            alphaAnimator.setDuration(1500);
            alphaAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (animationRunning) handler.postDelayed(alphaAnimator::start, 2100);
                }
            });
        }
        return alphaAnimator;
    }

    /**
     * Resets to the FIRST look, a stroked ring that scales to 1.3. Every constructor calls it. Old
     * views and animators are removed before init adds new ones, so circles do not pile up.
     */
    public void setupTypeFirst() {
        type = Type.FIRST;
        clearRippleList();
        if (wheel != null) {
            clearWheel();
        }
        stopRippleAnimation();
        rippleAmount = 2;
        rippleDurationTime = 3000;
        rippleType = RIPPLE_TYPE_STROKE;
        rippleRadius = getResources().getDimensionPixelOffset(R.dimen._75sdp);
        rippleColor = ContextCompat.getColor(getContext(), com.mytel.myid.R.color.color_FF6501);
        rippleStrokeWidth = getResources().getDimensionPixelOffset(R.dimen._2sdp);
        rippleScale = 1.3f;
        init();
    }

    /**
     * Animators are cleared only when views existed, since both lists are filled together.
     */
    private void clearRippleList() {
        if (rippleViewList != null && rippleViewList.size() > 0) {
            for (RippleView ripple : rippleViewList) {
                removeView(ripple);
            }
            rippleViewList.clear();
            if (animatorList != null && animatorList.size() > 0) {
                animatorList.clear();
            }
        }
    }

    /**
     * Switches to SECOND mode; repeated calls return early so running ripples are not restarted.
     * Four filled circles scale to six times their size.
     */
    public void setupTypeRipple() {
        if (type == Type.SECOND) {
            return;
        }
        type = Type.SECOND;
        clearRippleList();
        if (wheel != null) {
            clearWheel();
        }
        stopRippleAnimation();

        rippleAmount = 4;
        rippleDurationTime = 3000;
        rippleType = RIPPLE_TYPE_FILL;
        rippleRadius = getResources().getDimensionPixelOffset(R.dimen._26sdp);
        rippleColor = ContextCompat.getColor(getContext(), com.mytel.myid.R.color.color_FF6501);
        rippleScale = 6f;
        init();
    }

    /**
     * Acts only in FIRST mode. It stops and removes the circles and shows a spinning ProgressWheel
     * of the same centred size. Both lists are emptied, so re-attaching restarts nothing until a
     * setup method rebuilds them.
     */
    public void startLoading() {
        if (type == Type.FIRST) {
            stopRippleAnimation();
            for (RippleView r : rippleViewList) {
                removeView(r);
            }
            rippleViewList.clear();
            animatorList.clear();
            wheel = new ProgressWheel(getContext());
            wheel.setBarColor(ContextCompat.getColor(getContext(), com.mytel.myid.R.color.color_FF6501));
            wheel.setBarWidth(dp2px(1.2f));
            wheel.setRimColor(ContextCompat.getColor(getContext(), com.mytel.myid.R.color.ripple_start_2));
            wheel.setRimWidth(dp2px(1.2f));
            // A zero colour is fully transparent, leaving only the bar and rim visible.
            wheel.setContourColor(0);
            wheel.setCircleColor(0);
            wheel.setBackgroundColor(0);
            wheel.setBackgroundInnerColor(0);
            wheel.setBarLength(300);
            wheel.setSpinSpeed(6);
            wheel.spin();
            addView(wheel, rippleParams);
        }
    }

    /**
     * Circle views start invisible, so they are shown just before the set starts; the flag
     * prevents a second start.
     */
    public void startRippleAnimation() {
        if (!isRippleAnimationRunning()) {
            for (int i = 0; i < rippleViewList.size(); i++) {
                RippleView rippleView = rippleViewList.get(i);
                rippleView.setVisibility(VISIBLE);
            }
            animatorSet.start();
            animationRunning = true;
        }
    }

    /**
     * The flag is cleared before end() so that end listeners fired by end() post no new restarts.
     */
    public void stopRippleAnimation() {
        if (isRippleAnimationRunning()) {
            animationRunning = false;
            handler.removeCallbacksAndMessages(null);
            animatorSet.end();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the ripples that detaching stopped. Nothing starts when the list is empty, as
        // after startLoading.
        if (!rippleViewList.isEmpty()) {
            startRippleAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRippleAnimation();
        super.onDetachedFromWindow();
    }

    /**
     * Adds 0.5 before rounding: 1.2 dp at density 2 gives round(2.9) = 3 px.
     */
    protected int dp2px(float dp) {
        return Math.round(dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public boolean isRippleAnimationRunning() {
        return animationRunning;
    }

    /**
     * Circle view drawn with the shared paint; the animators scale and fade the whole view.
     */
    private class RippleView extends View {
        public RippleView(Context context) {
            super(context);
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Centred circle inset by the stroke width: a 208 px view with a 4 px stroke draws
            // radius 100.
            int radius = Math.min(this.getWidth(), this.getHeight()) / 2;
            canvas.drawCircle(radius, radius, radius - rippleStrokeWidth, paint);
        }
    }

    public enum Type {
        FIRST, SECOND
    }
}
