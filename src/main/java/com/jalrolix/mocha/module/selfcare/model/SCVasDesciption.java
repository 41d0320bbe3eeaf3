package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Texts of a package or service: its description and the confirm texts for register (popup)
 * and unregister (unsPopup).
 */
public class SCVasDesciption implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("description")
    private String description;
    @SerializedName("shortDesCription")
    private String shortDesCription;
    @SerializedName("popup")
    private String popup;
    @SerializedName("unsPopup")
    private String unsPopup;
    @SerializedName("language")
    private String language;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDesCription() {
        return shortDesCription;
    }

    public void setShortDesCription(String shortDesCription) {
        this.shortDesCription = shortDesCription;
    }

    public String getPopup() {
        return popup;
    }

    public void setPopup(String popup) {
        this.popup = popup;
    }

    public String getUnsPopup() {
        return unsPopup;
    }

    public void setUnsPopup(String unsPopup) {
        this.unsPopup = unsPopup;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
