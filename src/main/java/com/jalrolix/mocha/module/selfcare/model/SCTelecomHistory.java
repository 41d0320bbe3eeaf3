/*
 * Holds one usage summary entry from JSON: a type string, a balance amount and a duration. The
 * boxed Double and Integer keep a missing key as null rather than zero, so readers must null-check
 * before unboxing.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SCTelecomHistory {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("basicBalance")
    @Expose
    private Double basicBalance;
    @SerializedName("duration")
    @Expose
    private Integer duration;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getBasicBalance() {
        return basicBalance;
    }

    public void setBasicBalance(Double basicBalance) {
        this.basicBalance = basicBalance;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

}
