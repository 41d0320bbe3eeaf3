/*
 * Holds the payload nested inside RestSCResultHistoryInfinity: two display texts from
 * "generalText" and "howToUseText", and an SCPacks object from "packs". It has no status fields
 * because the wrapper class carries those.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCPacks;

import java.io.Serializable;

public class RestSCHistoryInfinity implements Serializable {

    @SerializedName("generalText")
    private String generalText;
    @SerializedName("howToUseText")
    private String howToUseText;
    /**
     * This is null when the reply has no "packs" key, so check it before reading its contents.
     */
    @SerializedName("packs")
    private SCPacks packs;

    public SCPacks getPacks() {
        return packs;
    }

    public void setPacks(SCPacks packs) {
        this.packs = packs;
    }

    public String getGeneralText() {
        return generalText;
    }

    public void setGeneralText(String generalText) {
        this.generalText = generalText;
    }

    public String getHowToUseText() {
        return howToUseText;
    }

    public void setHowToUseText(String howToUseText) {
        this.howToUseText = howToUseText;
    }
}
