/*
 * Gson reply wrapper that maps the JSON key "result" onto one SCPostage object; getData returns it
 * as parsed, or null if the key was missing or null.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCPostage;

import java.io.Serializable;

/**
 * Charges overview of a period.
 */
public class RestSCPostage extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private SCPostage data;

    public SCPostage getData() {
        return data;
    }

    public void setData(SCPostage data) {
        this.data = data;
    }
}
