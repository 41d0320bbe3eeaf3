package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Store link of the app that goes with a service, per OS.
 */
public class SCVasPackageRef implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("osType")
    private String osType;
    @SerializedName("href")
    private String href;

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
