/*
 * Carries one package entry as listed in SCPacks, read from JSON: three id fields, a name, three
 * quota counts and a charging amount. The type field has no Gson annotation, so its value comes
 * from setType or from a JSON key named type. The class only stores and returns these values and
 * picks no id over another.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SCPopularPackage implements Serializable {
    private String type;

    /**
     * Each of the three id fields is null when its key is absent, and nothing here chooses which
     * one applies.
     */
    @SerializedName("historyPackId")
    @Expose
    String historyPackId;

    @SerializedName("superSavingPackId")
    @Expose
    String superSavingPackId;

    @SerializedName("popularPackId")
    @Expose
    String popularPackId;

    @SerializedName("name")
    @Expose
    String name;

    /**
     * The quota and amount fields are primitive ints, so an absent key reads as 0 and cannot be
     * told apart from a real zero.
     */
    @SerializedName("dataQuota")
    @Expose
    int dataQuota;

    @SerializedName("voiceQuota")
    @Expose
    int voiceQuota;

    @SerializedName("validityQuota")
    @Expose
    int validityQuota;

    @SerializedName("chargingAmount")
    @Expose
    int chargingAmount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHistoryPackId() {
        return historyPackId;
    }

    public void setHistoryPackId(String historyPackId) {
        this.historyPackId = historyPackId;
    }

    public String getSuperSavingPackId() {
        return superSavingPackId;
    }

    public void setSuperSavingPackId(String superSavingPackId) {
        this.superSavingPackId = superSavingPackId;
    }

    public String getPopularPackId() {
        return popularPackId;
    }

    public void setPopularPackId(String popularPackId) {
        this.popularPackId = popularPackId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDataQuota() {
        return dataQuota;
    }

    public void setDataQuota(int dataQuota) {
        this.dataQuota = dataQuota;
    }

    public int getVoiceQuota() {
        return voiceQuota;
    }

    public void setVoiceQuota(int voiceQuota) {
        this.voiceQuota = voiceQuota;
    }

    public int getValidityQuota() {
        return validityQuota;
    }

    public void setValidityQuota(int validityQuota) {
        this.validityQuota = validityQuota;
    }

    public int getChargingAmount() {
        return chargingAmount;
    }

    public void setChargingAmount(int chargingAmount) {
        this.chargingAmount = chargingAmount;
    }
}
