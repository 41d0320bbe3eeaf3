package com.jalrolix.mocha.module.selfcare.myhome.restmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A MyHome (water or electricity) user and the meter linked to it.
 */
public class UserInformationModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("userId")
    private String userId;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("subId")
    private String subId;
    @SerializedName("meterObj")
    private MeterObject meterObj;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public MeterObject getMeterObj() {
        return meterObj;
    }

    public void setMeterObj(MeterObject meterObj) {
        this.meterObj = meterObj;
    }
}
