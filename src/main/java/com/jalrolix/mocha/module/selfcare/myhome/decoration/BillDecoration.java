/*
 * Spaces bill rows vertically: 20dp above the first row and below the last one, and 5dp on every
 * other top and bottom edge.
 */
package com.jalrolix.mocha.module.selfcare.myhome.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.util.Utilities;

public class BillDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // For a view being removed this can be NO_POSITION (-1), which falls to the last branch
        // and gets 5dp on both sides.
        int position = parent.getChildAdapterPosition(view);
        // The first-row check wins, so in a one-item list position 0 is also the last row but gets
        // 20dp on top and only 5dp below.
        if(position == 0){
            outRect.top = Utilities.dpToPx(20f);
            outRect.bottom = Utilities.dpToPx(5f);
        }else if(position == parent.getAdapter().getItemCount() - 1){
            outRect.bottom = Utilities.dpToPx(20f);
            outRect.top = Utilities.dpToPx(5f);
        }else {
            outRect.top = Utilities.dpToPx(5f);
            outRect.bottom = Utilities.dpToPx(5f);
        }
    }
}
