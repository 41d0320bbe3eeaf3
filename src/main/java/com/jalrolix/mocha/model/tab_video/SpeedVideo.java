package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;

public class SpeedVideo implements Serializable {
    private static final String TAG = "SpeedVideo";
    private String speed;
    private boolean selected;
    // ctor(String,float,boolean)
    public String getSpeed() {
        return speed;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
