package com.jalrolix.mocha.module.search.model;


import java.util.ArrayList;

/**
 * Box of the earlier searches shown before anything is typed.
 */
public class SearchHistoryProvisional extends Provisional {
    private static final long serialVersionUID = 1L;

    private ArrayList<SearchHistory> data;

    public SearchHistoryProvisional() {
    }

    public void setData(ArrayList<SearchHistory> data) {
        this.data = data;
    }

    public ArrayList<SearchHistory> getData() {
        return data;
    }

    @Override
    public int getSize() {
        // The whole list shows as one box row.
        return data == null || data.isEmpty() ? 0 : 1;
    }
}
