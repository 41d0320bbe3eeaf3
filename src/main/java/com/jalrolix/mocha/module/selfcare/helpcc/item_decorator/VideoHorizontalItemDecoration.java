/*
 * Gives only the first adapter position a 16 dp left inset, so the row starts indented while later
 * items keep their default offsets.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.item_decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.util.Utilities;

public class VideoHorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private int startSpace;

    public VideoHorizontalItemDecoration() {
        startSpace = Utilities.dpToPx(16);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int postion = parent.getChildAdapterPosition(view);
        // Views without an adapter position report -1, and views at any index above 0 fall through
        // with no inset.
        if (postion == 0) {
            outRect.left = startSpace;
        }
    }
}
