package com.jalrolix.mocha.model.home;

import java.io.Serializable;

public class LogAppModel implements Serializable {
    private static final String TAG = "LogAppModel";
    // ctor(String,String)
}
