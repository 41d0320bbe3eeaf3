/*
 * Validates the device-upload form, uploads the file through VideoApi, then sends the video's
 * details, reporting each step back to UploadVideoDeviceFragment. getCategories builds the spinner
 * labels from the categories held by Utils, and uploadVideo maps the chosen label back to a
 * category id by case-insensitive name. The file upload reports progress to the view. Its success
 * starts uploadVideoInfo with this presenter as the OnVideoCallback, and only that call's success
 * closes the page.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.device;

import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.HttpProgressCallBack;
import com.jalrolix.mocha.common.api.video.callback.OnVideoCallback;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.di.BaseView;
import com.jalrolix.mocha.model.tab_video.Category;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.util.Log;
import com.mytel.myid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads a video file from the device in two steps: the file goes up first, then the title,
 * description and category are sent with the file details that the upload answered.
 */
public class UploadVideoDevicePresenterImpl implements UploadVideoDevicePresenter, OnVideoCallback {
    private static final String TAG = "UploadVideoDevicePresenterImpl";

    private ApplicationController application;
    private UploadVideoDeviceFragment view;
    private Utils utils;
    private VideoApi videoApi;

    public UploadVideoDevicePresenterImpl(ApplicationController application, BaseView view) {
        this.application = application;
        // The cast throws ClassCastException unless the view is the device upload page.
        this.view = (UploadVideoDeviceFragment) view;
        utils = application.getApplicationComponent().providesUtils();
        videoApi = application.getApplicationComponent().providerVideoApi();
    }

    @Override
    public void getCategories() {
        ArrayList<Category> categories = utils.getCategories();
        List<String> data = new ArrayList<>();
        data.add(application.getString(R.string.selectCategory));
        for (Category item : categories) {
            String category = item.getName().toLowerCase();
            // Shows each name with only its first letter upper case, so "MUSIC" or "music" becomes
            // "Music". The match in uploadVideo ignores case, so the label still finds its
            // category.
            category = category.substring(0, 1).toUpperCase() + category.substring(1);
            data.add(category);
        }
        view.updateDataCategories(data);
    }

    @Override
    public void uploadVideo(String filePath, String title, String description, final boolean onServerMedia, Object category) {
        // A missing file, or a title that is blank after trimming, stops the upload with a generic
        // error.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(title == null ? null : title.trim())) {
            view.showMessage(R.string.e601_error_but_undefined);
            return;
        }
        String idCategory = "";
        // The first category whose name equals the selection, ignoring case, gives the id. The
        // prompt label, or "null" for a null selection, matches only if a category has that same
        // name.
        for (Category item : utils.getCategories()) {
            if (item.getName().toLowerCase().equals(String.valueOf(category).toLowerCase())) {
                idCategory = item.getId();
                break;
            }
        }
        // No match leaves idCategory empty, and the view shows its category warning instead of
        // uploading.
        if (idCategory.isEmpty()) {
            view.showMessageCategory();
            return;
        }
        final Video video = new Video();
        video.setOriginalPath(filePath);
        video.setTitle(title.trim());
        video.setDescription(description == null ? "" : description.trim());
        // A final copy lets the anonymous callback send the same id with the details.
        final String categoryId = idCategory;
        view.showDialogLoading();
        videoApi.uploadVideo(video, categoryId, new HttpProgressCallBack() {
            @Override
            public void onProgressUpdate(int bytesWritten, int totalBytes, int percentage) {
                if (view != null) view.showProgress(percentage);
            }

            @Override
            public void onSuccess(String data) {
                // The answer of the file upload describes the stored file; it goes with the info.
                videoApi.uploadVideoInfo(video, onServerMedia, categoryId, data, UploadVideoDevicePresenterImpl.this);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                Log.e(TAG, "uploadVideo: " + message);
                if (view != null) {
                    view.hideDialogLoading();
                    view.showMessage(message);
                }
            }
        });
    }

    @Override
    public void onGetVideosSuccess(ArrayList<Video> videos) {
        if (view == null) return;
        view.hideDialogLoading();
        view.showSuccess();
    }

    @Override
    public void onGetVideosError(String message) {
        if (view == null) return;
        view.hideDialogLoading();
        view.showMessage(message);
    }

    @Override
    public void onGetVideosComplete() {
    }
}
