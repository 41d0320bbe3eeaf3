/*
 * Adds horizontal end margins to a transaction list: 15dp to the left of the first item and 15dp
 * to the right of the last item, with no margins on the items between.
 */
package com.jalrolix.mocha.module.selfcare.myhome.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.util.Utilities;

public class TransactionDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // With a single item, position 0 matches only the first branch, so it gets the left margin
        // but no right margin.
        if(position == 0){
            outRect.left = Utilities.dpToPx(15f);
        }else if(position == parent.getAdapter().getItemCount() - 1){
            outRect.right = Utilities.dpToPx(15f);
        }
    }
}
