/*
 * A ViewPager whose paging can be switched off. While disabled, it neither consumes nor intercepts
 * touches, so swipes no longer change pages and children still receive touches. D-pad left and
 * right are refused, and every other key is dispatched normally.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class DeativatableViewPager extends ViewPager {

    private boolean mIsPagingDisabled = false;

    public DeativatableViewPager(Context context) {
        super(context);
    }

    public DeativatableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mIsPagingDisabled ? false : super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mIsPagingDisabled ? false : super.onInterceptTouchEvent(event);
    }

    /**
     * The flag is stored inverted, so paging is enabled by default.
     */
    public void setPagingEnable(boolean enable) {
        this.mIsPagingDisabled = !enable;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (!mIsPagingDisabled) {
            return super.dispatchKeyEvent(event);
        } else {
            int keyCode = event.getKeyCode();
            switch (keyCode) {
                // Only the two horizontal keys are blocked, so focus moves and selection keys keep
                // working.
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return false;
                default:
                    return super.dispatchKeyEvent(event);
            }
        }
    }
}
