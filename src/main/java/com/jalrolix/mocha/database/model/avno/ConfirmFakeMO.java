package com.jalrolix.mocha.database.model.avno;

import java.io.Serializable;

public class ConfirmFakeMO implements Serializable {
    private static final String TAG = "ConfirmFakeMO";
    private String desc;
    private String label;
    private String url;
    // ctor(String,String,String)
    public String getDesc() {
        return desc;
    }
    public String getLabel() {
        return label;
    }
    public String getUrl() {
        return url;
    }
}
