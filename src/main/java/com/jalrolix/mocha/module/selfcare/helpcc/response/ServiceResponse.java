/*
 * Gson body listing services under "result", on top of BaseResponse; result is null when that key
 * is missing.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Service;
import com.jalrolix.mocha.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Help centre services.
 */
public class ServiceResponse extends BaseResponse {
    @SerializedName("result")
    private ArrayList<Service> result;

    public ServiceResponse(int code, String message) {
        super(code, message);
    }

    public ArrayList<Service> getResult() {
        return result;
    }

    public void setResult(ArrayList<Service> result) {
        this.result = result;
    }
}
