/*
 * Sends an HTTP call through Volley and reads the body with Gson into an instance of mClazz before
 * the listener gets it. Headers set at construction or by setHeader are laid over Volley's own. A
 * body that cannot be decoded or parsed becomes a ParseError for the error listener.
 */
package com.jalrolix.mocha.restful;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley request whose JSON answer is read with Gson into the given class.
 */
public class GsonRequest<T> extends Request<T> {
    private static final String TAG = "GsonRequest";
    private final Gson mGson = new Gson();
    private final Class<T> mClazz;
    private final Map<String, String> mHeaders = new HashMap<>();
    private final Response.Listener<T> mListener;

    /** headers may be null. */
    public GsonRequest(int method, String url, Class<T> clazz, Map<String, String> headers,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mClazz = clazz;
        // A null map adds nothing, so the request starts with no extra headers.
        if (headers != null) mHeaders.putAll(headers);
        mListener = listener;
    }

    public void setHeader(String key, String value) {
        // A null key or value is ignored, and a repeated key replaces the earlier value.
        if (key != null && value != null) mHeaders.put(key, value);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Volley's base returns an unmodifiable empty map, so it is copied first. Own headers then
        // win on a shared name.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        headers.putAll(mHeaders);
        return headers;
    }

    @Override
    protected void deliverResponse(T response) {
        if (mListener != null) mListener.onResponse(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset is taken from Content-Type, and is UTF-8 when none is named.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(mGson.fromJson(json, mClazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }
}
