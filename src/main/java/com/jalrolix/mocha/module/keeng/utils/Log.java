/*
 * Forwards each of the music module's log calls to com.jalrolix.mocha.util.Log with the same tag
 * and message.
 */
package com.jalrolix.mocha.module.keeng.utils;

/**
 * Log of the music module; writes through the app's logger.
 */
public class Log {
    private static final String TAG = "Log";

    private Log() {
    }

    public static void d(String tag, String msg) {
        com.jalrolix.mocha.util.Log.d(tag, msg);
    }

    public static void d(String tag, Throwable tr) {
        // The throwable's stack trace is turned into text by android.util.Log.getStackTraceString
        // and written at debug level.
        com.jalrolix.mocha.util.Log.d(tag, android.util.Log.getStackTraceString(tr));
    }

    public static void i(String tag, String msg) {
        com.jalrolix.mocha.util.Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        com.jalrolix.mocha.util.Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        com.jalrolix.mocha.util.Log.e(tag, msg);
    }

    public static void e(String tag, Throwable tr) {
        com.jalrolix.mocha.util.Log.e(tag, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        com.jalrolix.mocha.util.Log.e(tag, msg, tr);
    }
}
