package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-ups of a period: the total and the top-ups of each day.
 */
public class SCTopUpHistory implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("totalAmount")
    private Float totalAmount;
    @SerializedName("daily")
    private List<SCTopUpDaily> daily;

    public Float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<SCTopUpDaily> getDaily() {
        return daily;
    }

    public void setDaily(List<SCTopUpDaily> daily) {
        this.daily = daily;
    }
}
