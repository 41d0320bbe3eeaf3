package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class WheelSpin implements Serializable {
    private static final String TAG = "WheelSpin";
    private String actionLabel;
    private String alertContent;
    private String desc;
    private String fakeOaContent;
    private String guideDesc;
    private String guideLabel;
    private String iconUrl;
    private String id;
    private String title;
    // ctor(JSONObject)
    public String getActionLabel() {
        return actionLabel;
    }
    public String getAlertContent() {
        return alertContent;
    }
    public String getDesc() {
        return desc;
    }
    public String getFakeOaContent() {
        return fakeOaContent;
    }
    public String getGuideDesc() {
        return guideDesc;
    }
    public String getGuideLabel() {
        return guideLabel;
    }
    public String getIconUrl() {
        return iconUrl;
    }
    public String getId() {
        return id;
    }
    public String getTitle() {
        return title;
    }
}
