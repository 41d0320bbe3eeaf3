/*
 * Serializable header flags with daily enabled by default; the constructor stamps id with the
 * current time in milliseconds.
 */
package com.jalrolix.mocha.module.tab_home.model;

import java.io.Serializable;

public class HeaderProfile implements Serializable {
    public boolean isEnableDaily = true;
    public boolean isHasDailyQuest;
    long id;

    public HeaderProfile() {
        this.id = System.currentTimeMillis();
    }
}
