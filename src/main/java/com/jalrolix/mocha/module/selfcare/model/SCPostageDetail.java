/*
 * Maps a charge row with Gson; its fields read the JSON keys icon, isdn, value and start_time.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One charge row: icon of its kind, number, amount and time.
 */
public class SCPostageDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The icon is an int read straight from JSON; how it maps to an image is decided outside this
     * class.
     */
    @SerializedName("icon")
    private int icon;
    @SerializedName("isdn")
    private String isdn;
    @SerializedName("value")
    private double value;
    /**
     * A long read from start_time, so a missing key reads as 0. The field and its getter keep the
     * underscore name of the key.
     */
    @SerializedName("start_time")
    private long start_time;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }
}
