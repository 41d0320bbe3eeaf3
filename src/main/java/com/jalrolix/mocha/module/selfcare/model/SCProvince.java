/*
 * Maps a place with an id and a name through Gson. A place can also be built by hand with the
 * two-argument constructor.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A state or township of the store finder; the spinner shows its name.
 */
public class SCProvince implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public SCProvince() {
    }

    public SCProvince(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns only the name, so a list widget that shows its items through toString displays the
     * name; a null name gives null.
     */
    @Override
    public String toString() {
        return name;
    }
}
