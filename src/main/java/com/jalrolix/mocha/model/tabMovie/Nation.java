/*
 * A Kind carrying a category name, an id and a selected flag; selected is the only field with a
 * setter.
 */
package com.jalrolix.mocha.model.tabMovie;

import java.io.Serializable;

public class Nation extends Kind {
    private static final String TAG = "Nation";
    private String categoryname;
    private String id;
    private boolean selected;
    public String getCategoryname() {
        return categoryname;
    }
    public String getId() {
        return id;
    }
    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
