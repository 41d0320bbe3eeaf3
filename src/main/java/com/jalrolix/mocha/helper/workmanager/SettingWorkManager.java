package com.jalrolix.mocha.helper.workmanager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.fragment.setting.SettingNotificationFragment;
import com.jalrolix.mocha.fragment.setting.event.SettingNotifyMessageGroupEvent;
import com.jalrolix.mocha.util.Log;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns notifications back on when the time the user chose to mute them ends. The timers run
 * while the app runs; SettingBusiness.checkSettingNotiOn catches up on times that passed while
 * it did not.
 */
public class SettingWorkManager {
    private static final String TAG = SettingWorkManager.class.getSimpleName();
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    private static final Runnable mNotiOnTask = () -> {
        Log.i(TAG, "notification off time ended");
        ApplicationController app = ApplicationController.self();
        if (app != null) {
            SettingBusiness.getInstance(app).checkSettingNotiOn();
        }
        EventBus.getDefault().post(new SettingNotificationFragment.SettingNotificationEvent(true));
    };

    private static final Runnable mNotiGroupOnTask = () -> {
        Log.i(TAG, "group notification off time ended");
        ApplicationController app = ApplicationController.self();
        if (app != null) {
            SettingBusiness.getInstance(app).checkSettingNotiOn();
        }
        EventBus.getDefault().post(new SettingNotifyMessageGroupEvent(true));
    };

    private SettingWorkManager() {
    }

    /** Schedules notifications to come back on at the time (milliseconds since the epoch). */
    public static void startWorkOnTimeNotiSetting(long timeToTurnOn) {
        mHandler.removeCallbacks(mNotiOnTask);
        if (timeToTurnOn <= 0) return;
        long delay = Math.max(0, timeToTurnOn - System.currentTimeMillis());
        mHandler.postAtTime(mNotiOnTask, SystemClock.uptimeMillis() + delay);
    }

    /** Schedules group notifications to come back on at the time. */
    public static void startWorkOnTimeNotiMessageGroupSetting(long timeToTurnOn) {
        mHandler.removeCallbacks(mNotiGroupOnTask);
        if (timeToTurnOn <= 0) return;
        long delay = Math.max(0, timeToTurnOn - System.currentTimeMillis());
        mHandler.postAtTime(mNotiGroupOnTask, SystemClock.uptimeMillis() + delay);
    }

    public static void cancelSettingNotiWork() {
        mHandler.removeCallbacks(mNotiOnTask);
    }

    public static void cancelSettingNotiMessageGroupWork() {
        mHandler.removeCallbacks(mNotiGroupOnTask);
    }
}
