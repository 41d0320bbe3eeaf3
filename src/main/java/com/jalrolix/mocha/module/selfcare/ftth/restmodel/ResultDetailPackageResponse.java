/*
 * Gson reads the reply's result object into one DetailPackageModel. Anything else in the reply
 * goes to the fields this class inherits from AbsResultData.
 */
package com.jalrolix.mocha.module.selfcare.ftth.restmodel;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.ftth.model.DetailPackageModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

/**
 * Detail of an FTTH package and its add-ons.
 */
public class ResultDetailPackageResponse extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the reply carries no result key, so callers check before reading it.
     */
    @SerializedName("result")
    private DetailPackageModel result;

    public DetailPackageModel getResult() {
        return result;
    }

    public void setResult(DetailPackageModel result) {
        this.result = result;
    }
}
