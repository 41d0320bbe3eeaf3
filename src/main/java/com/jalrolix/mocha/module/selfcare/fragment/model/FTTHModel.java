/*
 * Describes one FTTH contract entry as Gson reads it from a result array, with a plain getter and
 * setter for each field. Every field carries @Expose, so a Gson built to require that annotation
 * still reads and writes all six, and Serializable lets an entry be placed in a Bundle or Intent.
 */
package com.jalrolix.mocha.module.selfcare.fragment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FTTHModel implements Serializable {
    @Expose
    @SerializedName("contractId")
    private String contractId;
    @Expose
    @SerializedName("ftthAccount")
    private String ftthAccount;
    @Expose
    @SerializedName("namePackage")
    private String namePackage;
    /**
     * Parsed as an int, unlike paymentAmount, which is kept as a String. A fractional JSON value
     * here such as 12.5 makes Gson throw instead of truncating.
     */
    @Expose
    @SerializedName("remainingBalance")
    private int remainingBalance;
    @Expose
    @SerializedName("paymentAmount")
    private String paymentAmount;
    /**
     * Kept as the raw string from the reply; nothing in this class parses it as a date.
     */
    @Expose
    @SerializedName("endDate")
    private String endDate;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getFtthAccount() {
        return ftthAccount;
    }

    public void setFtthAccount(String ftthAccount) {
        this.ftthAccount = ftthAccount;
    }

    public String getNamePackage() {
        return namePackage;
    }

    public void setNamePackage(String namePackage) {
        this.namePackage = namePackage;
    }

    public int getRemainingBalance() {
        return remainingBalance;
    }

    public void setRemainingBalance(int remainingBalance) {
        this.remainingBalance = remainingBalance;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
