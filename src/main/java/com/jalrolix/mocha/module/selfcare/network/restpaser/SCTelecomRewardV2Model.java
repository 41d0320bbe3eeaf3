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

    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("data")
    private ArrayList<SCTelecomRewardV2Result> data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<SCTelecomRewardV2Result> getData() {
        return data;
    }

    public void setData(ArrayList<SCTelecomRewardV2Result> data) {
        this.data = data;
    }
}
