/*
 * Animates the text from one integer to another. countAnimation replaces any running animator, and
 * each update frame passes the current value through showValue. Detaching from the window cancels
 * the animator, so no more updates reach a view that is off screen.
 */
package com.jalrolix.mocha.ui.risenumber;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * Text view that counts from one number to another over the animation duration, showing each
 * step through the decimal format when one is set.
 */
public class CountAnimationTextView extends AppCompatTextView {
    private static final String TAG = CountAnimationTextView.class.getSimpleName();
    private static final long DEFAULT_DURATION = 1000L;

    private long mDuration = DEFAULT_DURATION;
    private DecimalFormat mDecimalFormat;
    private ValueAnimator mAnimator;

    public CountAnimationTextView(Context context) {
        super(context);
    }

    public CountAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountAnimationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountAnimationTextView setAnimationDuration(long duration) {
        // ValueAnimator rejects negative durations, so negatives are clamped to 0, which jumps
        // straight to the end value.
        mDuration = Math.max(0, duration);
        return this;
    }

    public CountAnimationTextView setDecimalFormat(DecimalFormat decimalFormat) {
        mDecimalFormat = decimalFormat;
        return this;
    }

    /**
     * Counts from fromValue to toValue.
     */
    public void countAnimation(int fromValue, int toValue) {
        // Cancelling first stops an earlier count from writing its values over this one.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(fromValue, toValue);
        mAnimator.setDuration(mDuration);
        // Steps are large at the start and slow down near toValue; counting down, with fromValue
        // above toValue, works the same way.
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> showValue((int) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void showValue(int value) {
        // With a DecimalFormat of "#,###" the value 12345 shows as 12,345; without a format it is
        // plain digits.
        setText(mDecimalFormat != null ? mDecimalFormat.format(value) : String.valueOf(value));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
