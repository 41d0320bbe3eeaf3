/*
 * Has the same shape as RestSCPointHistory, but the list read from "result" holds
 * SCPointHistoryDetail entries. getResult returns null when that key is missing.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCPointHistoryDetail;

import java.io.Serializable;
import java.util.List;

public class RestSCPointHistoryDetail extends AbsResultData implements Serializable {
    @SerializedName("result")
    @Expose
    private List<SCPointHistoryDetail> result = null;

    public List<SCPointHistoryDetail> getResult() {
        return result;
    }

    public void setResult(List<SCPointHistoryDetail> result) {
        this.result = result;
    }


}
