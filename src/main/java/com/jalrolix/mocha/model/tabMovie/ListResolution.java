/*
 * Serializable type with no data of its own, only a constant tag.
 */
package com.jalrolix.mocha.model.tabMovie;

import java.io.Serializable;

public class ListResolution implements Serializable {
    private static final String TAG = "ListResolution";
}
