/*
 * Gson reply wrapper whose JSON object under "result" is parsed into one SCTelecomPolicyModel;
 * getData returns it unchanged, or null if the reply carried no such key.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCTelecomPolicyModel;

import java.io.Serializable;

/**
 * Telecom rewards and the exchange policy.
 */
public class RestSCTelecomRewardModel extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private SCTelecomPolicyModel data;

    public SCTelecomPolicyModel getData() {
        return data;
    }

    public void setData(SCTelecomPolicyModel data) {
        this.data = data;
    }
}
