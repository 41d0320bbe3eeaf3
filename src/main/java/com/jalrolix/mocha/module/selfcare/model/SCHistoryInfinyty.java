/*
 * Gson-mapped, serializable wrapper holding the SCPacks object from the JSON key "packs".
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SCHistoryInfinyty implements Serializable {
    /**
     * Package-private and left null when "packs" is missing from the payload.
     */
    @SerializedName("packs")
    @Expose
    SCPacks packs;

    public SCPacks getPacks() {
        return packs;
    }

    public void setPacks(SCPacks packs) {
        this.packs = packs;
    }
}
