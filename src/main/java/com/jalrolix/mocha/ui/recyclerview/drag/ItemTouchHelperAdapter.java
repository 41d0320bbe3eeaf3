package com.jalrolix.mocha.ui.recyclerview.drag;

/**
 * Adapter whose rows can be reordered by dragging (and removed by swiping).
 */
public interface ItemTouchHelperAdapter {
    /**
     * Moves the row; returns true when it was moved.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
