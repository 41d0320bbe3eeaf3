package com.jalrolix.mocha.module.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;

/**
 * Answer of the news content request: the article in "data".
 */
public class NewsContentResponse extends ErrorResponse {
    @Expose
    @SerializedName("data")
    private NewsModel data;

    public NewsModel getData() {
        return data;
    }

    public void setData(NewsModel data) {
        this.data = data;
    }
}
