/*
 * Triggers paged loading as a RecyclerView scrolls. Each scroll callback samples the child count,
 * item count and first/last positions through RecyclerAdapterUtils. When the last fully visible
 * item comes within the threshold of the end, it calls onLoadMore and sets a loading flag. That
 * flag blocks further calls until the item count grows past the count recorded at the trigger.
 * resetOnLoadMore clears the counters and the flag so loading can start over.
 */
package com.jalrolix.xgaming.view

import android.util.Log
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener(threshold: Int) : RecyclerView.OnScrollListener() {
    private var mPreviousTotal = 0
    private var isLoading = false
    private var mNumberThreshold = -1

    private var mFirstVisibleItem = 0
    private var mVisibleItemCount = 0
    private var mTotalItemCount = 0
    private var mLastCompletelyVisibleItem = 0

    init {
        // A threshold below 1 falls back to 3, so passing 0 makes loading start 3 items from the
        // end.
        mNumberThreshold = if (threshold < 1) 3 else threshold
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        this.mVisibleItemCount = recyclerView.getChildCount()
        this.mTotalItemCount = recyclerView.getLayoutManager()?.itemCount ?: 0
        this.mFirstVisibleItem = RecyclerAdapterUtils.getFirstVisibleItemPosition(recyclerView.getLayoutManager())
        this.mLastCompletelyVisibleItem = RecyclerAdapterUtils.getLastCompletelyVisibleItemPosition(recyclerView.getLayoutManager())

        // While loading, stateLoading clears the flag only after the adapter holds more items than
        // at trigger time, so scrolling near the end does not request the same page twice.
        if (isLoading) {
            stateLoading()
        }
        if (!isLoading) {
            Log.d("EndlessRecyclerOnScroll", "mTotalItemCount: $mTotalItemCount, mVisibleItemCount: $mVisibleItemCount, mFirstVisibleItem: $mFirstVisibleItem, mLastCompletelyVisibleItem: $mLastCompletelyVisibleItem")
            // Example: with 20 items and threshold 3, this fires once the last completely visible
            // position reaches 17 or more.
            if (mLastCompletelyVisibleItem >= this.mTotalItemCount - mNumberThreshold) {
                mPreviousTotal = mTotalItemCount
                onLoadMore()
                isLoading = true
            } else {
                // Fallback when no item is fully visible, where the position is -1. With 20 items,
                // 5 children and threshold 3, it fires once the first visible position is 12 or
                // more.
                if (mLastCompletelyVisibleItem < 0 && this.mTotalItemCount - this.mVisibleItemCount <= mFirstVisibleItem + mNumberThreshold) {
                    mPreviousTotal = mTotalItemCount
                    onLoadMore()
                    isLoading = true
                }
            }
        }
    }

    private fun stateLoading() {
        // Only growth in the count ends loading. A load that adds no items leaves the flag set
        // until resetOnLoadMore is called.
        if (mTotalItemCount > mPreviousTotal) {
            isLoading = false
            mPreviousTotal = mTotalItemCount
        }
    }

    abstract fun onLoadMore()

    /**
     * notify data when onLoadMore()
     */
    fun resetOnLoadMore() {
        mFirstVisibleItem = 0
        mVisibleItemCount = 0
        mTotalItemCount = 0
        mPreviousTotal = 0
        isLoading = false
    }
}
