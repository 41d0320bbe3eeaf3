package com.jalrolix.mocha.database.model.message;

import android.text.TextUtils;

import com.jalrolix.mocha.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * The message pinned at the top of a group chat: what it is (message, image, poll), its title and
 * text and the id of what it points at. Kept as JSON in the thread's pin_message column.
 */
public class PinMessage implements Serializable {
    private static final String TAG = "PinMessage";
    private int type;
    private String title;
    private String content;
    private String target;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void fromJson(String json) {
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject object = new JSONObject(json);
            type = object.optInt("type", type);
            title = object.optString("title", title);
            content = object.optString("content", content);
            target = object.optString("target", target);
        } catch (JSONException e) {
            Log.e(TAG, "fromJson", e);
        }
    }

    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("title", title);
            object.put("content", content);
            object.put("target", target);
        } catch (JSONException e) {
            Log.e(TAG, "toJson", e);
        }
        return object.toString();
    }

    /**
     * Pin or unpin, as a pin notification message carries it (in its size field).
     */
    public enum ActionPin {
        ACTION_UNPIN(0),
        ACTION_PIN(1);

        public final int VALUE;

        ActionPin(int value) {
            VALUE = value;
        }
    }

    /**
     * What is pinned.
     */
    public enum TypePin {
        TYPE_MESSAGE(0),
        TYPE_IMAGE(1),
        TYPE_VOTE(2);

        public final int VALUE;

        TypePin(int value) {
            VALUE = value;
        }
    }
}
