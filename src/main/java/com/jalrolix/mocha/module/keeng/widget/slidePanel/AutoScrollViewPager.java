/*
 * Advances the pager one page per interval by posting one Runnable on a main-thread Handler, and
 * the task posts itself again after each step. schedule() is the only method that posts. It first
 * removes any pending post, then posts only while auto scroll is on and the view is attached.
 * Attaching, lifting a finger and startAutoScroll call schedule(). Detaching, touching down and
 * stopAutoScroll remove the pending post.
 */
package com.jalrolix.mocha.module.keeng.widget.slidePanel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A pager of banners that turns to the next page by itself while it is shown, and starts again
 * at the first page after the last. A touch holds it until the finger is lifted.
 */
public class AutoScrollViewPager extends ViewPager {
    private static final String TAG = "AutoScrollViewPager";
    public static final long DEFAULT_INTERVAL = 5000;

    /**
     * Bound to the main looper so the task runs on the UI thread, where setCurrentItem is called.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A new interval applies from the next schedule() call; a post already waiting keeps its old
     * delay.
     */
    private long mInterval = DEFAULT_INTERVAL;
    private boolean isAutoScroll = true;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With no adapter, or only one page, nothing moves, but the task still reschedules so
            // the loop keeps running if pages appear later.
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int next = getCurrentItem() + 1;
                // With 3 pages: from item 1, next is 2 and it slides there smoothly; from item 2,
                // next is 3, which is past the end, so it jumps to item 0 without animation.
                setCurrentItem(next >= count ? 0 : next, next < count);
            }
            schedule();
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        schedule();
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        mHandler.removeCallbacks(mScrollTask);
    }

    private void schedule() {
        // Removing first keeps at most one post pending, so repeated attach or start calls cannot
        // make pages turn faster.
        mHandler.removeCallbacks(mScrollTask);
        if (isAutoScroll && isAttachedToWindow()) mHandler.postDelayed(mScrollTask, mInterval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A finger down cancels the pending turn; lifting or cancelling restarts a full interval,
        // unless stopAutoScroll turned auto scroll off.
        if (action == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mScrollTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }
}
