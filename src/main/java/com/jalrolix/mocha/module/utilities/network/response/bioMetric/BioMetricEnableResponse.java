package com.jalrolix.mocha.module.utilities.network.response.bioMetric;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.auth.response.BaseBioMetricResponse;

/**
 * Answer of a biometric enable or disable request: the request id that the OTP confirmation sends
 * back.
 */
public class BioMetricEnableResponse extends BaseBioMetricResponse {
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        @SerializedName("reqId")
        private String reqId;

        public String getReqId() {
            return reqId;
        }

        public void setReqId(String reqId) {
            this.reqId = reqId;
        }
    }
}
