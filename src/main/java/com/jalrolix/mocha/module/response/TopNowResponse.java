/*
 * Holds the parsed answer of the home sections request, with the list under the "data" key and the
 * error code and message inherited from ErrorResponse.
 */
package com.jalrolix.mocha.module.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.newdetails.model.TopNowModel;

import java.util.ArrayList;

/**
 * Answer of the home categories request: the home sections in "data".
 */
public class TopNowResponse extends ErrorResponse {
    /**
     * Starts as an empty list, so a reply with no "data" key leaves getData returning an empty
     * list rather than null.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<TopNowModel> data = new ArrayList<>();

    public ArrayList<TopNowModel> getData() {
        return data;
    }

    public void setData(ArrayList<TopNowModel> data) {
        this.data = data;
    }
}
