/*
 * Gson-mapped wallet account read from the JSON keys phoneNumber, amount, accountName and
 * linkedTime. It is Serializable with a fixed serialVersionUID, so it can be put in a Bundle.
 * ConnectedWalletHolder shows its number, its amount with a Ks suffix, and its linked time.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A wallet account of the subscriber: phone number and balance.
 */
public class AccountMytelPay implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("amount")
    private float amount;
    @SerializedName("accountName")
    private String accountName;
    /**
     * Kept as the server's text; ConnectedWalletHolder parses it with the adapter's server format
     * and shows this raw text when parsing fails.
     */
    @SerializedName("linkedTime")
    private String linkedTime;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getLinkedTime() {
        return linkedTime;
    }

    public void setLinkedTime(String linkedTime) {
        this.linkedTime = linkedTime;
    }
}
