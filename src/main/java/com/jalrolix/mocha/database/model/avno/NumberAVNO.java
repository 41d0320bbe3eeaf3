package com.jalrolix.mocha.database.model.avno;

import java.io.Serializable;

public class NumberAVNO implements Serializable {
    private static final String TAG = "NumberAVNO";
    private String alert;
    private String number;
    // ctor(String,String,String)
    public String getAlert() {
        return alert;
    }
    public String getNumber() {
        return number;
    }
}
