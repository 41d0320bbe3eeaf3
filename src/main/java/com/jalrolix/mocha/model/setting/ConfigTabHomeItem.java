package com.jalrolix.mocha.model.setting;

import java.io.Serializable;

public class ConfigTabHomeItem implements Serializable {
    private static final String TAG = "ConfigTabHomeItem";
    private boolean homeTab;
    private int state;
    // ctor(HomeTab,int)
    public boolean getHomeTab() {
        return homeTab;
    }
    public int getState() {
        return state;
    }
    public void setState(int state) {
        this.state = state;
    }
}
