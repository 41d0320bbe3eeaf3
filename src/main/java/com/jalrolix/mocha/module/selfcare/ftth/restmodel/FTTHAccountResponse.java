/*
 * Gson reads the reply's result array into a list of FTTHAccountModel. Anything else in the reply
 * goes to the fields this class inherits from AbsResultData.
 */
package com.jalrolix.mocha.module.selfcare.ftth.restmodel;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.ftth.model.FTTHAccountModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * FTTH accounts of the number.
 */
public class FTTHAccountResponse extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Declared as ArrayList, which is Serializable. It is null when the key is absent and empty
     * for an empty array.
     */
    @SerializedName("result")
    private ArrayList<FTTHAccountModel> result;

    public ArrayList<FTTHAccountModel> getResult() {
        return result;
    }

    public void setResult(ArrayList<FTTHAccountModel> result) {
        this.result = result;
    }
}
