/*
 * Wraps a cash-in response as an AbsResultData. Gson reads the "result" array into a list of
 * MPCashIn, and data stays null when the key is missing.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;
import java.util.List;

public class RestCashin extends AbsResultData implements Serializable {
    @SerializedName("result")
    private List<MPCashIn> data;

    public List<MPCashIn> getData() {
        return data;
    }

    public void setData(List<MPCashIn> data) {
        this.data = data;
    }

}
