package com.jalrolix.mocha.database.model;

import com.jalrolix.mocha.app.ApplicationController;

import java.io.Serializable;

/**
 * A region (country code for numbers) or a language of the translation list: its code and name.
 */
public class Region implements Serializable {
    private static final String TAG = "Region";
    private String regionCode;
    private String regionName;
    private boolean selected;

    public Region(String regionCode, String regionName) {
        this.regionCode = regionCode;
        this.regionName = regionName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    /**
     * The calling code of the region (e.g. 84 for VN).
     */
    public int getCountryCode() {
        return ApplicationController.self().getPhoneUtil().getCountryCodeForRegion(regionCode);
    }

    public String getRegionName() {
        return regionName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
