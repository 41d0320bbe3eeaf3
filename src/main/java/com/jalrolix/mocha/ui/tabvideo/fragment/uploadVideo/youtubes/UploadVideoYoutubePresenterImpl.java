/*
 * Validates a YouTube link and a chosen category name, then hands the upload to the video API and
 * reports the result back to the view. The constructor takes Utils and VideoApi from the
 * application component and casts the given view to UploadVideoYoutubeView. getCategories builds
 * the picker list from the same Utils category list that uploadVideo later searches by name, so
 * the two stay in step. The presenter passes itself as the OnVideoCallback, so the API's success
 * or error callback closes the loading dialog that was opened just before the request.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.youtubes;

import android.text.TextUtils;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.video.callback.OnVideoCallback;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.di.BaseView;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.model.tab_video.Category;
import com.jalrolix.mocha.model.tab_video.Video;

import java.util.ArrayList;
import java.util.List;

public class UploadVideoYoutubePresenterImpl implements UploadVideoYoutubePresenter, OnVideoCallback {
    private ApplicationController application;
    private UploadVideoYoutubeView uploadVideoYoutubeView;
    private Utils utils;
    /**
     * Set from each upload request; the code shown here only writes it.
     */
    private boolean isUploadOnMedia;
    private VideoApi videoApi;

    public UploadVideoYoutubePresenterImpl(ApplicationController application, BaseView uploadVideoYoutubeView) {
        this.application = application;
        // Throws ClassCastException if the given BaseView is not an UploadVideoYoutubeView.
        this.uploadVideoYoutubeView = (UploadVideoYoutubeView) uploadVideoYoutubeView;
        utils = this.application.getApplicationComponent().providesUtils();
        videoApi = this.application.getApplicationComponent().providerVideoApi();
    }

    @Override
    public void getCategories() {
        ArrayList<Category> categories = utils.getCategories();
        List<String> data = new ArrayList<>();
        // The prompt sits at position 0, so category entries start at index 1 of the list sent to
        // the view. Picking the prompt gives a name that uploadVideo matches only if some category
        // has the same text.
        data.add(application.getString(R.string.selectCategory));
        for (int i = 0; i < categories.size(); i++) {
            String category = categories.get(i).getName().toLowerCase();
            // Capitalises only the first letter: a name such as "MUSIC" becomes "music" and then
            // "Music".
            category = category.substring(0, 1).toUpperCase() + category.substring(1);
            data.add(category);
        }
        uploadVideoYoutubeView.updateDataCategories(data);
    }

    @Override
    public void uploadVideo(String urlVideo, boolean onServerMedia, Object category) {

        this.isUploadOnMedia = onServerMedia;
        // Surrounding spaces are removed before the empty check, so a link made only of spaces is
        // reported as empty rather than as a bad link.
        urlVideo = urlVideo.trim();
        if (TextUtils.isEmpty(urlVideo)) {
            uploadVideoYoutubeView.showMessage(R.string.urlVideoNotEmpty);
            return;
        } else if (!TextHelper.getInstant().isYoutubeUrl(urlVideo.trim())) {
            uploadVideoYoutubeView.showMessage(R.string.video_warning_url);
            return;
        }

        // The id is found by comparing names without regard to case, so the capitalised "Music"
        // from getCategories finds the category named "MUSIC". The first match wins.
        ArrayList<Category> categories = utils.getCategories();
        String idCategory = "";
        for (int i = 0; i < categories.size(); i++) {
            // category must be a String; any other type throws ClassCastException here.
            if (categories.get(i).getName().toLowerCase().equals(((String) category).toLowerCase())) {
                idCategory = categories.get(i).getId();
                break;
            }
        }

        // An unmatched name, such as the prompt entry, leaves the id empty and stops before any
        // request is made.
        if (idCategory.isEmpty()) {
            uploadVideoYoutubeView.showMessageCategory();
            return;
        }
        // The dialog appears only after every check passes, and either callback below closes it.
        uploadVideoYoutubeView.showDialogLoading();

        // Passing this as the callback sends the result to onGetVideosSuccess or onGetVideosError.
        videoApi.uploadVideoYoutube(urlVideo, idCategory, onServerMedia, this);

    }

    @Override
    public void onGetVideosSuccess(ArrayList<Video> videos) {
        // The returned list is ignored; success only closes the dialog and signals success.
        if (uploadVideoYoutubeView == null) return;
        uploadVideoYoutubeView.hideDialogLoading();
        uploadVideoYoutubeView.showSuccess();
    }

    @Override
    public void onGetVideosError(String message) {
        uploadVideoYoutubeView.hideDialogLoading();
        // Shows the API's message text, while the validation paths pass string resource ids.
        uploadVideoYoutubeView.showMessage(message);
    }

    @Override
    public void onGetVideosComplete() {

    }
}
