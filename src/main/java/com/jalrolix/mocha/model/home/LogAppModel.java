package com.jalrolix.mocha.model.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the request that logs the opening of a home item by a user.
 */
public class LogAppModel implements Serializable {
    private static final String TAG = "LogAppModel";
    @SerializedName("id")
    private String id;
    @SerializedName("msisdn")
    private String msisdn;

    public LogAppModel(String id, String msisdn) {
        this.id = id;
        this.msisdn = msisdn;
    }

    public String getId() {
        return id;
    }

    public String getMsisdn() {
        return msisdn;
    }
}
