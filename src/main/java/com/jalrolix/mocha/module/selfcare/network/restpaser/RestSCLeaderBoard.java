/*
 * Adds a string code and a text description, read from "code" and "desc", to the inherited error
 * fields. The code is separate from the int errorCode, and isSuccess still looks only at
 * errorCode.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Common part of the leaderboard replies: status code and message.
 */
public class RestSCLeaderBoard extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("code")
    private String code;
    @SerializedName("desc")
    private String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
