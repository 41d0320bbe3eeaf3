/*
 * Wraps the private preferences file "com.jalrolix.mocha.keeng" with typed getters and setters.
 * saveListDatas and getListDatas store any object as Gson JSON in a string entry under the given
 * key.
 */
package com.jalrolix.mocha.module.keeng.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Key-value settings of the module, kept in one preferences file.
 */
public class SharedPref {
    private static final String TAG = "SharedPref";
    private static final String PREF_NAME = "com.jalrolix.mocha.keeng";
    private final SharedPreferences mPref;

    public SharedPref(Context context) {
        // Opened through the application context, so passing an Activity gives the same
        // preferences as passing the application.
        mPref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPref newInstance(Context context) {
        return new SharedPref(context);
    }

    public String getString(String key, String defValue) {
        return mPref.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory value at once and writes it to disk in the background, so
        // a read right after the put already sees the new value.
        mPref.edit().putString(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return mPref.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        mPref.edit().putLong(key, value).apply();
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

    /**
     * Stores object as JSON under key.
     */
    public void saveListDatas(Object object, String key) {
        // The JSON is stored as an ordinary string entry, so getString on the same key returns the
        // raw JSON.
        putString(key, new Gson().toJson(object));
    }

    /**
     * Reads what saveListDatas stored under key as clazz; null when nothing is stored or it can't
     * be read.
     */
    public Object getListDatas(String key, Class<?> clazz) {
        String json = getString(key, null);
        if (json == null) return null;
        try {
            // Only a Class is passed, so a generic list comes back with elements in Gson's default
            // types rather than the model class. Bad JSON or a type mismatch is logged and gives
            // null.
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            Log.e(TAG, e);
            return null;
        }
    }
}
