package com.jalrolix.mocha.util;

import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

/**
 * Scrolls one line of text across a TextView from right to left, once. The last scroller made
 * is the one that start() runs; its animation is kept in {@link #animator}.
 */
public class AnimationAutoTextScroller {
    private static final String TAG = AnimationAutoTextScroller.class.getSimpleName();
    /** Pixels moved per second. */
    private static final float SPEED = 80f;

    public static Animation animator;
    private static TextView mCurrentView;

    private final TextView mTextView;
    private Handler.Callback mAnimationListener;

    public AnimationAutoTextScroller(TextView textView, String text, float width) {
        mTextView = textView;
        mCurrentView = textView;
        setScrollingText(text, width);
    }

    /** Sets the text and builds its scroll, starting width pixels to the right. */
    public void setScrollingText(String text, float width) {
        mTextView.setText(text);
        mTextView.setSingleLine(true);
        float textWidth = mTextView.getPaint().measureText(text == null ? "" : text);
        float distance = width + textWidth;
        TranslateAnimation animation = new TranslateAnimation(width, -textWidth, 0, 0);
        animation.setDuration(Math.max(1000L, (long) (distance / SPEED * 1000)));
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (mAnimationListener != null) {
                    mAnimationListener.handleMessage(Message.obtain());
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        animator = animation;
        mCurrentView = mTextView;
    }

    /** Told when the text has scrolled through. */
    public void setAnimationListener(Handler.Callback listener) {
        mAnimationListener = listener;
    }

    /** Starts the scroll of the last scroller made. */
    public static void start() {
        if (mCurrentView != null && animator != null) {
            mCurrentView.startAnimation(animator);
        }
    }

    public void cancel() {
        Animation animation = mTextView.getAnimation();
        if (animation != null) {
            animation.setAnimationListener(null);
            animation.cancel();
        }
        mTextView.clearAnimation();
    }
}
