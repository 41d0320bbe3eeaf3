package com.jalrolix.mocha.ui.TooltipShowcase;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Helpers of the tooltips.
 */
public final class SimpleTooltipUtils {
    private static final String TAG = SimpleTooltipUtils.class.getSimpleName();

    private SimpleTooltipUtils() {
    }

    /**
     * Applies a text appearance style on every Android version.
     */
    public static void setTextAppearance(TextView textView, int textAppearanceRes) {
        TextViewCompat.setTextAppearance(textView, textAppearanceRes);
    }
}
