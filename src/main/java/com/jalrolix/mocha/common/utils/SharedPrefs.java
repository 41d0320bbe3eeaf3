/*
 * Wraps Android SharedPreferences files so callers read and write by key and Java type, with one
 * cached wrapper per file name. put chooses the storage call from the runtime class of the value,
 * and get chooses the read call from the requested class, so a value should be read back with the
 * class it was written as. Any other type round-trips through Gson as a JSON string. Writes use
 * apply, which updates the in-memory values at once and writes to disk in the background.
 */
package com.jalrolix.mocha.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Typed preferences. Strings, numbers and booleans are stored as they are; other objects as
 * JSON. A missing key gives "" for String, 0 for numbers, false for Boolean and null for other
 * types.
 */
public class SharedPrefs {
    private static final String TAG = SharedPrefs.class.getSimpleName();
    private static final String DEFAULT_NAME = "mocha_shared_prefs";
    /**
     * One wrapper per preference file name, filled lazily by getInstance and only touched inside
     * that synchronized method.
     */
    private static final Map<String, SharedPrefs> mInstances = new HashMap<>();
    private final SharedPreferences mPref;
    private final Gson mGson = new Gson();

    private SharedPrefs(String name) {
        mPref = ApplicationController.self().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPrefs getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    /**
     * Synchronized so two threads asking for the same name at once still share one wrapper.
     */
    public static synchronized SharedPrefs getInstance(String name) {
        SharedPrefs prefs = mInstances.get(name);
        if (prefs == null) {
            prefs = new SharedPrefs(name);
            mInstances.put(name, prefs);
        }
        return prefs;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> clazz) {
        if (clazz == String.class) {
            return (T) mPref.getString(key, "");
        } else if (clazz == Boolean.class) {
            return (T) Boolean.valueOf(mPref.getBoolean(key, false));
        } else if (clazz == Float.class) {
            return (T) Float.valueOf(mPref.getFloat(key, 0));
        } else if (clazz == Integer.class) {
            return (T) Integer.valueOf(mPref.getInt(key, 0));
        } else if (clazz == Long.class) {
            return (T) Long.valueOf(mPref.getLong(key, 0));
        }
        // Any class other than the five above is read as JSON; for example a Double written by put
        // is stored as its JSON number text and parsed back here by Gson.
        String json = mPref.getString(key, null);
        if (json == null) return null;
        try {
            return mGson.fromJson(json, clazz);
        } catch (Exception e) {
            Log.e(TAG, "get " + key, e);
            return null;
        }
    }

    /** An object stored as JSON, read as the given type (for generic types); null when missing. */
    public <T> T get(String key, Type type) {
        String json = mPref.getString(key, null);
        if (json == null) return null;
        try {
            return mGson.fromJson(json, type);
        } catch (Exception e) {
            Log.e(TAG, "get " + key, e);
            return null;
        }
    }

    /** Like get, with defaultValue when the key is missing. */
    public <T> T get(String key, Class<T> clazz, T defaultValue) {
        // The contains check matters for the five plain types, whose get never returns null: with
        // no key, get(key, Integer.class, 5) gives 5 rather than 0.
        if (!mPref.contains(key)) return defaultValue;
        T value = get(key, clazz);
        return value == null ? defaultValue : value;
    }

    public <T> void put(String key, T value) {
        SharedPreferences.Editor editor = mPref.edit();
        // A null value deletes the key, so a later get returns the type's missing-key result.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, mGson.toJson(value));
        }
        editor.apply();
    }

    public void remove(String key) {
        mPref.edit().remove(key).apply();
    }
}
