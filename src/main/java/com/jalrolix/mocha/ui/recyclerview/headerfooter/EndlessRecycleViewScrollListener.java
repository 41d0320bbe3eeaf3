package com.jalrolix.mocha.ui.recyclerview.headerfooter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a paged list: when the user scrolls down near the end of the loaded rows it
 * asks for the next page (onLoadMore with 2, 3, ...). A page is asked for once: the next request
 * waits until the list has grown. If the list shrinks (reload), counting starts again at page 1.
 */
public abstract class EndlessRecycleViewScrollListener extends RecyclerView.OnScrollListener {
    private static final String TAG = EndlessRecycleViewScrollListener.class.getSimpleName();
    /**
     * Rows left below the last visible one when the next page is asked for.
     */
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager mLayoutManager;
    private int mPreviousTotal = 0;
    private boolean mLoading = true;
    private int mCurrentPage = 1;

    public EndlessRecycleViewScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0) {
            return;
        }
        int totalItemCount = mLayoutManager.getItemCount();
        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        if (totalItemCount < mPreviousTotal) {
            mCurrentPage = 1;
            mPreviousTotal = totalItemCount;
            mLoading = totalItemCount == 0;
        }
        if (mLoading && totalItemCount > mPreviousTotal) {
            mLoading = false;
            mPreviousTotal = totalItemCount;
        }
        if (!mLoading && lastVisibleItem + VISIBLE_THRESHOLD >= totalItemCount) {
            mCurrentPage++;
            mLoading = true;
            onLoadMore(mCurrentPage);
        }
    }

    /**
     * Asks for the given page.
     */
    public abstract void onLoadMore(int page);
}
