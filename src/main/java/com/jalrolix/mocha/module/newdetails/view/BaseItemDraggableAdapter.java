/*
 * Lets rows of the list adapter be reordered by dragging. enableDragItem stores an ItemTouchHelper
 * and a handle id. onBindViewHolder then wires the handle of every data row to start a drag
 * through that helper. The three onItemDrag methods move rows within mData and pass each step to
 * an optional OnItemDragListener, but only while dragging is enabled. disableDragItem turns off
 * both the wiring on later binds and the listeners already bound.
 */
package com.jalrolix.mocha.module.newdetails.view;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * BaseQuickAdapter whose rows can be reordered by dragging a handle view; the ItemTouchHelper
 * given to enableDragItem does the dragging and the adapter moves the rows in its data.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private static final String TAG = "BaseItemDraggableAdapter";

    private ItemTouchHelper mItemTouchHelper;
    private int mToggleViewId = 0;
    private boolean mDragOnLongPress = true;
    /**
     * This flag is checked at bind time and again inside each handle listener, so clearing it
     * stops drags even on rows bound before the change.
     */
    private boolean mItemDragEnabled = false;
    private boolean mItemSwipeEnabled = false;
    private OnItemDragListener mOnItemDragListener;

    public BaseItemDraggableAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        super.onBindViewHolder(holder, position);
        int viewType = holder.getItemViewType();
        // Footer and empty rows have no data to move, so they never get a handle; without a helper
        // there is nothing to start a drag with.
        if (mItemTouchHelper == null || !mItemDragEnabled || viewType == LOADING_VIEW || viewType == EMPTY_VIEW) {
            return;
        }
        // A layout that lacks mToggleViewId gets no handle at all, since getView returns null for
        // a missing id.
        View toggleView = mToggleViewId != 0 ? holder.getView(mToggleViewId) : holder.itemView;
        if (toggleView == null) return;
        final K dragHolder = holder;
        if (mDragOnLongPress) {
            toggleView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so no other long-click handling
                    // follows the start of the drag.
                    if (mItemDragEnabled) mItemTouchHelper.startDrag(dragHolder);
                    return true;
                }
            });
            // Holders are recycled, so a touch listener left by a bind in the other mode is
            // cleared here.
            toggleView.setOnTouchListener(null);
        } else {
            toggleView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the press itself starts a drag; returning false for every other event
                    // lets the row handle it as usual.
                    if (event.getAction() == MotionEvent.ACTION_DOWN && mItemDragEnabled) {
                        mItemTouchHelper.startDrag(dragHolder);
                        return true;
                    }
                    return false;
                }
            });
            // The same reset as above, for a holder last bound in long-press mode.
            toggleView.setOnLongClickListener(null);
        }
    }

    /**
     * Rows are dragged by the view with toggleViewId (the whole row when 0), after a long press
     * on it when dragOnLongPress is true, at once on touch otherwise.
     */
    public void enableDragItem(ItemTouchHelper itemTouchHelper, @IdRes int toggleViewId, boolean dragOnLongPress) {
        mItemDragEnabled = true;
        mItemTouchHelper = itemTouchHelper;
        mToggleViewId = toggleViewId;
        mDragOnLongPress = dragOnLongPress;
    }

    public void disableDragItem() {
        mItemDragEnabled = false;
        // Handles already bound keep their listeners, but those do nothing while the flag is
        // false.
        mItemTouchHelper = null;
    }

    public boolean isItemDraggable() {
        return mItemDragEnabled;
    }

    public void disableSwipeItem() {
        mItemSwipeEnabled = false;
    }

    public boolean isItemSwipeEnable() {
        return mItemSwipeEnabled;
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        mOnItemDragListener = onItemDragListener;
    }

    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null && mItemDragEnabled) {
            mOnItemDragListener.onItemDragStart(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    /**
     * Moves the dragged row's data to the target position, one step at a time.
     */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Positions are -1 for a holder no longer in the adapter, and the footer sits at
        // mData.size(); in either case the data is left untouched.
        if (from < 0 || to < 0 || from >= mData.size() || to >= mData.size()) return;
        // Adjacent swaps shift every row in between by one and keep their order: moving 1 to 3 in
        // [A,B,C,D] gives [A,C,D,B], where a single swap would give [A,D,C,B].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        // A single move notification matches the shifted data, so RecyclerView animates just the
        // dragged row.
        notifyItemMoved(from, to);
        if (mOnItemDragListener != null && mItemDragEnabled) {
            // The listener receives the positions from before the move.
            mOnItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null && mItemDragEnabled) {
            mOnItemDragListener.onItemDragEnd(viewHolder, viewHolder.getAdapterPosition());
        }
    }
}
