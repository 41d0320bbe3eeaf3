/*
 * Gson reply wrapper that reads the JSON object under "result" into a RestSCPointHistoryResponse;
 * getData returns that object as parsed, or null when the reply has no such key.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A page of the loyalty point history.
 */
public class RestSCPointHistoryModel extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private RestSCPointHistoryResponse data;

    public RestSCPointHistoryResponse getData() {
        return data;
    }

    public void setData(RestSCPointHistoryResponse data) {
        this.data = data;
    }
}
