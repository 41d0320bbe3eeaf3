package com.jalrolix.mocha.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.jalrolix.mocha.util.Log;

/**
 * Pager of the image preview. Zoomable pages may send multi-touch events that the pager cannot
 * follow (pointer index out of range); such an event is dropped instead of closing the screen.
 */
public class PreviewPager extends ViewPager {
    private static final String TAG = PreviewPager.class.getSimpleName();

    public PreviewPager(Context context) {
        super(context);
    }

    public PreviewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "onInterceptTouchEvent", e);
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "onTouchEvent", e);
            return false;
        }
    }
}
