/*
 * Maps a period total with Gson: type reads the JSON key type, and totalPoint reads the key
 * totalPoint.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Loyalty points earned (EARN) or spent (BURN) in a period.
 */
public class SCPointHistory implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("type")
    private String type;
    /**
     * This is a boxed Double, so an absent total stays null, and callers must check it before
     * unboxing.
     */
    @SerializedName("totalPoint")
    private Double totalPoint;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(Double totalPoint) {
        this.totalPoint = totalPoint;
    }
}
