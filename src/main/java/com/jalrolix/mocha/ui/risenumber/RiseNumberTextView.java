/*
 * Animates the text from 0 up to a stored number. The withNumber overloads store the target as a
 * float and pick whole-number or two-decimal display. setDuration is read when start runs, and the
 * listener is read on the last frame. Each call to start builds a fresh animator whose update
 * frames set the text and, at the end, notify the listener.
 */
package com.jalrolix.mocha.ui.risenumber;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * Text view whose number rises from 0 to the given number when started (whole numbers plain,
 * decimals with two digits), then calls the end listener.
 */
public class RiseNumberTextView extends AppCompatTextView implements RiseNumberBase {
    private static final String TAG = RiseNumberTextView.class.getSimpleName();
    /**
     * Chooses how start formats each frame; it is set by whichever withNumber overload was called
     * last.
     */
    private static final int TYPE_INT = 1;
    private static final int TYPE_FLOAT = 2;

    private long mDuration = 1500L;
    private float mNumber;
    private int mType = TYPE_INT;
    private EndListener mEndListener;
    /**
     * Two fixed decimals with at least one integer digit: 3.14159 shows as "3.14" and 0.5 as
     * "0.50".
     */
    private final DecimalFormat mFloatFormat = new DecimalFormat("##0.00");

    /**
     * Called when the number has reached its value.
     */
    public interface EndListener {
        void onEndFinish();
    }

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener callback) {
        mEndListener = callback;
    }

    @Override
    public RiseNumberTextView withNumber(float number) {
        mNumber = number;
        mType = TYPE_FLOAT;
        return this;
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        mNumber = number;
        mType = TYPE_INT;
        return this;
    }

    @Override
    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, mNumber);
        animator.setDuration(mDuration);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Whole-number display truncates each frame, so 41.7 shows as "41".
            setText(mType == TYPE_INT ? String.valueOf((int) value) : mFloatFormat.format(value));
            // The animated fraction reaches 1 on the final frame, so the listener runs when the
            // number has reached its target.
            if (animation.getAnimatedFraction() >= 1f && mEndListener != null) {
                mEndListener.onEndFinish();
            }
        });
        animator.start();
    }
}
