package com.jalrolix.mocha.module.flashsale.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A flash-sale campaign: its id, when it runs, and (once loaded) its deals. productCampaign is
 * not part of the campaign list answer; the home screen sets it from the product list.
 */
public class FSCampaign implements Serializable {
    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("fromTime")
    private String fromTime;

    @Expose
    @SerializedName("toTime")
    private String toTime;

    private FSProductCampaign productCampaign;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public FSProductCampaign getProductCampaign() {
        return productCampaign;
    }

    public void setProductCampaign(FSProductCampaign productCampaign) {
        this.productCampaign = productCampaign;
    }
}
