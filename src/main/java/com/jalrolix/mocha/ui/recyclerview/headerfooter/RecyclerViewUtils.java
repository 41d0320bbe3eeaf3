/*
 * Replaces or removes the single header or footer view of a RecyclerView through its
 * HeaderAndFooterRecyclerViewAdapter. Every public method first resolves the adapter with
 * getAdapter and does nothing when that returns null, so calls on a list without such an adapter,
 * or with no adapter yet, are silently ignored; set the adapter before calling these.
 */
package com.jalrolix.mocha.ui.recyclerview.headerfooter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets or removes the header and footer of a RecyclerView whose adapter is a
 * HeaderAndFooterRecyclerViewAdapter; other adapters are left alone. Only one header and one
 * footer are kept this way: setting a new one replaces the old.
 */
public class RecyclerViewUtils {
    private static final String TAG = RecyclerViewUtils.class.getSimpleName();

    /**
     * Only static members; the private constructor keeps the class from being created elsewhere.
     */
    private RecyclerViewUtils() {
    }

    public static void setHeaderView(RecyclerView recyclerView, View view) {
        HeaderAndFooterRecyclerViewAdapter adapter = getAdapter(recyclerView);
        if (adapter == null) {
            return;
        }
        View old = adapter.getHeaderView();
        // Setting the view that is already shown is a no-op, so it is not removed and added again.
        if (old == view) {
            return;
        }
        // The old view is removed before the new one is added, so the adapter does not hold both
        // at once.
        if (old != null) {
            adapter.removeHeaderView(old);
        }
        adapter.addHeaderView(view);
    }

    public static void setFooterView(RecyclerView recyclerView, View view) {
        HeaderAndFooterRecyclerViewAdapter adapter = getAdapter(recyclerView);
        if (adapter == null) {
            return;
        }
        View old = adapter.getFooterView();
        if (old == view) {
            return;
        }
        if (old != null) {
            adapter.removeFooterView(old);
        }
        adapter.addFooterView(view);
    }

    /**
     * Does nothing when no header is set.
     */
    public static void removeHeaderView(RecyclerView recyclerView) {
        HeaderAndFooterRecyclerViewAdapter adapter = getAdapter(recyclerView);
        if (adapter != null && adapter.getHeaderView() != null) {
            adapter.removeHeaderView(adapter.getHeaderView());
        }
    }

    public static void removeFooterView(RecyclerView recyclerView) {
        HeaderAndFooterRecyclerViewAdapter adapter = getAdapter(recyclerView);
        if (adapter != null && adapter.getFooterView() != null) {
            adapter.removeFooterView(adapter.getFooterView());
        }
    }

    private static HeaderAndFooterRecyclerViewAdapter getAdapter(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Returns null for a null list, a list with no adapter, or any other adapter type;
        // instanceof is false for null.
        return adapter instanceof HeaderAndFooterRecyclerViewAdapter ? (HeaderAndFooterRecyclerViewAdapter) adapter : null;
    }
}
