/*
 * Gson model holding the two numbers of a voice share, the server's transactionId, a minimum quota
 * and a fee. Each field is read from the JSON key of the same name, and the class does not extend
 * AbsResultData.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A started voice share, waiting for the OTP.
 */
public class RestSCVoiceShareResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("sourceMsisdn")
    private String sourceMsisdn;
    @SerializedName("targetMsisdn")
    private String targetMsisdn;
    @SerializedName("transactionId")
    private String transactionId;
    /**
     * Primitive, so a missing key reads as 0 rather than null.
     */
    @SerializedName("minQuota")
    private int minQuota;
    /**
     * Parsed as a double, so the JSON number may carry a fraction; reads as 0.0 when absent.
     */
    @SerializedName("fee")
    private double fee;

    public String getSourceMsisdn() {
        return sourceMsisdn;
    }

    public void setSourceMsisdn(String sourceMsisdn) {
        this.sourceMsisdn = sourceMsisdn;
    }

    public String getTargetMsisdn() {
        return targetMsisdn;
    }

    public void setTargetMsisdn(String targetMsisdn) {
        this.targetMsisdn = targetMsisdn;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getMinQuota() {
        return minQuota;
    }

    public void setMinQuota(int minQuota) {
        this.minQuota = minQuota;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }
}
