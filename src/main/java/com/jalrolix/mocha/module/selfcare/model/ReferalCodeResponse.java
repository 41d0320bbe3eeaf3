/*
 * Adds a single result string, filled by Gson from the key result, to the shared fields of
 * AbsResultData. The field stays null when the response has no result key.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

/**
 * Answer to a referral code.
 */
public class ReferalCodeResponse extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
