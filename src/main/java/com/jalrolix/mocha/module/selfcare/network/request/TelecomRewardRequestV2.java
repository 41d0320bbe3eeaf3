package com.jalrolix.mocha.module.selfcare.network.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of a telecom reward exchange: the number and the reward code chosen.
 */
public class TelecomRewardRequestV2 implements Serializable {
    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("rewardCode")
    private String rewardCode;

    public TelecomRewardRequestV2(String msisdn, String rewardCode) {
        this.msisdn = msisdn;
        this.rewardCode = rewardCode;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getRewardCode() {
        return rewardCode;
    }
}
