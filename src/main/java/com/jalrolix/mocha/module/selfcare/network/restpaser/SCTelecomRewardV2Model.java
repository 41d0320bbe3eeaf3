/*
 * Gson model of one reward category: its code, its display name, and under "data" the
 * SCTelecomRewardV2Result items of that category. It does not extend AbsResultData.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A reward group of the loyalty page.
 */
public class SCTelecomRewardV2Model implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("categoryCode")
    private String categoryCode;
    @SerializedName("categoryName")
    private String categoryName;
    /**
     * Null, not empty, when the category arrives without a "data" array, so check it before
     * iterating.
     */
    @SerializedName("data")
    private ArrayList<SCTelecomRewardV2Result> data;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ArrayList<SCTelecomRewardV2Result> getData() {
        return data;
    }

    public void setData(ArrayList<SCTelecomRewardV2Result> data) {
        this.data = data;
    }
}
