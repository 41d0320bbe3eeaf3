/*
 * Keeps the news module's values in one app-private preferences file, behind typed get and put
 * pairs. Each getter returns the caller's default when the key is absent. Each put commits through
 * its own editor with apply(), so later reads see the value at once while the disk write happens
 * in the background.
 */
package com.jalrolix.mocha.module.newdetails.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings and caches of the news module (chosen categories, cached home feed, read marks), kept
 * in one preferences file.
 */
public class SharedPref {
    private static final String TAG = "SharedPref";
    private static final String PREF_NAME = "com.jalrolix.mocha.news";
    private final SharedPreferences mPref;

    public SharedPref(Context context) {
        // The application context is used so the instance never holds on to an activity, whichever
        // context the caller passes.
        mPref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return mPref.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mPref.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return mPref.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        mPref.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPref.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPref.edit().putBoolean(key, value).apply();
    }
}
