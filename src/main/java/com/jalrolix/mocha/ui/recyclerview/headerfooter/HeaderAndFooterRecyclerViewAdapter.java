/*
 * Shows a list of header views, then every row of an inner adapter, then a list of footer views.
 * View types split the int range: headers count up from Integer.MIN_VALUE, footers from MIN_VALUE
 * + 1000, and inner types are shifted up by Integer.MAX_VALUE / 2; onCreateViewHolder maps each
 * back. Header and footer views sit in FrameLayouts held by this class's ViewHolder. Inner rows
 * are created, bound and recycled by the inner adapter at the position minus the header count, and
 * an observer forwards the inner adapter's change notices with that shift.
 */
package com.jalrolix.mocha.ui.recyclerview.headerfooter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

/**
 * Wraps an adapter and adds header views above and footer views below its rows. Changes of the
 * inner adapter are forwarded with the positions shifted by the header count, so callers may
 * notify either adapter.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = HeaderAndFooterRecyclerViewAdapter.class.getSimpleName();

    /**
     * View types of headers and footers; inner view types must stay below these.
     */
    private static final int TYPE_HEADER_VIEW = Integer.MIN_VALUE;
    /**
     * Footer types start 1000 above header types, leaving room for 1000 header types.
     */
    private static final int TYPE_FOOTER_VIEW = Integer.MIN_VALUE + 1000;

    /**
     * May be null, in which case innerCount reports 0 rows.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mInnerAdapter;
    private RecyclerView mRecyclerView;
    private final ArrayList<View> mHeaderViews = new ArrayList<>();
    private final ArrayList<View> mFooterViews = new ArrayList<>();

    /**
     * Registered on the inner adapter by setAdapter.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            int headerCount = getHeaderViewsCount();
            if (itemCount == 1) {
                // A single moved row maps directly. A larger moved block falls back to a full
                // refresh.
                notifyItemMoved(fromPosition + headerCount, toPosition + headerCount);
            } else {
                notifyDataSetChanged();
            }
        }
    };

    @SuppressWarnings("unchecked")
    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        setAdapter(innerAdapter);
    }

    @SuppressWarnings("unchecked")
    private void setAdapter(RecyclerView.Adapter adapter) {
        if (mInnerAdapter != null) {
            // When swapping adapters, the old rows are reported removed and the observer detached
            // before the new adapter is registered and its rows are reported inserted.
            notifyItemRangeRemoved(getHeaderViewsCount(), mInnerAdapter.getItemCount());
            mInnerAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        this.mInnerAdapter = adapter;
        if (mInnerAdapter != null) {
            mInnerAdapter.registerAdapterDataObserver(mDataObserver);
            notifyItemRangeInserted(getHeaderViewsCount(), mInnerAdapter.getItemCount());
        }
    }

    public void addHeaderView(View header) {
        if (header == null) {
            throw new RuntimeException("header is null");
        }
        mHeaderViews.add(header);
        // A header shifts every later position, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footer == null) {
            throw new RuntimeException("footer is null");
        }
        mFooterViews.add(footer);
        notifyDataSetChanged();
    }

    /**
     * The first footer, or null.
     */
    public View getFooterView() {
        return getFooterViewsCount() > 0 ? mFooterViews.get(0) : null;
    }

    /**
     * The first header, or null.
     */
    public View getHeaderView() {
        return getHeaderViewsCount() > 0 ? mHeaderViews.get(0) : null;
    }

    public void removeHeaderView(View view) {
        // Removing a view that is not in the list changes nothing in it, but the list is still
        // refreshed.
        mHeaderViews.remove(view);
        notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        mFooterViews.remove(view);
        notifyDataSetChanged();
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    public boolean isHeader(int position) {
        // Example: with 2 headers, positions 0 and 1 are headers.
        return getHeaderViewsCount() > 0 && position < getHeaderViewsCount();
    }

    public boolean isFooter(int position) {
        int lastPosition = getItemCount() - 1;
        // Example: 2 headers, 3 inner rows and 1 footer give 6 items, with the last at position 5.
        // The test is position > 5 − 1 = 4, so only position 5 is a footer.
        return getFooterViewsCount() > 0 && position > lastPosition - getFooterViewsCount();
    }

    private int innerCount() {
        return mInnerAdapter == null ? 0 : mInnerAdapter.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int headerCount = getHeaderViewsCount();
        // Types below MIN_VALUE plus the header count are headers, so MIN_VALUE + 1 is header 1. A
        // type from MIN_VALUE + 1000 up to below MAX_VALUE / 2 is a footer, indexed by its offset
        // from TYPE_FOOTER_VIEW.
        if (viewType < TYPE_HEADER_VIEW + headerCount) {
            return new ViewHolder(wrap(parent, mHeaderViews.get(viewType - TYPE_HEADER_VIEW)));
        } else if (viewType >= TYPE_FOOTER_VIEW && viewType < Integer.MAX_VALUE / 2) {
            return new ViewHolder(wrap(parent, mFooterViews.get(viewType - TYPE_FOOTER_VIEW)));
        } else {
            // Undoes the shift added in getItemViewType before asking the inner adapter.
            return mInnerAdapter.onCreateViewHolder(parent, viewType - Integer.MAX_VALUE / 2);
        }
    }

    /**
     * A header or footer is hosted in a full-width frame (only as wide as its view in a horizontal
     * list, see onBindViewHolder), so one view can be re-bound and it spans all columns of a
     * staggered grid.
     */
    private View wrap(ViewGroup parent, View view) {
        // A view can have only one parent, so it is taken out of any earlier parent before joining
        // this frame.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout frame = new FrameLayout(parent.getContext());
        if (parent instanceof RecyclerView
                && ((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Full span makes a header or footer cover every column of a staggered grid.
            params.setFullSpan(true);
            frame.setLayoutParams(params);
        } else {
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        frame.addView(view);
        return frame;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int headerCount = getHeaderViewsCount();
        // Inner rows are bound without the header offset: position 3 with 2 headers binds inner
        // row 1.
        if (position >= headerCount && position < headerCount + innerCount()) {
            mInnerAdapter.onBindViewHolder(holder, position - headerCount);
        } else if (holder.itemView.getLayoutParams() != null) {
            // the view at this position may have been replaced since the frame was made
            View view = position < headerCount ? mHeaderViews.get(position)
                    : mFooterViews.get(position - headerCount - innerCount());
            ViewGroup frame = (ViewGroup) holder.itemView;
            // A reused frame may still hold another view, so its child is swapped whenever it is
            // not the view for this position.
            if (frame.getChildCount() == 0 || frame.getChildAt(0) != view) {
                frame.removeAllViews();
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                frame.addView(view);
            }
            // the list may have changed direction since the frame was made
            boolean isRow = mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager
                    && ((LinearLayoutManager) mRecyclerView.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
            holder.itemView.getLayoutParams().width = isRow ? ViewGroup.LayoutParams.WRAP_CONTENT
                    : ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for the orientation check in onBindViewHolder.
        mRecyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return getHeaderViewsCount() + getFooterViewsCount() + innerCount();
    }

    @Override
    public int getItemViewType(int position) {
        int innerCount = innerCount();
        int headerCount = getHeaderViewsCount();
        if (position < headerCount) {
            return TYPE_HEADER_VIEW + position;
        } else if (position < headerCount + innerCount) {
            int innerType = mInnerAdapter.getItemViewType(position - headerCount);
            // Inner types must stay below MAX_VALUE / 2 so that adding the shift stays within int
            // range.
            if (innerType >= Integer.MAX_VALUE / 2) {
                throw new IllegalArgumentException("your adapter's return value of getViewTypeCount() must < Integer.MAX_VALUE / 2");
            }
            return innerType + Integer.MAX_VALUE / 2;
        } else {
            // Example: with 2 headers and 3 inner rows, position 5 is footer 0, with type
            // MIN_VALUE + 1000.
            return TYPE_FOOTER_VIEW + position - headerCount - innerCount;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Header and footer holders are this class's ViewHolder. Only holders made by the inner
        // adapter are passed on to it.
        if (!(holder instanceof ViewHolder) && mInnerAdapter != null) {
            mInnerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (!(holder instanceof ViewHolder) && mInnerAdapter != null) {
            mInnerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (!(holder instanceof ViewHolder) && mInnerAdapter != null) {
            mInnerAdapter.onViewRecycled(holder);
        }
    }

    /**
     * Holder of a header or footer.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
