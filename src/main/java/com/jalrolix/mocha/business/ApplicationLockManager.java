package com.jalrolix.mocha.business;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalrolix.mocha.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;

/**
 * The app lock: a 4-digit code (kept as a hash) that must be entered when the app comes back after
 * being away longer than the chosen time, optionally with a fingerprint. While the lock is on,
 * notifications hide the message text.
 */
public class ApplicationLockManager {
    private static final String TAG = ApplicationLockManager.class.getSimpleName();
    private static final String PREF_LOCK_ENABLE = "PREF_LOCK_APP_ENABLE";
    private static final String PREF_LOCK_PASSWORD = "PREF_LOCK_APP_PASSWORD";
    private static final String PREF_LOCK_TIME = "PREF_LOCK_APP_TIME";
    private static final String PREF_LOCK_FINGERPRINT = "PREF_LOCK_APP_FINGERPRINT";
    // minutes away after which the lock shows again
    private static final int[] LOCK_TIMES = {0, 1, 5, 15, 30};

    private final ApplicationController mApplication;
    private final SharedPreferences mPref;
    private boolean isLocked;
    private long mTimeWentBackground = 0;
    private boolean isShowLockAppActivity = false;

    public ApplicationLockManager(ApplicationController application) {
        this.mApplication = application;
        this.mPref = application.getPref();
        // a fresh start of the app always asks for the code
        this.isLocked = isEnableSettingLockApp();
    }

    public boolean isEnableSettingLockApp() {
        return mPref.getBoolean(PREF_LOCK_ENABLE, false)
                && !TextUtils.isEmpty(mPref.getString(PREF_LOCK_PASSWORD, null));
    }

    public void setEnableSettingLockApp(boolean enable) {
        mPref.edit().putBoolean(PREF_LOCK_ENABLE, enable).apply();
        if (!enable) {
            isLocked = false;
        }
    }

    /**
     * Saves a new code and turns the lock on.
     */
    public void setChangePassword(String code) {
        mPref.edit().putString(PREF_LOCK_PASSWORD, hash(code)).putBoolean(PREF_LOCK_ENABLE, true).apply();
        isLocked = false;
    }

    public boolean isValidPassword(String code) {
        String saved = mPref.getString(PREF_LOCK_PASSWORD, null);
        return saved != null && saved.equals(hash(code));
    }

    private String hash(String code) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest((code == null ? "" : code).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            Log.e(TAG, "hash", e);
            return code;
        }
    }

    /**
     * The right code (or fingerprint) was given: the app stays open until it goes away again.
     */
    public void passedPassword() {
        isLocked = false;
        mTimeWentBackground = 0;
    }

    void onAppWentToBackground() {
        if (!isLocked) {
            mTimeWentBackground = System.currentTimeMillis();
        }
    }

    /**
     * True while the code has to be entered: the lock is on and the app was away longer than the
     * chosen time (or has just started).
     */
    public boolean isAppLocked() {
        if (!isEnableSettingLockApp()) return false;
        if (!isLocked && mTimeWentBackground > 0) {
            long away = System.currentTimeMillis() - mTimeWentBackground;
            if (away >= getTimeLockMinutes() * 60 * 1000L) {
                isLocked = true;
            }
            mTimeWentBackground = 0;
        }
        return isLocked;
    }

    public void setShowLockAppActivity(boolean show) {
        this.isShowLockAppActivity = show;
    }

    boolean isShowLockAppActivity() {
        return isShowLockAppActivity;
    }

    public boolean isEnableFingerPrintLock() {
        return mPref.getBoolean(PREF_LOCK_FINGERPRINT, false);
    }

    public void setEnableFingerPrint(boolean enable) {
        mPref.edit().putBoolean(PREF_LOCK_FINGERPRINT, enable).apply();
    }

    /**
     * Notifications show the whole message only while the app lock is off.
     */
    public boolean isShowFullNotification() {
        return !isEnableSettingLockApp();
    }

    private int getTimeLockMinutes() {
        return mPref.getInt(PREF_LOCK_TIME, 0);
    }

    public void setTimeCheckLock(int minutes) {
        mPref.edit().putInt(PREF_LOCK_TIME, minutes).apply();
    }

    public String getTimeLockString() {
        return getTimeLockMinutes() + " " + mApplication.getString(R.string.minutes);
    }

    /**
     * The times the user can choose, each item's action tag being its minutes.
     */
    public ArrayList<ItemContextMenu> getListItemChooseTime() {
        ArrayList<ItemContextMenu> list = new ArrayList<>();
        for (int minutes : LOCK_TIMES) {
            list.add(new ItemContextMenu(mApplication, minutes + " " + mApplication.getString(R.string.minutes),
                    -1, null, minutes));
        }
        return list;
    }
}
