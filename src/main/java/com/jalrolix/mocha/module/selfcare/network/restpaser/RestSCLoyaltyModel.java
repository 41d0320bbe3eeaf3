/*
 * Holds the loyalty reply: Gson builds an SCLoyaltyModel from "result". The inherited errorCode
 * decides isSuccess whether or not that object is present.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;

import java.io.Serializable;

/**
 * Loyalty rank reply.
 */
public class RestSCLoyaltyModel extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private SCLoyaltyModel data;

    public SCLoyaltyModel getData() {
        return data;
    }

    public void setData(SCLoyaltyModel data) {
        this.data = data;
    }
}
