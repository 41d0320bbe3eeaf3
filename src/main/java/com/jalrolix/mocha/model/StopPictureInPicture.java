/*
 * Event value naming the tab id and video id it applies to.
 */
package com.jalrolix.mocha.model;

public class StopPictureInPicture {
    public int tabId;
    public int videoId;

    public StopPictureInPicture(int tabId, int videoId) {
        this.tabId = tabId;
        this.videoId = videoId;
    }
}
