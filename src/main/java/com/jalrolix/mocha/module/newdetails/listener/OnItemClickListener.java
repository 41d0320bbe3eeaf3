/*
 * A GestureDetector is built lazily on the first touch a RecyclerView passes in, and every later
 * event is fed to it from onInterceptTouchEvent and from onTouchEvent. Its single-tap callback
 * turns the tap point into a child view and an adapter position, then filters them before the
 * subclass is told. The listener only watches touches and never claims a gesture. The detector and
 * the RecyclerView it reads are held in fields shared by both touch methods and the callback.
 */
package com.jalrolix.mocha.module.newdetails.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.module.newdetails.view.BaseQuickAdapter;

/**
 * Row tap listener added to a RecyclerView with addOnItemTouchListener: a single tap on a row
 * calls onSimpleItemClick with the row's adapter position. Taps on the empty view and on the
 * load-more footer of a BaseQuickAdapter are not rows and are ignored. Touches still reach the
 * row's own views.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private static final String TAG = OnItemClickListener.class.getSimpleName();
    private GestureDetector mGestureDetector;
    private RecyclerView mRecyclerView;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The detector is rebuilt when this listener starts getting touches from a different list,
        // so it takes its context from the current RecyclerView.
        if (mRecyclerView != rv || mGestureDetector == null) {
            mRecyclerView = rv;
            mGestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    View child = mRecyclerView.findChildViewUnder(event.getX(), event.getY());
                    // A tap in the gaps between rows, or below the last row, hits no child.
                    if (child == null) return false;
                    int position = mRecyclerView.getChildAdapterPosition(child);
                    // A child that has no adapter position, such as one that is animating out
                    // after a removal, is not reported.
                    if (position == RecyclerView.NO_POSITION) return false;
                    RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
                    BaseQuickAdapter quickAdapter = null;
                    // With any other adapter, quickAdapter stays null and every row tap is passed
                    // on, so onSimpleItemClick must accept a null adapter.
                    if (adapter instanceof BaseQuickAdapter) {
                        quickAdapter = (BaseQuickAdapter) adapter;
                        int type = quickAdapter.getItemViewType(position);
                        if (type == BaseQuickAdapter.EMPTY_VIEW || type == BaseQuickAdapter.LOADING_VIEW) {
                            return false;
                        }
                    }
                    onSimpleItemClick(quickAdapter, child, position);
                    return false;
                }
            });
        }
        mGestureDetector.onTouchEvent(e);
        // Returning false leaves scrolling to the RecyclerView and lets the row's own views get
        // their touches.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The null check covers an event that arrives before onInterceptTouchEvent has built the
        // detector.
        if (mGestureDetector != null) mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
