/*
 * Actions the YouTube upload screen asks of its presenter: load the categories and upload a link.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.youtubes;

public interface UploadVideoYoutubePresenter {

    void getCategories();

    void uploadVideo(String urlVideo, boolean onServerMedia, Object category);
}
