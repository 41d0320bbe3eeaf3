/*
 * Loads the picture into a PhotoEditor view and passes the edited result back to the caller as the
 * activity result. onCreate sets mImagePath and mPhotoEditor before wiring any button, and
 * sendImage reads both. An empty path finishes the activity before anything is wired. Sending goes
 * through sendImage, which either returns the original path or first saves a JPEG into the app's
 * files directory and then hands the saved path to returnPath.
 */
package com.jalrolix.mocha.module.chat.edit_image;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.databinding.ActivityEditImageBinding;
import com.jalrolix.mocha.util.Log;

import java.io.File;

import ja.burhanrashid52.photoeditor.PhotoEditor;

/**
 * Shows the picture of "image_path" and lets the user draw on it (brush, eraser, undo). Send
 * returns RESULT_OK with the path to send in "image_path": the same one when nothing was drawn,
 * else a new file with the drawing; close returns RESULT_CANCELED.
 */
public class EditImageActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = EditImageActivity.class.getSimpleName();
    public static final String IMAGE_PATH = "image_path";

    private ActivityEditImageBinding mBinding;
    private PhotoEditor mPhotoEditor;
    private String mImagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEditImageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mImagePath = getIntent().getStringExtra(IMAGE_PATH);
        // With no path there is nothing to load, so the activity closes without setting a result,
        // and the caller receives RESULT_CANCELED.
        if (TextUtils.isEmpty(mImagePath)) {
            finish();
            return;
        }
        Glide.with(this).load(new File(mImagePath)).into(mBinding.photoEditorView.getSource());
        mPhotoEditor = new PhotoEditor.Builder(this, mBinding.photoEditorView).build();
        // Text, filters and saving to the gallery are not offered here.
        mBinding.ivText.setVisibility(View.GONE);
        mBinding.ivFilter.setVisibility(View.GONE);
        mBinding.ivDownload.setVisibility(View.GONE);
        mBinding.rvFilterView.setVisibility(View.GONE);
        mBinding.ivBrush.setOnClickListener(v -> mPhotoEditor.setBrushDrawingMode(true));
        mBinding.ivEraser.setOnClickListener(v -> mPhotoEditor.brushEraser());
        mBinding.tvUndo.setOnClickListener(v -> mPhotoEditor.undo());
        mBinding.ivClose.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        mBinding.ivSend.setOnClickListener(v -> sendImage());
    }

    private void sendImage() {
        // When the editor holds no edits, the original path goes back unchanged and no file is
        // written.
        if (mPhotoEditor.isCacheEmpty()) {
            returnPath(mImagePath);
            return;
        }
        // The millisecond timestamp gives each save a new name in internal storage, e.g.
        // IMG_EDIT_<millis>.jpg.
        File file = new File(getFilesDir(), "IMG_EDIT_" + System.currentTimeMillis() + ".jpg");
        mPhotoEditor.saveAsFile(file.getAbsolutePath(), new PhotoEditor.OnSaveListener() {
            @Override
            public void onSuccess(@NonNull String imagePath) {
                returnPath(imagePath);
            }

            @Override
            public void onFailure(@NonNull Exception exception) {
                Log.e(TAG, "saveAsFile", exception);
                // The activity stays open after a failed save, so the user can send again or
                // close.
                showToast(R.string.prepare_photo_fail);
            }
        });
    }

    /**
     * The path goes back under the same IMAGE_PATH key the caller used to pass the input path in.
     */
    private void returnPath(String path) {
        Intent data = new Intent();
        data.putExtra(IMAGE_PATH, path);
        setResult(RESULT_OK, data);
        finish();
    }
}
