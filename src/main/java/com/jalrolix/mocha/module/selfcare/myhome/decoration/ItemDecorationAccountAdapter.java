/*
 * Spaces account rows vertically: 20dp above the first row, 15dp above each later row, and nothing
 * below any row.
 */
package com.jalrolix.mocha.module.selfcare.myhome.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.util.Utilities;

public class ItemDecorationAccountAdapter extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // NO_POSITION (-1), for a view being removed, is not 0 and so also gets 15dp.
        int position = parent.getChildAdapterPosition(view);
        if(position == 0)
            outRect.top = Utilities.dpToPx(20f);
        else
            outRect.top = Utilities.dpToPx(15f);
    }
}
