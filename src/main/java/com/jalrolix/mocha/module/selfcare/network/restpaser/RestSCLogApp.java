/*
 * Holds the reply to the app-open log: a boxed success flag and a text result beside the inherited
 * error fields.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to an app-open log.
 */
public class RestSCLogApp extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("success")
    private Boolean success;
    @SerializedName("result")
    private String result;

    /**
     * Null when the key is absent, so unboxing it directly throws. isSuccess is not overridden and
     * reflects errorCode only.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
