/*
 * Keeps the chosen language code under LANGUAGE_KEY in the default shared preferences and builds
 * contexts whose resources use it. setLocale reads the saved code and setNewLocale saves a new one
 * first. Both go through updateResources, which also changes the JVM default Locale.
 */
package com.jalrolix.mocha.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * The app's own language, kept in the default preferences, and contexts that use it.
 */
public class LocaleManager {
    private static final String TAG = LocaleManager.class.getSimpleName();
    public static final String LANGUAGE_KEY = "PREF_DEFAULT_LANGUAGE";
    public static final String DEFAULT_LANGUAGE = "my";

    private LocaleManager() {
    }

    @SuppressWarnings("deprecation")
    private static SharedPreferences pref(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getLanguage(Context context) {
        return pref(context).getString(LANGUAGE_KEY, DEFAULT_LANGUAGE);
    }

    /** A context with the saved language, for attachBaseContext. */
    public static Context setLocale(Context context) {
        return updateResources(context, getLanguage(context));
    }

    /** Saves the language and gives a context that uses it. */
    public static Context setNewLocale(Context context, String language) {
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so a getLanguage call right after already sees the new code.
        pref(context).edit().putString(LANGUAGE_KEY, language).apply();
        return updateResources(context, language);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Setting the process-wide default makes Locale-based formatting follow the app language
        // too, not only resources.
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        // From API 24 a new context is returned and the given one is left unchanged, so callers
        // must use the return value. Older versions change the given context's resources in place
        // and return it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
            return context.createConfigurationContext(config);
        }
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        return context;
    }
}
