package com.jalrolix.mocha.module.keeng.utils;

/**
 * Records exceptions that the module catches and carries on from.
 */
public class CrashUtils {
    private static final String TAG = "CrashUtils";

    private CrashUtils() {
    }

    public static void logCrash(String tag, Throwable throwable) {
        Log.e(tag, throwable);
    }
}
