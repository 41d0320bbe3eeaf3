/*
 * Pads both ends of a RecyclerView row. The first item gets a 24 dp left inset and the last item
 * gets a 24 dp right inset.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.item_decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.util.Utilities;

public class ServiceItemDecoration extends RecyclerView.ItemDecoration {

    private int spaceHorizontal;

    public ServiceItemDecoration() {
        spaceHorizontal = Utilities.dpToPx(24);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Because of the else-if, a list with a single item gets only the left inset, since
        // position 0 is also the last position.
        if (position == 0) {
            outRect.left = spaceHorizontal;
        } else if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = spaceHorizontal;
        }
    }
}
