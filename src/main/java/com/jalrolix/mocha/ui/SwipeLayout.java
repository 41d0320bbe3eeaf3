/*
 * Swipe-to-reveal row built on ViewDragHelper. onLayout pins the first child to the right edge,
 * and the last child, drawn on top, can be dragged left by up to that child's width. Touches reach
 * the helper through onInterceptTouchEvent and onTouchEvent, and DragCallback limits which view is
 * captured and where it may go. On release the callback picks open or close, slideTo starts a
 * settle animation, and computeScroll advances it one frame at a time. mOpen keeps the chosen
 * state so a later layout pass restores the open offset.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Row that slides open: the last child (the surface) can be dragged to the left to show the
 * first child (the actions behind it), and snaps open or closed when released.
 */
public class SwipeLayout extends FrameLayout {
    private static final String TAG = SwipeLayout.class.getSimpleName();

    private final ViewDragHelper mDragHelper;
    /**
     * Set when a slide starts, not when it ends, and onLayout reads it to put the surface back at
     * its open position.
     */
    private boolean mOpen;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    private View getSurfaceView() {
        // FrameLayout draws later children on top, so the last child is the surface.
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int getDragDistance() {
        // With fewer than two children the distance is 0, which also stops tryCaptureView from
        // capturing.
        View bottom = getChildCount() > 1 ? getChildAt(0) : null;
        return bottom == null ? 0 : bottom.getWidth();
    }

    private void open() {
        slideTo(-getDragDistance());
        mOpen = true;
    }

    private void close() {
        slideTo(0);
        mOpen = false;
    }

    private void slideTo(int left) {
        View surface = getSurfaceView();
        // smoothSlideViewTo returns true only if the view has to move; the invalidate then leads
        // to computeScroll, which drives the animation.
        if (surface != null && mDragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Always true so the rest of the gesture keeps arriving here and at the helper.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each call moves the view one step further; invalidating again keeps frames coming until
        // settling ends.
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getChildCount() > 1 ? getChildAt(0) : null;
        if (bottomView != null) {
            // the actions sit at the right edge, behind the surface
            int width = bottomView.getMeasuredWidth();
            // Aligns the actions with the right edge, e.g. parent width 400 and actions width 120
            // give 280..400.
            bottomView.layout(right - left - width, bottomView.getTop(), right - left, bottomView.getBottom());
        }
        View surface = getSurfaceView();
        if (surface != null && mOpen) {
            // The offset brings the left edge to minus the drag distance, e.g. a surface laid out
            // at 0 with a distance of 120 moves by -120.
            surface.offsetLeftAndRight(-getDragDistance() - surface.getLeft());
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == getSurfaceView() && getDragDistance() > 0;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the surface between fully open and closed, e.g. -200 with a distance of 120
            // becomes -120, and any positive left becomes 0.
            return Math.max(-getDragDistance(), Math.min(0, left));
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return getDragDistance();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // A left fling opens and a right fling closes; with no velocity, passing halfway opens
            // it, e.g. distance 120 and left -70 is beyond -60.
            boolean open = xvel < 0 || (xvel == 0 && releasedChild.getLeft() < -getDragDistance() / 2);
            if (open) {
                open();
            } else {
                close();
            }
        }
    }
}
