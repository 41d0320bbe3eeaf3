/*
 * Rank-change notice from the server. It holds background and icon image URLs, the rank as both a
 * code and a display name, a description, a showPopup flag and an exchange balance. Nothing here
 * links the code to the name or decides when the popup shows; the flag is taken as sent, and a
 * missing flag reads as false. exchangeBalance is a double, unlike the long counters in
 * SCExtendInfo, so fractional amounts survive parsing. Absent strings stay null and an absent
 * balance reads as 0.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SCNewRank implements Serializable {
    @SerializedName("backgroundUrl")
    private String backgroundUrl;
    @SerializedName("rankIconUrl")
    private String rankIconUrl;
    /**
     * Separate from currentRankName. Code that matches against rank constants should check which
     * of the two it holds.
     */
    @SerializedName("currentRankCode")
    private String currentRankCode;
    @SerializedName("description")
    private String description;
    @SerializedName("showPopup")
    private boolean showPopup;
    @SerializedName("currentRankName")
    private String currentRankName;
    @SerializedName("exchangeBalance")
    private double exchangeBalance;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getRankIconUrl() {
        return rankIconUrl;
    }

    public void setRankIconUrl(String rankIconUrl) {
        this.rankIconUrl = rankIconUrl;
    }

    public String getCurrentRankCode() {
        return currentRankCode;
    }

    public void setCurrentRankCode(String currentRankCode) {
        this.currentRankCode = currentRankCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isShowPopup() {
        return showPopup;
    }

    public void setShowPopup(boolean showPopup) {
        this.showPopup = showPopup;
    }

    public String getCurrentRankName() {
        return currentRankName;
    }

    public void setCurrentRankName(String currentRankName) {
        this.currentRankName = currentRankName;
    }

    public double getExchangeBalance() {
        return exchangeBalance;
    }

    public void setExchangeBalance(double exchangeBalance) {
        this.exchangeBalance = exchangeBalance;
    }
}
