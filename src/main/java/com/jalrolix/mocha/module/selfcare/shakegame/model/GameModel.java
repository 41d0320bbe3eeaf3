package com.jalrolix.mocha.module.selfcare.shakegame.model;

import java.io.Serializable;

/**
 * A row of the shake game history or ranking: a title (date or name) and a detail (prize or
 * points).
 */
public class GameModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String des;

    public GameModel(String title, String des) {
        this.title = title;
        this.des = des;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }
}
