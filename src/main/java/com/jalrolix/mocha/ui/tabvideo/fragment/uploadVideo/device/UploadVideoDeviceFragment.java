/*
 * Form for uploading a video file from the device. The user picks a file through a content
 * chooser, types a title and description, chooses a category and whether to post on media, and
 * taps upload. Injection in onCreate supplies the presenter, which the view asks for categories
 * and hands the form values to. The presenter calls back through the package-private methods to
 * fill the spinner, flag a missing category, show or update the loading dialog, show messages, and
 * finish the activity on success.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.ui.tabvideo.BaseFragment;
import com.mytel.myid.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Upload page for a video file picked from the device.
 */
public class UploadVideoDeviceFragment extends BaseFragment {
    private static final String TAG = "UploadVideoDeviceFragment";
    /**
     * Request code matched in onActivityResult to recognise the file picker's answer.
     */
    private static final int REQUEST_PICK_VIDEO = 1002;

    @Inject
    UploadVideoDevicePresenter uploadVideoDevicePresenter;
    @Inject
    VideoApi videoApi;

    private TextView tvPathVideo;
    private EditText edTitleVideo;
    private EditText edDescriptionVideo;
    private Spinner spCategory;
    private CheckBox checkboxUploadOnMedia;
    private TextView tvNotifyCategoryEmpty;
    private String filePath;

    public static UploadVideoDeviceFragment newInstance() {
        return new UploadVideoDeviceFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which uses the injected presenter.
        activityComponent.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_video_device, container, false);
        tvPathVideo = view.findViewById(R.id.tvPathVideo);
        edTitleVideo = view.findViewById(R.id.edTitleVideo);
        edDescriptionVideo = view.findViewById(R.id.edDescriptionVideo);
        spCategory = view.findViewById(R.id.spCategory);
        checkboxUploadOnMedia = view.findViewById(R.id.checkbox_upload_onmedia);
        tvNotifyCategoryEmpty = view.findViewById(R.id.tvNotifyCategoryEmpty);
        view.findViewById(R.id.rePathVideo).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            startActivityForResult(intent, REQUEST_PICK_VIDEO);
        });
        view.findViewById(R.id.btnUpload).setOnClickListener(v -> {
            // The category warning is hidden on each attempt, so it shows only when the current
            // attempt lacks a category.
            tvNotifyCategoryEmpty.setVisibility(View.GONE);
            // The spinner's selected item is passed as is. The presenter matches it to a category
            // by name, so the prompt at position 0 counts as no category.
            uploadVideoDevicePresenter.uploadVideo(filePath, edTitleVideo.getText().toString(),
                    edDescriptionVideo.getText().toString(), checkboxUploadOnMedia.isChecked(), spCategory.getSelectedItem());
        });
        uploadVideoDevicePresenter.getCategories();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_VIDEO && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String path = FileHelper.getRealPathVideoFromURI(activity, data.getData());
            // A path that cannot be resolved keeps the earlier choice and its label.
            if (!TextUtils.isEmpty(path)) {
                filePath = path;
                tvPathVideo.setText(path);
            }
        }
    }

    void updateDataCategories(List<String> data) {
        // Skipped when the view is not created yet.
        if (spCategory == null) return;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCategory.setAdapter(adapter);
    }

    void showMessageCategory() {
        if (tvNotifyCategoryEmpty != null) tvNotifyCategoryEmpty.setVisibility(View.VISIBLE);
    }

    void showDialogLoading() {
        activity.showLoadingDialog("", R.string.loading);
    }

    void hideDialogLoading() {
        activity.hideLoadingDialog();
    }

    void showProgress(int percentage) {
        // Replaces the dialog text with the loading text followed by the percentage; for instance,
        // 45 appends " 45%".
        activity.showLoadingDialog("", getString(R.string.loading) + " " + percentage + "%");
    }

    void showMessage(String message) {
        // An empty server message falls back to a generic error text.
        activity.showToast(TextUtils.isEmpty(message) ? getString(R.string.e601_error_but_undefined) : message);
    }

    void showMessage(int resourceId) {
        activity.showToast(resourceId);
    }

    void showSuccess() {
        // Closing the activity on success ends the upload flow.
        activity.finish();
    }
}
