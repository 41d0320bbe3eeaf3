package com.jalrolix.mocha.common.api.http;

/**
 * Callback of an upload (HttpMethod.FILE) that also hears how far the body has been sent:
 * bytes written, total bytes and percent, on the main thread.
 */
public abstract class HttpProgressCallBack extends HttpCallBack {

    public abstract void onProgressUpdate(int bytesWritten, int totalBytes, int percentage);
}
