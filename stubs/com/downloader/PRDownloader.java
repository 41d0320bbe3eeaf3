/*
 * Stand-in for the PRDownloader library, which no registry serves: only the members this app
 * calls. Downloads a URL into a file with OkHttp on a background thread; a download can be
 * paused (the partial file is kept), resumed (continues with an HTTP Range request) or cancelled
 * (the partial file is deleted). Listeners are called on the main thread.
 */
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Each start gets a new id from a counter beginning at 1, even for the same URL and file, and
 * requests live only in a static map for as long as the process runs. The library instead derives
 * the id from the URL, directory and file name, so the same download gets the same id again.
 */
public class PRDownloader {
    private static final String TAG = "PRDownloader";
    private static final AtomicInteger sNextId = new AtomicInteger(1);
    private static final Map<Integer, DownloadRequest> sRequests = new ConcurrentHashMap<>();
    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(3);
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static OkHttpClient sClient = new OkHttpClient();

    private PRDownloader() {
    }

    /**
     * Only the two timeouts are applied. The Context and the config's database flag are ignored,
     * where the library uses them to keep records of partial downloads in a database.
     */
    public static void initialize(Context context, PRDownloaderConfig config) {
        sClient = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /**
     * Stops the download and keeps what was written, for resume.
     */
    public static void pause(int downloadId) {
        DownloadRequest request = sRequests.get(downloadId);
        if (request != null) {
            request.stop(true);
        }
    }

    public static void resume(int downloadId) {
        DownloadRequest request = sRequests.get(downloadId);
        if (request != null && request.mPaused) {
            request.mPaused = false;
            sExecutor.execute(request::run);
        }
    }

    /**
     * Stops the download and deletes its partial file.
     */
    public static void cancel(int downloadId) {
        DownloadRequest request = sRequests.remove(downloadId);
        if (request != null) {
            request.stop(false);
            new File(request.mDirPath, request.mFileName).delete();
        }
    }

    public static class DownloadRequestBuilder {
        private final String mUrl;
        private final String mDirPath;
        private final String mFileName;

        DownloadRequestBuilder(String url, String dirPath, String fileName) {
            mUrl = url;
            mDirPath = dirPath;
            mFileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(mUrl, mDirPath, mFileName);
        }
    }

    public static class DownloadRequest {
        private final String mUrl;
        private final String mDirPath;
        private final String mFileName;
        private int mId;
        private OnProgressListener mProgressListener;
        private OnDownloadListener mDownloadListener;
        private volatile boolean mPaused;
        private volatile boolean mStopped;
        private volatile Call mCall;

        DownloadRequest(String url, String dirPath, String fileName) {
            mUrl = url;
            mDirPath = dirPath;
            mFileName = fileName;
        }

        public DownloadRequest setOnProgressListener(OnProgressListener listener) {
            mProgressListener = listener;
            return this;
        }

        /**
         * Starts the download and returns its id.
         */
        public int start(OnDownloadListener listener) {
            mDownloadListener = listener;
            mId = sNextId.getAndIncrement();
            sRequests.put(mId, this);
            sExecutor.execute(this::run);
            return mId;
        }

        void stop(boolean pause) {
            mPaused = pause;
            mStopped = true;
            Call call = mCall;
            if (call != null) {
                call.cancel();
            }
        }

        void run() {
            mStopped = false;
            File dir = new File(mDirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, mFileName);
            long existing = file.exists() ? file.length() : 0;
            Request.Builder builder = new Request.Builder().url(mUrl);
            if (existing > 0) {
                builder.header("Range", "bytes=" + existing + "-");
            }
            try {
                mCall = sClient.newCall(builder.build());
                try (Response response = mCall.execute()) {
                    if (!response.isSuccessful()) {
                        Error error = new Error();
                        error.setServerError(true);
                        error.setResponseCode(response.code());
                        error.setServerErrorMessage(response.message());
                        finishWithError(error);
                        return;
                    }
                    boolean append = response.code() == 206 && existing > 0;
                    if (!append) {
                        existing = 0;
                    }
                    ResponseBody body = response.body();
                    long length = body == null ? -1 : body.contentLength();
                    long total = length < 0 ? -1 : existing + length;
                    long current = existing;
                    long lastReport = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file, append)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            if (mStopped) {
                                return;
                            }
                            out.write(buffer, 0, read);
                            current += read;
                            long now = System.currentTimeMillis();
                            if (now - lastReport > 200) {
                                lastReport = now;
                                postProgress(current, total);
                            }
                        }
                    }
                    postProgress(current, total < 0 ? current : total);
                    sRequests.remove(mId);
                    sMainHandler.post(() -> {
                        if (mDownloadListener != null) mDownloadListener.onDownloadComplete();
                    });
                }
            } catch (IOException e) {
                if (mStopped) {
                    return;
                }
                Error error = new Error();
                error.setConnectionError(true);
                finishWithError(error);
            }
        }

        private void postProgress(final long current, final long total) {
            if (mProgressListener == null) return;
            sMainHandler.post(() -> {
                if (mProgressListener != null && !mStopped) {
                    mProgressListener.onProgress(new Progress(current, total));
                }
            });
        }

        private void finishWithError(final Error error) {
            sRequests.remove(mId);
            sMainHandler.post(() -> {
                if (mDownloadListener != null) mDownloadListener.onError(error);
            });
        }
    }
}
