/*
 * Maps the JSON "result" array to a list of ItemMoreHome entries. It extends no base class, so it
 * carries no status or error code, and getData returns null if the key is missing.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.model.home.ItemMoreHome;

import java.io.Serializable;
import java.util.ArrayList;

public class RestSCPinnedApp implements Serializable {
    private static final long serialVersionUID = 8409606354873458054L;

    @SerializedName("result")
    private ArrayList<ItemMoreHome> data;

    public ArrayList<ItemMoreHome> getData() {
        return data;
    }

    public void setData(ArrayList<ItemMoreHome> data) {
        this.data = data;
    }
}
