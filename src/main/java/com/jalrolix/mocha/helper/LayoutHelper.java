package com.jalrolix.mocha.helper;

import android.content.res.Resources;

/**
 * Sizes of layouts that follow the screen.
 */
public class LayoutHelper {
    private static final String TAG = "LayoutHelper";

    private LayoutHelper() {
    }

    /** Height of a stranger-music item: a third of the screen width. */
    public static int getHeightLayoutStrangerMusic(Resources res) {
        return res.getDisplayMetrics().widthPixels / 3;
    }
}
