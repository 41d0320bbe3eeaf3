/*
 * Gson model of a monthly exchange-limit snapshot with four long counters: monthlyLimit,
 * extendRemain, currentLimit and mainBalanceSpend. Their keys match four of those in SCExtendInfo.
 * The class computes nothing between them, and any key left out reads as 0. A fractional JSON
 * number in one of these fields makes Gson throw during parsing, because longs cannot take it.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SCExchangeMonthlyResult implements Serializable {

    @SerializedName("monthlyLimit")
    private long monthlyLimit;

    @SerializedName("extendRemain")
    private long extendRemain;

    @SerializedName("currentLimit")
    private long currentLimit;

    @SerializedName("mainBalanceSpend")
    private long mainBalanceSpend;


    public long getMonthlyLimit() {
        return monthlyLimit;
    }

    public void setMonthlyLimit(long monthlyLimit) {
        this.monthlyLimit = monthlyLimit;
    }

    public long getExtendRemain() {
        return extendRemain;
    }

    public void setExtendRemain(long extendRemain) {
        this.extendRemain = extendRemain;
    }

    public long getCurrentLimit() {
        return currentLimit;
    }

    public void setCurrentLimit(long currentLimit) {
        this.currentLimit = currentLimit;
    }

    public long getMainBalanceSpend() {
        return mainBalanceSpend;
    }

    public void setMainBalanceSpend(long mainBalanceSpend) {
        this.mainBalanceSpend = mainBalanceSpend;
    }
}
