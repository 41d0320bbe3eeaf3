/*
 * LogModel is a serializable holder for one video view log, with plain getters and setters and no
 * logic. String fields start as "" rather than null, volume starts at 1 and the flags start false,
 * so a fresh object can be read without null checks. The samples are kept as single strings; their
 * format is not set here. toString prints only state, timeLog and seek.
 */
package com.jalrolix.mocha.module.short_video.player;

import java.io.Serializable;

/**
 * One view log of a video: START when playback starts, END when it stops, with the playing,
 * lagging, bandwidth and network samples gathered in between and the 5/15/30 s marks reached.
 */
public class LogModel implements Serializable {
    /**
     * Holds the START or END value described in the class comment; empty until set.
     */
    private String state = "";
    private String timeLog = "";
    /**
     * Each sample series is one string, not a list.
     */
    private String playArray = "";
    private String lagArray = "";
    private String bandwidthArray = "";
    private String networkArray = "";
    private String errorDesc = "";
    private long totalTimePlay;
    /**
     * Starts at 1, full volume.
     */
    private float volume = 1f;
    private boolean seek;
    /**
     * Each flag stays false until a caller marks that mark as reached.
     */
    private boolean log5;
    private boolean log15;
    private boolean log30;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTimeLog() {
        return timeLog;
    }

    public void setTimeLog(String timeLog) {
        this.timeLog = timeLog;
    }

    public String getPlayArray() {
        return playArray;
    }

    public void setPlayArray(String playArray) {
        this.playArray = playArray;
    }

    public String getLagArray() {
        return lagArray;
    }

    public void setLagArray(String lagArray) {
        this.lagArray = lagArray;
    }

    public String getBandwidthArray() {
        return bandwidthArray;
    }

    public void setBandwidthArray(String bandwidthArray) {
        this.bandwidthArray = bandwidthArray;
    }

    public String getNetworkArray() {
        return networkArray;
    }

    public void setNetworkArray(String networkArray) {
        this.networkArray = networkArray;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public long getTotalTimePlay() {
        return totalTimePlay;
    }

    public void setTotalTimePlay(long totalTimePlay) {
        this.totalTimePlay = totalTimePlay;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public boolean isSeek() {
        return seek;
    }

    public void setSeek(boolean seek) {
        this.seek = seek;
    }

    public boolean isLog5() {
        return log5;
    }

    public void setLog5(boolean log5) {
        this.log5 = log5;
    }

    public boolean isLog15() {
        return log15;
    }

    public void setLog15(boolean log15) {
        this.log15 = log15;
    }

    public boolean isLog30() {
        return log30;
    }

    public void setLog30(boolean log30) {
        this.log30 = log30;
    }

    @Override
    public String toString() {
        // The sample strings and counters are left out, so this is not a full dump.
        return "LogModel{state='" + state + "', timeLog='" + timeLog + "', seek=" + seek + '}';
    }
}
