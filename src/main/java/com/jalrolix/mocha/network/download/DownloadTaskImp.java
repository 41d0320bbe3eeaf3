/*
 * Downloads one request's URL over HTTP on the calling thread and reports results to a listener by
 * posting to a main-thread Handler. run first checks whether a file of the expected size already
 * exists for a ReengMessage container, possibly switching to a numbered alternative path, and
 * reports completion at once if it does. Otherwise downloadFile fetches the URL with a fresh
 * OkHttpClient and dispatches on the status code. saveResponse then streams the body to the
 * request's file path while an RxJava interval samples totalWritten and posts progress. Failures
 * go through updateDownloadFailed, which sets the request state, may delete the destination, and
 * posts onDownloadFailed.
 */
package com.jalrolix.mocha.network.download;

import android.os.Handler;

import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.util.Log;

import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTaskImp implements DownloadTask {
    private static final String TAG = "DownloadTaskImp";
    /**
     * 4096 bytes, used both as the BufferedInputStream size and as the copy buffer length.
     */
    private final int BUFFER_SIZE = 1024 * 4;
    private Handler handlerMainThread;
    private DownloadRequest downloadRequest;
    public final int MAX_REDIRECTS = 5;
    /**
     * Kept as a field, so the count carries across the recursive downloadFile calls for one task.
     */
    private int mRedirectionCount;
    /**
     * Written by the copy loop and read by the interval callback; oldTotalWritten holds the last
     * value reported, so ticks with no new bytes are skipped.
     */
    private long totalWritten;
    private long oldTotalWritten;
    private long contentLength;
    private Disposable disposableInterval;
    /**
     * Starts false and is set false again by updateDownloadFailed, which ends any redirect loop
     * once a failure has been reported.
     */
    private boolean shouldAllowRedirects;
    /**
     * Suffix counter for numbered file names; checkFile increments it for each existing file whose
     * size does not match.
     */
    private int numbFile;
    private String newFilePath;
    /**
     * Start time of run, used to fill downloadRequest.timeExecute after the copy finishes.
     */
    private long time;

    public DownloadTaskImp(Handler handler, DownloadRequest downloadRequest) {
        this.handlerMainThread = handler;
        this.downloadRequest = downloadRequest;
    }

    @Override
    public void run() {
        // Recorded before the existing-file check, so timeExecute covers the check, the request
        // and the copy.
        time = System.currentTimeMillis();
        // A matching file already on disk means no network call; the listener gets
        // onDownloadComplete with the path checkFileDownloaded chose.
        if (checkFileDownloaded(downloadRequest)) {
            if (downloadRequest.getDownloadListener() != null) {
                handlerMainThread.post(() -> {
                    downloadRequest.getDownloadListener().onDownloadComplete(downloadRequest);
                });
            }
            return;
        }
        downloadFile();
    }

    private void downloadFile() {
        // Checked at the start of each call, including every recursive redirect call, so a
        // cancelled request makes no further HTTP request.
        if (downloadRequest.isCancelled()) {
            if (downloadRequest.getDownloadListener() != null) {
                downloadRequest.getDownloadListener().onDownloadFailed(downloadRequest,
                        1008,
                        "DownloadManager cancelled");
            }
            return;
        }
        try {
            // execute() is synchronous, so this blocks the thread running the task until headers
            // arrive or a timeout fires.
            Response response = getNewClient().
                    newCall(new Request.Builder().url(downloadRequest.getUrl()).get().build()).execute();
            Log.d(TAG, "Response code obtained for downloaded url " + downloadRequest.getUrl() + " : httpResponse Code " + response.code());
            switch (response.code()) {
                case 206:
                case 200:
                    if (response.isSuccessful()) {
                        saveResponse(response, downloadRequest);
                    } else {
                        updateDownloadFailed(downloadRequest,
                                1006,
                                "Transfer-Encoding not found as well as can't know size of download, giving up");
                    }
                    return;
                case 301:
                case 302:
                case 303:
                case 307:
                    // Take redirect url and call the url recursively
                    while (mRedirectionCount++ < MAX_REDIRECTS && shouldAllowRedirects) {
                        Log.d(TAG, "Redirect for downloaded Id " + downloadRequest.getDownloadId());
                        final String location = response.header("Location");
                        downloadRequest.setUrl(location);
                        downloadFile(); // Call recursively
                    }
                    // Because of the post-increment, the check that finally fails leaves the count
                    // one past the limit: the sixth check sees 5, fails 5 < 5, and leaves 6, so 6
                    // > 5 reports failure.
                    if (mRedirectionCount > MAX_REDIRECTS) {
                        updateDownloadFailed(downloadRequest,
                                1005,
                                "Too many redirects, giving up");
                        return;
                    }
                    break;
                // 500, 503 and 416 are reported with the HTTP code itself and the server's status
                // message; other codes use 1002 with the code and message in the text.
                case 500:
                    updateDownloadFailed(downloadRequest,
                            500,
                            response.message());
                    break;
                case 503:
                    updateDownloadFailed(downloadRequest,
                            503,
                            response.message());
                    break;
                case 416:
                    updateDownloadFailed(downloadRequest,
                            416,
                            response.message());
                    break;
                default:
                    updateDownloadFailed(downloadRequest,
                            1002,
                            "Unhandled HTTP response:" + response.code() + " message:" + response.message());
                    break;

            }
        } catch (Exception e) {
            // Any exception from building or running the call, such as a malformed URL or a
            // network error, is reported with code -1 and the exception message.
            Log.f(TAG, "Exception", e);
            updateDownloadFailed(downloadRequest, -1, e.getMessage());
        }
    }

    private OkHttpClient getNewClient() {
        // A new client is built for every request, including each redirect, with a 30 s connect
        // timeout and 120 s read and write timeouts.
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS);
        return okBuilder.build();
    }

    private void saveResponse(Response response, DownloadRequest request) {
        InputStream is = null;
        BufferedInputStream bis = null;
        OutputStream os = null;
        try {
            // Get content length and start sending progress
            contentLength = response.body().contentLength();

            if (downloadRequest.getDownloadListener() != null) {
                handlerMainThread.post(() -> downloadRequest.getDownloadListener().onContentLength(contentLength));
            }

            // Started before streaming so progress runs during the copy; the finally block
            // disposes it.
            startSendProgress();

            is = response.body().byteStream();
            bis = new BufferedInputStream(is, BUFFER_SIZE);
            // Writes to the path checkFileDownloaded may have replaced with a numbered name; an
            // existing file there is overwritten.
            os = new FileOutputStream(downloadRequest.getFilePath());

            byte[] buff = new byte[BUFFER_SIZE];
            int bytesRead = 0;
            // Cancellation is checked before every read, so a cancel stops the copy after at most
            // one more 4096-byte buffer.
            while (!downloadRequest.isCancelled() && (bytesRead = bis.read(buff)) != -1) {
                os.write(buff, 0, bytesRead);
                totalWritten += bytesRead;
            }
            os.flush();

            downloadRequest.timeExecute = System.currentTimeMillis() - time;
            // A copy stopped by cancellation is reported as a failure with code 1008 rather than
            // as completion.
            if (downloadRequest.isCancelled()) {
                if (downloadRequest.getDownloadListener() != null) {
                    handlerMainThread.post(() -> {
                        downloadRequest.getDownloadListener().onDownloadFailed(downloadRequest,
                                1008,
                                "DownloadManager cancelled");
                    });
                }
            } else {
                if (downloadRequest.getDownloadListener() != null) {
                    handlerMainThread.post(() -> {
                        downloadRequest.getDownloadListener().onDownloadComplete(downloadRequest);
                    });
                }
            }
        } catch (FileNotFoundException e) {
            // Every failure while saving uses code 1001; only the message shows which exception
            // type was caught.
            updateDownloadFailed(request, 1001, "Error in FileNotFoundException");
            Log.e(TAG, "Exception", e);
        } catch (IOException e) {
            updateDownloadFailed(request, 1001, "Error in IOException");
            Log.e(TAG, "Exception", e);
        } catch (Exception e) {
            updateDownloadFailed(request, 1001, "Error in Exception");
            Log.e(TAG, "Exception", e);
        } finally {
            // Disposing stops the interval, so no progress callbacks follow the final complete or
            // failed callback.
            disposableInterval.dispose();
            disposableInterval = null;
            // Each resource is closed in its own try so a failure closing one still lets the
            // others close; closing the response releases its connection.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            }
            if (os != null) {
                try {
                    os.flush();
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                } finally {
                    try {
                        os.close();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                    }
                }
            }
            if (response != null) {
                try {
                    response.close();
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            }
        }
    }

    /**
     * Only ReengMessage containers are checked. In both outcomes the request path becomes
     * newFilePath: either the matching existing file or the first numbered name not yet on disk.
     */
    private boolean checkFileDownloaded(DownloadRequest request) {
        Object object = request.getContainer();
        if (object != null) {
            if (object instanceof ReengMessage) {//file data
                if (checkFile((ReengMessage) object, request.getFilePath())) {
                    Log.d(TAG, " check file da down truoc do");
                    downloadRequest.setFilePath(newFilePath);
                    return true;
                }
                downloadRequest.setFilePath(newFilePath);
            }
        }
        return false;
    }

    /**
     * Recurses until it finds a file of exactly message.getSize() bytes (returns true) or a name
     * that does not exist (returns false). Example: a file exists with the wrong size, so numbFile
     * becomes 1 and FileHelper.addNameFileDuplicate(filePath, 1) is tried; if no file has that
     * name, it becomes newFilePath.
     */
    private boolean checkFile(ReengMessage message, String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            if (file.length() == message.getSize()) {
                newFilePath = filePath;
                return true;
            } else {
                numbFile++;
                newFilePath = FileHelper.addNameFileDuplicate(filePath, numbFile);
                Log.i(TAG, "kiem tra file: " + newFilePath);
                return checkFile(message, newFilePath);
            }
        } else {
            newFilePath = filePath;
            return false;
        }
    }

    private void startSendProgress() {
        Log.i(TAG, "start send progress");
        // interval runs on RxJava's computation scheduler by default, first at 0 ms and then every
        // 800 ms; the filter drops ticks where no bytes were written since the last report.
        disposableInterval = io.reactivex.Observable.interval(0, 800, TimeUnit.MILLISECONDS).filter(aLong -> totalWritten > oldTotalWritten).subscribe(aLong -> {
            oldTotalWritten = totalWritten;
            // Example: 250000 of 1000000 bytes gives 250000 * 100 / 1000000 = 25. The long
            // multiplication avoids int overflow for large files, and the result is capped at 100.
            int progress = (totalWritten >= contentLength) ? 100 : (int) (totalWritten * 100 / contentLength);
            downloadRequest.progress = progress;
            if (downloadRequest.getDownloadListener() != null) {
                handlerMainThread.post(() -> {
                    downloadRequest.getDownloadListener().onNewProgress(downloadRequest, progress);
                });

            }
        });
    }

    /**
     * Shared failure path for status codes, exceptions and save errors; the listener callback is
     * posted after the state change and any file deletion.
     */
    public void updateDownloadFailed(DownloadRequest request, int errorCode, final String errorMessage) {
        Log.f(TAG, "Download File Error: " + errorMessage);
        shouldAllowRedirects = false;
        request.setDownloadState(32);
        if (request.getDeleteDestinationFileOnFailure()) {
            cleanupDestination(request);
        }
        if (downloadRequest.getDownloadListener() != null) {
            handlerMainThread.post(() -> {
                downloadRequest.getDownloadListener().onDownloadFailed(downloadRequest, errorCode, errorMessage);
            });
        }
    }

    /**
     * Removes a partly written or stale file at the request's current path; the result of delete
     * is not checked.
     */
    private void cleanupDestination(DownloadRequest request) {
        Log.d(TAG, "cleanupDestination() deleting " + request.getFilePath());
        File destinationFile = new File(request.getFilePath());
        if (destinationFile.exists()) {
            destinationFile.delete();
        }
    }
}
