/*
 * Carries a yes/no answer under "result" beside the inherited error fields. Because the field is a
 * primitive boolean, a missing key reads as false.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Whether the subscriber has done the identity check.
 */
public class RestSCCheckEkyc extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
