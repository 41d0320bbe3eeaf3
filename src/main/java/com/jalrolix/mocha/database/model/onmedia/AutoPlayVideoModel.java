/*
 * Pairs a feed item with the playback state the auto-play list keeps for it; the item is fixed
 * when the object is built and has no setter. The size fields start at 0 and the pause flag at
 * false until their setters run.
 */
package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

/**
 * One video of the auto-play list: its feed item, the size it plays at and whether the user
 * paused it.
 */
public class AutoPlayVideoModel implements Serializable {
    private static final String TAG = "AutoPlayVideoModel";
    private FeedModelOnMedia onMediaModel;
    private int videoWidth;
    private int videoHeight;
    /**
     * Nothing in this class clears the flag once it is set.
     */
    private boolean userPause;

    public AutoPlayVideoModel(FeedModelOnMedia onMediaModel) {
        this.onMediaModel = onMediaModel;
    }

    public FeedModelOnMedia getOnMediaModel() {
        return onMediaModel;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public boolean isUserPause() {
        return userPause;
    }

    public void setUserPause(boolean userPause) {
        this.userPause = userPause;
    }
}
