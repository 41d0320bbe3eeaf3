/*
 * A button or action mapped from JSON with Gson, holding an icon, title, payload, url and phone
 * number. Every string getter returns an empty string for a missing field without changing the
 * stored value, so callers such as the adapters can use the result directly. A separate boolean
 * flag records local state.
 */
package com.jalrolix.mocha.module.chatbot.objects;

import com.google.gson.annotations.SerializedName;

public class ActionItem {
    @SerializedName("icon")
    private String icon;
    @SerializedName("title")
    private String title;
    @SerializedName("payload")
    private String payload;
    @SerializedName("url")
    private String url;
    private boolean isLinkedFirstTime = false;

    @SerializedName("phone_number")
    private String phoneNumber;

    public boolean isLinkedFirstTime() {
        return isLinkedFirstTime;
    }

    public void setLinkedFirstTime() {
        isLinkedFirstTime = true;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPayload() {
        return payload == null ? "" : payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhoneNumber() {
        return phoneNumber == null ? "" : phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
