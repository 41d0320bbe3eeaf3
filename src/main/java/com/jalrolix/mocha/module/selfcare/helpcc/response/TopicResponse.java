/*
 * Gson body listing a service's topics under "result", on top of BaseResponse; result is null when
 * that key is missing.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Topic;
import com.jalrolix.mocha.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Topics of a service.
 */
public class TopicResponse extends BaseResponse {
    @SerializedName("result")
    private ArrayList<Topic> result;

    public TopicResponse(int code, String message) {
        super(code, message);
    }

    public ArrayList<Topic> getResult() {
        return result;
    }

    public void setResult(ArrayList<Topic> result) {
        this.result = result;
    }
}
