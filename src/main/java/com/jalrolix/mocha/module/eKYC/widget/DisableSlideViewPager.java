package com.jalrolix.mocha.module.eKYC.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the eKYC steps that the user cannot swipe: pages change only when the code moves it.
 */
public class DisableSlideViewPager extends ViewPager {

    public DisableSlideViewPager(Context context) {
        super(context);
    }

    public DisableSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
