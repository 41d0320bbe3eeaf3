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
    protected final String TAG = getClass().getSimpleName();
    private static final int VISIBLE_THRESHOLD = 3;

    protected Context mContext;
    protected boolean isLoading;
    protected BaseListener.OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Row clicks of lists whose fragment handles them.
     */
    protected BaseListener.OnClickMedia mOnClickMedia;
    /**
     * Tag of the list, e.g. the section id of a home section or the screen's TAG.
     */
    protected String mTag;
    /**
     * A home section that ends with a "view all" cell.
     */
    protected boolean canViewAll;
    protected int mType;

    public BaseAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnClickMedia(BaseListener.OnClickMedia onClickMedia) {
        mOnClickMedia = onClickMedia;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }

    public void setCanViewAll(boolean canViewAll) {
        this.canViewAll = canViewAll;
    }

    public boolean isCanViewAll() {
        return canViewAll;
    }

    public void setType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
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
