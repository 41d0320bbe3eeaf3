package com.jalrolix.mocha.module.libsignal;

import java.io.IOException;

/**
 * Base64 text for the Signal key bundles and encrypted call data: standard alphabet, padded, on
 * one line.
 */
public class Base64 {
    private static final String TAG = Base64.class.getSimpleName();

    private Base64() {
    }

    public static String encodeBytes(byte[] source) {
        return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
    }

    /**
     * Decodes Base64 text; anything that is not valid Base64 gives an IOException.
     */
    public static byte[] decode(String s) throws IOException {
        if (s == null) throw new IOException("Input string was null.");
        try {
            return android.util.Base64.decode(s, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
