package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class Region implements Serializable {
    private static final String TAG = "Region";
    private String countryCode;
    private String regionCode;
    private String regionName;
    private boolean selected;
    // ctor(String,String)
    public String getCountryCode() {
        return countryCode;
    }
    public String getRegionCode() {
        return regionCode;
    }
    public String getRegionName() {
        return regionName;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
