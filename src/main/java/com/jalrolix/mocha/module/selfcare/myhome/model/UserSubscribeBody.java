package com.jalrolix.mocha.module.selfcare.myhome.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of a MyHome sign-up: the meter, the number, the subscription and the name.
 */
public class UserSubscribeBody implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("meterCode")
    private String meterCode;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("subId")
    private String subId;
    @SerializedName("fullName")
    private String fullName;

    public UserSubscribeBody(String meterCode, String phoneNumber, String subId, String fullName) {
        this.meterCode = meterCode;
        this.phoneNumber = phoneNumber;
        this.subId = subId;
        this.fullName = fullName;
    }

    public String getMeterCode() {
        return meterCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSubId() {
        return subId;
    }

    public String getFullName() {
        return fullName;
    }
}
