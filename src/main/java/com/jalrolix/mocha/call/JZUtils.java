package com.jalrolix.mocha.call;

import android.content.Context;

/**
 * Screen measures for the group call grid.
 */
public class JZUtils {
    private static final String TAG = JZUtils.class.getSimpleName();

    private JZUtils() {
    }

    /**
     * Height of the system status bar in pixels, 0 when the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
