/*
 * Parses the JSON "result" array into a list of SCChargingHistory entries alongside the
 * AbsResultData status.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCChargingHistory;

import java.io.Serializable;
import java.util.ArrayList;

public class RestSCChargingHistory extends AbsResultData implements
        Serializable {
    private static final long serialVersionUID = 8409606354873458054L;
        @SerializedName("result")
    private ArrayList<SCChargingHistory> data;

    /**
     * Returns the same list as getData, because both getters read the one field. A change made
     * through either getter is seen by the other.
     */
    public ArrayList<SCChargingHistory> getContent() {
        return data;
    }

    public void setData(ArrayList<SCChargingHistory> data) {
        this.data = data;
    }

    public ArrayList<SCChargingHistory> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RestSCChargingHistory [data=" + data + "] errror "
                + getErrorCode();
    }
}
