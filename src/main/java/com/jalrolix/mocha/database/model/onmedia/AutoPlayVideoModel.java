package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

public class AutoPlayVideoModel implements Serializable {
    private static final String TAG = "AutoPlayVideoModel";
    private String onMediaModel;
    private int videoHeight;
    private int videoWidth;
    private boolean userPause;
    // ctor(FeedModelOnMedia)
    public String getOnMediaModel() {
        return onMediaModel;
    }
    public int getVideoHeight() {
        return videoHeight;
    }
    public int getVideoWidth() {
        return videoWidth;
    }
    public boolean isUserPause() {
        return userPause;
    }
}
