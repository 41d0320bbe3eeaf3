/*
 * A display row for the home list: a type code with either one data object or a list of them.
 */
package com.jalrolix.mocha.module.tab_home.model;

import java.util.ArrayList;

public class HomeModel {
    public int type;
    public Object data;
    public ArrayList<Object> datas;
    public boolean isReverse;
    public int marginTop;
    /**
     * Stays 9999 unless the int constructor sets it.
     */
    public int index = 9999;

    public HomeModel() {

    }

    public HomeModel(int index) {
        this.index = index;
    }
}
