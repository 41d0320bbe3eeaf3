/*
 * Gson reply wrapper that reads the JSON array under "result" into a list of SCStore entries.
 * getData returns the list as is, or null when the key is absent.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores near a place.
 */
public class RestSCStore extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private ArrayList<SCStore> data;

    public ArrayList<SCStore> getData() {
        return data;
    }

    public void setData(ArrayList<SCStore> data) {
        this.data = data;
    }
}
