package com.jalrolix.mocha.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Drawables from resources.
 */
public class ImageUtils {
    private static final String TAG = "ImageUtils";

    private ImageUtils() {
    }

    /** The drawable, or null for id 0 or one that does not exist. */
    public static Drawable getDrawable(Context context, int resDrawable) {
        if (context == null || resDrawable == 0) return null;
        try {
            return ContextCompat.getDrawable(context, resDrawable);
        } catch (Exception e) {
            Log.e(TAG, "getDrawable", e);
            return null;
        }
    }
}
