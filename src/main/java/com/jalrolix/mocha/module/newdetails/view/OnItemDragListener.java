package com.jalrolix.mocha.module.newdetails.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a row of a draggable list is picked up, moved over another row, and dropped.
 */
public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
