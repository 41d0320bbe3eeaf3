/*
 * Holds only an optional order, boxed so it can be null; nothing shown sets it.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class LocationMusic implements Serializable {
    private static final String TAG = "LocationMusic";
    private Integer order;
    public Integer getOrder() {
        return order;
    }
}
