/*
 * Turns mData into RecyclerView rows of one layout, each bound by the subclass's convert. It adds
 * two more row kinds: an empty-view row that stands in for everything while mData is empty, and a
 * load-more footer placed after the last data row. getItemCount and getItemViewType are derived
 * from getEmptyViewCount and getLoadMoreViewCount, so every change to those counts needs a
 * matching notification. The footer's state lives in mLoadMoreView and in three flags. Binding the
 * last row marks the footer as loading and asks RequestLoadMoreListener for a page; the caller
 * answers with loadMoreComplete, loadMoreEnd or loadMoreFail.
 */
package com.jalrolix.mocha.module.newdetails.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter of the news screens: rows of one layout bound by convert(), an empty view shown
 * while the list has no rows, and a load-more footer that asks its listener for the next page
 * when the user scrolls to the end.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();

    /**
     * Animation kinds for openLoadAnimation; any other value falls back to the alpha fade.
     */
    public static final int ALPHAIN = 0x00000001;
    public static final int SCALEIN = 0x00000002;
    public static final int SLIDEIN_BOTTOM = 0x00000003;
    public static final int SLIDEIN_LEFT = 0x00000004;
    public static final int SLIDEIN_RIGHT = 0x00000005;

    /**
     * Types of the footer and empty rows; data rows take their type from getDefItemViewType, so a
     * subclass must not return either of these values.
     */
    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;

    /**
     * mContext and mLayoutInflater are set only in onCreateViewHolder, so they stay null until the
     * first row is created.
     */
    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    /**
     * The list passed in is stored as is, so addData and drag moves edit the caller's own list.
     */
    protected List<T> mData;

    private FrameLayout mEmptyLayout;
    private boolean mIsUseEmpty = true;

    private LoadMoreView mLoadMoreView = new CustomLoadMoreView();
    private RequestLoadMoreListener mRequestLoadMoreListener;
    /**
     * mNextLoadEnable is false after loadMoreEnd until setNewData or setOnLoadMoreListener resets
     * it; mLoadMoreEnable is the caller's switch; mLoading blocks a second request while one is
     * still out.
     */
    private boolean mNextLoadEnable = false;
    private boolean mLoadMoreEnable = false;
    private boolean mLoading = false;
    /**
     * Held only while attached; it is used to post the load request after the current layout pass.
     */
    private RecyclerView mRecyclerView;

    private boolean mOpenAnimationEnable = false;
    private int mAnimationType = ALPHAIN;
    /**
     * The highest layout position already animated; rows at or below it do not animate again when
     * scrolled back into view.
     */
    private int mLastPosition = -1;
    private static final long ANIMATION_DURATION = 300;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // With 0 the layout id stays 0, so a subclass using these constructors must supply its row
        // views by overriding onCreateDefViewHolder.
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        // Any position out of range, the footer's included, gives null rather than throwing.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /**
     * Replaces the rows; the load-more footer starts over for the new list.
     */
    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // Without a listener there is no footer, so its state is left as it is.
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        // The animation starts over, so rows of the new list animate again.
        mLastPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        // The inserted range starts at the old size: adding 3 rows to 10 notifies positions 10 to
        // 12.
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        // If the list was empty, the empty row at position 0 has just gone, which a range insert
        // does not describe, so every row is redrawn.
        if (mData.size() == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Shows this view instead of the rows while the list is empty.
     */
    public void setEmptyView(View emptyView) {
        boolean insert = false;
        // The frame is created once and kept; later calls only swap its child.
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            // The empty view's own width and height carry over to the frame; without them it fills
            // the list.
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
            }
            mEmptyLayout.setLayoutParams(layoutParams);
            insert = true;
        }
        mEmptyLayout.removeAllViews();
        // A view can have only one parent, so it is detached from any earlier parent before it is
        // added.
        ViewParent parent = emptyView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(emptyView);
        }
        mEmptyLayout.addView(emptyView);
        mIsUseEmpty = true;
        // The empty row counts as a plain insertion at 0 only on the first call while the list is
        // empty; in every other case the row counts may have changed in other ways.
        if (insert && getEmptyViewCount() == 1) {
            notifyItemInserted(0);
        } else {
            notifyDataSetChanged();
        }
    }

    public int getEmptyViewCount() {
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0) {
            return 0;
        }
        if (!mIsUseEmpty) {
            return 0;
        }
        // While the empty row shows, getItemCount returns 1, so the footer is hidden as well.
        return mData.size() == 0 ? 1 : 0;
    }

    public void openLoadAnimation(int animationType) {
        this.mOpenAnimationEnable = true;
        this.mAnimationType = animationType;
    }

    public void setLoadMoreView(LoadMoreView loadingView) {
        this.mLoadMoreView = loadingView;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        // Setting a listener turns the footer on, ready for its first request.
        mNextLoadEnable = true;
        mLoadMoreEnable = true;
        mLoading = false;
    }

    public void setEnableLoadMore(boolean enable) {
        // The counts before and after the change decide whether a footer row was removed or
        // inserted; when they match, nothing is notified.
        int oldLoadMoreCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newLoadMoreCount = getLoadMoreViewCount();
        if (oldLoadMoreCount == 1) {
            if (newLoadMoreCount == 0) {
                notifyItemRemoved(getLoadMoreViewPosition());
            }
        } else if (newLoadMoreCount == 1) {
            // A footer that comes back starts in the default state, so the next scroll to the end
            // asks for a page again.
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) {
            return 0;
        }
        // After loadMoreEnd the footer stays only when the end view is to be shown.
        if (!mNextLoadEnable && mLoadMoreView.isLoadEndMoreGone()) {
            return 0;
        }
        // An empty list shows no footer.
        if (mData.size() == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * The footer always sits right after the last data row.
     */
    public int getLoadMoreViewPosition() {
        return mData.size();
    }

    /**
     * The page asked for has come in; the footer waits for the next scroll to the end.
     */
    public void loadMoreComplete() {
        // There is nothing to update without a footer, for example after loadMoreEnd(true) has
        // removed it.
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = true;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * There are no more pages: the footer shows the end view, or goes away when gone is true.
     */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        // This stops autoLoadMore until setNewData or setOnLoadMoreListener turns it back on.
        mNextLoadEnable = false;
        // Set before notifying, so that with gone true getLoadMoreViewCount already returns 0,
        // which matches the row removal.
        mLoadMoreView.setLoadMoreEndGone(gone);
        if (gone) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    /**
     * The page could not be loaded; a tap on the footer asks for it again.
     */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        // mNextLoadEnable stays true, so the footer keeps its row; status FAIL stops autoLoadMore
        // from asking again until the footer is tapped.
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
        notifyItemChanged(getLoadMoreViewPosition());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @Override
    public int getItemCount() {
        // The empty row replaces both the data rows and the footer.
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        if (position < mData.size()) {
            return getDefItemViewType(position);
        }
        return LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        this.mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case LOADING_VIEW:
                holder = createBaseViewHolder(mLayoutInflater.inflate(mLoadMoreView.getLayoutId(), parent, false));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap matters only after a failure. It resets the status and rebinds the
                        // footer, and that bind runs autoLoadMore at the last position, which asks
                        // for the page again.
                        if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
                            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                            notifyItemChanged(getLoadMoreViewPosition());
                        }
                    }
                });
                break;
            case EMPTY_VIEW:
                // The single empty frame is reused, so it is taken from any old parent before a
                // new holder wraps it.
                ViewParent emptyParent = mEmptyLayout.getParent();
                if (emptyParent instanceof ViewGroup) {
                    ((ViewGroup) emptyParent).removeView(mEmptyLayout);
                }
                holder = createBaseViewHolder(mEmptyLayout);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // The cast is unchecked, so a K narrower than BaseViewHolder needs this method overridden.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // This runs for every row type before binding, so binding the footer at the last position
        // can start the next page.
        autoLoadMore(position);
        switch (holder.getItemViewType()) {
            case LOADING_VIEW:
                mLoadMoreView.convert(holder);
                break;
            case EMPTY_VIEW:
                break;
            default:
                convert(holder, getItem(position));
                break;
        }
    }

    /**
     * Binding the last row asks the listener for the next page, once, after the current layout.
     */
    private void autoLoadMore(int position) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        // Only the last position counts, and that is the footer whenever the footer shows.
        if (position < getItemCount() - 1) {
            return;
        }
        // A footer that is loading, failed or ended does not ask again; the status set below turns
        // repeat binds of the same row into no-ops.
        if (mLoadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        if (!mLoading) {
            mLoading = true;
            if (mRecyclerView != null) {
                // Posting defers the listener until this bind has finished, so it can change data
                // and notify the adapter without doing so in the middle of a layout pass.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mRequestLoadMoreListener != null) mRequestLoadMoreListener.onLoadMoreRequested();
                    }
                });
            } else if (mRequestLoadMoreListener != null) {
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        // Footer and empty rows never animate.
        if (type == EMPTY_VIEW || type == LOADING_VIEW) {
            return;
        }
        // A row animates only when its position is higher than any animated before, that is, when
        // scrolling down into new rows.
        if (mOpenAnimationEnable && holder.getLayoutPosition() > mLastPosition) {
            View view = holder.itemView;
            ObjectAnimator animator;
            switch (mAnimationType) {
                case SCALEIN:
                    animator = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f);
                    break;
                case SLIDEIN_BOTTOM:
                    // The row slides up from one row height below its place.
                    animator = ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0);
                    break;
                case SLIDEIN_LEFT:
                    // The row starts a full root-view width beyond the left edge; SLIDEIN_RIGHT
                    // mirrors this from the right.
                    animator = ObjectAnimator.ofFloat(view, "translationX", -view.getRootView().getWidth(), 0);
                    break;
                case SLIDEIN_RIGHT:
                    animator = ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0);
                    break;
                case ALPHAIN:
                default:
                    animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
                    break;
            }
            animator.setDuration(ANIMATION_DURATION).start();
            // Recording the position keeps this row and those above it from animating again.
            mLastPosition = holder.getLayoutPosition();
        }
    }
}
