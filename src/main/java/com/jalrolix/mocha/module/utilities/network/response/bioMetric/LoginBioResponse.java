package com.jalrolix.mocha.module.utilities.network.response.bioMetric;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.auth.response.BaseBioMetricResponse;
import com.jalrolix.mocha.module.auth.response.LoginResponse;

/**
 * Answer of a biometric log-in: the tokens of the new session, as for any other log-in.
 */
public class LoginBioResponse extends BaseBioMetricResponse {
    @SerializedName("result")
    private LoginResponse.LoginResult result;

    public LoginResponse.LoginResult getResult() {
        return result;
    }

    public void setResult(LoginResponse.LoginResult result) {
        this.result = result;
    }
}
