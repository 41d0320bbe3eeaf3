/*
 * Crops an image file named in the launching intent and hands the result back to the caller,
 * either as an inline bitmap in the result intent or written to an output URI. onCreate reads the
 * extras and shows exactly one of two CropView instances: a full-screen one with the screen's
 * aspect ratio, or a standard one that may use an oval mask. setViewListener then wires the
 * cancel, save and rotate controls to whichever view is visible. Saving crops from the active view
 * into the croppedImage field, which the background save job then reads and writes out before the
 * activity finishes.
 */
package com.jalrolix.mocha.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.ui.CropImageNew.CropView;
import com.jalrolix.mocha.ui.CropImageNew.MonitoredActivity;
import com.jalrolix.mocha.ui.CropImageNew.Utils;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class CropImageActivity extends MonitoredActivity {
    private static  final String TAG = CropImageActivity.class.getSimpleName();
    public static final String FILE_PATH = "FILE_PATH";
    private ContentResolver mContentResolver;
    private Bitmap croppedImage;
    /**
     * Stays null when no "image-output-path" extra is given; saveOutput then writes nothing and
     * finishes without setting a result.
     */
    private Uri mSaveUri = null;
    private String mImageOutputPath;
    private Bitmap.CompressFormat mOutputFormat = Bitmap.CompressFormat.JPEG;
    /**
     * Created with the activity, on the thread that constructs it, and passed to the background
     * save job.
     */
    private final Handler mHandler = new Handler();

    private CropView mCropBackGround;
    private CropView mCropView;
    private Button mBtnSave;
    private Button mBtnCancel;
    private ImageView mImgRotateLeft;
    private RelativeLayout mLayoutPreviewCover;
    private TextView mTvwAvatar;
    private CircleImageView mImgAvatar;

    private ApplicationController mApp;
    private String filePath = "";
    /**
     * Only consulted in the standard, non-full-screen mode; full-screen mode ignores the oval
     * mask.
     */
    private boolean isOval = false;
    private boolean isPhotoFullScreen = false;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_crop_image);
        mCropBackGround = (CropView) findViewById(R.id.crop_view_full_screen);
        mCropView = (CropView) findViewById(R.id.crop_view);
        mBtnSave = (Button) findViewById(R.id.save);
        mBtnCancel = (Button) findViewById(R.id.discard);
        mImgRotateLeft = findViewById(R.id.rotateLeft);
        mLayoutPreviewCover = findViewById(R.id.layout_preview_cover);
        mTvwAvatar = findViewById(R.id.contact_avatar_text);
        mImgAvatar = findViewById(R.id.profile_avatar_image);

        mApp = (ApplicationController) getApplication();
        mContentResolver = getContentResolver();

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            filePath = extras.getString("image-path");
            Log.i(TAG,"file path: " + filePath);

            mImageOutputPath = extras.getString("image-output-path");
            // The output path is kept as well as its URI so it can be echoed back in the result
            // intent.
            mSaveUri = getImageUri(mImageOutputPath);

            isOval = extras.getBoolean("MASK_OVAL", false);
            isPhotoFullScreen = extras.getBoolean("PHOTO_FULL_SCREEN", false);
        }

        if (isPhotoFullScreen){
            mCropBackGround.setVisibility(View.VISIBLE);
            mCropView.setVisibility(View.GONE);
            mLayoutPreviewCover.setVisibility(View.GONE);
            // The viewport matches the screen's aspect, e.g. 1080 by 1920 pixels gives 1080 / 1920
            // = 0.5625, so the crop fits the full screen.
            mCropBackGround.setViewportRatio((float) mApp.getWidthPixels() / mApp.getHeightPixels());

            mCropBackGround.extensions().load("file://" + filePath);
        }else {
            mCropView.setIsOval(isOval);
            mCropView.extensions().load("file://" + filePath);
            mCropBackGround.setVisibility(View.GONE);
            mCropView.setVisibility(View.VISIBLE);
            // The cover previewing the user's current avatar is shown only for a rectangular
            // standard crop.
            if (isOval){
                mLayoutPreviewCover.setVisibility(View.GONE);
            }else {
                mLayoutPreviewCover.setVisibility(View.VISIBLE);
                mApp.getAvatarBusiness().setMyAvatar(mImgAvatar, mTvwAvatar,
                        mTvwAvatar, mApp.getReengAccountBusiness().getCurrentAccount(), null);
            }
        }
        setViewListener();
    }

    private void setViewListener(){
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBtnSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    onSaveClicked();
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    finish();
                }
            }
        });

        mImgRotateLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG,"xoay nao");
                Bitmap imgRotate;
                // Rotates the bitmap the visible view currently holds by -90 degrees and reloads
                // it into that view, so repeated taps accumulate; four taps give the starting
                // orientation again.
                if (isPhotoFullScreen){
                    imgRotate = Utils.rotateImage(mCropBackGround.getImageBitmap(), -90);
                    mCropBackGround.extensions().load(imgRotate);
                }else {
                    imgRotate = Utils.rotateImage(mCropView.getImageBitmap(), -90);
                    mCropView.extensions().load(imgRotate);
                }
            }
        });
    }

    private void onSaveClicked() {
        if (isPhotoFullScreen) {
            croppedImage = mCropBackGround.crop();
        }else {
            croppedImage = mCropView.crop();
        }
        // A failed crop leaves the activity open with an error toast, so the user can try again.
        if (croppedImage == null) {
            showToast(R.string.e601_error_but_undefined);
            return;
        }
        // Return the bitmap inline when the caller asked for it
        Bundle myExtras = getIntent().getExtras();
        boolean isReturnData = false;
        // Inline return is chosen when the caller either passed a "data" parcelable or set
        // "return-data" to true.
        if (myExtras != null
                && (myExtras.getParcelable("data") != null || myExtras.getBoolean("return-data"))) isReturnData = true;
        if (isReturnData) {
            Bundle extras = new Bundle();
            extras.putParcelable("data", croppedImage);
            Intent intent = new Intent().setAction("inline-data")
                    .putExtras(extras);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Otherwise the write runs as a background job that shows a saving message; the
            // runnable reads the croppedImage field set just above.
            Utils.startBackgroundJob(this, null,
                    getString(R.string.saving_image),
                    new Runnable() {
                        public void run() {
                            saveOutput(croppedImage);
                        }
                    }, mHandler);
        }
    }

    private void saveOutput(Bitmap croppedImage) {
        if (mSaveUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = mContentResolver.openOutputStream(mSaveUri);
                if (outputStream != null) {
                    // Compresses at quality 90 in mOutputFormat, which is JPEG.
                    croppedImage.compress(mOutputFormat, 90, outputStream);
                }
            } catch (IOException ex) {
                Log.e(TAG, "Cannot open file: " + mSaveUri, ex);
                // If the stream cannot be opened, the caller gets RESULT_CANCELED, and the early
                // return skips the recycle below.
                setResult(RESULT_CANCELED);
                finish();
                return;
            } finally {
                // Runs whether compress succeeds or throws, so the stream is closed on every path.
                Utils.closeSilently(outputStream);
            }
            Bundle extras = new Bundle();
            // The result intent's action is the saved URI string, and it also carries the original
            // output path and the current orientation in degrees.
            Intent data = new Intent(mSaveUri.toString());
            data.putExtras(extras);
            data.putExtra("image-output-path", mImageOutputPath);
            data.putExtra("orientation_in_degrees", Utils.getOrientationInDegree(this));
            setResult(RESULT_OK, data);
        } else {
            Log.e(TAG, "not defined image url");
        }
        // The bitmap is unusable after recycling, so nothing may touch croppedImage once this
        // runs.
        croppedImage.recycle();
        finish();
    }

    /**
     * A null path yields a null URI, which turns saving off in saveOutput.
     */
    private Uri getImageUri(String path) {
        if (path == null) {
            return null;
        }
        return FileHelper.fromFile(mApp, new File(path));
    }
}
