package com.jalrolix.mocha.util;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.model.NotificationInsiderEvent;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Marketing events, user attributes and the marketing inbox. This build carries no marketing
 * SDK, so events and attributes go to the log only and the inbox has nothing to load.
 */
public class InsiderUtils {
    private static final String TAG = InsiderUtils.class.getSimpleName();

    public interface OnLoadNotification {
        void onLoading();

        void onLoadSuccess(NotificationInsiderEvent event);

        void onLoadFailure();
    }

    private InsiderUtils() {
    }

    public static void logEvent(ApplicationController app, String eventName, Map<String, Object> attributes) {
        Log.i(TAG, "event: " + eventName + (attributes == null ? "" : " " + attributes));
    }

    public static void logInsiderCustomAttrBoolean(boolean value, String key) {
        Log.i(TAG, "attribute " + key + " = " + value);
    }

    public static void logInsiderCustomAttrInt(int value, String key) {
        Log.i(TAG, "attribute " + key + " = " + value);
    }

    public static void logInsiderCustomAttrLong(long value, String key) {
        Log.i(TAG, "attribute " + key + " = " + value);
    }

    public static void logInsiderCustomAttrString(String value, String key) {
        Log.i(TAG, "attribute " + key + " = " + value);
    }

    public static void logInsiderCustomAttrDate(Date value, String key) {
        String text = value == null ? "null" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(value);
        Log.i(TAG, "attribute " + key + " = " + text);
    }

    /** A voucher event: type 1 is a redeemed voucher, 2 a voucher the user opened to redeem. */
    public static void logInsiderVoucher(int type, Voucher voucher, String categoryName) {
        if (voucher == null) return;
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("voucher_id", voucher.getId());
        attributes.put("voucher_name", voucher.getTitle());
        attributes.put("voucher_category", categoryName);
        attributes.put("voucher_cost", voucher.getExchangeCost());
        logEvent(ApplicationController.self(), type == 1 ? "voucher_redeemed" : "voucher_redeem_click", attributes);
    }

    /** A marketing push is shown only while the user allows the app's notifications. */
    public static boolean isShowNotifyInsider(ApplicationController app, RemoteMessage remoteMessage) {
        return app != null && remoteMessage != null && NotificationManagerCompat.from(app).areNotificationsEnabled();
    }

    /** There is no marketing inbox in this build: the listener hears onLoading, then onLoadFailure. */
    public static void loadNotificationFromInsider(OnLoadNotification listener) {
        if (listener == null) return;
        listener.onLoading();
        listener.onLoadFailure();
    }
}
