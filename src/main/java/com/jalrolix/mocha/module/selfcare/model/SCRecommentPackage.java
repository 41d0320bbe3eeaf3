/*
 * Maps a package group with Gson; its fields read the JSON keys of the same name. The group
 * carries two description strings, a package list and a select flag that can be changed after
 * parsing.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A package group: its code and name, a description, and the packages in it. select marks the
 * group tab that is shown.
 */
public class SCRecommentPackage implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("groupCode")
    private String groupCode;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("description")
    private String description;
    /**
     * A second description, kept under descriptionEn. The class does not choose between the two,
     * so callers pick one.
     */
    @SerializedName("descriptionEn")
    private String descriptionEn;
    /**
     * The packages arrive under the key data, not under content as in
     * RestSCRecommendPackageListNew. The list stays null when the key is missing.
     */
    @SerializedName("data")
    private List<SCPackage> data;
    /**
     * A primitive flag read from select, false when absent. setSelect lets a screen move the
     * selection from one group to another after parsing.
     */
    @SerializedName("select")
    private boolean select;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public List<SCPackage> getData() {
        return data;
    }

    public void setData(List<SCPackage> data) {
        this.data = data;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
