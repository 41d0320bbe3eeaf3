/*
 * Turns ItemTouchHelper's gesture callbacks into calls on the adapter. getMovementFlags opens
 * directions per row from the adapter's current drag and swipe switches. onMove refuses drops
 * across view types or onto placeholder rows. onSelectedChanged, onMoved and clearView report a
 * drag's start, each swap and its end, in that order, to the adapter.
 */
package com.jalrolix.mocha.module.netnews.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.module.newdetails.view.BaseItemDraggableAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseQuickAdapter;

/**
 * ItemTouchHelper callback of a draggable list: rows move up and down while dragged and the
 * adapter reorders its data; drag starts only from the adapter's handle, and rows are swiped only
 * when the adapter allows it.
 */
public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {
    private static final String TAG = "ItemDragAndSwipeCallback";

    private final BaseItemDraggableAdapter mAdapter;

    public ItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With false, ItemTouchHelper begins a drag only through an explicit startDrag call, so a
        // long press on a row starts nothing.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return mAdapter.isItemSwipeEnable();
    }

    /**
     * Loading and empty rows are placeholders, not data, so they neither move nor take a drop.
     */
    private boolean isFixedRow(RecyclerView.ViewHolder viewHolder) {
        int type = viewHolder.getItemViewType();
        return type == BaseQuickAdapter.LOADING_VIEW || type == BaseQuickAdapter.EMPTY_VIEW;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isFixedRow(viewHolder)) {
            return makeMovementFlags(0, 0);
        }
        // Example: a draggable adapter with swiping off gives drag flags UP|DOWN and swipe flags
        // 0, so rows only slide vertically.
        int dragFlags = mAdapter.isItemDraggable() ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
        int swipeFlags = mAdapter.isItemSwipeEnable() ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning false leaves both rows in place and skips onMoved, so a row can't swap with
        // one of another view type.
        return source.getItemViewType() == target.getItemViewType() && !isFixedRow(target);
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, int fromPos,
                        @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        // The base class settles the dragged row in the list first; then the adapter swaps the two
        // rows in its data.
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y);
        mAdapter.onItemDragMoving(source, target);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The holder is null when the state returns to idle, so only a drag start is reported
        // here; the end comes through clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            mAdapter.onItemDragStart(viewHolder);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        mAdapter.onItemDragEnd(viewHolder);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
