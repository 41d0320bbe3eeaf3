/*
 * Holds the recommended-package reply, with Gson building the list of SCPackage from the "result"
 * array. The list is null, not empty, when that key is absent or null.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Packages picked for the subscriber.
 */
public class RestSCJustForYou extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private ArrayList<SCPackage> data;

    public ArrayList<SCPackage> getData() {
        return data;
    }

    public void setData(ArrayList<SCPackage> data) {
        this.data = data;
    }
}
