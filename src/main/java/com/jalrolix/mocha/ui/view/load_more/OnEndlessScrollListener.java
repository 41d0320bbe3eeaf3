/*
 * Load trigger for linear, grid and staggered-grid lists. On each stop it finds the furthest
 * visible row, either by asking a linear manager directly or by taking the maximum over the
 * staggered spans. It compares that row with the item count less the threshold and calls
 * onLoadNextPage when the row reaches it.
 */
package com.jalrolix.mocha.ui.view.load_more;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Scroll listener for any layout manager that calls onLoadNextPage when the list stops scrolling
 * with one of its last rows (within the threshold) on screen.
 */
public class OnEndlessScrollListener extends RecyclerView.OnScrollListener {
    private static final String TAG = OnEndlessScrollListener.class.getSimpleName();

    private final int mThreshold;

    public OnEndlessScrollListener(int threshold) {
        // A threshold below 1 is raised to 1, so at least the last row must be visible.
        this.mThreshold = Math.max(1, threshold);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || layoutManager == null) {
            return;
        }
        int lastVisibleItem = findLastVisibleItemPosition(layoutManager);
        int totalItemCount = layoutManager.getItemCount();
        // With 50 items and threshold 5, stopping with row 45 or later in view triggers a load. A
        // child count of 0 means nothing is laid out and nothing is triggered.
        if (layoutManager.getChildCount() > 0 && lastVisibleItem >= totalItemCount - mThreshold) {
            onLoadNextPage(recyclerView);
        }
    }

    private int findLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        // Grid managers extend LinearLayoutManager and take this branch too.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // With null the manager allocates one slot per span. A span reporting NO_POSITION
            // loses to any real row under the maximum.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = RecyclerView.NO_POSITION;
            for (int position : positions) {
                max = Math.max(max, position);
            }
            return max;
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * The end of the list is on screen.
     */
    public void onLoadNextPage(View view) {
    }
}
