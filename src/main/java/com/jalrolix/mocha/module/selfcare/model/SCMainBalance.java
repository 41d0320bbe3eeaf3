/*
 * Groups four balance entries of one subscriber, each an SCBalanceModel read from the JSON keys
 * "main", "promo", "voice" and "data". It sits under SCLoyaltyBalanceModel's mainBalance field and
 * only stores and returns those references.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SCMainBalance implements Serializable {

    /**
     * Each of the four entries stays null when its key is absent, so readers check each one on its
     * own.
     */
    @Expose
    @SerializedName("main")
    private SCBalanceModel main;
    @Expose
    @SerializedName("promo")
    private SCBalanceModel promo;
    @Expose
    @SerializedName("voice")
    private SCBalanceModel voice;
    @Expose
    @SerializedName("data")
    private SCBalanceModel data;

    public SCBalanceModel getMain() {
        return main;
    }

    public void setMain(SCBalanceModel main) {
        this.main = main;
    }

    public SCBalanceModel getPromo() {
        return promo;
    }

    public void setPromo(SCBalanceModel promo) {
        this.promo = promo;
    }

    public SCBalanceModel getVoice() {
        return voice;
    }

    public void setVoice(SCBalanceModel voice) {
        this.voice = voice;
    }

    public SCBalanceModel getData() {
        return data;
    }

    public void setData(SCBalanceModel data) {
        this.data = data;
    }

}
