package com.jalrolix.mocha.module.keeng.base;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the module's list adapters. Lists that page call setRecyclerView with a load-more
 * listener: once the last rows come into view the listener is asked for the next page, and no
 * further request is made until setLoaded is called.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int VISIBLE_THRESHOLD = 3;

    protected Context mContext;
    protected boolean isLoading;
    protected BaseListener.OnLoadMoreListener mOnLoadMoreListener;

    public BaseAdapter(Context context) {
        this.mContext = context;
    }

    public void setRecyclerView(RecyclerView recyclerView, BaseListener.OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
        if (recyclerView == null) return;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy <= 0 && dx <= 0) return;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) return;
                int total = layoutManager.getItemCount();
                int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                if (!isLoading && total <= lastVisible + VISIBLE_THRESHOLD) {
                    isLoading = true;
                    if (mOnLoadMoreListener != null) mOnLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    /**
     * A page arrived (or failed): the next scroll to the end may ask for more again.
     */
    public void setLoaded() {
        isLoading = false;
    }
}
