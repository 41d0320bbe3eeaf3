/*
 * Gson target for a reply whose "data" key holds a plain string, such as a lyric or a link.
 */
package com.jalrolix.mocha.module.keeng.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.restful.AbsResultData;

/**
 * Answer holding a text (a lyric, a link).
 */
public class RestString extends AbsResultData {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the reply has no "data" key.
     */
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
