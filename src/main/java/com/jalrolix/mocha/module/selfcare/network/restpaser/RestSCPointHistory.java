/*
 * Parses the JSON "result" array into a list of SCPointHistory entries on top of the AbsResultData
 * status fields.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCPointHistory;

import java.io.Serializable;
import java.util.List;

public class RestSCPointHistory extends AbsResultData implements Serializable {
    @SerializedName("result")
    @Expose
    private List<SCPointHistory> result = null;

    public List<SCPointHistory> getResult() {
        return result;
    }

    public void setResult(List<SCPointHistory> result) {
        this.result = result;
    }
}
