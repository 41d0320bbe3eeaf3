/*
 * Measures wall-clock time in milliseconds between start and stop, or from start up to now while
 * it is still running. It also turns elapsed or given seconds into mm:ss or hh:mm:ss strings.
 */
package com.jalrolix.mocha.helper;

public class StopWatch {

    private long startTime = 0;
    private long stopTime = 0;
    private boolean running = false;


    public void start() {
        this.startTime = System.currentTimeMillis();
        this.running = true;
    }


    public void stop() {
        this.stopTime = System.currentTimeMillis();
        this.running = false;
    }


    //elaspsed time in milliseconds
    public long getElapsedTime() {
        long elapsed;
        // While running, elapsed time is measured against the current clock. After stop it is the
        // fixed gap between the two calls. If start was never called, both times are 0 and the
        // result is 0.
        if (running) {
            elapsed = (System.currentTimeMillis() - startTime);
        } else {
            elapsed = (stopTime - startTime);
        }
        return elapsed;
    }

    //elaspsed time in seconds
    public long getElapsedTimeSecs() {
        long elapsed;
        if (running) {
            elapsed = ((System.currentTimeMillis() - startTime) / 1000);
        } else {
            elapsed = ((stopTime - startTime) / 1000);
        }
        return elapsed;
    }

    //get elapsed time in format mm:ss
    public String getElapsedTimeInMMSSForm() {
        long temp = getElapsedTimeSecs();
        // For example, 125 seconds gives minute 2 and second 5, which becomes "02:05". Minutes of
        // 100 or more are printed in full with no cap.
        long minute = temp / 60;
        long second = temp % 60;
        StringBuilder sb = new StringBuilder();
        if (minute < 10) {
            sb.append("0").append(minute);
        } else {
            sb.append(minute);
        }
        sb.append(":");
        if (second < 10) {
            sb.append("0").append(second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }


    public static String convertSecondInMMSSForm(boolean padMinute, int second) {
        long minute = second / 60;
        long sec = second % 60;
        StringBuilder sb = new StringBuilder();
        // With padMinute false, 65 seconds becomes "1:05". With padMinute true it becomes "01:05".
        if (minute < 10 && padMinute) {
            sb.append("0").append(minute);
        } else {
            sb.append(minute);
        }
        sb.append(":");
        if (sec < 10) {
            sb.append("0").append(sec);
        } else {
            sb.append(sec);
        }
        return sb.toString();
    }

    public static String convertSecondInHHMMSSForm(int second) {
        // Under one hour only minutes and seconds are shown, so 3599 becomes "59:59". At one hour
        // or more, 3725 becomes 1 h, 125 % 3600 / 60 = 2 min and 5 s, giving "01:02:05".
        if (second < 3600) {
            return String.format("%02d:%02d", (second % 3600) / 60, (second % 60));
        }
        return String.format("%02d:%02d:%02d", second / 3600, (second % 3600) / 60, (second % 60));
    }
}
