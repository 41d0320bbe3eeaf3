/*
 * Adds bottom padding of Dimens.paddingPage below the last item of a RecyclerView, and nothing
 * below any other item.
 */
package com.jalrolix.mocha.module.tab_home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.util.Dimens;

public class HomeItemDecoration extends RecyclerView.ItemDecoration {

    public HomeItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // NO_POSITION is -1, so it only passes the last-item check when the adapter is empty.
        int itemPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter.getItemCount();

        int pixel = Dimens.paddingPage;
        // With 5 items, only position 4 gets the bottom offset.
        if (itemPosition == itemCount - 1) {
            outRect.bottom = pixel;
        }
    }
}
