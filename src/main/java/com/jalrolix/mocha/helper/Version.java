/*
 * Static yes/no checks of the running Android version. Each method compares Build.VERSION.SDK_INT
 * with one platform version code and returns true on that version and on every later one, so a
 * caller can branch on it.
 */
package com.jalrolix.mocha.helper;

import android.os.Build;

/**
 * Checks of the Android version the app runs on.
 */
public class Version {
    private static final String TAG = "Version";

    /**
     * Private constructor: the class only holds static checks.
     */
    private Version() {
    }

    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean hasJellyBeanMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
