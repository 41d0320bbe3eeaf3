/*
 * Serializable type with no fields beyond its log tag.
 */
package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;

public class VideoRevenue implements Serializable {
    private static final String TAG = "VideoRevenue";
}
