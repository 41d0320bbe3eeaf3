package com.prisator.util;

import android.util.Log;

/**
 * Logging for the support SDK; messages go to logcat under the "PrisaTor" tag when no tag is given.
 */
public class LogUtil {

    private static final String TAG = "PrisaTor";

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String msg, Throwable e) {
        Log.d(TAG, msg, e);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }
}
