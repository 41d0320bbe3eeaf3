/*
 * Response holding a list of SCTelecomHistoryDetail under "result", plus status from
 * AbsResultData. Gson leaves the list null when the key is absent or null, so callers must
 * null-check before iterating.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCTelecomHistoryDetail;

import java.io.Serializable;
import java.util.List;

public class RestSCTelecomDetailHistory extends AbsResultData implements Serializable {


    @SerializedName("result")
    @Expose
    private List<SCTelecomHistoryDetail> result = null;

    public List<SCTelecomHistoryDetail> getResult() {
        return result;
    }

    public void setResult(List<SCTelecomHistoryDetail> result) {
        this.result = result;
    }
}
