/*
 * Holds the operator lookup reply, with the operator as text under "result".
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Operator of a phone number (MYTEL or another).
 */
public class RestSCOperator extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Alias of getData; both names return the same string.
     */
    public String getResult() {
        return getData();
    }
}
