/*
 * Gson target for the result object of a data-share reply. It gives read-only access to the source
 * and target numbers, quota, fee and request id, and since it has no setters these values are
 * filled only by parsing.
 */
package com.jalrolix.mocha.module.selfcare.fragment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataShareModel implements Serializable {
    @SerializedName("sourceMsisdn")
    private String sourceMsisdn;
    @SerializedName("targetMsisdn")
    private String targetMsisdn;
    /**
     * An absent or null JSON value leaves this int at 0, so a zero quota looks the same as a
     * missing one.
     */
    @SerializedName("dataQuota")
    private int dataQuota;
    @SerializedName("fee")
    private int fee;
    @SerializedName("requestId")
    private String requestId;

    public String getSourceMsisdn() {
        return sourceMsisdn;
    }

    public String getTargetMsisdn() {
        return targetMsisdn;
    }

    public int getDataQuota() {
        return dataQuota;
    }

    public int getFee() {
        return fee;
    }

    public String getRequestId() {
        return requestId;
    }
}
