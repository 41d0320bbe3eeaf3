package com.jalrolix.mocha.module.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;

import java.util.ArrayList;

/**
 * Answer of a news list request: the news items in "data".
 */
public class NewsResponse extends ErrorResponse {
    @Expose
    @SerializedName("data")
    private ArrayList<NewsModel> data = new ArrayList<>();

    public ArrayList<NewsModel> getData() {
        return data;
    }

    public void setData(ArrayList<NewsModel> data) {
        this.data = data;
    }
}
