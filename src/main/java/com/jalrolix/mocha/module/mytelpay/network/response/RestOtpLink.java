/*
 * Wraps a response as an AbsResultData. Gson reads the "result" object into one PinValidation, and
 * data stays null when the key is missing.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

public class RestOtpLink extends AbsResultData implements Serializable {
    @SerializedName("result")
    private PinValidation data;

    public PinValidation getData() {
        return data;
    }

    public void setData(PinValidation data) {
        this.data = data;
    }
}
