package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;
import java.util.List;

/**
 * Maps the "result" array to the wallets linked to the account. It is null when the key is
 * missing.
 */
public class RestListWallet extends AbsResultData implements Serializable {
    @SerializedName("result")
    private List<Wallet> data;

    public List<Wallet> getData() {
        return data;
    }

    public void setData(List<Wallet> data) {
        this.data = data;
    }
}
