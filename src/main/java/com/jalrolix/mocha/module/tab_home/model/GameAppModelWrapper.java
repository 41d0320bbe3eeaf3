/*
 * Public-field pair of a GameAppModel list and a count; nothing ties count to items.size().
 */
package com.jalrolix.mocha.module.tab_home.model;

import com.jalrolix.mocha.module.gamezone.model.GameAppModel;

import java.util.List;

public class GameAppModelWrapper {
    public int count;
    public List<GameAppModel> items;
}
