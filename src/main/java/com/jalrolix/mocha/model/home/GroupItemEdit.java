/*
 * A named category with its list of ItemMoreHome apps; getApps returns the stored list itself, not
 * a copy.
 */
package com.jalrolix.mocha.model.home;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupItemEdit implements Serializable {
    private static final String TAG = "GroupItemEdit";
    private ArrayList<ItemMoreHome> apps;
    private String categoryName;
    public ArrayList<ItemMoreHome> getApps() {
        return apps;
    }
    public String getCategoryName() {
        return categoryName;
    }
}
