/*
 * Gson-mapped, serializable pack description with an id, a message, a buy-button URL, a frame URL
 * and a deep link, all kept as plain strings.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackInformation implements Serializable {
    /**
     * All five JSON keys match the field names, and each string stays null when its key is absent.
     */
    @SerializedName("packId")
    private String packId;
    @SerializedName("packMessage")
    private String packMessage;
    @SerializedName("packBuyButtonUrl")
    private String packBuyButtonUrl;
    @SerializedName("frameUrl")
    private String frameUrl;
    @SerializedName("packDeeplink")
    private String packDeeplink;

    /**
     * Takes arguments in field order and assigns them without checks, so null or empty strings
     * pass through.
     */
    public PackInformation(String packId, String packMessage, String packBuyButtonUrl, String frameUrl, String packDeeplink) {
        this.packId = packId;
        this.packMessage = packMessage;
        this.packBuyButtonUrl = packBuyButtonUrl;
        this.frameUrl = frameUrl;
        this.packDeeplink = packDeeplink;
    }

    /**
     * Leaves every field null, for building the object step by step with the setters.
     */
    public PackInformation() {

    }

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getPackMessage() {
        return packMessage;
    }

    public void setPackMessage(String packMessage) {
        this.packMessage = packMessage;
    }

    public String getPackBuyButtonUrl() {
        return packBuyButtonUrl;
    }

    public void setPackBuyButtonUrl(String packBuyButtonUrl) {
        this.packBuyButtonUrl = packBuyButtonUrl;
    }

    public String getFrameUrl() {
        return frameUrl;
    }

    public void setFrameUrl(String frameUrl) {
        this.frameUrl = frameUrl;
    }

    /**
     * Returned exactly as received, with no URL or format checks.
     */
    public String getPackDeeplink() {
        return packDeeplink;
    }

    public void setPackDeeplink(String packDeeplink) {
        this.packDeeplink = packDeeplink;
    }
}
