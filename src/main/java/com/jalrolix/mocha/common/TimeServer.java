/*
 * Shared server clock. initServerDate pairs a server timestamp with the monotonic clock, and each
 * read adds the time elapsed since then. While no positive value is stored, reads return the
 * device clock.
 */
package com.jalrolix.mocha.common;

import android.os.SystemClock;

// Singleton that keeps the server timestamp
public class TimeServer {

    private static final TimeServer INSTANCE = new TimeServer();
    private long mElapsedRealtime;
    private long mTimeStampServer = 0;

    private TimeServer() {

    }

    public static TimeServer getInstance() {
        return INSTANCE;
    }

    public long getCurrentTimeStamp(){
        // Example: synced to 1000 at elapsed 500 and read at elapsed 800 gives 1300, whatever the
        // device wall clock says.
        return mTimeStampServer <= 0 ? System.currentTimeMillis() : mTimeStampServer + (SystemClock.elapsedRealtime() - mElapsedRealtime);
    }

    public boolean isSyncDate(){
        return mTimeStampServer != 0;
    }

    public void initServerDate(long timeStampServer){
        mElapsedRealtime = SystemClock.elapsedRealtime();
        mTimeStampServer = timeStampServer;
    }

}
