/*
 * Gson reply wrapper that reads the JSON array under "result" into a list of SCProvince entries;
 * getData returns that same list without copying it.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCProvince;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * States or townships of the store finder.
 */
public class RestSCProvince extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stays null when the reply carries no "result" key.
     */
    @SerializedName("result")
    private ArrayList<SCProvince> data;

    public ArrayList<SCProvince> getData() {
        return data;
    }

    public void setData(ArrayList<SCProvince> data) {
        this.data = data;
    }
}
