/*
 * Wraps the JSON "result" object as an SCBalanceHistory on top of the AbsResultData status fields.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCBalanceHistory;

import java.io.Serializable;

public class RestSCBalanceHistory extends AbsResultData implements Serializable {
    @SerializedName("result")
    @Expose
    private SCBalanceHistory result = null;

    public SCBalanceHistory getResult() {
        return result;
    }

    public void setResult(SCBalanceHistory result) {
        this.result = result;
    }
}
