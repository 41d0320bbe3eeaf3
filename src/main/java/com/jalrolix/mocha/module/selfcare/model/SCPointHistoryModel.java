/*
 * Maps a history row with Gson; its five fields read the JSON keys of the same name. The setters
 * allow rows to be built by hand.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the loyalty point history.
 */
public class SCPointHistoryModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("description")
    private String description;
    /**
     * This is a primitive double, so a missing point reads as 0 and cannot be told apart from a
     * real zero.
     */
    @SerializedName("point")
    private double point;
    /**
     * createdDate stays the raw string the server sent. This class does not parse it, unlike
     * SCPointHistoryDetail and SCBalanceHistory.Usage, which parse their time.
     */
    @SerializedName("createdDate")
    private String createdDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
