/*
 * Screen contract the YouTube upload presenter drives: loading dialog, category list, messages by
 * text or by resource id, a category warning and success.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.youtubes;

import com.jalrolix.mocha.di.BaseView;

import java.util.List;

public interface UploadVideoYoutubeView extends BaseView {

    void finish();

    void showDialogLoading();

    void hideDialogLoading();

    void updateDataCategories(List<String> data);

    void showMessageCategory();

    void showMessage(String message);

    void showMessage(int resourceId);

    void showSuccess();

}
