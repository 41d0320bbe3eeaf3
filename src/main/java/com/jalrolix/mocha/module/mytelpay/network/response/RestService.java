/*
 * Wraps a service response as an AbsResultData. Gson reads the "result" array into a list of
 * MPService, and data stays null when the key is missing.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;
import java.util.List;

public class RestService extends AbsResultData implements Serializable {
    @SerializedName("result")
    private List<MPService> data;

    public List<MPService> getData() {
        return data;
    }

    public void setData(List<MPService> data) {
        this.data = data;
    }

}
