/*
 * Holds a province and its list of townships, with setters so it can also be built by hand.
 * toString returns the province, so a list that shows items through toString shows the province
 * name.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ProvinceModel implements Serializable {
    @SerializedName("province")
    private String province;
    @SerializedName("townships")
    private ArrayList<String> townships;

    public String getProvince() {
        return province;
    }

    /**
     * Returns the stored list itself, which is null when no townships were set or received.
     */
    public ArrayList<String> getTownships() {
        return townships;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTownships(ArrayList<String> townships) {
        this.townships = townships;
    }

    /**
     * Returns null when province is null.
     */
    @Override
    public String toString() {
        return province;
    }
}
