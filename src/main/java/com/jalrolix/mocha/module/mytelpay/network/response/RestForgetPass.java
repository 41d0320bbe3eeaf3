package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

/**
 * Answer of the forgot-PIN pre-check; "result" is the text shown to the user before continuing.
 */
public class RestForgetPass extends AbsResultData implements Serializable {
    @SerializedName("result")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
