/*
 * Serializable id and name pair with plain getters and setters; both start null, and nothing
 * checks the values that are set.
 */
package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;

public class Category implements Serializable {
    private static final String TAG = "Category";
    private String id;
    private String name;
    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setName(String name) {
        this.name = name;
    }
}
