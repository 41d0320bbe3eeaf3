/*
 * Builds a Volley POST whose body is multipart/form-data and delivers the reply as a string. The
 * constructor takes the text fields, the files and the success listener, and setHeader collects
 * extra headers that getHeaders lays over the base ones. getBodyContentType and getBody use the
 * same boundary string, so the declared type matches the delimiters in the body. When the reply
 * arrives, parseNetworkResponse decodes it with the charset from its headers and deliverResponse
 * passes the text to the listener.
 */
package com.jalrolix.mocha.module.keeng.network.restful;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.jalrolix.mocha.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * POST request that sends its text fields and files as multipart/form-data and hands the answer
 * back as text.
 */
public class PostFormDataRequest extends Request<String> {
    private static final String TAG = "PostFormDataRequest";
    private static final String LINE_END = "\r\n";
    private static final String TWO_HYPHENS = "--";

    /**
     * Set once per instance, so every getBody call and the Content-Type header use the same
     * delimiter.
     */
    private final String mBoundary = "FormBoundary" + System.currentTimeMillis();
    private final Map<String, String> mHeaders = new HashMap<>();
    private final Map<String, String> mParams;
    private final Map<String, File> mFiles;
    private final Response.Listener<String> mListener;

    /**
     * @param params text fields, may be null
     * @param files  file fields by field name, may be null
     */
    public PostFormDataRequest(String url, Map<String, String> params, Map<String, File> files,
                               Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        // Null maps become empty ones so getBody can loop without checks; a request with neither
        // map sends only the closing delimiter.
        mParams = params == null ? new HashMap<String, String>() : params;
        mFiles = files == null ? new HashMap<String, File>() : files;
        mListener = listener;
    }

    public void setHeader(String key, String value) {
        // A pair with a null key or value is dropped silently, and a repeated key replaces the
        // earlier value.
        if (key != null && value != null) mHeaders.put(key, value);
    }

    public void setHeader(String key, int value) {
        setHeader(key, String.valueOf(value));
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The base headers are copied into a new map and the setHeader entries are put on top, so
        // they win over a base header of the same name.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        headers.putAll(mHeaders);
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + mBoundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                write(out, TWO_HYPHENS + mBoundary + LINE_END);
                // Each text part is the boundary line, a Content-Disposition naming the field, a
                // UTF-8 text/plain type, a blank line, and then the value ending in CRLF.
                write(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
                write(out, "Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END);
                // A null value is sent as an empty field.
                write(out, (entry.getValue() == null ? "" : entry.getValue()) + LINE_END);
            }
            for (Map.Entry<String, File> entry : mFiles.entrySet()) {
                File file = entry.getValue();
                // The MIME type is guessed from the file name's extension, for example "a.jpg"
                // gives image/jpeg; when nothing matches, application/octet-stream is sent.
                String mime = URLConnection.guessContentTypeFromName(file.getName());
                write(out, TWO_HYPHENS + mBoundary + LINE_END);
                write(out, "Content-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"; filename=\"" + file.getName() + "\"" + LINE_END);
                write(out, "Content-Type: " + (mime == null ? "application/octet-stream" : mime) + LINE_END + LINE_END);
                // The file's bytes are copied into the body in 8 KB chunks, and the finally block
                // closes the stream even when a read throws.
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    in.close();
                }
                // This CRLF ends the file data before the next boundary line.
                write(out, LINE_END);
            }
            // The closing delimiter is the boundary followed by two hyphens.
            write(out, TWO_HYPHENS + mBoundary + TWO_HYPHENS + LINE_END);
        } catch (IOException e) {
            // On an IOException the error is logged and the bytes written up to that point are
            // returned.
            Log.e(TAG, e);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes("UTF-8"));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Decodes with the charset named in the Content-Type header, or UTF-8 when the header
            // names none.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // A charset name that the platform does not know falls back to the platform default.
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        // With a null listener the reply is dropped.
        if (mListener != null) mListener.onResponse(response);
    }
}
