/*
 * Scales the vertical fling velocity by 1.66, so vertical flings travel farther; horizontal flings
 * are unchanged.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
    private float FLING_SPEED_FACTOR = 1.66f;

    public CustomRecyclerView(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // For example, 3000 px/s becomes 4980; the int cast truncates.
        return super.fling(velocityX, (int) (velocityY * FLING_SPEED_FACTOR));
    }
}
