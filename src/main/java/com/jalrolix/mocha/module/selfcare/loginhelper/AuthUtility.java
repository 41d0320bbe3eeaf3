package com.jalrolix.mocha.module.selfcare.loginhelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalrolix.mocha.util.Log;

import net.openid.appauth.AuthState;

import org.json.JSONException;

/**
 * Keeps the MyID (OpenID) authorization state: in memory in mAuthState, and on the device as
 * JSON so it survives a restart.
 */
public class AuthUtility {
    private static final String TAG = AuthUtility.class.getSimpleName();
    private static final String PREF_NAME = "AuthStatePreference";
    private static final String KEY_STATE = "state";

    public static AuthState mAuthState;

    private AuthUtility() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Forgets the stored state (log-out). */
    public static void clearAuthState(Context context) {
        prefs(context).edit().remove(KEY_STATE).apply();
    }

    /** Reads the stored state into mAuthState; an empty state when none is stored. */
    public static void restoreAuthState(Context context) {
        String json = prefs(context).getString(KEY_STATE, null);
        if (TextUtils.isEmpty(json)) {
            mAuthState = new AuthState();
            return;
        }
        try {
            mAuthState = AuthState.jsonDeserialize(json);
        } catch (JSONException e) {
            Log.e(TAG, "restoreAuthState", e);
            mAuthState = new AuthState();
        }
    }
}
