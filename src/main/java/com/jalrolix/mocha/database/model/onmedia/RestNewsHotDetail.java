/*
 * Wraps one NewsHotModel as its data; getData returns null when unset.
 */
package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

public class RestNewsHotDetail implements Serializable {
    private static final String TAG = "RestNewsHotDetail";
    private NewsHotModel data;
    public NewsHotModel getData() {
        return data;
    }
}
