/*
 * Describes one plan for display: name, package code, description, image address and the two promo
 * texts, mapped from JSON.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlanModel implements Serializable {

    /**
     * The JSON keys name and imgUrl map to planName and imageUrl, so the Java names differ from
     * the keys.
     */
    @SerializedName("name")
    private String planName;
    @SerializedName("packageCode")
    private String packageCode;
    @SerializedName("description")
    private String description;
    @SerializedName("imgUrl")
    private String imageUrl;
    @SerializedName("promoEn")
    private String promoEn;
    @SerializedName("promoMm")
    private String promoMm;
    /**
     * Has no annotation and is the only field with a setter, so code that builds the list can
     * assign a package type after the object is created.
     */
    private String packageType;

    public String getPlanName() {
        return planName;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPromoEn() {
        return promoEn;
    }

    public String getPromoMm() {
        return promoMm;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }
}
