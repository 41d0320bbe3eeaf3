/*
 * Wraps the saved search keys for Gson, and getHistoryList rebuilds the list if parsing set it to
 * null, so callers always get a list they can change.
 */
package com.jalrolix.mocha.module.keeng.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The recent search keys, oldest first.
 */
public class SearchHistoryModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("history")
    private List<String> historyList = new ArrayList<>();

    public List<String> getHistoryList() {
        if (historyList == null) historyList = new ArrayList<>();
        return historyList;
    }
}
