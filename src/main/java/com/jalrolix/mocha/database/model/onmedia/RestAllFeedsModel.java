package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;
import java.util.ArrayList;

public class RestAllFeedsModel implements Serializable {
    private static final String TAG = "RestAllFeedsModel";
    private int code;
    private String currentTimeServer;
    private ArrayList data;
    private String listQuickNews;
    public int getCode() {
        return code;
    }
    public String getCurrentTimeServer() {
        return currentTimeServer;
    }
    public ArrayList getData() {
        return data;
    }
    public String getListQuickNews() {
        return listQuickNews;
    }
}
