package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;
import java.util.List;

/**
 * Maps the "result" array to the top-up operators with their limits. It is null when the key is
 * missing.
 */
public class RestListOperator extends AbsResultData implements Serializable {
    @SerializedName("result")
    private List<Operator> data;

    public List<Operator> getData() {
        return data;
    }

    public void setData(List<Operator> data) {
        this.data = data;
    }
}
