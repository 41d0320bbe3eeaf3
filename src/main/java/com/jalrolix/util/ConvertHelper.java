/*
 * Static conversions: text to an int with a fallback, and dp to whole device pixels. The private
 * constructor means the class is never instantiated.
 */
package com.jalrolix.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

public class ConvertHelper {
    private static final String TAG = "ConvertHelper";

    private ConvertHelper() {
    }

    /**
     * Parses a whole number; null, empty or malformed text gives defaultValue.
     */
    public static int parserIntFromString(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) return defaultValue;
        try {
            // Surrounding spaces are trimmed, so " 42 " gives 42; "4.2" or a value past the int
            // range throws and falls back to defaultValue.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int dpToPx(Context context, float dp) {
        // The dp value is scaled by the display density and rounded to the nearest pixel, e.g. 1.5
        // dp at density 2.0 gives 3 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
