/*
 * Mutable key/value pair with a row id. The id can be set but has no getter here, and nothing
 * checks for null or duplicate keys.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class KeyValueModel implements Serializable {
    private static final String TAG = "KeyValueModel";
    private String key;
    private String value;
    private long id;
    public String getKey() {
        return key;
    }
    public String getValue() {
        return value;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public void setValue(String value) {
        this.value = value;
    }
}
