/*
 * Carries two integer reward amounts parsed from JSON with plain accessors, in the same shape as
 * InfoDailyQuestModel.Reward.
 */
package com.jalrolix.mocha.module.daily_quest.model;

import com.google.gson.annotations.SerializedName;

public class GrandReward {
    private int data;
    /**
     * Reads the JSON key exchangPoint into the exchangePoint field.
     */
    @SerializedName("exchangPoint")
    private int exchangePoint;


    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public int getExchangePoint() {
        return exchangePoint;
    }

    public void setExchangePoint(int exchangePoint) {
        this.exchangePoint = exchangePoint;
    }
}
