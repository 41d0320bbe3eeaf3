package com.jalrolix.mocha.helper;

import android.text.TextUtils;

import com.jalrolix.mocha.util.Log;

import org.json.JSONObject;

/**
 * Reads the usual fields of server answers: "code" and "desc".
 */
public class JSONHelper {
    private static final String TAG = JSONHelper.class.getSimpleName();

    private JSONHelper() {
    }

    public static int getInt(JSONObject object, String key, int defaultValue) {
        if (object == null || key == null) return defaultValue;
        return object.optInt(key, defaultValue);
    }

    /** The answer's "code"; -1 when the text is not JSON or has none. */
    public static int getResponseFromJSON(String response) {
        if (TextUtils.isEmpty(response)) return -1;
        try {
            return new JSONObject(response).optInt("code", -1);
        } catch (Exception e) {
            Log.e(TAG, "getResponseFromJSON", e);
            return -1;
        }
    }

    /** The answer's "desc"; "" when the text is not JSON or has none. */
    public static String getResponseDescFromJSON(String response) {
        if (TextUtils.isEmpty(response)) return "";
        try {
            return new JSONObject(response).optString("desc", "");
        } catch (Exception e) {
            Log.e(TAG, "getResponseDescFromJSON", e);
            return "";
        }
    }
}
