/*
 * Gson reads the reply's result array into a list of AccountFTTHModel, one per account. Anything
 * else in the reply goes to the fields inherited from AbsResultData.
 */
package com.jalrolix.mocha.module.selfcare.ftth.restmodel;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.ftth.model.AccountFTTHModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * FTTH accounts of the number with their debt.
 */
public class DebtInfoResponse extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Declared as ArrayList, which is Serializable. It is null when the key is absent and empty
     * when the array is empty.
     */
    @SerializedName("result")
    private ArrayList<AccountFTTHModel> result;

    public ArrayList<AccountFTTHModel> getResult() {
        return result;
    }

    public void setResult(ArrayList<AccountFTTHModel> result) {
        this.result = result;
    }
}
