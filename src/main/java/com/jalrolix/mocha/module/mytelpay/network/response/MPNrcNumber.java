/*
 * Maps one entry of id, Integer firstVal and String secondVal from JSON. Lists of these entries
 * come under the "result" key of RestNrcNumber.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MPNrcNumber {
    @Expose
    @SerializedName("firstVal")
    private Integer firstVal;

    @Expose
    @SerializedName("secondVal")
    private String secondVal;

    @Expose
    @SerializedName("id")
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFirstVal() {
        return firstVal;
    }

    public void setFirstVal(Integer firstVal) {
        this.firstVal = firstVal;
    }

    public String getSecondVal() {
        return secondVal;
    }

    public void setSecondVal(String secondVal) {
        this.secondVal = secondVal;
    }

    /**
     * Returns secondVal alone, so anything that renders the object through toString shows only
     * that text, or null when secondVal was never set.
     */
    @Override
    public String toString() {
        return secondVal;
    }
}
