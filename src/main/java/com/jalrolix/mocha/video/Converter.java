/*
 * runConvert returns the video's own file path unchanged, and the constructor and stop do nothing.
 */
package com.jalrolix.mocha.video;

import android.content.Context;

import com.jalrolix.mocha.helper.video.Video;

public class Converter {
    public Converter(Context context) {

    }

    public void stop() {
    }

    public String runConvert(Video video) {
        return video.getFilePath();
    }
}
