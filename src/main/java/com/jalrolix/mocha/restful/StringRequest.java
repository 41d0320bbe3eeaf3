/*
 * Adds a header map to Volley's string request. setHeader fills it, and getHeaders returns
 * Volley's headers with these laid over them, so a shared name takes the value set here.
 */
package com.jalrolix.mocha.restful;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley string request that carries extra headers set with setHeader.
 */
public class StringRequest extends com.android.volley.toolbox.StringRequest {
    private static final String TAG = "StringRequest";
    private final Map<String, String> mHeaders = new HashMap<>();

    public StringRequest(int method, String url, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /** A GET request. */
    public StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
    }

    public void setHeader(String key, String value) {
        // A null key or value is ignored, and a repeated key replaces the earlier value.
        if (key != null && value != null) mHeaders.put(key, value);
    }

    /** A numeric header, sent as its decimal text. */
    public void setHeader(String key, int value) {
        // For example, 42 is sent as the text 42.
        setHeader(key, String.valueOf(value));
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Copied because Volley's base returns an unmodifiable empty map.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        headers.putAll(mHeaders);
        return headers;
    }
}
