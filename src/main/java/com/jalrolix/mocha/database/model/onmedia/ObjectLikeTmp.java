package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

public class ObjectLikeTmp implements Serializable {
    private static final String TAG = "ObjectLikeTmp";
    private String actionLogApp;
    private String feedContent;
    private String rowId;
    public String getActionLogApp() {
        return actionLogApp;
    }
    public String getFeedContent() {
        return feedContent;
    }
    public String getRowId() {
        return rowId;
    }
}
