/*
 * Gson fills Result from the reply's "result" object. canLoginBio keeps its default of false when
 * the field is absent, and getResult is null when "result" itself is missing, so callers should
 * check for null first.
 */
package com.jalrolix.mocha.module.utilities.network.response.bioMetric;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.auth.response.BaseBioMetricResponse;

/**
 * Answer of the check whether this number may log in with biometrics on this device.
 */
public class CheckLoginBioResponse extends BaseBioMetricResponse {
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        @SerializedName("canLoginBio")
        private boolean canLoginBio;

        public boolean isCanLoginBio() {
            return canLoginBio;
        }

        public void setCanLoginBio(boolean canLoginBio) {
            this.canLoginBio = canLoginBio;
        }
    }
}
