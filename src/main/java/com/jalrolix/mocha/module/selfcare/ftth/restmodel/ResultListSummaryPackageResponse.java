/*
 * Gson reads the reply's result array into a list of SummaryPackageModel, one entry per package.
 * Anything else in the reply goes to the fields inherited from AbsResultData.
 */
package com.jalrolix.mocha.module.selfcare.ftth.restmodel;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.ftth.model.SummaryPackageModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * FTTH packages in short.
 */
public class ResultListSummaryPackageResponse extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Declared as ArrayList, which is Serializable. It is null when the key is absent and empty
     * when the server sends an empty array.
     */
    @SerializedName("result")
    private ArrayList<SummaryPackageModel> result;

    public ArrayList<SummaryPackageModel> getResult() {
        return result;
    }

    public void setResult(ArrayList<SummaryPackageModel> result) {
        this.result = result;
    }
}
