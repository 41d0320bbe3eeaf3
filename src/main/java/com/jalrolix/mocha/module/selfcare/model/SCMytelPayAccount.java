/*
 * Maps a wallet link with Gson: a phone number and a balance, read from the keys phoneNumber and
 * amount.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A wallet account linked to the subscriber: phone number and balance.
 */
public class SCMytelPayAccount implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("phoneNumber")
    private String phoneNumber;
    /**
     * This is a boxed Double, so a missing amount stays null instead of 0, and unboxing it without
     * a check throws NullPointerException.
     */
    @SerializedName("amount")
    private Double amount;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
