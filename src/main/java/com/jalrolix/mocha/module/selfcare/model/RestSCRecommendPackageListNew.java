/*
 * Maps one package group with Gson. The packages arrive under the JSON key content but are kept in
 * the field data, next to the group's name and code.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Packages of one group.
 */
public class RestSCRecommendPackageListNew implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The Java name differs from the JSON key content, so the field can be renamed without harm,
     * but changing the annotation breaks parsing. The list is null when the key is missing.
     */
    @SerializedName("content")
    private ArrayList<SCPackage> data;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("groupCode")
    private String groupCode;

    public ArrayList<SCPackage> getData() {
        return data;
    }

    public void setData(ArrayList<SCPackage> data) {
        this.data = data;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
