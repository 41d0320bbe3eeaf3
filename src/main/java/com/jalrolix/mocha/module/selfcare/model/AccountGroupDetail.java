/*
 * Gson-mapped single balance line inside an AccountGroup. It holds a name, an expiry string kept
 * as received, an int amount, a type id and a unit, and the unit getter falls back to a fixed
 * default.
 */
package com.jalrolix.mocha.module.selfcare.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountGroupDetail {
    @SerializedName("balanceName")
    @Expose
    private String balanceName;
    @SerializedName("expireTime")
    @Expose
    private String expireTime;
    @SerializedName("balance")
    @Expose
    private int balance;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("balanceTypeId")
    @Expose
    private int balanceTypeId;

    /**
     * Unit is not taken here, so it stays null until setUnit or parsing fills it, and getUnit then
     * reports the default.
     */
    public AccountGroupDetail(String balanceName, String expireTime, int balance, int balanceTypeId) {
        this.balanceName = balanceName;
        this.expireTime = expireTime;
        this.balance = balance;
        this.balanceTypeId = balanceTypeId;
    }

    public String getUnit() {

        // TextUtils.isEmpty is true for both null and "", so a payload without "unit" or with an
        // empty unit yields "MB" and callers never get null from this getter.
        if(TextUtils.isEmpty(unit))
            return "MB";

        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBalanceName() {
        return balanceName;
    }

    public void setBalanceName(String balanceName) {
        this.balanceName = balanceName;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getBalanceTypeId() {
        return balanceTypeId;
    }

    public void setBalanceTypeId(int balanceTypeId) {
        this.balanceTypeId = balanceTypeId;
    }
}
