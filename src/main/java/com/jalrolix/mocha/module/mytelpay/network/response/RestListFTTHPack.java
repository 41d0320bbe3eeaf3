/*
 * Wraps the prepaid pack response. The "result" object becomes one FTTHPrepaidData, which in turn
 * holds the discount and the ftthPack list.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

public class RestListFTTHPack extends AbsResultData implements Serializable {
    @SerializedName("result")
    private FTTHPrepaidData data;

    public FTTHPrepaidData getData() {
        return data;
    }

    public void setData(FTTHPrepaidData data) {
        this.data = data;
    }
}
