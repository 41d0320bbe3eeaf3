/*
 * Describes one account's status and the total amount to pay, filled either by Gson or by the
 * constructor.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountFTTHModel implements Serializable {

    @SerializedName("account")
    String account;
    @SerializedName("status")
    String status;
    @SerializedName("statusInfo")
    String statusInfo;
    @SerializedName("totalPay")
    double totalPay;

    /**
     * totalPay comes in as a float and is widened to the double field, so 0.1f is stored as
     * 0.10000000149011612 rather than 0.1.
     */
    public AccountFTTHModel(String account, String status, String statusInfo, float totalPay) {
        this.account = account;
        this.status = status;
        this.statusInfo = statusInfo;
        this.totalPay = totalPay;
    }

    public String getAccount() {
        return account;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    /**
     * Boxes the primitive field, so the result is never null; an absent JSON key gives 0.0.
     */
    public Double getTotalPay() {
        return totalPay;
    }
}
