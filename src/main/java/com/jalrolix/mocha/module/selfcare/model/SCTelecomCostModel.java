package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Price of a telecom reward in one kind of loyalty points.
 */
public class SCTelecomCostModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("rewardCode")
    private String rewardCode;
    @SerializedName("loyaltyBalanceCode")
    private String loyaltyBalanceCode;
    @SerializedName("cost")
    private int cost;

    public String getRewardCode() {
        return rewardCode;
    }

    public void setRewardCode(String rewardCode) {
        this.rewardCode = rewardCode;
    }

    public String getLoyaltyBalanceCode() {
        return loyaltyBalanceCode;
    }

    public void setLoyaltyBalanceCode(String loyaltyBalanceCode) {
        this.loyaltyBalanceCode = loyaltyBalanceCode;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }
}
