/*
 * Keeps each submitted DownloadRequest in a thread-safe list so cancelDownload can find it by id.
 * Each non-queued request starts on the application's executor as a DownloadTaskImp bound to a
 * main-looper handler. downloadWithOwnerTask instead runs the task on the calling thread without
 * recording the request.
 */
package com.jalrolix.mocha.network.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jalrolix.mocha.app.ApplicationController;

import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadManager {
    public static final int UPLOAD_PROGRESS_WHAT = 50;
    public static final int COMPLETED_WHAT = 51;
    public static final int ERROR_WHAT = 52;
    private ApplicationController mApplication;
    private CopyOnWriteArrayList<DownloadRequest> downloadRequests;

    public DownloadManager(ApplicationController app) {
        this.mApplication = app;
        downloadRequests = new CopyOnWriteArrayList<>();
    }

    public void download(DownloadRequest downloadRequest) throws IllegalArgumentException {
        if (downloadRequest == null)
            throw new IllegalArgumentException("DownloadRequest cannot be null");
        // The request is added before the queue check, so queued requests can also be cancelled,
        // even though this method does not start them.
        downloadRequests.add(downloadRequest);
        if (!downloadRequest.isQueue()) {
            DownloadTask downloadTask = new DownloadTaskImp(handlerMain, downloadRequest);
            mApplication.getExecutorService().execute(downloadTask::run);
        }
    }

    public void downloadWithOwnerTask(DownloadRequest downloadRequest) {
        DownloadTask downloadTask = new DownloadTaskImp(handlerMain, downloadRequest);
        downloadTask.run();
    }

    public void cancelDownload(int downloadId) {
        // Every matching request is cancelled, since duplicate ids are not rejected. The
        // copy-on-write list lets this loop run while other threads add requests.
        for (DownloadRequest downloadRequest : downloadRequests) {
            if (downloadRequest.getDownloadId() == downloadId) {
                downloadRequest.cancel();
            }
        }
    }

    public void removeDownloadRequest() {
    }

    /**
     * Messages sent to this handler are processed on the main thread.
     */
    private Handler handlerMain = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
}
