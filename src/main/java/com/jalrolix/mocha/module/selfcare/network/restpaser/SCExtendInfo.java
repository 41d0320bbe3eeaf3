/*
 * Exchange-limit details nested under "extendInfo" in SCCardResult. Beyond the four counters
 * SCExchangeMonthlyResult also has, it carries exchanged, extended and afterLimit as longs, plus
 * the canExtend flag. Every value is stored exactly as the server sends it: no total or remainder
 * is recomputed, so limits stay consistent only if the server keeps them so. Absent numeric keys
 * become 0 and an absent canExtend becomes false. All fields are primitives, so none can be null,
 * but a JSON null or non-integral value for a long causes a parse error.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SCExtendInfo implements Serializable {

    @SerializedName("exchanged")
    private long exchanged;

    @SerializedName("monthlyLimit")
    private long monthlyLimit;

    @SerializedName("extended")
    private long extended;

    @SerializedName("canExtend")
    private boolean canExtend;

    @SerializedName("extendRemain")
    private long extendRemain;

    @SerializedName("currentLimit")
    private long currentLimit;

    @SerializedName("afterLimit")
    private long afterLimit;

    @SerializedName("mainBalanceSpend")
    private long mainBalanceSpend;


    public long getExchanged() {
        return exchanged;
    }

    public void setExchanged(long exchanged) {
        this.exchanged = exchanged;
    }

    public long getMonthlyLimit() {
        return monthlyLimit;
    }

    public void setMonthlyLimit(long monthlyLimit) {
        this.monthlyLimit = monthlyLimit;
    }

    public long getExtended() {
        return extended;
    }

    public void setExtended(long extended) {
        this.extended = extended;
    }

    public boolean isCanExtend() {
        return canExtend;
    }

    public void setCanExtend(boolean canExtend) {
        this.canExtend = canExtend;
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

    public long getAfterLimit() {
        return afterLimit;
    }

    public void setAfterLimit(long afterLimit) {
        this.afterLimit = afterLimit;
    }

    public long getMainBalanceSpend() {
        return mainBalanceSpend;
    }

    public void setMainBalanceSpend(long mainBalanceSpend) {
        this.mainBalanceSpend = mainBalanceSpend;
    }
}
