/*
 * Holds the basic details of one account: holder name, contact number, isdn, product code and
 * package name, all as strings mapped from JSON.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FTTHAccountModel implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("telMobile")
    private String telMobile;
    @SerializedName("isdn")
    private String isdn;
    /**
     * productCode and namePackage are kept as separate strings; nothing here links them to
     * FtthPackageModel.
     */
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("namePackage")
    private String namePackage;

    public String getName() {
        return name;
    }

    public String getTelMobile() {
        return telMobile;
    }

    public String getIsdn() {
        return isdn;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getNamePackage() {
        return namePackage;
    }
}
