/*
 * Gson reply wrapper whose JSON array under "result" becomes a list of SCChargingHistory rows,
 * kept in the order the server sent them.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCChargingHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Charge rows of a period.
 */
public class RestSCPostageDetail extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null, not empty, when the reply has no "result" key, so callers must check before iterating.
     */
    @SerializedName("result")
    private ArrayList<SCChargingHistory> data;

    public ArrayList<SCChargingHistory> getData() {
        return data;
    }

    public void setData(ArrayList<SCChargingHistory> data) {
        this.data = data;
    }
}
