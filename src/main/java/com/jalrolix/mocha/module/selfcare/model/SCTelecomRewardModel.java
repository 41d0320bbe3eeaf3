package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A telecom reward (data, voice, SMS) bought with loyalty points.
 */
public class SCTelecomRewardModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("telcoResourceType")
    private String telcoResourceType;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("costs")
    private ArrayList<SCTelecomCostModel> costs = new ArrayList<>();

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTelcoResourceType() {
        return telcoResourceType;
    }

    public void setTelcoResourceType(String telcoResourceType) {
        this.telcoResourceType = telcoResourceType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public ArrayList<SCTelecomCostModel> getCosts() {
        return costs;
    }

    public void setCosts(ArrayList<SCTelecomCostModel> costs) {
        this.costs = costs;
    }
}
