/*
 * Maps wallet details from JSON: a name under "mytelpayName" and a Double balance. It is read as
 * the "result" object of RestWalletInfo.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletInfo {
    @Expose
    @SerializedName("mytelpayName")
    private String mytelpayName;

    /**
     * This is a boxed Double, so it is null when the key is absent, and unboxing it without a
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName("balance")
    private Double balance;

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public String getMytelpayName() {
        return mytelpayName;
    }

    public void setMytelpayName(String mytelpayName) {
        this.mytelpayName = mytelpayName;
    }
}
