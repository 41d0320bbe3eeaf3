/*
 * Gson maps each field from the JSON key in its @SerializedName; createdTime is kept as the raw
 * string and never parsed here.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A wallet linked to the account: its number, name, balance and whether it is the default one.
 * amount is boxed and stays null until the server sends it.
 */
public class Wallet implements Serializable {
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("walletName")
    private String walletName;

    /**
     * A float keeps about seven significant digits, so a balance such as 12345678.9 is stored as
     * 12345679.
     */
    @Expose
    @SerializedName("amount")
    private Float amount;

    @Expose
    @SerializedName("createdTime")
    private String createdTime;

    /**
     * Primitive, so a missing key reads as false, unlike amount, which reads as null.
     */
    @Expose
    @SerializedName("defaultAccount")
    private boolean defaultAccount;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getWalletName() {
        return walletName;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }

    /**
     * Returns null when the server sent no amount; check before unboxing to float.
     */
    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public boolean getDefaultAccount() {
        return defaultAccount;
    }

    public void setDefaultAccount(boolean defaultAccount) {
        this.defaultAccount = defaultAccount;
    }
}
