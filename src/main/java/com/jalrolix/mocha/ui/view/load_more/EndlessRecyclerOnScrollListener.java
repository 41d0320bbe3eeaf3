package com.jalrolix.mocha.ui.view.load_more;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that calls onLoadNextPage when the list stops scrolling with its last rows
 * (within the threshold) on screen. Deciding whether a page is already loading is left to the
 * caller (see RecyclerViewStateUtils).
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private static final String TAG = EndlessRecyclerOnScrollListener.class.getSimpleName();

    private final LinearLayoutManager mLayoutManager;
    private final int mThreshold;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager, int threshold) {
        this.mLayoutManager = layoutManager;
        this.mThreshold = Math.max(1, threshold);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int visibleItemCount = mLayoutManager.getChildCount();
        int totalItemCount = mLayoutManager.getItemCount();
        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        if (visibleItemCount > 0 && lastVisibleItem >= totalItemCount - mThreshold) {
            onLoadNextPage(recyclerView);
        }
    }

    /**
     * The end of the list is on screen.
     */
    public void onLoadNextPage(View view) {
    }
}
