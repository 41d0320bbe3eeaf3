/*
 * Describes one entry of the points list, an app or a mission, with its ids, text, icon, deep link
 * and status. Every field has a getter, but only itemType, labelButton and missionStatus have
 * setters, so those three are the only values that can change once the object is filled. The
 * ACTION enum names the three kinds of event logged to the points server.
 */
package com.jalrolix.mocha.database.model.game;

import java.io.Serializable;

public class AccumulatePointItem implements Serializable {
    private static final String TAG = "AccumulatePointItem";
    private String appId;
    /**
     * The creation date stays as the server's text; nothing here parses it.
     */
    private String createdDate;
    private String deepLink;
    private String desc;
    private String icon;
    private String id;
    private int itemType;
    private String labelButton;
    private String missionStatus;
    private int missionType;
    private String title;

    /**
     * What is logged to the points server: apps found installed, a mission registered, a mission
     * confirmed (sent by name).
     */
    public enum ACTION {
        INSTALLED, REGISTER, CONFIRM
    }

    public String getAppId() {
        return appId;
    }
    public String getCreatedDate() {
        return createdDate;
    }
    public String getDeepLink() {
        return deepLink;
    }
    public String getDesc() {
        return desc;
    }
    public String getIcon() {
        return icon;
    }
    public String getId() {
        return id;
    }
    public int getItemType() {
        return itemType;
    }
    public String getLabelButton() {
        return labelButton;
    }
    public String getMissionStatus() {
        return missionStatus;
    }
    public int getMissionType() {
        return missionType;
    }
    public String getTitle() {
        return title;
    }
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    public void setLabelButton(String labelButton) {
        this.labelButton = labelButton;
    }
    public void setMissionStatus(String missionStatus) {
        this.missionStatus = missionStatus;
    }
}
