/*
 * A media entry shown on the home tab, made of text and image fields; type is 0 unless the int
 * constructor sets it.
 */
package com.jalrolix.mocha.module.tab_home.model;

import java.util.ArrayList;

public class MediaHomeModel {
    public int type = 0;
    public String url;
    public String content;
    public String image;
    public String name;
    public String id;
    public String typeLive;
    public int itemType;
    public ArrayList<String> listImage;

    public MediaHomeModel() {

    }

    public MediaHomeModel(int type) {
        this.type = type;
    }

    /**
     * Takes a numeric id and stores its decimal text, so 42 becomes "42".
     */
    public void setId(long id) {
        this.id = String.valueOf(id);
    }
}
