/*
 * Sends a Volley request and turns the answer into an object of the given class, using one Gson
 * per request. Callers build the request and add headers and params with the setters before it is
 * queued. Volley then asks getUrl, getHeaders, getBodyContentType and getBody to build the call,
 * reads the answer with parseNetworkResponse, and deliverResponse hands the result to the
 * listener. A body given to the constructor wins over the params, and a failed parse goes to the
 * error listener.
 */
package com.jalrolix.mocha.module.keeng.network.restful;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalrolix.mocha.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley request whose answer is read with Gson into the given class.
 * The body, when given, is sent as it is (callers pass JSON text); without a body the params set
 * with setParams go in the form body of a POST, or in the query of any other method.
 */
public class GsonRequest<T> extends Request<T> {
    private static final String TAG = "GsonRequest";
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String PROTOCOL_CHARSET = "utf-8";
    private static final String JSON_CONTENT_TYPE = "application/json; charset=" + PROTOCOL_CHARSET;

    private final Gson mGson = new Gson();
    private final Class<T> mClazz;
    private final String mBody;
    /**
     * Filled by setHeader and setParams, which ignore null keys or values; a later call with the
     * same key replaces the earlier value.
     */
    private final Map<String, String> mHeaders = new HashMap<>();
    private final Map<String, String> mParams = new HashMap<>();
    private final Response.Listener<T> mListener;
    private Context mContext;

    /**
     * @param body the request body (JSON text), or null for none
     */
    public GsonRequest(int method, String url, Class<T> clazz, String body,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mClazz = clazz;
        mBody = body;
        mListener = listener;
    }

    public void setHeader(String key, String value) {
        if (key != null && value != null) mHeaders.put(key, value);
    }

    public void setHeader(String key, int value) {
        // Example: setHeader("page", 2) stores "2".
        setHeader(key, String.valueOf(value));
    }

    public void setParams(String key, String value) {
        if (key != null && value != null) mParams.put(key, value);
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public String getUrl() {
        String url = super.getUrl();
        // POST sends the params in the body, so only other methods put them in the query. Example:
        // a GET to "/songs" with page=2 becomes "/songs?page=2". With several params, the order
        // comes from the HashMap and is not fixed.
        if (getMethod() == Method.POST || mParams.isEmpty()) return url;
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Copied because the base map may not accept changes; these headers override base headers
        // of the same name.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        headers.putAll(mHeaders);
        // The content type goes out through getBodyContentType
        headers.remove(CONTENT_TYPE);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mParams;
    }

    @Override
    public String getBodyContentType() {
        // A Content-Type set through setHeader comes first, then JSON when a body was given, and
        // otherwise Volley's form type.
        String contentType = mHeaders.get(CONTENT_TYPE);
        if (!TextUtils.isEmpty(contentType)) return contentType;
        if (mBody != null) return JSON_CONTENT_TYPE;
        return super.getBodyContentType();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Without a body, Volley encodes getParams as a form body, or sends no body when there are
        // no params.
        if (mBody == null) return super.getBody();
        try {
            return mBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, e);
            return null;
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (mListener != null) mListener.onResponse(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response headers and falls back to utf-8. Gson gives null
            // for an empty body, and that null reaches the listener.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(mGson.fromJson(json, mClazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            // Both failures reach the error listener as a ParseError instead of a result.
            return Response.error(new ParseError(e));
        }
    }
}
