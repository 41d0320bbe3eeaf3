package com.jalrolix.mocha.module.search.model;

import java.util.ArrayList;

/**
 * Result of a contact and thread search: the rows found, the key searched, the key of the search
 * before it, and how long the search took in milliseconds.
 */
public class ResultSearchContact {
    private static final String TAG = ResultSearchContact.class.getSimpleName();

    private ArrayList<Object> result;
    private String keySearch;
    private String oldKeySearch;
    private long timeSearch;

    public ArrayList<Object> getResult() {
        return result;
    }

    public void setResult(ArrayList<Object> result) {
        this.result = result;
    }

    public String getKeySearch() {
        return keySearch;
    }

    public void setKeySearch(String keySearch) {
        this.keySearch = keySearch;
    }

    public void setOldKeySearch(String oldKeySearch) {
        this.oldKeySearch = oldKeySearch;
    }

    public void setTimeSearch(long timeSearch) {
        this.timeSearch = timeSearch;
    }
}
