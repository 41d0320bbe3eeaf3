/*
 * Holds one fixed minute amount and a changeable selected flag, which starts false, so a list of
 * such options can mark the one picked.
 */
package com.jalrolix.mocha.module.selfcare.model;

/**
 * A quick choice of minutes to share.
 */
public class QuickOptionMinute {
    private final int minute;
    private boolean selected;

    public QuickOptionMinute(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return minute;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
