package com.jalrolix.mocha.helper.video;

/**
 * A video file picked to send or convert.
 */
public class Video {
    private static final String TAG = "Video";
    private final String filePath;

    public Video(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
