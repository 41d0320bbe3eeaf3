package com.jalrolix.mocha.module.selfcare.network;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCAccountDetailNew;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

/**
 * Account detail reply.
 */
public class RestSCAccountDetail extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private SCAccountDetailNew data;

    public SCAccountDetailNew getData() {
        return data;
    }

    public void setData(SCAccountDetailNew data) {
        this.data = data;
    }
}
