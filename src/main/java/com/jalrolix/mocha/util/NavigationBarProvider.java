package com.jalrolix.mocha.util;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * Height of the navigation bar below an activity's window.
 */
public class NavigationBarProvider {
    private static final String TAG = NavigationBarProvider.class.getSimpleName();
    private static NavigationBarProvider mInstance;

    private NavigationBarProvider() {
    }

    public static synchronized NavigationBarProvider getInstance() {
        if (mInstance == null) {
            mInstance = new NavigationBarProvider();
        }
        return mInstance;
    }

    /** The screen height less the bottom of the window's visible frame; 0 when no bar shows. */
    public int getNavigationBarHeight(Activity activity) {
        if (activity == null || activity.getWindow() == null) return 0;
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int height = real.heightPixels - frame.bottom;
        return Math.max(height, 0);
    }
}
