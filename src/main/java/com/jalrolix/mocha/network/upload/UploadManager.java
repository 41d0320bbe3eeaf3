/*
 * Tracks every submitted UploadRequest and starts the ones not marked as queued by running an
 * UploadTaskImp on the application's executor. Cancelling only flags matching requests. A task
 * that needs another attempt sends a delayed retry message to this class's main-looper handler,
 * which hands the task back to the executor.
 */
package com.jalrolix.mocha.network.upload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;

import java.util.concurrent.CopyOnWriteArrayList;

public class UploadManager {

    public static final int UPLOAD_RETRY_WHAT = 123;
    private ApplicationController mApplication;
    private CopyOnWriteArrayList<UploadRequest> uploadRequests;
    private Handler handlerMain = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPLOAD_RETRY_WHAT) {
                UploadTask task = (UploadTask) msg.obj;
                // The retry runs off the main thread because the upload call blocks.
                mApplication.getExecutorService().execute(() -> task.retry());
            }
        }
    };

    public UploadManager(ApplicationController application) {
        this.mApplication = application;
        // Copy-on-write lets the cancel loops run while other threads add or remove requests.
        uploadRequests = new CopyOnWriteArrayList<>();
    }

    public void upload(UploadRequest request) throws IllegalArgumentException {
        if (request == null) {
            throw new IllegalArgumentException("UploadRequest cannot be null");
        }

        // Queued requests are still recorded, so they can be cancelled, but they are not started
        // here.
        uploadRequests.add(request);

        if (!request.isQueue()) {
            UploadTask task = new UploadTaskImp(request, handlerMain, mApplication);
            mApplication.getExecutorService().execute(task::startDownload);
        }
    }

    public void cancel(int id) {
        // Every request with this id is flagged, and none is removed.
        for (UploadRequest request : uploadRequests) {
            if (request.getUploadId() == id) {
                request.cancel();
            }
        }
    }

    public void cancel(ReengMessage message) {
        for (UploadRequest request : uploadRequests) {
            if (request.getContainer() instanceof ReengMessage && ((ReengMessage) request.getContainer()).getId() == message.getId())
                request.cancel();
        }
    }

    public void removeRequest(UploadRequest request) {
        uploadRequests.remove(request);
    }

    public interface RemoveListener {
        void remove(UploadRequest request);
    }
}
