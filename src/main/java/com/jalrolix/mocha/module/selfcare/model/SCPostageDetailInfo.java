/*
 * Maps a day group with Gson: title reads the key title, and data reads the list of
 * SCPostageDetail rows.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Charge rows of one day.
 */
public class SCPostageDetailInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("title")
    private String title;
    /**
     * The list starts empty, so a response without a data key leaves an empty list instead of
     * null.
     */
    @SerializedName("data")
    private ArrayList<SCPostageDetail> data = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<SCPostageDetail> getData() {
        return data;
    }

    public void setData(ArrayList<SCPostageDetail> data) {
        this.data = data;
    }
}
