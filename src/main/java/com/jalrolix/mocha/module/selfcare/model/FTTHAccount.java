package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A home internet (FTTH) account: number, install address and whether it is verified.
 */
public class FTTHAccount implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("account")
    private String account;
    @SerializedName("address")
    private String address;
    @SerializedName("verify")
    private boolean verify;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }
}
