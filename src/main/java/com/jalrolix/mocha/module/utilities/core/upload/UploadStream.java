/*
 * Runs one upload worker on a thread that the constructor starts. Each pass POSTs exactly ckSize
 * MiB to the URL from buildUrl by writing the same random chunk again and again, reads the
 * response code, and starts over. Bytes are counted as they are handed to the output stream, in a
 * volatile total that callers poll with getTotalUploaded and zero with resetUploadCounter.
 * stopASAP ends the loop between chunks, and join waits for the thread.
 */
package com.jalrolix.mocha.module.utilities.core.upload;

import com.jalrolix.mocha.module.utilities.core.common.Config;
import com.jalrolix.mocha.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * One upload stream of the speed test: on its own thread it posts random data (ckSize MB a
 * request, written sendBuffer bytes at a time) to the server again and again and counts the bytes
 * sent, until stopASAP. A failure ends the stream with onError when the error mode is "fail";
 * with a restart mode the stream opens a new request.
 */
public abstract class UploadStream {
    private static final String TAG = "UploadStream";
    private static final int DEFAULT_CHUNK = 16384;
    /**
     * One ckSize unit is 1,048,576 bytes.
     */
    private static final int MEGABYTE = 1024 * 1024;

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
    private volatile long mTotalUploaded = 0;

    public UploadStream(String server, String path, int ckSize, String errorHandlingMode, int connectTimeout,
                        int soTimeout, int recvBuffer, int sendBuffer) {
        mServer = server;
        mPath = path;
        // A ckSize below 1 is raised to 1, so every request has a non-empty body.
        mCkSize = ckSize < 1 ? 1 : ckSize;
        mErrorHandlingMode = errorHandlingMode;
        mConnectTimeout = connectTimeout;
        mSoTimeout = soTimeout;
        mRecvBuffer = recvBuffer;
        mSendBuffer = sendBuffer;
        mThread = new Thread(this::run, TAG);
        mThread.start();
    }

    private String buildUrl() {
        String server = mServer == null ? "" : mServer;
        if (!server.endsWith("/") && !mPath.startsWith("/")) {
            server = server + "/";
        }
        String url = server + mPath;
        // Unlike the download URL, there is no ckSize parameter here; the random r value still
        // makes every URL distinct.
        return url + (url.contains("?") ? "&" : "?") + "r=" + Math.random();
    }

    private void run() {
        // sendBuffer sets the chunk size, and 0 or less falls back to 16 KB. The chunk is filled
        // with random bytes once and reused for every write.
        byte[] chunk = new byte[mSendBuffer > 0 ? mSendBuffer : DEFAULT_CHUNK];
        new Random().nextBytes(chunk);
        // The cast to long keeps a large ckSize from overflowing int; for example, 2048 gives
        // 2,147,483,648 bytes, which is above Integer.MAX_VALUE.
        long requestSize = (long) mCkSize * MEGABYTE;
        while (!mStopASAP) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(buildUrl()).openConnection();
                connection.setConnectTimeout(mConnectTimeout);
                connection.setReadTimeout(mSoTimeout);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                // Fixed-length streaming declares requestSize as the Content-Length, so exactly
                // that many bytes must be written before close.
                connection.setFixedLengthStreamingMode(requestSize);
                OutputStream out = connection.getOutputStream();
                long sent = 0;
                while (!mStopASAP && sent < requestSize) {
                    // The last write is cut to what remains. For example, 1 MiB in 100,000-byte
                    // chunks is 10 full writes followed by one of 48,576 bytes.
                    int length = (int) Math.min(chunk.length, requestSize - sent);
                    out.write(chunk, 0, length);
                    sent += length;
                    mTotalUploaded += length;
                }
                // A stop in the middle of a request skips close and the response, so the short
                // body is dropped by disconnect in finally.
                if (mStopASAP) {
                    break;
                }
                out.close();
                // Waits for the server's reply before the next request; the code itself is not
                // checked.
                connection.getResponseCode();
            } catch (Exception e) {
                // An exception after stopASAP belongs to the stop and is not reported.
                if (mStopASAP) {
                    break;
                }
                Log.e(TAG, "upload failed: " + e.getMessage());
                // In any other mode the error is logged and the loop opens a new request.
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

    public long getTotalUploaded() {
        return mTotalUploaded;
    }

    public void resetUploadCounter() {
        mTotalUploaded = 0;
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
