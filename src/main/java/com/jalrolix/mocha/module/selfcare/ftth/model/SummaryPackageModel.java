/*
 * Holds a short package summary: name, code and the title, which is stored as description.
 * toString chooses which text is shown for the package.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SummaryPackageModel implements Serializable {

    @SerializedName("name")
    private String packageName;
    @SerializedName("packageCode")
    private String packageCode;
    /**
     * The JSON key title is mapped to the field description.
     */
    @SerializedName("title")
    private String description;


    public String getPackageName() {
        return packageName;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // Only null falls back to the name; a title of "" is still returned, so the shown text is
        // empty.
        if (description == null) {
            return packageName;
        } else {
            return description;
        }

    }
}
