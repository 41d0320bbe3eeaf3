/*
 * Linear layout manager that uses a PagerSnapHelper so scrolling stops with one item snapped in
 * place, and reports page events to an OnViewPagerListener. Attaching to a RecyclerView attaches
 * the snap helper and a child attach listener. That listener calls onInitComplete when an attached
 * child is the only child, and onPageRelease when a child is detached, with a direction taken from
 * mDrift. The scroll overrides store each scroll delta in mDrift. When scrolling goes idle with a
 * single child laid out, the snapped view's position is reported through onPageSelected, with a
 * flag for the last item.
 */
package com.jalrolix.mocha.module.short_video;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List layout that moves one full page at a time (like a pager) and reports the pages: the first
 * one laid out, a page leaving the screen, and the page the list settles on.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private static final String TAG = "ViewPagerLayoutManager";

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    /**
     * Direction of the last scroll: 0 or more means towards the next page.
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // Fires only when the attached child is the sole child of the layout, as when the
            // first page appears.
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (mOnViewPagerListener == null) return;
            // mDrift >= 0 is sent as true when the last scroll moved towards later items: after dy
            // 35 the detached page is the one left behind going forward; getPosition gives its
            // adapter position.
            mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        this(context, orientation, false);
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper installs its own fling and scroll handling on the view, and that
        // handling makes each scroll end on a single item.
        mPagerSnapHelper.attachToRecyclerView(view);
        mRecyclerView = view;
        mRecyclerView.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        // Removing the listener on detach matches the add in onAttachedToWindow, so a reattach
        // does not register it twice and a detached list sends no callbacks.
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        super.onDetachedFromWindow(view, recycler);
    }

    /**
     * When the list stops, the page it snapped to is the selected one.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Dragging and settling states are ignored; only the end of a scroll selects a page.
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) return;
        View viewIdle = mPagerSnapHelper.findSnapView(this);
        if (viewIdle == null) return;
        int positionIdle = getPosition(viewIdle);
        // With the single-child check, a page is reported only when no neighbour is still laid
        // out; if pages are smaller than the list, several children stay attached and nothing is
        // reported.
        if (getChildCount() == 1) {
            mOnViewPagerListener.onPageSelected(positionIdle, positionIdle == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A positive dy scrolls towards later items and a negative one back; a value of 0 also
        // counts as forward in onPageRelease.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
