/*
 * Outer wrapper for the history reply: "result" is parsed into a RestSCHistoryInfinity holding the
 * texts and packs, while AbsResultData supplies the status.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestSCResultHistoryInfinity extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 8409606354873458054L;
    @SerializedName("result")
    private RestSCHistoryInfinity data;
    public RestSCHistoryInfinity getData() {
        return data;
    }

    public void setData(RestSCHistoryInfinity data) {
        this.data = data;
    }

    /**
     * Builds debug text from the nested payload and the inherited error code.
     */
    @Override
    public String toString() {
        return "RestSCResultHistoryInfinity [data=" + data + "] errror "
                + getErrorCode();
    }
}
