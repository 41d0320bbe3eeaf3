/*
 * Gson reads the reply's result object into one AccountDetailModel. Anything else in the reply
 * goes to the fields this class inherits from AbsResultData.
 */
package com.jalrolix.mocha.module.selfcare.ftth.restmodel;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.ftth.model.AccountDetailModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

/**
 * Contract of an FTTH account.
 */
public class AccountContractResponse extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the reply has no result key.
     */
    @SerializedName("result")
    private AccountDetailModel result;

    public AccountDetailModel getResult() {
        return result;
    }

    public void setResult(AccountDetailModel result) {
        this.result = result;
    }
}
