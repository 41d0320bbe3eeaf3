/*
 * Adds spacing around the items of a RecyclerView grid with a fixed number of columns. Each gap
 * between neighbouring items is split so that every column's left and right offsets add up to the
 * same total, which keeps the columns equally wide. The offsets depend only on the item's adapter
 * position and the column that position falls in.
 */
package com.jalrolix.mocha.adapter.feedback;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FeedbackItemDecoration extends RecyclerView.ItemDecoration{

    // Số lượng cột
    private int spanCount;
    // Khoảng cách 2 item
    private int padding;
    // Có bao gồm cạnh không
    private boolean includeEdge;

    public FeedbackItemDecoration (int padding, boolean includeEdge, int spanCount){
        this.padding = padding;
        this.includeEdge = includeEdge;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // With edges, each column's left and right sum to padding plus padding/spanCount. For
        // example, spanCount 3 and padding 30 give left/right of 30/10, 20/20 and 10/30, so inner
        // gaps and outer edges are all 30, and only the first row gets top padding.
        if (this.includeEdge){
            outRect.left = padding - column * padding / spanCount;
            outRect.right = (column + 1) * padding / spanCount;
            if (position < spanCount){
                outRect.top = padding;
            }
            outRect.bottom = padding;
        }else{
            // Without edges, the outer sides get 0. With spanCount 3 and padding 30 the columns
            // get 0/20, 10/10 and 20/0, so inner gaps are 30, and each row after the first gets
            // top padding instead of bottom.
            outRect.left = (column * padding) / spanCount;
            outRect.right = padding - ((column + 1) * padding) / spanCount;
            if (position >= spanCount){
                outRect.top = padding;
            }
        }
    }
}
