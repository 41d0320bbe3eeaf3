/*
 * Holds one bill as Gson reads it: each field is bound to the JSON key named in its
 * @SerializedName and marked @Expose, and the getters and setters read and write the fields with
 * no checks or conversion. Being Serializable, a bill can travel as an Intent or Bundle extra.
 * String fields are null when their key is missing.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * FTTH bill of a subscriber. A debt above zero means a postpaid bill to settle; debt and discount
 * are boxed and stay null when the server leaves them out.
 */
public class FTTHBill implements Serializable {
    @Expose
    @SerializedName("billNo")
    private String billNo;

    @Expose
    @SerializedName("billName")
    private String billName;

    @Expose
    @SerializedName("ftthIsdnAccount")
    private String ftthIsdnAccount;

    @Expose
    @SerializedName("phoneNo")
    private String phoneNo;

    @Expose
    @SerializedName("contractId")
    private String contractId;

    @Expose
    @SerializedName("address")
    private String address;

    /**
     * Boxed, so a missing or JSON null debt reads as null rather than 0.
     */
    @Expose
    @SerializedName("debt")
    private Double debt;

    @Expose
    @SerializedName("discount")
    private Double discount;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public String getFtthIsdnAccount() {
        return ftthIsdnAccount;
    }

    public void setFtthIsdnAccount(String ftthIsdnAccount) {
        this.ftthIsdnAccount = ftthIsdnAccount;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * May return null; unboxing it directly, as in getDebt() > 0, throws NullPointerException, so
     * check for null first.
     */
    public Double getDebt() {
        return debt;
    }

    public void setDebt(Double debt) {
        this.debt = debt;
    }

    /**
     * Same null rule as getDebt.
     */
    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }
}
