package com.jalrolix.mocha.module.flashsale.model;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

/**
 * Deals of a campaign: "result" holds the product list. title is set by the list screen to head
 * the section (empty for available deals) and is not read from the JSON.
 */
public class ListDealsResponse extends AbsResultData implements Serializable {
    @SerializedName("result")
    private FSProductCampaign productCampaign;

    private transient String title;

    public FSProductCampaign getProductCampaign() {
        return productCampaign;
    }

    public void setProductCampaign(FSProductCampaign productCampaign) {
        this.productCampaign = productCampaign;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
