/*
 * Performs one multipart file upload for an UploadRequest on a worker thread and reports the
 * result to the request's listener through the given handler. startDownload checks for
 * cancellation, resolves the file and fills the content type, file name and form field name, then
 * calls executeUpload. retry calls only executeUpload and reuses those fields, so startDownload
 * must run first. executeUpload sends the custom params and the file, wrapped in
 * ProgressRequestBody, and maps the status code to a callback. Any exception while sending goes to
 * retryUpload, which re-posts this task with a delay until the retry policy runs out.
 */
package com.jalrolix.mocha.network.upload;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.network.file.RetryException;
import com.jalrolix.mocha.network.okhttp.ProgressRequestBody;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

class UploadTaskImp implements UploadTask {

    private static final String TAG = UploadTaskImp.class.getSimpleName();
    private UploadRequest request;
    private Handler mainHandler;
    private Context context;

    private File file;
    private String contentType;
    private String fileName;
    private String formData;
    /**
     * Set when startDownload begins and not reset by retry, so the recorded execute time spans
     * every attempt and the delays between them.
     */
    private long time;

    public UploadTaskImp(UploadRequest request, Handler handler, Context context) {
        this.request = request;
        this.mainHandler = handler;
        this.context = context;
    }

    @Override
    public void startDownload() {
        if (request.isCancelled()) {
            sendFailureUpload(1008, "cancel upload" + request.getFilePath());
            return;
        }

        time = System.currentTimeMillis();

        this.file = checkFile();
        // checkFile returns null for an empty path or a missing file. The exists check also covers
        // a compressed copy whose path points nowhere, and both cases give error 1001.
        if (this.file == null || !this.file.exists()) {
            sendFailureUpload(1001, "Could not find file at path: " + request.getFilePath());
        } else {
            initUpload();
            executeUpload();
        }
        Log.d(TAG, "end upload");
    }

    @Override
    public void retry() {
        // Reuses the file, content type, file name and form field from the first attempt.
        // Cancellation is checked only once a response arrives, in processResponse.
        executeUpload();
    }

    private void initUpload() {
        long startTime = System.currentTimeMillis();
        contentType = request.getContentType();

        // A content type set on the request wins; otherwise it is guessed from the file extension.
        if (TextUtils.isEmpty(contentType)) {
            contentType = detectMimeType(file);
        }

        fileName = request.getFileName();

        if (TextUtils.isEmpty(fileName))
            fileName = file.getName();

        formData = request.getFormData();

        if (TextUtils.isEmpty(formData))
            formData = "data";

    }

    private String detectMimeType(File file) {
        String extension = "";

        // For /sdcard/photo.JPG the last dot gives extension JPG, which is lowercased to jpg
        // before the lookup. A path ending in a dot gives an empty extension and the octet-stream
        // default.
        int i = file.getAbsolutePath().lastIndexOf(".");

        if (i + 1 <= file.getAbsolutePath().length()) {
            extension = file.getAbsolutePath().substring(i + 1);
        }
        if (extension != null && !extension.isEmpty()) {
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            extension = extension.toLowerCase();
            String ret = mimeTypeMap.getMimeTypeFromExtension(extension);
            // Extensions the MimeTypeMap does not know also fall back to application/octet-stream.
            if (ret == null) {
                ret = "application/octet-stream";
            }
            return ret;
        }
        return "application/octet-stream";
    }


    private void executeUpload() {
        URL url;
        try {
            Log.i(TAG, "url: " + request.getUrl());

            url = new URL(request.getUrl());
        } catch (MalformedURLException e) {
            Log.e(TAG, "Exception", e);
            // A malformed URL fails at once with 1007 and is not retried.
            sendFailureUpload(1007, "MalformedURLException: URI passed is malformed.");
            return;
        }

        try {
            Log.d(TAG, "------------------File...::::" + file + " : " + file.exists());

            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
            multipartBodyBuilder.setType(MultipartBody.FORM);

            // Custom params become plain form fields placed before the file part.
            if (!request.getCustomParams().isEmpty()) {
                for (Map.Entry<String, String> entry : request.getCustomParams().entrySet()) {
                    Log.i(TAG, "entry key: " + entry.getKey() + " value: " + entry.getValue());
                    multipartBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }

            Log.i(TAG, "formdata: " + formData + " | fileName: " + fileName + " | contentType: " + contentType + " | source: " + file.getAbsolutePath());
            // The file is attached once, below, through the progress-counting body.

            ProgressRequestBody progressRequestBody = new ProgressRequestBody(RequestBody.create(MediaType.parse(contentType), file), request, mainHandler);
            Headers.Builder headerBuilder = new Headers.Builder();
            // addUnsafeNonAscii lets file names with non-ASCII characters pass OkHttp's header
            // value check. The name and field are inserted between quotes as given.
            headerBuilder.addUnsafeNonAscii("Content-Disposition", "form-data; name=\"" + formData + "\"; filename=\"" + fileName + "\"");
            multipartBodyBuilder.addPart(headerBuilder.build(), progressRequestBody);

            Request.Builder requestBuilder = new Request.Builder();
            // The request's custom headers are sent with the upload.
            for (Map.Entry<String, String> entry : request.getCustomHeaders().entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
            // This local shadows the UploadRequest field, which is why later lines use
            // this.request.
            Request request = requestBuilder
                    .url(url)
                    .post(multipartBodyBuilder.build())
                    .build();

            // A fresh client is built for every attempt; the whole call has no overall limit, only
            // the read, write and connect timeouts.
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(120, TimeUnit.SECONDS)
                    .callTimeout(0, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .build();

            // Blocks the executor thread until the server answers or a timeout fires.
            final Response response = client.newCall(request).execute();
            processResponse(response);

            // Recorded after processResponse for every answered call, including failure statuses,
            // since those are reported without throwing.
            this.request.setTimeExecute(System.currentTimeMillis() - time);

            Resources res = context.getResources();
            ApplicationController.self().trackingSpeed(res.getString(R.string.ga_category_speed_file),
                    res.getString(R.string.ga_label_speed_up), this.request.getTimeExecute());

        } catch (SocketTimeoutException e) {
            Log.f(TAG, "SocketTimeoutException", e);
            // Timeouts, other I/O errors and any other exception, including errors reading the
            // body in processResponse, all take the same retry path.
            retryUpload();
        } catch (IOException ex) {
            Log.f(TAG, "IOException", ex);
            retryUpload();
        } catch (Exception e) {
            Log.f(TAG, "Exception", e);
            retryUpload();
        }

    }

    private void processResponse(Response response) throws Exception {
        // Cancellation is checked after the server has already answered, and the response is then
        // reported as failure 1008 instead.
        if (request.isCancelled()) {
            sendFailureUpload(1008, "cancel upload" + request.getFilePath());
            return;
        }

        int responseCode = response.code();
        Log.d(TAG, "responseCode: " + responseCode);

        switch (responseCode) {
            case HttpURLConnection.HTTP_OK:
            case HttpURLConnection.HTTP_PARTIAL:
                // Both 200 and 206 count as success, and the body text is what the listener
                // receives as the response.
                String responseString = response.body() != null ? response.body().string() : "";
                Log.i(TAG, "processResponse response: " + responseString);

                // An empty success body is reported as failure 500.
                if (TextUtils.isEmpty(responseString)) {
                    sendFailureUpload(500, "response empty");
                } else {
                    notifyUploadSuccess(responseString);
                }
                break;
            // 500, 503 and 416 pass their code and body text to the listener, and any other code
            // becomes 1002 with the code and body in the message. None of these is retried.
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                sendFailureUpload(500, response.body() != null ? response.body().string() : "");
                break;
            case HttpURLConnection.HTTP_UNAVAILABLE:
                sendFailureUpload(503, response.body() != null ? response.body().string() : "");
                break;
            case 416:
                sendFailureUpload(416, response.body() != null ? response.body().string() : "");
                break;
            default:
                sendFailureUpload(1002, "Unhandled HTTP response:" + responseCode + " message:" + (response.body() != null ? response.body().string() : ""));
                break;
        }
    }

    private void sendFailureUpload(int errorCode, String message) {
        // The listener is read when the posted runnable runs on the handler's thread, and if it is
        // null then, the failure is dropped.
        mainHandler.post(() -> {
            if (request.getUploadListener() != null)
                request.getUploadListener().onUploadFailed(request, errorCode, message);
        });
    }

    private void notifyUploadSuccess(String fileUrl) {
        mainHandler.post(() -> {
            if (request.getUploadListener() != null)
                request.getUploadListener().onUploadComplete(request, fileUrl);
        });
    }

    private File checkFile() {
        if (TextUtils.isEmpty(request.getFilePath())) {
            return null;
        }

        File file = new File(request.getFilePath());

        if (!file.exists()) {
            return null;
        }

        if (request.getContainer() != null && request.getContainer() instanceof ReengMessage) {
            ReengMessage message = (ReengMessage) request.getContainer();

            // Large images are uploaded from their compressed copy when one exists
            if (message.getMessageType() == ReengMessageConstant.MessageType.image) {
                // 300 * 1024 is 307200 bytes, so a 500 KB image message looks up its compressed
                // copy under /.cpthumbs by packet id and HD setting. A null result keeps the
                // original file.
                if (file.length() > 300 * 1024) {
                    boolean imagesHDMode = SettingBusiness.getInstance(context).getPrefEnableHDImage();
                    String newPath = MessageHelper.getPathOfCompressedFile(request.getFilePath(), "/.cpthumbs", message.getPacketId(), imagesHDMode);
                    if (newPath != null)
                        file = new File(newPath);
                }

            }
        }

        return file;
    }

    private void retryUpload() {
        // Each retry raises the policy count and runs after a 3 second delay; once the policy's
        // retries are used up, retry throws and the upload fails.
        try {
            // The policy throws RetryException once its retries are used up, which skips
            // scheduling.
            request.getRetryPolicy().retry();
            Message message = new Message();
            message.what = UploadManager.UPLOAD_RETRY_WHAT;
            // The message carries this task, so the retry reuses its fields and start time.
            message.obj = this;
            // When the handler is UploadManager's, it matches UPLOAD_RETRY_WHAT and runs retry on
            // the application's executor.
            mainHandler.sendMessageDelayed(message, 3000L);
        } catch (RetryException e) {
            // Out of retires, send failure
            sendFailureUpload(1009, "Connection time out after maximum retires attempted");
        }
    }
}
