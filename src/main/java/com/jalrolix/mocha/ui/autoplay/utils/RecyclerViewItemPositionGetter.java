/*
 * Answers the visible-range and child-view queries of ItemsPositionGetter by passing each one to
 * the wrapped LinearLayoutManager or RecyclerView. Code that picks an active list item can then
 * read positions and views without knowing which list widget it works with.
 */
package com.jalrolix.mocha.ui.autoplay.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemsPositionGetter over a RecyclerView with a LinearLayoutManager.
 */
public class RecyclerViewItemPositionGetter implements ItemsPositionGetter {
    private static final String TAG = RecyclerViewItemPositionGetter.class.getSimpleName();
    private final LinearLayoutManager mLayoutManager;
    private final RecyclerView mRecyclerView;

    public RecyclerViewItemPositionGetter(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.mLayoutManager = layoutManager;
        this.mRecyclerView = recyclerView;
    }

    @Override
    public int getLastVisiblePosition() {
        return mLayoutManager.findLastVisibleItemPosition();
    }

    @Override
    public int getFirstVisiblePosition() {
        return mLayoutManager.findFirstVisibleItemPosition();
    }

    /**
     * The argument is an index among the children the layout manager has attached, not an adapter
     * position. SingleListViewItemActiveCalculator passes the position minus the first visible
     * position, so index 0 is the layout manager's first child.
     */
    @Override
    public View getChildAt(int position) {
        return mLayoutManager.getChildAt(position);
    }

    @Override
    public int getChildCount() {
        return mRecyclerView.getChildCount();
    }

    @Override
    public int indexOfChild(View view) {
        return mRecyclerView.indexOfChild(view);
    }
}
