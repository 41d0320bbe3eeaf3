/*
 * Stand-in for the PRDownloader library, which no registry serves: only the members this app
 * calls. Why a download failed.
 */
package com.downloader;

public class Error {
    private boolean mServerError;
    private boolean mConnectionError;
    private String mServerErrorMessage;
    private int mResponseCode;

    public boolean isServerError() {
        return mServerError;
    }

    public void setServerError(boolean serverError) {
        mServerError = serverError;
    }

    public boolean isConnectionError() {
        return mConnectionError;
    }

    public void setConnectionError(boolean connectionError) {
        mConnectionError = connectionError;
    }

    public String getServerErrorMessage() {
        return mServerErrorMessage;
    }

    public void setServerErrorMessage(String message) {
        mServerErrorMessage = message;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    public void setResponseCode(int responseCode) {
        mResponseCode = responseCode;
    }
}
