/*
 * Gson target for a reward payload: the "rewardDescList" array fills the list of
 * MonthlyRewardModel and "day" fills an int. Nothing is computed here. A missing key leaves the
 * list null and the day at 0.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.MonthlyRewardModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Carries Serializable so it can be passed through Java serialization along with its list.
 * MonthlyRewardModel must also be serializable for that to succeed.
 */
public class RestSCRewardResult implements Serializable {
    @SerializedName("rewardDescList")
    private ArrayList<MonthlyRewardModel> monthlyRewardModels;
    @SerializedName("day")
    private int day;

    public ArrayList<MonthlyRewardModel> getMonthlyRewardModels() {
        return monthlyRewardModels;
    }

    public void setMonthlyRewardModels(ArrayList<MonthlyRewardModel> monthlyRewardModels) {
        this.monthlyRewardModels = monthlyRewardModels;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
