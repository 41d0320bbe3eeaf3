package com.milatro;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Helpers of the call library.
 */
public class MilatroUtils {

    /**
     * The string in the given language ("my", "en", ...), whatever the app's current locale.
     */
    public static String getStringByLocal(Context context, int resId, String language) {
        return localizedContext(context, language).getResources().getString(resId);
    }

    /**
     * The formatted string in the given language.
     */
    public static String getStringByLocal(Context context, int resId, Object formatArg, String language) {
        return localizedContext(context, language).getResources().getString(resId, formatArg);
    }

    private static Context localizedContext(Context context, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }
}
