/*
 * Lets an ItemTouchHelper drag list rows vertically and swipe them sideways. It passes the adapter
 * positions of each gesture to an ItemTouchListener, which changes the data.
 */
package com.jalrolix.mocha.call.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    ItemTouchListener mListener;

    public SimpleItemTouchHelperCallback(ItemTouchListener listener) {
        mListener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return super.isLongPressDragEnabled();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return super.isItemViewSwipeEnabled();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        // Every row alike can be dragged up or down and swiped left or right.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returns false after forwarding. The listener changes the list itself and posts its own
        // move notification.
        mListener.onMove(source.getAdapterPosition(), target.getAdapterPosition());
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Hands the swiped row's position and the swipe direction to the listener.
        mListener.swipe(viewHolder.getAdapterPosition(), direction);
    }
}
