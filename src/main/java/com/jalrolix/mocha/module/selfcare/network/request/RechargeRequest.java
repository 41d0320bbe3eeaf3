package com.jalrolix.mocha.module.selfcare.network.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of a scratch-card recharge: the number that pays, the number that receives, the language
 * and the card's secret code.
 */
public class RechargeRequest implements Serializable {
    @SerializedName("isdn")
    private String isdn;
    @SerializedName("desIsdn")
    private String desIsdn;
    @SerializedName("language")
    private String language;
    @SerializedName("serial")
    private String serial;

    public RechargeRequest(String isdn, String desIsdn, String language, String serial) {
        this.isdn = isdn;
        this.desIsdn = desIsdn;
        this.language = language;
        this.serial = serial;
    }

    public String getIsdn() {
        return isdn;
    }

    public String getDesIsdn() {
        return desIsdn;
    }

    public String getLanguage() {
        return language;
    }

    public String getSerial() {
        return serial;
    }
}
