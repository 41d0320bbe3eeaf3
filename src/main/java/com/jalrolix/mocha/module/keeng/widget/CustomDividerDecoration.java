/*
 * Gives each list row the offsets of the library divider decoration, except the last row, whose
 * offsets are cleared so that no space is reserved after the final item.
 */
package com.jalrolix.mocha.module.keeng.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the items of a list that leaves out the space after the last item.
 */
public class CustomDividerDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    private static final String TAG = "CustomDividerDecoration";

    public CustomDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // A view with no bound position also gets no offset, and so does every row when there is
        // no adapter, since the count is 0 and count - 1 is -1. Example: with 5 items, positions 0
        // to 3 keep the divider space and position 4 gets none.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.setEmpty();
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }
}
