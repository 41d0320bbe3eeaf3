/*
 * Screen for submitting a YouTube link as an upload. When the view is created it builds the form
 * from the layout and asks the injected presenter for the category list. The upload button sends
 * the link text, the checkbox state and the selected spinner item to the presenter. The presenter
 * answers through the view methods here: they fill the spinner, show the empty-category notice,
 * toasts and the loading dialog, or close the host activity on success. Injection in onCreate has
 * to happen before onCreateView, because the view code calls the presenter straight away.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.youtubes;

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

import com.jalrolix.mocha.ui.tabvideo.BaseFragment;
import com.mytel.myid.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Upload page for a YouTube link.
 */
public class UploadVideoYoutubeFragment extends BaseFragment implements UploadVideoYoutubeView {
    private static final String TAG = "UploadVideoYoutubeFragment";

    @Inject
    UploadVideoYoutubePresenter uploadVideoYoutubePresenter;

    private EditText edLinkYouTube;
    private Spinner spCategory;
    private CheckBox checkboxUploadOnMedia;
    private TextView tvNotifyCategoryEmpty;

    public static UploadVideoYoutubeFragment newInstance() {
        return new UploadVideoYoutubeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_video_youtube, container, false);
        edLinkYouTube = view.findViewById(R.id.edLinkYouTube);
        spCategory = view.findViewById(R.id.spCategory);
        checkboxUploadOnMedia = view.findViewById(R.id.checkbox_upload_onmedia);
        tvNotifyCategoryEmpty = view.findViewById(R.id.tvNotifyCategoryEmpty);
        // The notice is hidden on every press, so it stays visible only if the presenter calls
        // showMessageCategory again for this attempt. getSelectedItem returns null while the
        // spinner has no adapter or no items, and that null is passed on as the category.
        view.findViewById(R.id.btnUpload).setOnClickListener(v -> {
            tvNotifyCategoryEmpty.setVisibility(View.GONE);
            uploadVideoYoutubePresenter.uploadVideo(edLinkYouTube.getText().toString(), checkboxUploadOnMedia.isChecked(), spCategory.getSelectedItem());
        });
        uploadVideoYoutubePresenter.getCategories();
        return view;
    }

    @Override
    public void finish() {
        if (activity != null) activity.finish();
    }

    @Override
    public void showDialogLoading() {
        activity.showLoadingDialog("", R.string.loading);
    }

    @Override
    public void hideDialogLoading() {
        activity.hideLoadingDialog();
    }

    @Override
    public void updateDataCategories(List<String> data) {
        // The presenter may answer before the view is built or after it is gone; without the
        // spinner there is nothing to fill.
        if (spCategory == null) return;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCategory.setAdapter(adapter);
    }

    @Override
    public void showMessageCategory() {
        if (tvNotifyCategoryEmpty != null) tvNotifyCategoryEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message falls back to the generic error string, so the toast is never
        // blank.
        activity.showToast(TextUtils.isEmpty(message) ? getString(R.string.e601_error_but_undefined) : message);
    }

    @Override
    public void showMessage(int resourceId) {
        activity.showToast(resourceId);
    }

    @Override
    public void showSuccess() {
        finish();
    }
}
