package com.jalrolix.mocha.module.newdetails.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.jalrolix.mocha.util.Log;

/**
 * Pager of the news screens. A touch that a zoomed child image hands on while the pager is
 * mid-layout can make ViewPager throw; such a touch is dropped instead.
 */
public class BaseViewPager extends ViewPager {
    private static final String TAG = "BaseViewPager";

    public BaseViewPager(Context context) {
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
            return false;
        }
    }
}
