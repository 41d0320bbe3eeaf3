package com.jalrolix.mocha.database.model.bot;

import java.io.Serializable;

public class Action implements Serializable {
    private static final String TAG = "Action";
    private String key;
    private String title;
    private boolean actionBack;
    private boolean selected;
    // ctor(JSONObject)
    public String getKey() {
        return key;
    }
    public String getTitle() {
        return title;
    }
    public boolean isActionBack() {
        return actionBack;
    }
    public boolean isSelected() {
        return selected;
    }
    public void setActionBack(boolean actionBack) {
        this.actionBack = actionBack;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
