/*
 * Groups flash-sale products under one campaign end time as Gson reads them; the list comes from
 * the JSON key "productList" but is exposed as listDeals, and entTime stays the raw string.
 */
package com.jalrolix.mocha.module.flashsale.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FSProductCampaign implements Serializable {

    @Expose
    @SerializedName("entTime")
    private String entTime;

    @Expose
    @SerializedName("productList")
    private List<FSProduct> listDeals;

    public String getEntTime() {
        return entTime;
    }

    public void setEntTime(String entTime) {
        this.entTime = entTime;
    }

    public List<FSProduct> getListDeals() {
        return listDeals;
    }

    public void setListDeals(List<FSProduct> listDeals) {
        this.listDeals = listDeals;
    }
}
