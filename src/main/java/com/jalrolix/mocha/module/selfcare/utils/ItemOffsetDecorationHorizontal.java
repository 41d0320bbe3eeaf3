package com.jalrolix.mocha.module.selfcare.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A simple {@link RecyclerView.ItemDecoration} implementation that adds an offset in pixels to
 * each item rendered in a RecyclerView.
 */
public class ItemOffsetDecorationHorizontal extends RecyclerView.ItemDecoration {
    private int offset;
    public ItemOffsetDecorationHorizontal(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets right spacing, and only the first also gets left spacing, so gaps stay
        // equal. For example, offset 8 gives 8|item|8|item|8.
        outRect.right = offset;
        //add 1 offset voi item dau tien
        int position = parent.getChildAdapterPosition(view);
        // A view being removed can report NO_POSITION, and then it gets no left offset.
        if (position == 0) {
            outRect.left = offset;
        }
    }
}
