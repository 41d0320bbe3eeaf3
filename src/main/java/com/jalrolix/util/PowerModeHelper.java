package com.jalrolix.util;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

public class PowerModeHelper {
    /**
     * helper to determine if we are in power save mode
     */
    public static boolean isPowerSaveMode(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Power save mode is only queried on Lollipop or later; older versions and a missing
        // PowerManager both report false.
        return powerManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && powerManager.isPowerSaveMode();
    }
}
