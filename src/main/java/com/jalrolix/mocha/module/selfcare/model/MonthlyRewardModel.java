/*
 * Gson-mapped monthly reward with a name and a description read from the JSON keys of the same
 * names; it is Serializable for passing in a Bundle, and either field stays null when its key is
 * absent.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Monthly reward of a rank.
 */
public class MonthlyRewardModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
