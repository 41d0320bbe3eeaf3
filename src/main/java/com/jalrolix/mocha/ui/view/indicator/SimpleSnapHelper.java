/*
 * Extends the pager snap helper with a scroll listener. Each time the list comes to rest, the
 * listener finds the view the helper snaps to and passes that view's adapter position to the
 * indicator, whose own clamping and windowing take it from there.
 */
package com.jalrolix.mocha.ui.view.indicator;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal list page by page and tells the indicator which page is shown once the list
 * settles.
 */
public class SimpleSnapHelper extends PagerSnapHelper {
    private static final String TAG = SimpleSnapHelper.class.getSimpleName();
    private final OverflowPagerIndicator mIndicator;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Only the idle state reports, so pages passed while dragging or settling never reach
            // the indicator.
            if (newState != RecyclerView.SCROLL_STATE_IDLE || mIndicator == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            View snapView = layoutManager == null ? null : findSnapView(layoutManager);
            if (snapView != null) {
                int position = layoutManager.getPosition(snapView);
                if (position != RecyclerView.NO_POSITION) {
                    mIndicator.onPageSelected(position);
                }
            }
        }
    };

    public SimpleSnapHelper(OverflowPagerIndicator indicator) {
        this.mIndicator = indicator;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        if (recyclerView != null) {
            // Removing before adding keeps a single listener even if the same list is attached
            // twice, so each settle reports once.
            recyclerView.removeOnScrollListener(mScrollListener);
            recyclerView.addOnScrollListener(mScrollListener);
        }
    }
}
