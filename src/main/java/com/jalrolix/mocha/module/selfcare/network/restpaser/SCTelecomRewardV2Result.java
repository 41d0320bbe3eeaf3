/*
 * Telecom reward entry shaped like SCForYouResult, with two differences: the display name is read
 * from "rewardName" instead of "name", and a pro flag is added. Absent keys leave strings null,
 * pointAmount at 0 and pro false.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SCTelecomRewardV2Result implements Serializable {

    @SerializedName("rewardCode")
    private String rewardCode;

    /**
     * The JSON key is "rewardName", so payloads built for SCForYouResult's "name" leave this null.
     */
    @SerializedName("rewardName")
    private String name;

    @SerializedName("pointAmount")
    private int pointAmount;

    @SerializedName("validityDayText")
    private String validityDayText;
    /**
     * A public field with no accessor, so callers read it directly. It is false whenever the
     * server omits "pro".
     */
    @SerializedName("pro")
    public boolean pro;

    public String getRewardCode() {
        return rewardCode;
    }

    public void setRewardCode(String rewardCode) {
        this.rewardCode = rewardCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(int pointAmount) {
        this.pointAmount = pointAmount;
    }

    public String getValidityDayText() {
        return validityDayText;
    }

    public void setValidityDayText(String validityDayText) {
        this.validityDayText = validityDayText;
    }
}
