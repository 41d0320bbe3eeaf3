/*
 * Wraps a raw list, so each element comes back as Object and callers cast it themselves.
 */
package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;
import java.util.ArrayList;

public class RestNewsHot implements Serializable {
    private static final String TAG = "RestNewsHot";
    private ArrayList data;
    public ArrayList getData() {
        return data;
    }
}
