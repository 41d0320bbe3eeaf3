/*
 * Maps one gift-code history entry from JSON: its id, the gift code, the isdn, a transaction time
 * and a luckyMoney amount. Lists of these entries are read from the "historyList" key of
 * RestListGiftHistory.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftHistory {
    @Expose
    @SerializedName("gcHistoryId")
    private Integer gcHistoryId;

    @Expose
    @SerializedName("giftCode")
    private String giftCode;

    @Expose
    @SerializedName("isdn")
    private String isdn;

    /**
     * tranTime stays an unparsed String; this class applies no date format.
     */
    @Expose
    @SerializedName("tranTime")
    private String tranTime;

    /**
     * This is a boxed Double, so it is null when the key is absent, and unboxing it without a
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName("luckyMoney")
    private Double luckyMoney;

    public Integer getGcHistoryId() {
        return gcHistoryId;
    }

    public void setGcHistoryId(Integer gcHistoryId) {
        this.gcHistoryId = gcHistoryId;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public String getTranTime() {
        return tranTime;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }

    public Double getLuckyMoney() {
        return luckyMoney;
    }

    public void setLuckyMoney(Double luckyMoney) {
        this.luckyMoney = luckyMoney;
    }
}
