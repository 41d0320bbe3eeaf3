/*
 * Reads the screen size in pixels from an activity's default display, or from the system resources
 * when no activity is given, and tells whether an activity is in landscape.
 */
package com.jalrolix.mocha.common.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels and orientation.
 */
public class ScreenManager {
    private static final String TAG = ScreenManager.class.getSimpleName();

    private ScreenManager() {
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics on the default display gives the app's usable area, which can leave out
        // system bars.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    public static int getWidth(Activity activity) {
        // A null activity falls back to Resources.getSystem(), which has no window, so the size
        // comes from the system display metrics instead.
        if (activity == null) return getWidth();
        return metrics(activity).widthPixels;
    }

    public static int getHeight(Activity activity) {
        if (activity == null) return getHeight();
        return metrics(activity).heightPixels;
    }

    public static int getWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * getScreenWidth and getScreenHeight are plain aliases of getWidth and getHeight.
     */
    public static int getScreenWidth(Activity activity) {
        return getWidth(activity);
    }

    public static int getScreenHeight(Activity activity) {
        return getHeight(activity);
    }

    /**
     * A null activity counts as not landscape.
     */
    public static boolean isLandscape(Activity activity) {
        return activity != null && activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }
}
