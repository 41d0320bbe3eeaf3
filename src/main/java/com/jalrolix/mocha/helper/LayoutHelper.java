package com.jalrolix.mocha.helper;

import android.content.res.Resources;

/**
 * Sizes of layouts that follow the screen.
 */
public class LayoutHelper {
    private static final String TAG = "LayoutHelper";

    private LayoutHelper() {
    }

    /**
     * Height of a stranger-music avatar: a fifth of the screen width, so that two avatars side by
     * side with the row's margins fit in a cell of the two-column list.
     */
    public static int getHeightLayoutStrangerMusic(Resources res) {
        return res.getDisplayMetrics().widthPixels / 5;
    }
}
