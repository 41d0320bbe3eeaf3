package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;

/**
 * One playback speed of the speed dialog: its label, the speed factor and whether it is the
 * current one.
 */
public class SpeedVideo implements Serializable {
    private static final String TAG = "SpeedVideo";
    private String title;
    private float speed;
    private boolean selected;

    public SpeedVideo(String title, float speed, boolean selected) {
        this.title = title;
        this.speed = speed;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
