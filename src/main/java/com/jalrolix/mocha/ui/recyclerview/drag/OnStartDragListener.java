package com.jalrolix.mocha.ui.recyclerview.drag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asked to start dragging a row (for example when its drag handle is touched).
 */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
