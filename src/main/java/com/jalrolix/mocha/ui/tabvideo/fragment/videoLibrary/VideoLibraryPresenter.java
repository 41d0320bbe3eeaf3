/*
 * Presenter contract for the video library list: load by type, remove a video, detach listeners.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary;

import com.jalrolix.mocha.model.tab_video.Video;

public interface VideoLibraryPresenter {

    void getVideoByType(String type);

    void removerVideo(Video video);

    void removerListener();
}
