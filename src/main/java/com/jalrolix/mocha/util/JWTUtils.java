package com.jalrolix.mocha.util;

import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Reads the payload of a JSON Web Token. The signature is not checked: the token comes from the
 * app's own log-in.
 */
public class JWTUtils {
    private static final String TAG = JWTUtils.class.getSimpleName();

    private JWTUtils() {
    }

    /** The decoded payload (the JSON text between the two dots); "" when the token has none. */
    public static String decoded(String token) {
        if (TextUtils.isEmpty(token)) return "";
        String[] parts = token.split("\\.");
        if (parts.length < 2) return "";
        try {
            byte[] bytes = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "decoded", e);
            return "";
        }
    }

    /** The "sub" claim of the token; "" when there is none. */
    public static String getSubId(String token) {
        String payload = decoded(token);
        if (TextUtils.isEmpty(payload)) return "";
        try {
            return new JSONObject(payload).optString("sub", "");
        } catch (Exception e) {
            Log.e(TAG, "getSubId", e);
            return "";
        }
    }
}
