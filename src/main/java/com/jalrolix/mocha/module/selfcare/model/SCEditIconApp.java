/*
 * Wraps the list of ItemMoreHome entries read from the JSON key "result" so it can be serialized.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.model.home.ItemMoreHome;

import java.io.Serializable;
import java.util.ArrayList;

public class SCEditIconApp implements Serializable {
    /**
     * Serializable only works if ItemMoreHome is also serializable, because the list is written
     * along with this object.
     */
    @SerializedName("result")
    private ArrayList<ItemMoreHome> data;

    public ArrayList<ItemMoreHome> getData() {
        return data;
    }

    public void setData(ArrayList<ItemMoreHome> data) {
        this.data = data;
    }

    public SCEditIconApp(ArrayList<ItemMoreHome> data) {
        this.data = data;
    }
}
