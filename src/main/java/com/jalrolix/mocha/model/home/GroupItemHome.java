package com.jalrolix.mocha.model.home;

import java.io.Serializable;

public class GroupItemHome implements Serializable {
    private static final String TAG = "GroupItemHome";
    private String apps;
    public String getApps() {
        return apps;
    }
}
