/*
 * Stand-in for the PRDownloader library, which no registry serves: only the members this app
 * calls. Time-outs of the downloads.
 */
package com.downloader;

public class PRDownloaderConfig {
    private final int mReadTimeout;
    private final int mConnectTimeout;
    private final boolean mDatabaseEnabled;

    private PRDownloaderConfig(Builder builder) {
        mReadTimeout = builder.mReadTimeout;
        mConnectTimeout = builder.mConnectTimeout;
        mDatabaseEnabled = builder.mDatabaseEnabled;
    }

    public int getReadTimeout() {
        return mReadTimeout;
    }

    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    /**
     * Kept for the callers; a paused download resumes from the bytes already in its file.
     */
    public boolean isDatabaseEnabled() {
        return mDatabaseEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private int mReadTimeout = 20000;
        private int mConnectTimeout = 20000;
        private boolean mDatabaseEnabled;

        public Builder setReadTimeout(int readTimeout) {
            mReadTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            mConnectTimeout = connectTimeout;
            return this;
        }

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            mDatabaseEnabled = databaseEnabled;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
