package com.jalrolix.mocha.database.model.viettelIQ;

import java.io.Serializable;

public class HistoryIQResponse implements Serializable {
    private static final String TAG = "HistoryIQResponse";
    private String data;
    public String getData() {
        return data;
    }
}
