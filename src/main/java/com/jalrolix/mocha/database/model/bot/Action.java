/*
 * Holds one selectable action of an official account reply: a key and a title read from JSON, plus
 * back-action and selected flags set later through setters.
 */
package com.jalrolix.mocha.database.model.bot;

import org.json.JSONObject;

import java.io.Serializable;

public class Action implements Serializable {
    private static final String TAG = "Action";
    private String key;
    private String title;
    /**
     * Neither flag is read from JSON; both start false and change only through their setters.
     */
    private boolean actionBack;
    private boolean selected;
    public Action() {
    }

    /**
     * Reads one entry of the "actions" list of an official account reply.
     */
    public Action(JSONObject object) {
        // optString gives an empty string when a key is missing, so key and title are never null
        // after this constructor.
        key = object.optString("key");
        title = object.optString("title");
    }
    public String getKey() {
        return key;
    }
    public String getTitle() {
        return title;
    }
    public boolean isActionBack() {
        return actionBack;
    }
    public boolean isSelected() {
        return selected;
    }
    public void setActionBack(boolean actionBack) {
        this.actionBack = actionBack;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
