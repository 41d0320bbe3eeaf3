/*
 * Holds one subscriber's balance response as Gson maps it from JSON: a number, a subscription id,
 * a boolean flag and a nested SCMainBalance with the balance breakdown. Each field is marked
 * @Expose and named by @SerializedName, and the class only stores and returns those values.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SCLoyaltyBalanceModel implements Serializable {

    @Expose
    @SerializedName("msisdn")
    private String msisdn;
    @Expose
    @SerializedName("subId")
    private String subId;
    /**
     * A missing "mytel" key leaves this false, because a primitive boolean cannot hold null.
     */
    @Expose
    @SerializedName("mytel")
    private boolean mytel;
    /**
     * This is null when the response has no "mainBalance" object, so readers check it before
     * reaching the breakdown.
     */
    @Expose
    @SerializedName("mainBalance")
    private SCMainBalance mainBalance;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public boolean isMytel() {
        return mytel;
    }

    public void setMytel(boolean mytel) {
        this.mytel = mytel;
    }

    public SCMainBalance getMainBalance() {
        return mainBalance;
    }

    public void setMainBalance(SCMainBalance mainBalance) {
        this.mainBalance = mainBalance;
    }

}
