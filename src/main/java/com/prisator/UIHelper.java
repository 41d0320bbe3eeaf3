package com.prisator;

import android.content.res.Resources;

/**
 * Screen unit helpers for the call screens.
 */
public class UIHelper {

    private static final String TAG = "UIHelper";

    /**
     * Converts dp to pixels with the system display density, e.g. 8dp is 24px at density 3.0.
     */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
