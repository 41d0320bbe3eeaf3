/*
 * Runs one download worker for the speed test on a thread that the constructor starts, so the
 * stream is already working once it is built. The worker keeps requesting the URL from buildUrl
 * and adds every block read to a volatile total. Callers poll that total with getTotalDownloaded
 * and zero it with resetDownloadCounter. stopASAP sets a flag that is checked between reads and
 * between requests, and join then waits for the thread to exit.
 */
package com.jalrolix.mocha.module.utilities.core.download;

import com.jalrolix.mocha.module.utilities.core.common.Config;
import com.jalrolix.mocha.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download stream of the speed test: on its own thread it fetches the server's garbage file
 * (ckSize MB a request) again and again and counts the bytes received, until stopASAP. A failure
 * ends the stream with onError when the error mode is "fail"; with a restart mode the stream
 * opens a new request.
 */
public abstract class DownloadStream {
    private static final String TAG = "DownloadStream";
    private static final int BUFFER_SIZE = 16384;

    private final String mServer;
    private final String mPath;
    private final int mCkSize;
    private final String mErrorHandlingMode;
    private final int mConnectTimeout;
    private final int mSoTimeout;
    private final int mRecvBuffer;
    private final int mSendBuffer;
    private final Thread mThread;
    private volatile boolean mStopASAP = false;
    /**
     * Volatile so that threads polling getTotalDownloaded see the worker's latest count.
     */
    private volatile long mTotalDownloaded = 0;

    public DownloadStream(String server, String path, int ckSize, String errorHandlingMode, int connectTimeout,
                          int soTimeout, int recvBuffer, int sendBuffer) {
        mServer = server;
        mPath = path;
        // A ckSize below 1 is raised to 1, so the URL never asks for zero megabytes.
        mCkSize = ckSize < 1 ? 1 : ckSize;
        mErrorHandlingMode = errorHandlingMode;
        mConnectTimeout = connectTimeout;
        mSoTimeout = soTimeout;
        mRecvBuffer = recvBuffer;
        mSendBuffer = sendBuffer;
        // Because the thread starts inside the constructor, run may begin before a subclass
        // constructor has finished.
        mThread = new Thread(this::run, TAG);
        mThread.start();
    }

    private String buildUrl() {
        String server = mServer == null ? "" : mServer;
        if (!server.endsWith("/") && !mPath.startsWith("/")) {
            server = server + "/";
        }
        String url = server + mPath;
        // The random r value makes every URL different, so no cache can answer with an earlier
        // copy; for example, ".../garbage?ckSize=4&r=0.42".
        return url + (url.contains("?") ? "&" : "?") + "ckSize=" + mCkSize + "&r=" + Math.random();
    }

    private void run() {
        // recvBuffer sets the read buffer size; 0 or less falls back to 16 KB.
        byte[] buffer = new byte[mRecvBuffer > 0 ? mRecvBuffer : BUFFER_SIZE];
        while (!mStopASAP) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(buildUrl()).openConnection();
                connection.setConnectTimeout(mConnectTimeout);
                connection.setReadTimeout(mSoTimeout);
                connection.setUseCaches(false);
                connection.setRequestProperty("Cache-Control", "no-cache");
                InputStream in = connection.getInputStream();
                int read;
                // The flag is checked before each read, so a stop takes effect after the current
                // read returns or its read timeout expires.
                while (!mStopASAP && (read = in.read(buffer)) != -1) {
                    mTotalDownloaded += read;
                }
                in.close();
            } catch (Exception e) {
                // An exception after stopASAP is treated as part of the stop and is not reported.
                if (mStopASAP) {
                    break;
                }
                Log.e(TAG, "download failed: " + e.getMessage());
                // In any other mode the error is logged and the loop opens a new request at once.
                if (Config.ON_ERROR_FAIL.equals(mErrorHandlingMode)) {
                    onError(e.toString());
                    break;
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    public abstract void onError(String message);

    public void stopASAP() {
        mStopASAP = true;
    }

    public long getTotalDownloaded() {
        return mTotalDownloaded;
    }

    public void resetDownloadCounter() {
        mTotalDownloaded = 0;
    }

    /**
     * Waits until the stream's thread has ended.
     */
    public void join() {
        try {
            mThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
