/*
 * Gson-mapped home internet account read from the JSON keys account, address, customerName, phone,
 * discountId and verify, with plain getters and setters that do no checks. It is Serializable with
 * a fixed serialVersionUID, so it can be passed between screens in a Bundle.
 */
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
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("phone")
    private String phone;
    /**
     * A missing discountId key leaves the int at 0, and a missing verify key leaves the flag
     * false, because the fields keep Java's defaults when Gson finds no value.
     */
    @SerializedName("discountId")
    private int discountId;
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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getDiscountId() {
        return discountId;
    }

    public void setDiscountId(int discountId) {
        this.discountId = discountId;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }
}
