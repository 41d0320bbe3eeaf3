/*
 * Wraps a banner response as an AbsResultData. Gson reads the "result" array into a list of
 * MPBanner, and data stays null when the key is missing.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;
import java.util.List;

public class RestListBanner extends AbsResultData implements Serializable {
    @SerializedName("result")
    private List<MPBanner> data;

    public List<MPBanner> getData() {
        return data;
    }

    public void setData(List<MPBanner> data) {
        this.data = data;
    }
}
