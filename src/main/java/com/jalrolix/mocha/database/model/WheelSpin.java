/*
 * Holds the result of a wheel spin: the item won, its icon and texts for the action, guide, alert
 * and an official-account message. All fields are read once in the constructor from a JSON object
 * and have getters only, so the object does not change after it is built.
 */
package com.jalrolix.mocha.database.model;

import org.json.JSONObject;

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
    private int id;
    private String title;
    /**
     * Reads the "data" object of a spin reply (the item won and its mission).
     */
    public WheelSpin(JSONObject object) {
        // optInt gives 0 for a missing or non-numeric "id", and each optString gives an empty
        // string for a missing key, so no field is null after construction.
        id = object.optInt("id");
        title = object.optString("title");
        desc = object.optString("desc");
        iconUrl = object.optString("iconUrl");
        actionLabel = object.optString("actionLabel");
        guideLabel = object.optString("guideLabel");
        guideDesc = object.optString("guideDesc");
        alertContent = object.optString("alertContent");
        fakeOaContent = object.optString("fakeOaContent");
    }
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
    public int getId() {
        return id;
    }
    public String getTitle() {
        return title;
    }
}
