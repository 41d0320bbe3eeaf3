package com.jalrolix.mocha.network.file;

/**
 * Define the retry policy when timeout happens, this will used to retry when a timeout occurs.
 */
public class RetryPolicy {
    public static final int DEFAULT_MAX_RETRIES = 2;

    public static final float DEFAULT_BACKOFF_MULT = 1f;

    private int mCurrentTimeoutMs;
    private int mCurrentRetryCount;
    private final int mMaxNumRetries;
    private final float mBackoffMultiplier;

    public RetryPolicy() {
        // Starts with a 7000 ms timeout, 2 retries and a multiplier of 1, which doubles the
        // timeout on each retry.
        this(7000, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        mCurrentTimeoutMs = initialTimeoutMs;
        mMaxNumRetries = maxNumRetries;
        mBackoffMultiplier = backoffMultiplier;
        mCurrentRetryCount = 0;
    }

    public float getBackOffMultiplier(){
    	return mBackoffMultiplier;
    }
    
    public int getCurrentTimeout() {
        return mCurrentTimeoutMs;
    }

    public int getCurrentRetryCount() {
        return mCurrentRetryCount;
    }

    /**
     * retry by re-adjusting the timeout
     *
     * @throws RetryException if no retry attempt remains.
     */
    public void retry() throws RetryException {
        // The count is raised before the check, so with the default of 2 the third call throws.
        mCurrentRetryCount++;
        // The timeout grows by timeout times multiplier on each retry; with the defaults, 7000
        // becomes 14000, then 28000.
        mCurrentTimeoutMs += (mCurrentTimeoutMs * mBackoffMultiplier);
        if (!hasAttemptRemaining()) {
            throw new RetryException();
        }
    }

    /**
     * Check if still has retry available or not
     *
     * @return True if there is remaining retry available.
     */
    protected boolean hasAttemptRemaining() {
        // Uses <= so that exactly mMaxNumRetries retries are allowed before retry throws.
        return mCurrentRetryCount <= mMaxNumRetries;
    }
}
