/*
 * Carries a stranger-related notice: an action, a confirm text, a type and a raw JSON object.
 * setJsonObject only stores the object; action, confirm and type have no setters and are not
 * derived from it here.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;
import org.json.JSONObject;

public class StrangerSticky implements Serializable {
    private static final String TAG = "StrangerSticky";
    private String action;
    private String confirm;
    private int type;
    private JSONObject jsonObject;
    public String getAction() {
        return action;
    }
    public String getConfirm() {
        return confirm;
    }
    public int getType() {
        return type;
    }
    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
