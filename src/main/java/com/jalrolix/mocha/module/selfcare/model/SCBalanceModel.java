package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One balance of an account (main, promotion, voice or data): amount and its unit.
 */
public class SCBalanceModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("amount")
    private long amount;
    @SerializedName("unit")
    private String unit;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
