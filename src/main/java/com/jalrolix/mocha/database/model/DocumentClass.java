/*
 * Read-only name and description; no shown code assigns them, so both stay null unless
 * deserialization fills them.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class DocumentClass implements Serializable {
    private static final String TAG = "DocumentClass";
    private String name;
    private String desc;
    public String getName() {
        return name;
    }
    public String getDesc() {
        return desc;
    }
}
