package com.jalrolix.mocha.network.download;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One file download: the url, where the file goes, the object it belongs to (container, usually
 * the message) and the listener told about progress. Built with chained setters and handed to
 * DownloadManager.
 */
public class DownloadRequest {
    private static final AtomicInteger ID_GENERATOR = new AtomicInteger(1);

    private final int downloadId;
    private String url;
    private String filePath;
    private Object container;
    private DownloadListener downloadListener;
    private boolean isQueue = false;
    private boolean deleteDestinationFileOnFailure = true;
    private volatile boolean isCancelled = false;
    private int downloadState;
    // time the transfer took, in ms, and the last percentage reached
    public long timeExecute;
    public int progress;

    public DownloadRequest(String url) {
        this.url = url;
        this.downloadId = ID_GENERATOR.getAndIncrement();
    }

    public DownloadRequest setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public DownloadRequest setContainer(Object container) {
        this.container = container;
        return this;
    }

    public DownloadRequest setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }


    public int getDownloadId() {
        return downloadId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public Object getContainer() {
        return container;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public boolean isQueue() {
        return isQueue;
    }

    public boolean getDeleteDestinationFileOnFailure() {
        return deleteDestinationFileOnFailure;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }


    public void cancel() {
        isCancelled = true;
    }

    public boolean isCancelled() {
        return isCancelled;
    }
}
