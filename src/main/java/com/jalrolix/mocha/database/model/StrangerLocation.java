/*
 * Holds one location choice for stranger matching: an id, display names and a selection flag. Gson
 * maps JSON "id" to locationId and "short_name" to shortName; the other fields match their own
 * names.
 */
package com.jalrolix.mocha.database.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StrangerLocation implements Serializable {
    private static final String TAG = "StrangerLocation";
    @SerializedName("id")
    private String locationId;
    private String name;
    private String nameUnicode;
    @SerializedName("short_name")
    private String shortName;
    private boolean selected;
    public String getLocationId() {
        return locationId;
    }
    public String getName() {
        return name;
    }
    public String getNameUnicode() {
        return nameUnicode;
    }
    public String getShortName() {
        return shortName;
    }
    public boolean isSelected() {
        return selected;
    }
    /**
     * nameUnicode and selected are the only fields with setters, so they can change after parsing
     * while id and names stay fixed.
     */
    public void setNameUnicode(String nameUnicode) {
        this.nameUnicode = nameUnicode;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
