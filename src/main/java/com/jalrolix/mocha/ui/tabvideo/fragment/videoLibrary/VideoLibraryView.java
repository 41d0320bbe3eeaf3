/*
 * Single callback the library presenter uses to pass its current video list.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary;

import com.jalrolix.mocha.model.tab_video.Video;

import java.util.ArrayList;

public interface VideoLibraryView {
    void showVideo(ArrayList<Video> videos);
}
