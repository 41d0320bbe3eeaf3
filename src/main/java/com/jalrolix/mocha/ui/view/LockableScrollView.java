/*
 * Scroll view with an on/off switch for scrolling. When off, it neither handles its own touches
 * nor intercepts its children's, so drags do not scroll it and are not taken from child views.
 * Scrolling starts enabled.
 */
package com.jalrolix.mocha.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Scroll view whose scrolling can be switched off (its content then stays where it is while the
 * user touches it).
 */
public class LockableScrollView extends ScrollView {
    private static final String TAG = LockableScrollView.class.getSimpleName();
    private boolean mScrollable = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollingEnabled(boolean enabled) {
        mScrollable = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The flag is checked first, so while locked the superclass never sees the event and no
        // scroll can begin.
        return mScrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mScrollable && super.onInterceptTouchEvent(ev);
    }
}
