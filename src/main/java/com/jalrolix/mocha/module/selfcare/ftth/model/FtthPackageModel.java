/*
 * Describes one package in full as Gson reads it, with every value, including prices, fees, month
 * counts and flags, kept as a string. The getters return fields unchanged, so any parsing, number
 * formatting or choice between the En and Mm variants is left to the caller.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FtthPackageModel implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("packageCode")
    private String packageCode;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("packageType")
    private String packageType;
    @SerializedName("bandwidth")
    private String bandwidth;
    /**
     * installationFee, price and totalAmount are strings, so callers must parse them before any
     * arithmetic; a value that is not numeric will fail at that point, not here.
     */
    @SerializedName("installationFee")
    private String installationFee;
    @SerializedName("price")
    private String price;
    @SerializedName("totalAmount")
    private String totalAmount;
    @SerializedName("bundleBenefit")
    private String bundleBenefit;
    /**
     * Also a string, the same key and type as the month in AdvancePackageModel.
     */
    @SerializedName("month")
    private String month;
    /**
     * The En and Mm texts are stored side by side; which one is shown is decided outside this
     * class.
     */
    @SerializedName("promoEn")
    private String promoEn;
    @SerializedName("promoMm")
    private String promoMm;
    @SerializedName("propertiesEn")
    private String propertiesEn;
    @SerializedName("propertiesMm")
    private String propertiesMm;
    /**
     * Timestamps stay as the received text and are not parsed.
     */
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("updatedAt")
    private String updatedAt;
    /**
     * The JSON key is new, a Java keyword, so the field is named newPackage and the annotation
     * links the two.
     */
    @SerializedName("new")
    private String newPackage;
    /**
     * Flags such as new and best are strings rather than booleans, so callers compare the text
     * themselves.
     */
    @SerializedName("best")
    private String best;

    public String getId() {
        return id;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public String getInstallationFee() {
        return installationFee;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getBundleBenefit() {
        return bundleBenefit;
    }

    public String getMonth() {
        return month;
    }

    public String getPropertiesEn() {
        return propertiesEn;
    }

    public String getPropertiesMm() {
        return propertiesMm;
    }

    public String getPromoEn() {
        return promoEn;
    }

    public String getPromoMm() {
        return promoMm;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getNewPackage() {
        return newPackage;
    }

    public String getBest() {
        return best;
    }
}
