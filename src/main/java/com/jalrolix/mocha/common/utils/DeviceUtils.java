package com.jalrolix.mocha.common.utils;

import android.content.Context;
import android.provider.Settings;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Device settings and abilities.
 */
public class DeviceUtils {
    private static final String TAG = DeviceUtils.class.getSimpleName();

    private DeviceUtils() {
    }

    /** True when the user turned auto-rotate off. */
    public static boolean isDeviceLockRotate(Context context) {
        if (context == null) return false;
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 1;
    }

    /** A fingerprint reader with at least one enrolled finger. */
    @SuppressWarnings("deprecation")
    public static boolean isFingerprintAuthAvailable(Context context) {
        if (context == null) return false;
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }
}
