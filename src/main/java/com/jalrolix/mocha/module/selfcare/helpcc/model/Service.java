package com.jalrolix.mocha.module.selfcare.helpcc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A help centre service; All (id NULL) stands for every service.
 */
public class Service implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("selected")
    private boolean selected;

    public Service() {
    }

    public Service(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
