/*
 * Holds one log entry stamped with the wall-clock time when it is built, and toJson turns it into
 * an object with time, name and value keys.
 */
package com.milatro;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a call's signalling log: what happened, a detail and when.
 */
public class SignalingStatisticElement {
    private final String name;
    private final String value;
    private final long time;

    public SignalingStatisticElement(String name, String value) {
        this.name = name;
        this.value = value;
        // Milliseconds since the epoch at construction, and nothing can change it afterwards.
        this.time = System.currentTimeMillis();
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public long getTime() {
        return time;
    }

    JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("time", time);
        obj.put("name", name);
        obj.put("value", value);
        return obj;
    }
}
