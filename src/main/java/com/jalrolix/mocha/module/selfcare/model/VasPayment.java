package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A payment partner for a package and the cash back it gives.
 */
public class VasPayment implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("partnerCode")
    private String partnerCode;
    @SerializedName("cashBack")
    private int cashBack;

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public int getCashBack() {
        return cashBack;
    }

    public void setCashBack(int cashBack) {
        this.cashBack = cashBack;
    }
}
