/*
 * Outer wrapper for the version check: "result" is parsed into a LatestVersionResultModel, which
 * in turn holds the version model and the latestVersion flag.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestSCLatestVersionAppModel extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 8409606354873458054L;

    @SerializedName("result")
    private LatestVersionResultModel data;

    public LatestVersionResultModel getData() {
        return data;
    }

    public void setData(LatestVersionResultModel data) {
        this.data = data;
    }

    /**
     * Builds debug text from the nested payload and the inherited error code.
     */
    @Override
    public String toString() {
        return "LatestVersionResultModel [data=" + data + "] errror " + getErrorCode();
    }
}
