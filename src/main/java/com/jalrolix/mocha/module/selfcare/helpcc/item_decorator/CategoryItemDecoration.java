/*
 * Adds a 10 dp left inset to adapter positions 0 and 1 of a RecyclerView and leaves the offsets of
 * every other item unchanged.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.item_decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.util.Utilities;

public class CategoryItemDecoration extends RecyclerView.ItemDecoration {
    private int startSpace;

    public CategoryItemDecoration() {
        startSpace = Utilities.dpToPx(10);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int postion = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, reports -1 and gets no
        // inset.
        if (postion == 0 || postion == 1) {
            outRect.left = startSpace;
        }
    }
}
