package com.jalrolix.mocha.database.model.avno;

import java.io.Serializable;

public class DeeplinkItem implements Serializable {
    private static final String TAG = "DeeplinkItem";
    private String label;
    private String stateButton;
    private String url;
    // ctor(String,String,int)
    public String getLabel() {
        return label;
    }
    public String getStateButton() {
        return stateButton;
    }
    public String getUrl() {
        return url;
    }
}
