/*
 * Abstract RecyclerView adapter base that keeps load-more state for subclasses. setRecyclerView
 * attaches a scroll listener that, on each scroll, reads the item count and last visible position
 * from the layout manager and sets isLoading once load-more is enabled and the end is near.
 * setIsLoadMore and setLoaded let outside code turn the feature on and reset the flag.
 * setRecyclerView must be called after the RecyclerView already has its layout manager.
 */
package com.jalrolix.mocha.module.netnews.base;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    protected static final int ITEM_HEADER = 1;
    protected static final int ITEM_CONTENT = 2;
    protected static final int ITEM_FOOTER = 3;

    /**
     * Refreshed on every scroll callback from the layout manager, never read elsewhere.
     */
    private int lastVisibleItem, totalItemCount;
    protected boolean isLoading = false;
    protected boolean isLoadMore = false;
    /**
     * How many rows from the end the trigger fires: with 20 items it fires once the last visible
     * position reaches 15, since 20 <= 15 + 5.
     */
    private int visibleThreshold = 5;

    protected Context context;

    public BaseAdapter(Context context) {
        this.context = context;
    }


    public void setRecyclerView(RecyclerView recyclerView) {
        // With no layout manager, or a type other than these, no listener is added and isLoading
        // is never set by scrolling.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // The isLoading check stops repeated scrolls near the end from re-firing until
                    // the flag is cleared.
                    if (isLoadMore && !isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        isLoading = true;
                    }
                }
            });
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = gridLayoutManager.getItemCount();
                    lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                    if (isLoadMore && !isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        isLoading = true;
                    }
                }
            });
        }
    }


    /**
     * The argument is stored as is, so passing false lets the next scroll near the end set
     * isLoading again.
     */
    public void setLoaded(boolean loaded) {
        isLoading = loaded;
    }

    public void setIsLoadMore(boolean load) {
        isLoadMore = load;
    }


}
