/*
 * Holds the banner reply, with Gson filling the list from "result" beside the inherited error
 * fields.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Banner list reply; the banners are under "result".
 */
public class RestSCBanner extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private ArrayList<SCBanner> data;

    public ArrayList<SCBanner> getData() {
        return data;
    }

    public void setData(ArrayList<SCBanner> data) {
        this.data = data;
    }

    /**
     * The list prints through ArrayList's toString, so each banner shows as SCBanner renders it.
     */
    @Override
    public String toString() {
        return "RestSCBanner [data=" + data + "] errror " + getErrorCode();
    }
}
