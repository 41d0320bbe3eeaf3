/*
 * Gson reply wrapper whose "result" value is kept as a plain String; a null or absent key leaves
 * data null rather than empty.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reply whose result is one text.
 */
public class RestSCString extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
