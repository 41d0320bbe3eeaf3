/*
 * Holds the prepaid FTTH pack payload: an overall discount plus the list of packs. Gson reads it
 * as the "result" object of RestListFTTHPack, and it also extends AbsResultData.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;
import java.util.List;

public class FTTHPrepaidData extends AbsResultData implements Serializable {
    @Expose
    @SerializedName("discount")
    private Double discount;

    @SerializedName("ftthPack")
    private List<FTTHPrepaidPack> ftthPack;

    public List<FTTHPrepaidPack> getFtthPack() {
        return ftthPack;
    }

    public void setFtthPack(List<FTTHPrepaidPack> ftthPack) {
        this.ftthPack = ftthPack;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }
}
