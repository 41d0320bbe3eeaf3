/*
 * Gson response body that adds a "data" list of HomeNewsModel to the ErrorResponse fields. The
 * list starts empty, so getData is non-null unless the JSON or setData assigns null.
 */
package com.jalrolix.mocha.module.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.newdetails.model.HomeNewsModel;

import java.util.ArrayList;

public class HomeNewsResponse extends ErrorResponse {
    @Expose
    @SerializedName("data")
    private ArrayList<HomeNewsModel> data = new ArrayList<>();

    public ArrayList<HomeNewsModel> getData() {
        return data;
    }

    public void setData(ArrayList<HomeNewsModel> data) {
        this.data = data;
    }
}
