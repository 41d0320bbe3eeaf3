package com.jalrolix.mocha.util;

/**
 * Window insets and content size last seen by a full-screen activity, for screens that lay
 * themselves out around the system bars.
 */
public class DimensionHolder {
    private static final String TAG = "DimensionHolder";
    public static int heightStatusBar;
    public static int heightNaviBar;
    public static int heightScreen;
    public static int widthScreen;

    private DimensionHolder() {
    }
}
