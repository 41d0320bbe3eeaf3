package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class StrangerLocation implements Serializable {
    private static final String TAG = "StrangerLocation";
    private boolean locationId;
    private String name;
    private String nameUnicode;
    private String shortName;
    private boolean selected;
    public boolean getLocationId() {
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
    public void setNameUnicode(String nameUnicode) {
        this.nameUnicode = nameUnicode;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
