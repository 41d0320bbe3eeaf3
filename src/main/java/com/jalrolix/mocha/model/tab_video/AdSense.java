/*
 * Serializable type with only a private log tag and no data of its own.
 */
package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;

public class AdSense implements Serializable {
    private static final String TAG = "AdSense";
}
