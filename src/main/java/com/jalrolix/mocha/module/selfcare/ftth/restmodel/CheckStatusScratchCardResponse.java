/*
 * Gson reads the reply's result object into one CheckingScratchCardModel. Anything else in the
 * reply goes to the fields this class inherits from AbsResultData.
 */
package com.jalrolix.mocha.module.selfcare.ftth.restmodel;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.ftth.model.CheckingScratchCardModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

/**
 * State of a scratch card.
 */
public class CheckStatusScratchCardResponse extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the reply carries no result key, so callers check before reading it.
     */
    @SerializedName("result")
    private CheckingScratchCardModel result;

    public CheckingScratchCardModel getResult() {
        return result;
    }

    public void setResult(CheckingScratchCardModel result) {
        this.result = result;
    }
}
