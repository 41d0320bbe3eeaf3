/*
 * Gson reads the reply's result key as one plain String, with no further parsing, beside the
 * fields inherited from AbsResultData.
 */
package com.jalrolix.mocha.module.selfcare.ftth.restmodel;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

/**
 * Answer to an FTTH register request.
 */
public class RegisterFTTHResponse extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the reply has no result key.
     */
    @SerializedName("result")
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
