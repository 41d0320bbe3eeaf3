/*
 * Adds a RestSCLeaderBoardInfo payload, read from the JSON "result" key, to whatever
 * RestSCLeaderBoard already carries.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

public class RestSCLeaderBoardInfoResult extends RestSCLeaderBoard {
    @SerializedName("result")
    private RestSCLeaderBoardInfo data;

    public RestSCLeaderBoardInfo getData() {
        return data;
    }

    public void setData(RestSCLeaderBoardInfo data) {
        this.data = data;
    }

}
