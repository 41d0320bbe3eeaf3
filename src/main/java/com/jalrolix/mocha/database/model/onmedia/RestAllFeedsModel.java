/*
 * Response of a feed page: a result code, the server time as a long, the feed items and the quick
 * news entries. Unset lists read as null, so check them before iterating.
 */
package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;
import java.util.ArrayList;

public class RestAllFeedsModel implements Serializable {
    private static final String TAG = "RestAllFeedsModel";
    private int code;
    private long currentTimeServer;
    private ArrayList<FeedModelOnMedia> data;
    private ArrayList<QuickNewsOnMedia> listQuickNews;
    public int getCode() {
        return code;
    }
    public long getCurrentTimeServer() {
        return currentTimeServer;
    }
    public ArrayList<FeedModelOnMedia> getData() {
        return data;
    }
    public ArrayList<QuickNewsOnMedia> getListQuickNews() {
        return listQuickNews;
    }
}
