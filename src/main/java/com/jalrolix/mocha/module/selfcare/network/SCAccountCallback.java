package com.jalrolix.mocha.module.selfcare.network;

import org.json.JSONException;

/**
 * Callbacks of the self-care account API. onSuccess receives the raw response body; onError the
 * HTTP status (or -1 when no answer came) and a message.
 */
public class SCAccountCallback {

    public interface SCAccountApiListener {
        void onSuccess(String response) throws JSONException;

        void onError(int errorCode, String message);
    }
}
