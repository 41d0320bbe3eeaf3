/*
 * Serializable group of ItemMoreHome entries with an int type, a title and a click flag. The full
 * constructor keeps the caller's list reference rather than a copy, so later changes to that list
 * show through getListItem. The no-argument constructor leaves the list null and the flag false.
 */
package com.jalrolix.mocha.model.home;

import java.io.Serializable;
import java.util.ArrayList;

public class AppLibraryModel implements Serializable {
    private int type;
    private String title;
    private ArrayList<ItemMoreHome> listItem;
    private boolean isClick;

    public AppLibraryModel(int type, String title, ArrayList<ItemMoreHome> listItem, boolean isClick) {
        this.type = type;
        this.title = title;
        this.listItem = listItem;
        this.isClick = isClick;
    }

    public AppLibraryModel() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<ItemMoreHome> getListItem() {
        return listItem;
    }

    public void setListItem(ArrayList<ItemMoreHome> listItem) {
        this.listItem = listItem;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
