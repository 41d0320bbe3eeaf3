/*
 * Gson-mapped top-up history record: number, refill date string, amounts before and after, serial
 * number, a top-up count and a party code. It has getters only and is filled by reflection.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SCChargingHistory implements Serializable {
    @SerializedName("isdn")
    @Expose
    String isdn;

    /**
     * Kept as the raw date string, with no parsing here.
     */
    @SerializedName("refillDate")
    @Expose
    String refillDate;

    @SerializedName("refillAmount")
    @Expose
    int refillAmount;

    @SerializedName("serialNumber")
    @Expose
    String serialNumber;

    @SerializedName("amountBefore")
    @Expose
    int amountBefore;

    /**
     * Matched to the literal payload key "mountAfter", so the annotation must match the server
     * exactly.
     */
    @SerializedName("mountAfter")
    @Expose
    int mountAfter;

    /**
     * An int, so values are whole numbers, and a missing key reads as 0.
     */
    @SerializedName("countTopup")
    @Expose
    int countTopup;

    @SerializedName("partyCode")
    @Expose
    String partyCode;

    public String getIsdn() {
        return isdn;
    }

    public String getRefillDate() {
        return refillDate;
    }

    public int getRefillAmount() {
        return refillAmount;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getAmountBefore() {
        return amountBefore;
    }

    public int getMountAfter() {
        return mountAfter;
    }

    public int getCountTopup() {
        return countTopup;
    }

    public String getPartyCode() {
        return partyCode;
    }
}
