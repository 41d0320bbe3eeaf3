package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Main balances of one subscription.
 */
public class NewAccountBalanceResponse extends com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    public SCMainBalance result;

    public SCMainBalance getResult() {
        return result;
    }

    public void setResult(SCMainBalance result) {
        this.result = result;
    }
}
