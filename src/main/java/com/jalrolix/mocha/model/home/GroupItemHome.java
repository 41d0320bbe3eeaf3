/*
 * List of ItemMoreHome apps without a name; getApps returns the stored list itself.
 */
package com.jalrolix.mocha.model.home;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupItemHome implements Serializable {
    private static final String TAG = "GroupItemHome";
    private ArrayList<ItemMoreHome> apps;
    public ArrayList<ItemMoreHome> getApps() {
        return apps;
    }
}
