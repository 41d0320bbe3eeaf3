/*
 * Stores one advertise item and converts it to and from org.json. The JSONObject constructor reads
 * the keys title, desc, icon and action, and toJson writes the same four keys, so an item survives
 * a round trip. The field des maps to the key desc and iconUrl maps to icon, so the two sides must
 * be renamed together.
 */
package com.jalrolix.mocha.database.model.message;

import com.jalrolix.mocha.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * One item of an advertise message: title, description, icon and the deep link it opens.
 */
public class AdvertiseItem implements Serializable {
    private static final String TAG = "AdvertiseItem";
    private String title;
    private String des;
    private String iconUrl;
    private String action;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public AdvertiseItem() {
    }

    public AdvertiseItem(JSONObject object) {
        // optString with a null fallback turns a missing key into null rather than an empty
        // string.
        title = object.optString("title", null);
        des = object.optString("desc", null);
        iconUrl = object.optString("icon", null);
        action = object.optString("action", null);
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // org.json's put with a null value removes the key, so null fields are left out and
            // come back as null through the constructor.
            object.put("title", title);
            object.put("desc", des);
            object.put("icon", iconUrl);
            object.put("action", action);
        } catch (JSONException e) {
            // On failure the error is logged and the object built so far is still returned, never
            // null.
            Log.e(TAG, "toJson", e);
        }
        return object;
    }
}
