package com.jalrolix.mocha.module.selfcare.fragment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneNumber implements Serializable {
    @Expose
    @SerializedName("msisdn")
    private String msisdn;
    /**
     * Stored as a float, so large balances lose precision: 16777217 reads back as 16777216.
     */
    @Expose
    @SerializedName("balance")
    private float balance;
    /**
     * Gson leaves this flag and verify at false when their keys are missing.
     */
    @Expose
    @SerializedName("defaultPhone")
    private boolean defaultPhone;
    @Expose
    @SerializedName("verify")
    private boolean verify;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public boolean isDefaultPhone() {
        return defaultPhone;
    }

    public void setDefaultPhone(boolean defaultPhone) {
        this.defaultPhone = defaultPhone;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }
}
