/*
 * Gson-mapped leaderboard row: a rank, a phone number and two usage totals, which can be
 * serialized for passing between screens.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeaderBoardModel implements Serializable {
    @SerializedName("rank")
    private int rank;
    @SerializedName("msisdn")
    private String msisdn;
    /**
     * A long, so usage totals beyond int range still parse.
     */
    @SerializedName("moneyUsage")
    private long moneyUsage;
    /**
     * Also a long. The class applies no unit or scaling, so the meaning comes from the payload.
     */
    @SerializedName("dataUsage")
    private long dataUsage;

    /**
     * Stores values as given and does not check that rank or usage values are positive.
     */
    public LeaderBoardModel(int rank, String msisdn, long moneyUsage, long dataUsage) {
        this.rank = rank;
        this.msisdn = msisdn;
        this.moneyUsage = moneyUsage;
        this.dataUsage = dataUsage;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public long getMoneyUsage() {
        return moneyUsage;
    }

    public void setMoneyUsage(long moneyUsage) {
        this.moneyUsage = moneyUsage;
    }

    public long getDataUsage() {
        return dataUsage;
    }

    public void setDataUsage(long dataUsage) {
        this.dataUsage = dataUsage;
    }
}
