/*
 * Keeps one app-wide instance that holds the latest balance model. setData stores the balance, and
 * setupNotifyPermanent builds and posts the notification from it, so setData must come first or
 * nothing is shown. Every post uses the same notification id, so a later call replaces the shown
 * balance rather than adding a second notification, and cancelNotifyPermanent removes it by that
 * id. On Android 8 and later, the low-importance channel is created the first time it is found
 * missing.
 */
package com.jalrolix.mocha.helper.workmanager.permanent;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyBalanceModel;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

/**
 * The ongoing notification that shows the account's main balance; tapping it opens the app.
 */
public class PermanentHelper {
    private static final String TAG = PermanentHelper.class.getSimpleName();
    private static final String CHANNEL_ID = "permanent_balance";
    /**
     * One fixed id serves as the notify id, the cancel id and the PendingIntent request code;
     * reusing it is what turns each post into an update of the same notification.
     */
    private static final int NOTIFICATION_ID = 2147483600;
    private static PermanentHelper mInstance;

    private final ApplicationController mApplication;
    private SCLoyaltyBalanceModel mData;

    private PermanentHelper(ApplicationController application) {
        mApplication = application;
    }

    /**
     * The application passed on the first call is kept; the argument is ignored on every later
     * call.
     */
    public static synchronized PermanentHelper getInstance(ApplicationController application) {
        if (mInstance == null) {
            mInstance = new PermanentHelper(application);
        }
        return mInstance;
    }

    /** The balance the notification shows. */
    public void setData(SCLoyaltyBalanceModel data) {
        mData = data;
    }

    /** Shows or refreshes the notification; nothing shows without a balance. */
    public void setupNotifyPermanent(Context context) {
        // The amount is read further down through this whole chain of getters, so a null at any
        // link ends the call before anything is posted.
        if (mData == null || mData.getMainBalance() == null || mData.getMainBalance().getMain() == null) {
            Log.d(TAG, "setupNotifyPermanent: no balance");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Checking first means the channel is created once; later calls reuse the existing
            // channel.
            if (nm != null && nm.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.permanent_notification_channel), NotificationManager.IMPORTANCE_LOW);
                channel.setShowBadge(false);
                nm.createNotificationChannel(channel);
            }
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // When the package has no launch intent, the notification is still posted but has no tap
        // action.
        PendingIntent pendingIntent = intent == null ? null
                : PendingIntent.getActivity(context, NOTIFICATION_ID, intent, Utilities.getFlagUpdateCurrentNew());
        String balance = String.valueOf(mData.getMainBalance().getMain().getAmount());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_message_notify)
                .setContentTitle(context.getString(R.string.permanent_notification_title))
                .setContentText(context.getString(R.string.permanent_notification_balance, balance))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_LOW);
        if (pendingIntent != null) builder.setContentIntent(pendingIntent);
        try {
            // Posting may throw SecurityException; it is logged so the caller carries on without
            // the notification.
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            Log.e(TAG, "setupNotifyPermanent", e);
        }
    }

    public void cancelNotifyPermanent(Context context) {
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
    }
}
