package com.jalrolix.mocha.module.search.model;

import com.jalrolix.mocha.module.newdetails.model.NewsModel;

import java.util.ArrayList;

/**
 * Box of the news articles found for the search.
 */
public class NewsProvisional extends Provisional {
    private static final long serialVersionUID = 1L;

    private ArrayList<NewsModel> data;

    public NewsProvisional() {
    }

    /**
     * Data may be null; that counts as an empty result.
     */
    public NewsProvisional(ArrayList<NewsModel> data) {
        this.data = data;
    }

    public void setData(ArrayList<NewsModel> data) {
        this.data = data;
    }

    public ArrayList<NewsModel> getData() {
        return data;
    }

    @Override
    public int getSize() {
        // The whole list shows as one box row.
        return data == null || data.isEmpty() ? 0 : 1;
    }
}
