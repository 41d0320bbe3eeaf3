package com.jalrolix.mocha.util;

import android.util.Base64;

import java.security.SecureRandom;

/**
 * Keys for biometric log-in.
 */
public class BioMetricUtils {
    private static final String TAG = BioMetricUtils.class.getSimpleName();
    private static final int KEY_LENGTH = 32;

    private BioMetricUtils() {
    }

    /** A new random key, 32 bytes in URL-safe Base64, that the server binds to this device. */
    public static String createKey() {
        byte[] bytes = new byte[KEY_LENGTH];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
