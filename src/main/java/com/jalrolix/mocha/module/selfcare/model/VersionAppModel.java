package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One app version in the change log: number, build, size, release time and what it brings.
 */
public class VersionAppModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("version")
    private String version;
    @SerializedName("build")
    private String build;
    @SerializedName("size")
    private String size;
    @SerializedName("timeVersion")
    private String timeVersion;
    @SerializedName("latestVersion")
    private boolean latestVersion;
    @SerializedName("highlight")
    private ArrayList<String> highlight = new ArrayList<>();
    @SerializedName("ui")
    private ArrayList<String> ui = new ArrayList<>();

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTimeVersion() {
        return timeVersion;
    }

    public void setTimeVersion(String timeVersion) {
        this.timeVersion = timeVersion;
    }

    public boolean isLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(boolean latestVersion) {
        this.latestVersion = latestVersion;
    }

    public ArrayList<String> getHighlight() {
        return highlight;
    }

    public void setHighlight(ArrayList<String> highlight) {
        this.highlight = highlight;
    }

    public ArrayList<String> getUi() {
        return ui;
    }

    public void setUi(ArrayList<String> ui) {
        this.ui = ui;
    }
}
