package com.jalrolix.mocha.module.newdetails.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Plain short toasts for the news screens and their neighbours. A toast asked for off the main
 * thread is posted to it; a null context or an empty text shows nothing.
 */
public class ToastUtils {
    private static final String TAG = "ToastUtils";

    private ToastUtils() {
    }

    public static void makeText(Context context, String message) {
        makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static void makeText(Context context, int messageRes) {
        if (context == null) return;
        makeText(context, context.getString(messageRes), Toast.LENGTH_SHORT);
    }

    public static void makeText(Context context, String message, int duration) {
        if (context == null || TextUtils.isEmpty(message)) return;
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, message, duration).show());
        }
    }
}
