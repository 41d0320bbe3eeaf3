/*
 * Wraps a wallet response as an AbsResultData. Gson reads the "result" object into one WalletInfo,
 * and data stays null when the key is missing.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

public class RestWalletInfo extends AbsResultData implements Serializable {
    @SerializedName("result")
    private WalletInfo data;

    public WalletInfo getData() {
        return data;
    }

    public void setData(WalletInfo data) {
        this.data = data;
    }
}
