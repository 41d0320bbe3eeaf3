/*
 * Describes one contract: its number, start date, account and address, all as strings. Instances
 * arrive in the list held by AccountDetailModel.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContractDetailModel implements Serializable {
    @SerializedName("contractNumber")
    private String contractNumber;
    /**
     * Kept as the raw string received; it is not parsed into a date here.
     */
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("account")
    private String account;
    @SerializedName("address")
    private String address;

    public String getContractNumber() {
        return contractNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }
}
