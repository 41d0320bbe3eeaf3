/*
 * Routes the app's log lines through one switch: setEnableLog turns verbose, debug, info, f and
 * sys output to logcat on or off for the whole process, while warnings and errors always reach
 * logcat. Lines from f, and from sys when asked, also go to LogDebugHelper's debug log whatever
 * the switch says, as long as a helper instance exists.
 */
package com.jalrolix.mocha.util;

import com.jalrolix.util.LogDebugHelper;

/**
 * App-wide logger over android.util.Log. Debug, info and verbose lines are written only while
 * logging is enabled; errors and warnings always. {@code f} lines also go to the debug log that
 * LogDebugHelper keeps when the user turned it on.
 */
public class Log {
    private static final String TAG = "Log";
    private static final String DEFAULT_TAG = "Mocha";
    /**
     * Static, so one setEnableLog call affects every caller; it starts true.
     */
    private static boolean isEnableLog = true;

    private Log() {
    }

    public static void setEnableLog(boolean enable) {
        isEnableLog = enable;
    }

    public static boolean isEnableLog() {
        return isEnableLog;
    }

    /**
     * Joins the message and the extra parts with single spaces, with null printing as "null";
     * join("load", "page", "2") gives "load page 2".
     */
    private static String join(String msg, String... more) {
        StringBuilder sb = new StringBuilder(String.valueOf(msg));
        if (more != null) {
            for (String s : more) {
                sb.append(" ").append(s);
            }
        }
        return sb.toString();
    }

    /**
     * A Throwable becomes its full stack trace; anything else, null included, becomes its
     * String.valueOf text.
     */
    private static String text(Object o) {
        if (o instanceof Throwable) {
            return android.util.Log.getStackTraceString((Throwable) o);
        }
        return String.valueOf(o);
    }

    // ---- verbose
    public static void v(String tag, String msg) {
        if (isEnableLog) android.util.Log.v(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (isEnableLog) android.util.Log.v(tag, String.valueOf(msg), tr);
    }

    // ---- debug
    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg, String... more) {
        if (isEnableLog) android.util.Log.d(tag, join(msg, more));
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (isEnableLog) android.util.Log.d(tag, String.valueOf(msg), tr);
    }

    public static void d(String tag, Throwable tr) {
        if (isEnableLog) android.util.Log.d(tag, text(tr));
    }

    // ---- info
    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg, String... more) {
        if (isEnableLog) android.util.Log.i(tag, join(msg, more));
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (isEnableLog) android.util.Log.i(tag, String.valueOf(msg), tr);
    }

    public static void i(String tag, Throwable tr) {
        if (isEnableLog) android.util.Log.i(tag, text(tr));
    }

    // ---- warning
    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable tr) {
        android.util.Log.w(tag, String.valueOf(msg), tr);
    }

    public static void w(String tag, Throwable tr) {
        android.util.Log.w(tag, tr);
    }

    // ---- error
    public static void e(Object o) {
        // Takes any object, so e(exception) logs the exception's stack trace under the default
        // tag.
        android.util.Log.e(DEFAULT_TAG, text(o));
    }

    public static void e(String tag, String msg, String... more) {
        android.util.Log.e(tag, join(msg, more));
    }

    public static void e(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, String.valueOf(msg), tr);
    }

    public static void e(String tag, Throwable tr) {
        android.util.Log.e(tag, text(tr));
    }

    // ---- lines also kept in the debug log
    public static void f(String tag, String msg) {
        // The debug-log copy is written even when logcat output is off.
        if (isEnableLog) android.util.Log.i(tag, String.valueOf(msg));
        writeDebug(tag, msg);
    }

    public static void f(String tag, String msg, Throwable tr) {
        if (isEnableLog) android.util.Log.e(tag, String.valueOf(msg), tr);
        // The debug log gets the throwable's toString, its class and message, not the stack trace
        // that logcat receives.
        writeDebug(tag, msg + " " + tr);
    }

    // ---- system events (service life cycle and the like)
    public static void sys(String tag, String msg) {
        sys(tag, msg, false);
    }

    public static void sys(String tag, String msg, boolean writeDebugLog) {
        if (isEnableLog) android.util.Log.i(tag, String.valueOf(msg));
        // Only the three-argument form with true writes to the debug log; the two-argument form
        // never does.
        if (writeDebugLog) {
            writeDebug(tag, msg);
        }
    }

    private static void writeDebug(String tag, String msg) {
        LogDebugHelper helper = LogDebugHelper.getInstance();
        // Without a helper instance the debug copy is dropped.
        if (helper != null) {
            helper.logDebugContent(tag + ": " + msg);
        }
    }
}
