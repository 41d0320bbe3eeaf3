package com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.device;

public interface UploadVideoDevicePresenter {

    /**
     * Hands the view the category names, with the "select" prompt first.
     */
    void getCategories();

    void uploadVideo(String filePath, String title, String description, boolean onServerMedia, Object category);
}
