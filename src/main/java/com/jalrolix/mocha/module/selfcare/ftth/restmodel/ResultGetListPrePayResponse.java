/*
 * Gson reads the reply's result object into one ListSubPrePaidInfo. Anything else in the reply
 * goes to the fields this class inherits from AbsResultData.
 */
package com.jalrolix.mocha.module.selfcare.ftth.restmodel;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.ftth.model.ListSubPrePaidInfo;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

/**
 * Prepaid offers of an FTTH account.
 */
public class ResultGetListPrePayResponse extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the reply has no result key.
     */
    @SerializedName("result")
    private ListSubPrePaidInfo result;

    public ListSubPrePaidInfo getResult() {
        return result;
    }

    public void setResult(ListSubPrePaidInfo result) {
        this.result = result;
    }
}
