/*
 * Response wrapper that maps the JSON "result" array to a list of UseHistory entries. It reuses
 * AbsResultData for the error code that toString reports.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;
import java.util.List;

public class HistoryResponse extends AbsResultData implements Serializable {

    private static final long serialVersionUID = 8409606354873458054L;
    /**
     * The payload key is "result", but the accessor is getData, and the list stays null when the
     * key is absent.
     */
    @SerializedName("result")
    private List<UseHistory> data;

    public List<UseHistory> getData() {
        return data;
    }

    public void setData(List<UseHistory> data) {
        this.data = data;
    }

    /**
     * Appends getErrorCode() from the base class, so the log line shows both the list and the
     * error state.
     */
    @Override
    public String toString() {
        return "HistoryResponse [data=" + data + "]" + " errror " + getErrorCode();
    }
}
