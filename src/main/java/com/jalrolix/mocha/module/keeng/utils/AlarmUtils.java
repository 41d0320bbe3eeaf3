package com.jalrolix.mocha.module.keeng.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jalrolix.mocha.app.IMServiceNew;
import com.jalrolix.mocha.util.Utilities;

/**
 * The sleep timer of the player: at the set time the service gets the "close" action of the
 * music notification, which stops the music.
 */
public class AlarmUtils {
    private static final String TAG = "AlarmUtils";
    private static final int REQUEST_STOP_MUSIC = 7001;
    private static final String ACTION_MUSIC = "com.jalrolix.mocha.keeng";
    private static final String EXTRA_ACTION = "com.jalrolix.mocha.action";
    private static final int ACTION_CLOSE = 4;

    private AlarmUtils() {
    }

    /**
     * @param time   when to stop, in epoch milliseconds
     * @param cancel true to drop a set timer instead
     */
    public static void scheduleStopMusic(Context context, long time, boolean cancel) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;
        Intent intent = new Intent(context, IMServiceNew.class);
        intent.setAction(ACTION_MUSIC);
        intent.putExtra(EXTRA_ACTION, ACTION_CLOSE);
        PendingIntent pendingIntent = PendingIntent.getService(context, REQUEST_STOP_MUSIC, intent,
                Utilities.getFlagUpdateCurrentNew());
        alarmManager.cancel(pendingIntent);
        if (cancel) {
            Log.i(TAG, "scheduleStopMusic cancel");
            return;
        }
        Log.i(TAG, "scheduleStopMusic at " + time);
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }
}
