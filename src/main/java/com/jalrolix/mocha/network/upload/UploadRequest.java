/*
 * Describes one upload for the uploader. Each request gets its id when constructed. Chained
 * setters collect the file path, container, listener, form data, extra form fields and headers.
 * The uploader reads these back through the getters, polls isCancelled and records the elapsed
 * time with setTimeExecute. Each request owns its own field maps and RetryPolicy.
 */
package com.jalrolix.mocha.network.upload;

import com.jalrolix.mocha.network.file.RetryPolicy;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One file upload: the server url, the form fields and headers sent with the file, the form field
 * name of the file, the object it belongs to (container, usually the message) and the listener
 * told about progress. Built with chained setters and handed to UploadManager.
 */
public class UploadRequest {
    /**
     * Shared by all requests in the process; getAndIncrement gives each new request a distinct id
     * from 1 upward, even when requests are created on several threads.
     */
    private static final AtomicInteger ID_GENERATOR = new AtomicInteger(1);

    private final int uploadId;
    private final String url;
    private String filePath;
    private String fileName;
    private String contentType;
    private String formData;
    private Object container;
    private UploadListener uploadListener;
    private boolean isQueue = false;
    /**
     * Volatile so a cancel() from the UI thread is seen by the thread doing the upload.
     */
    private volatile boolean isCancelled = false;
    private long timeExecute;
    /**
     * LinkedHashMap keeps the fields in the order they were added. Adding an existing key replaces
     * its value but keeps its first position.
     */
    private final LinkedHashMap<String, String> customParams = new LinkedHashMap<>();
    /**
     * A HashMap, so headers have no order, and a repeated key keeps only the last value.
     */
    private final HashMap<String, String> customHeaders = new HashMap<>();
    private final RetryPolicy retryPolicy = new RetryPolicy();

    public UploadRequest(String url) {
        this.url = url;
        this.uploadId = ID_GENERATOR.getAndIncrement();
    }

    public UploadRequest addParams(String key, String value) {
        // A null value is stored as an empty string, so later readers never get null from the map.
        customParams.put(key, value == null ? "" : value);
        return this;
    }

    public UploadRequest addCustomHeader(String key, String value) {
        customHeaders.put(key, value == null ? "" : value);
        return this;
    }

    public UploadRequest setFormData(String formData) {
        this.formData = formData;
        return this;
    }

    public UploadRequest setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }



    public UploadRequest setContainer(Object container) {
        this.container = container;
        return this;
    }

    public UploadRequest setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
        return this;
    }


    public int getUploadId() {
        return uploadId;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFormData() {
        return formData;
    }

    public Object getContainer() {
        return container;
    }

    public UploadListener getUploadListener() {
        return uploadListener;
    }

    public boolean isQueue() {
        return isQueue;
    }

    public void cancel() {
        isCancelled = true;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    /**
     * Returns the map itself, so changes through it reach the request.
     */
    public LinkedHashMap<String, String> getCustomParams() {
        return customParams;
    }

    public HashMap<String, String> getCustomHeaders() {
        return customHeaders;
    }


    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public long getTimeExecute() {
        return timeExecute;
    }

    /**
     * Set by whoever runs the upload; the class only stores it.
     */
    public void setTimeExecute(long timeExecute) {
        this.timeExecute = timeExecute;
    }
}
