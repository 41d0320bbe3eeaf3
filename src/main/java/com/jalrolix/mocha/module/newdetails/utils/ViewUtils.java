package com.jalrolix.mocha.module.newdetails.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Screen size and installed app checks.
 */
public class ViewUtils {
    private static final String TAG = "ViewUtils";

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Whether an app with this package name is installed.
     */
    public static boolean appInstalledOrNot(Context context, String packageName) {
        if (context == null || packageName == null) return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
