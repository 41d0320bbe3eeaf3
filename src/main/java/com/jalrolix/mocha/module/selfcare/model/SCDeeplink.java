/*
 * Maps a feature entry with Gson; its string fields and its register flag come from the JSON keys
 * of the same name. The setters let any field, the register flag included, be changed after
 * parsing.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A self-care feature shortcut: its code, the deep link it opens and, for service features,
 * the register state and the texts shown before (un)registering.
 */
public class SCDeeplink implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("deepLink")
    private String deepLink;
    /**
     * This is a primitive, so a missing register key parses as false, meaning not registered.
     */
    @SerializedName("register")
    private boolean register;
    /**
     * The list stays null when the key is missing, so code that shows these texts needs a null
     * check. Gson keeps the SCVasDesciption items in the order the server sent them.
     */
    @SerializedName("vasDescriptions")
    private ArrayList<SCVasDesciption> vasDescriptions;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    public ArrayList<SCVasDesciption> getVasDescriptions() {
        return vasDescriptions;
    }

    public void setVasDescriptions(ArrayList<SCVasDesciption> vasDescriptions) {
        this.vasDescriptions = vasDescriptions;
    }
}
