package com.jalrolix.mocha.model.setting;

import com.jalrolix.mocha.helper.home.TabHomeHelper;

import java.io.Serializable;

/**
 * One tab of the home screen in the tab settings: which tab, and its state (1 shown, 0 hidden).
 */
public class ConfigTabHomeItem implements Serializable, Cloneable {
    private static final String TAG = "ConfigTabHomeItem";
    private TabHomeHelper.HomeTab homeTab;
    private int state;

    public ConfigTabHomeItem(TabHomeHelper.HomeTab homeTab, int state) {
        this.homeTab = homeTab;
        this.state = state;
    }

    public TabHomeHelper.HomeTab getHomeTab() {
        return homeTab;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public ConfigTabHomeItem clone() throws CloneNotSupportedException {
        return (ConfigTabHomeItem) super.clone();
    }
}
