/*
 * A Gson wrapper that reads the JSON key data into a list of SCChargingHistory rows. The list
 * stays null when the key is missing.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Charges of a period, one row per kind of usage.
 */
public class SCPostage implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    private ArrayList<SCChargingHistory> data;

    public ArrayList<SCChargingHistory> getData() {
        return data;
    }

    public void setData(ArrayList<SCChargingHistory> data) {
        this.data = data;
    }
}
