/*
 * Models one linked wallet as Gson reads it, plus two local flags. isUnlink and isUpdate lack
 * @Expose, so a Gson that requires the annotation skips them, and they change only through
 * setUnlink and setUpdate.
 */
package com.jalrolix.mocha.module.selfcare.fragment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Wallet implements Serializable {
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("walletName")
    private String walletName;

    @Expose
    @SerializedName("amount")
    private Object amount;

    @Expose
    @SerializedName("createdTime")
    private String createdTime;

    @Expose
    @SerializedName("defaultAccount")
    private boolean defaultAccount;

    /**
     * Starts false on each new or parsed instance.
     */
    private boolean isUnlink;

    private boolean isUpdate;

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

    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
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

    public boolean isUnlink() {
        return isUnlink;
    }

    public void setUnlink(boolean unlink) {
        isUnlink = unlink;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
