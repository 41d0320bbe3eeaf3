/*
 * Adds spacing to a RecyclerView grid of three items per row. The left and right columns get a
 * 20dp outer margin, the middle column gets 10dp on each side, and every row except the last gets
 * 10dp below it. Both sizes are converted to pixels once, in the constructor.
 */
package com.jalrolix.mocha.module.daily_quest;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.util.Utilities;

public class ItemDecorationDailyQuest extends RecyclerView.ItemDecoration {
    private int space, spaceHorizontal;
    private Context context;

    public ItemDecorationDailyQuest(Context context) {
        this.context = context;
        space = Utilities.dpToPixels(10, context.getResources());
        spaceHorizontal = Utilities.dpToPixels(20, context.getResources());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int left = 0, right = 0, bottom;
        // One-based position, so that position % 3 gives the column.
        int position = parent.getChildAdapterPosition(view) + 1;
        int mod = parent.getAdapter().getItemCount() % 3;
        int d = parent.getAdapter().getItemCount() / 3;
        // Row count is count / 3 rounded up; for 7 items, mod 1 and d 2 give 3 rows.
        int row = (mod == 0) ? d : (d + 1);
        // the first row always gets bottom spacing, the last row none
        if (position <= 3) {
            bottom = space;
        } else {
            // For 7 items and 3 rows, positions above 6 (only 7) get 0; positions 4 to 6 get
            // space.
            bottom = (position > ((row - 1) * 3)) ? 0 : space;
        }
        // Column from the one-based position: remainder 1 is the left column, 2 the middle, 0 the
        // right. For example, position 5 gives remainder 2, which is the middle.
        int i = position % 3;
        if (i == 1) {
            left = spaceHorizontal;
            right = 0;
        } else if (i == 0) {
            left = 0;
            right = spaceHorizontal;
        } else {
            left = space;
            right = space;
        }
        outRect.set(left, 0, right, bottom);
    }

}
