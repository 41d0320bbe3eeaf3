/*
 * Runs the user's own profile screen, showing either a profile view fragment or an edit-profile
 * fragment, and drives the image flow behind them: camera capture or gallery pick, an optional
 * crop, then an upload as a cover, album image or identity-card image, or drawing of a new avatar
 * into the edit screen. The field typeUploadImage is set when a capture or pick starts and is read
 * again in onActivityResult to route each result. The shared preferences file carries the capture
 * and crop output paths between those steps. The activity also answers feed navigation callbacks
 * from the profile fragment, Facebook profile results and upload callbacks, redrawing the profile
 * when images land. Leaving the edit screen is gated by a pending avatar and, when forced, by both
 * identity-card images being present.
 */
package com.jalrolix.mocha.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.business.TransferFileBusiness;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.fragment.setting.EditProfileFragment;
import com.jalrolix.mocha.fragment.setting.ProfileFragmentNew;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.facebook.FacebookHelper;
import com.jalrolix.mocha.listeners.OnEditProfileListener;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.module.newdetails.activity.NewsDetailActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.network.upload.UploadListener;
import com.jalrolix.mocha.network.upload.UploadRequest;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the fragment, Facebook, edit-profile, feed and upload listener interfaces, so
 * fragments and business classes call back into this one activity, which owns navigation and
 * result routing.
 */
public class ProfileActivity extends BaseSlidingFragmentActivity implements
        ProfileFragmentNew.OnFragmentInteractionListener, FacebookHelper.OnFacebookListener
        , OnEditProfileListener, OnMediaInterfaceListener, TransferFileBusiness.UploadImageProfileListener {
    public static final int REQUEST_PREVIEW_IMAGE = 1;
    private static final String TAG = "ProfileActivity";
    /**
     * Used as a key in two places: as a boolean preference that makes onCreate stack an edit
     * fragment over the container, and in the saved bundle; onBackPressed always resets the
     * preference to false.
     */
    private static final String EDIT_PROFILE_SHOW = "editProfileShow";

    /**
     * Path of the last cropped avatar drawn into the edit fragment; set in setAvatarEditProfile
     * and reset to empty in onEditSuccess.
     */
    private String fileCropTmp;
    // 0 avatar, 1 cover, 2 normal image, 3/4 identity card images
    private int typeUploadImage = 0;
    /**
     * Kept separately from typeUploadImage so that, once the camera permission (request 4) is
     * granted, takePhoto can resume with the same image type; it is also written to the saved
     * bundle.
     */
    private int typeTakePhoto;
    /**
     * Either fragment reference may be null, because onCreate attaches only one of them and later
     * rebinds whichever the fragment manager restored.
     */
    private ProfileFragmentNew mProfileFragment;
    private SharedPreferences mPref;
    private EditProfileFragment mEditProfileFragment;
    private ReengAccountBusiness mAccountBusiness;
    private ApplicationController mApplication;
    private FeedBusiness mFeedBusiness;
    private FacebookHelper facebookHelper;
    /**
     * Becomes true once a cropped avatar is drawn into the edit fragment; while it is true, a back
     * press from the edit screen opens a confirm dialog instead of leaving.
     */
    private boolean needUploadAvatar = false;
    private boolean isEdit = false;
    /**
     * When true, the edit screen cannot be left by back until the current account has non-empty
     * front and back identity-card images.
     */
    private boolean forceUpIdCard = false;
    /**
     * When true, leaving the edit screen restarts HomeActivity as a fresh task instead of doing a
     * normal back, and onEditSuccess skips the profile redraw.
     */
    private boolean fromLoginActivity;

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onpause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onresume");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "oncreate ProfileActivity");
        setContentView(R.layout.activity_my_profile);
        // The preference file is opened lazily; onActivityResult repeats the same null check
        // because it reads the capture and crop paths from it.
        if (mPref == null) {
            mPref = getSharedPreferences("com.jalrolix.reeng.app", MODE_PRIVATE);
        }
        // A saved state wins over the launching intent, so after rotation the flags come from the
        // bundle; the "LoginActivity" and "force_up_idcard" flags are read back here from the
        // values onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            isEdit = savedInstanceState.getBoolean("is_edit", false);
            forceUpIdCard = savedInstanceState.getBoolean("force_up_idcard", false);
            fromLoginActivity = savedInstanceState.getBoolean("LoginActivity", false);
        } else if (getIntent() != null) {
            isEdit = getIntent().getBooleanExtra("is_edit", false);
            forceUpIdCard = getIntent().getBooleanExtra("force_up_idcard", false);
            fromLoginActivity = getIntent().getBooleanExtra("LoginActivity", false);
        }
        mApplication = (ApplicationController) getApplicationContext();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mFeedBusiness = mApplication.getFeedBusiness();
        facebookHelper = new FacebookHelper(this);
        // Fragments are added only on a fresh start; after recreation the fragment manager has
        // already restored them, so the loop only rebinds the references and no duplicate fragment
        // is stacked.
        if (savedInstanceState == null) {
            if (isEdit) {
                mEditProfileFragment = EditProfileFragment.newInstance(fromLoginActivity);
                executeAddFragmentTransaction(mEditProfileFragment, R.id.fragment_container, false, true);
            } else {
                mProfileFragment = ProfileFragmentNew.newInstance();
                executeFragmentTransaction(mProfileFragment, R.id.fragment_container, false, true);
            }
        } else {
            for (Object fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof EditProfileFragment) {
                    mEditProfileFragment = (EditProfileFragment) fragment;
                } else if (fragment instanceof ProfileFragmentNew) {
                    mProfileFragment = (ProfileFragmentNew) fragment;
                }
            }
        }
        // Runs on fresh starts and recreations alike: if the preference flag is set, a new edit
        // fragment is built from the stored crop path, and added on top of whatever was attached
        // above.
        if (mPref.getBoolean(EDIT_PROFILE_SHOW, false)) {
            mEditProfileFragment = EditProfileFragment
                    .newInstance(mPref.getString("avatar_crop", ""));
            executeAddFragmentTransaction(mEditProfileFragment, R.id.fragment_container, true, true);
        }
        trackingScreen(TAG);
    }

    public boolean isForceUpIdCard() {
        return forceUpIdCard;
    }

    /**
     * Saves the image type and take-photo type, which only onRestoreInstanceState reads back, plus
     * the three screen flags, which onCreate reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //cap nhat khi rotate
        outState.putInt("typeUploadImage", typeUploadImage);
        outState.putInt("typeTakePhoto", typeTakePhoto);
        outState.putString(EDIT_PROFILE_SHOW, "le minh khoa");
        outState.putBoolean("is_edit", isEdit);
        outState.putBoolean("force_up_idcard", forceUpIdCard);
        outState.putBoolean("LoginActivity", fromLoginActivity);
        super.onSaveInstanceState(outState);
    }

    /**
     * Restores both image types so that the routing in onActivityResult and the camera permission
     * retry use the type chosen before the activity was recreated.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            //cap nhat khi rotate
            typeUploadImage = savedInstanceState.getInt("typeUploadImage");
            typeTakePhoto = savedInstanceState.getInt("typeTakePhoto");
            isEdit = savedInstanceState.getBoolean("is_edit");
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mPref == null) {
            mPref = getSharedPreferences("com.jalrolix.reeng.app", MODE_PRIVATE);
        }
        // The HD-image setting is read once per result, but only the cover branch uses it, when
        // compressing the cropped file.
        boolean isEnableHDImage = SettingBusiness.getInstance(getApplicationContext()).getPrefEnableHDImage();
        Log.d(TAG, "onActivityResult requestCode: " + requestCode + " resultCode: " + resultCode);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 1016 is the gallery picker result; types 0 and 1 go to crop, types 3 and 4 go to the
                // identity-card upload with only the first path, and every other type uploads all
                // picked paths as album images.
                case 1016:
                    if (data != null) {
                        Log.d(TAG, "onActivityResult ACTION_PICK_PICTURE");
                        // The picker returns file paths under "data"; a null or empty list uploads
                        // nothing, yet the flags below are still reset.
                        ArrayList<String> paths = data.getStringArrayListExtra("data");

                        if (paths != null && paths.size() > 0) {

                            if (typeUploadImage == 0 || typeUploadImage == 1) {
                                cropAvatarImage(paths.get(0));
                            }
                            // chụp gửi giấy tờ tùy thân
                            else if (typeUploadImage == 3
                                    || typeUploadImage == 4) {
                                if (mEditProfileFragment != null) {
                                    mEditProfileFragment.uploadImageIdentifyCard(paths.get(0), typeUploadImage);
                                }
                            } else {
                                showLoadingDialog("", R.string.text_uploading);
                                // Passing this activity as the listener routes the batch outcome
                                // to onUploadCompleted or onUploadFailed, which hide the loading
                                // dialog shown here.
                                mApplication.getTransferFileBusiness().uploadAlbumImage(paths, this);
                            }

                        }
                    }
                    // Both flags, set to true by takePhoto, are cleared after every pick result
                    // whatever the picker returned.
                    setTakePhotoAndCrop(false);
                    setActivityForResult(false);
                    break;

                // Crop result: the cropped file path is not taken from the intent but from the
                // "avatar_crop" preference that cropAvatarImage wrote before launching the crop
                // screen.
                case 1018:
                    if (data != null) {
                        String path = mPref.getString("avatar_crop", "");
                        // Runs for every image type, so a cover crop is also drawn as the
                        // edit-screen avatar and sets needUploadAvatar whenever the edit fragment
                        // exists.
                        setAvatarEditProfile(path);
                        // For an avatar (type 0), nothing is uploaded here; only the edit
                        // fragment's done button is enabled, leaving the upload to that fragment.
                        if (typeUploadImage == 0) {
                            if (mEditProfileFragment != null) {
                                Log.i(TAG, "setAvatarEditProfile");
                                mEditProfileFragment.setButtonDoneEnable(true);
                            }
                            Log.i(TAG, "upload anh IMAGE_AVATAR sau khi crop");
                        } else if (typeUploadImage == 1) {
                            Log.i(TAG, "upload anh IMAGE_COVER sau khi crop path=" + path);
                            // The cover is first compressed into the "/.Profile" folder, keeping
                            // full quality when HD images are enabled, and the compressed path is
                            // uploaded through uploadCoverListener.
                            String filePath = MessageHelper.getPathOfCompressedFile(path, "/.Profile",
                                    "", isEnableHDImage);
                            mApplication.getTransferFileBusiness().uploadCover(filePath, uploadCoverListener);
                            showLoadingDialog("", R.string.text_uploading);
                        } else if (typeUploadImage == 2) {
                            Log.i(TAG, "upload anh IMAGE_NORMAL sau khi crop");
                            ArrayList<String> paths = new ArrayList<>();
                            paths.add(path);
                            mApplication.getTransferFileBusiness().uploadAlbumImage(paths, this);
                            showLoadingDialog("", R.string.text_uploading);
                        }
                    }
                    break;
                // Camera result: the returned intent is not read, because the photo was written to
                // the file whose path takePhoto stored under "avatar_capture"; routing then
                // matches the gallery case with a single path.
                case 1014:
                    File fileCapture = new File(mPref.getString("avatar_capture", ""));
                    ArrayList<String> paths;
                    if (typeUploadImage == 0 || typeUploadImage == 1) {
                        cropAvatarImage(fileCapture.getPath());
                    } else if (typeUploadImage == 3 || typeUploadImage == 4) {
                        if (mEditProfileFragment != null) {
                            mEditProfileFragment.uploadImageIdentifyCard(fileCapture.getPath(), typeUploadImage);
                        }
                    } else {
                        paths = new ArrayList<>();
                        paths.add(fileCapture.getPath());
                        mApplication.getTransferFileBusiness().uploadAlbumImage(paths, this);
                        showLoadingDialog("", R.string.text_uploading);
                    }
                    setTakePhotoAndCrop(false);
                    setActivityForResult(false);
                    break;

                // Results for 1027 carry EDIT_SUCCESS and POST_SUCCESS flags: an edit refreshes
                // the visible profile feed with false, while a post or neither flag refreshes it
                // with true.
                case 1027:
                    boolean isEditSuccess = data.getBooleanExtra("EDIT_SUCCESS", false);
                    boolean isPostSuccess = data.getBooleanExtra("POST_SUCCESS", false);
                    if (isEditSuccess) {
                        if (mProfileFragment != null && mProfileFragment.isVisible()) {
                            mProfileFragment.notifyNewFeed(false);
                        }
                    } else if (isPostSuccess) {
                        if (mProfileFragment != null && mProfileFragment.isVisible()) {
                            mProfileFragment.notifyNewFeed(true);
                        }
                    } else {
                        if (mProfileFragment != null && mProfileFragment.isVisible()) {
                            mProfileFragment.notifyNewFeed(true);
                        }
                    }
                    break;
                // Return from the comment screen that navigateToComment starts for result 1028;
                // the visible feed is refreshed with false.
                case 1028:
                    if (mProfileFragment != null && mProfileFragment.isVisible()) {
                        mProfileFragment.notifyNewFeed(false);
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Cancelled or failed results of any request code only clear the capture and result
            // flags.
            setActivityForResult(false);
            setTakePhotoAndCrop(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    public boolean isNeedUploadAvatar() {
        return needUploadAvatar;
    }

    public void setNeedUploadAvatar(boolean needUploadAvatar) {
        this.needUploadAvatar = needUploadAvatar;
    }

    public String getFileCropTmp() {
        return fileCropTmp;
    }

    /**
     * Sends the cover's server description as a one-item list to the "profile_cover" album; the
     * response and any error are only logged, so this step never changes the cover already saved
     * locally. An empty description is still sent when the upload response lacked "desc".
     */
    private void handleUploadAlbumToOnMedia(String desc) {
        ArrayList<String> imgsUrl = new ArrayList<>();
        imgsUrl.add(desc);
        new WSOnMedia(mApplication).uploadAlbumToOnMedia(imgsUrl, "profile_cover", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "onResponse: " + response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error.toString());
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 4: camera permission request
        if (requestCode == 4) {
            if (PermissionHelper.verifyPermissions(grantResults)) {
                takePhoto(typeTakePhoto);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds a timestamped output file such as "avatar1700000000000.jpg" under ".cpthumbs" and
     * saves its path in preferences before launching the crop screen, because the 1018 handler and
     * onCreate read the path back from there.
     */
    private void cropAvatarImage(String imagePath) {
        try {
            String timeStamp = String.valueOf(System.currentTimeMillis());
            File output = new File(Config.Storage.REENG_STORAGE_FOLDER + "/.cpthumbs", "/" + "avatar" + timeStamp + ".jpg");
            mPref.edit().putString("avatar_crop", output.toString()).apply();
            Intent intent = new Intent(this, CropImageActivity.class);
            intent.putExtra("image-path", imagePath);
            intent.putExtra("image-output-path", output.getPath());
            intent.putExtra("return-data", false);
            // Only an avatar crop (type 0) asks for the oval mask; cover crops are launched
            // without it.
            if (typeUploadImage == 0) {
                intent.putExtra("MASK_OVAL", true);
            }
            startActivityForResult(intent, 1018);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            showError(R.string.file_not_found_exception, null);
        }
    }

    @Override
    public void navigateToEditStatus() {
        Intent in = new Intent(getApplicationContext(), SettingActivity.class);
        // Opens SettingActivity with fragment index 6 in its "fragment" extra.
        in.putExtra("fragment", 6);
        startActivity(in, true);
    }

    @Override
    public void navigateToEditProfile() {
        SCAccountActivity.startMyIDAccountFragment(this, false, false);
    }

    /*
     *  listener from edit profile fragment
     */
    @Override
    public void onEditSuccess(boolean needUpdate) {
        if (needUpdate) {
            // clear crop image state
            fileCropTmp = "";
            onBackPressed();
            if(!fromLoginActivity) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, "onEditSuccess");
                        if (mProfileFragment != null) {
                            Log.i(TAG, "drawProfile");
                            mProfileFragment.drawProfile();
                        }
                    }
                });
            }
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK makes HomeActivity the root of a fresh task; this activity
     * also clears its back stack and finishes.
     */
    @Override
    public void goToHome() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent, false);
        clearBackStack();
        finish();
    }

    @Override
    public void onBackPressed() {
        Log.e(TAG, "onBackPressedđ");
        // Both preferences are cleared before any decision, so a later onCreate neither stacks the
        // edit fragment again nor reuses an old crop path.
        mPref.edit().putString("avatar_crop", "").apply();
        mPref.edit().putBoolean(EDIT_PROFILE_SHOW, false).apply();

        // Only a visible edit fragment is gated. With a pending avatar the confirm dialog opens;
        // with forceUpIdCard and, for example, the front image set but the back empty, a toast is
        // shown and the screen stays; in every other case it goes home when opened from login,
        // else does a normal back.
        if (mEditProfileFragment != null && mEditProfileFragment.isVisible()) {
            if (!needUploadAvatar) {
                if(forceUpIdCard) {
                    if (TextUtils.isEmpty(mAccountBusiness.getCurrentAccount().getAvnoICBack()) || TextUtils.isEmpty(mAccountBusiness.getCurrentAccount().getAvnoICFront())) {
                        showToast(R.string.must_upload_id_card);
                    } else {
                        if(fromLoginActivity){
                            goToHome();
                        } else {
                            super.onBackPressed();
                        }
                    }
                } else {
                    if(fromLoginActivity){
                        goToHome();
                    } else {
                        super.onBackPressed();
                    }
                }
            } else {
                showDialogConfirmUploadAvatar();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Cancelling keeps the user on the edit screen with needUploadAvatar still true.
     */
    public void showDialogConfirmUploadAvatar() {
        String message = getResources().getString(R.string.avatar_update_notify);
        new DialogConfirm(this, true).
                setLabel(null).setMessage(message).
                setNegativeLabel(getResources().getString(R.string.cancel)).
                setPositiveLabel(getResources().getString(R.string.ok)).
                setPositiveListener(new PositiveListener<Object>() {
                    @Override
                    public void onPositive(Object result) {
                        // Confirming discards the pending avatar and leaves through onBackPressed,
                        // so the login and id-card checks run.
                        needUploadAvatar = false;
                        onBackPressed();
                    }
                }).show();
    }

    /*
     * listener from edit profile fragment
     */
    @Override
    public void takeAPhoto(int typeImage) {
        typeTakePhoto = typeImage;
        // kiem tra permission
        if (PermissionHelper.declinedPermission(this, Manifest.permission.CAMERA)) {
            PermissionHelper.requestPermissionWithGuide(this,
                    Manifest.permission.CAMERA,
                    4);
        } else {
            takePhoto(typeImage);
        }
    }

    private void takePhoto(int typeImage) {
        try {
            // Sets the routing type used by the 1014 handler, then empties the profile folder
            // before a new capture.
            typeUploadImage = typeImage;

            mAccountBusiness.removeFileFromProfileDir();

            String timeStamp = String.valueOf(System.currentTimeMillis());
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File output = new File(Config.Storage.REENG_STORAGE_FOLDER + "/.cpthumbs",
                    "tmp" + timeStamp + ".jpg");
            // The output file is turned into a Uri through FileHelper and handed to the camera as
            // EXTRA_OUTPUT; its path is also stored in preferences because the result handler
            // reads it from there.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileHelper.fromFile(mApplication, output));
            cameraIntent.putExtra("return-data", true);
            mPref.edit().putString("avatar_capture", output.toString()).apply();
            // Both flags stay true until onActivityResult clears them on success or failure.
            setActivityForResult(true);
            setTakePhotoAndCrop(true);
            startActivityForResult(cameraIntent, 1014);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Exception", e);
            showToast(R.string.permission_activity_notfound);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            showToast(R.string.prepare_photo_fail);
        }
    }

    /**
     * Type 2 opens the browser in multiple-pick mode and every other type in single-pick mode; the
     * result comes back as request 1016 and is routed by the type stored here.
     */
    @Override
    public void openGallery(int typeUploadImage) {
        this.typeUploadImage = typeUploadImage;
        mAccountBusiness.removeFileFromProfileDir();

        Intent intent = new Intent(getApplicationContext(), ImageBrowserActivity.class);
        if (this.typeUploadImage == 2) {
            intent.putExtra("param_action", "action.MULTIPLE_PICK");
        } else {
            intent.putExtra("param_action", "action.SIMPLE_PICK");
        }

        intent.putExtra("path_root", "/");
        intent.putExtra("accept_text", getResources().getString(R.string.action_done));
        intent.putExtra("show_take_and_gallery", 0);
        intent.putExtra("crop_size", 0);
        startActivityForResult(intent, 1016);
    }

    /**
     * Same as the other overload, with "max_images" added to cap how many images the browser lets
     * the user pick.
     */
    @Override
    public void openGallery(int typeUploadImage, int maxImage) {
        this.typeUploadImage = typeUploadImage;
        mAccountBusiness.removeFileFromProfileDir();

        Intent intent = new Intent(getApplicationContext(), ImageBrowserActivity.class);
        if (this.typeUploadImage == 2) {
            intent.putExtra("param_action", "action.MULTIPLE_PICK");
        } else {
            intent.putExtra("param_action", "action.SIMPLE_PICK");
        }

        intent.putExtra("path_root", "/");
        intent.putExtra("accept_text", getResources().getString(R.string.action_done));
        intent.putExtra("show_take_and_gallery", 0);
        intent.putExtra("crop_size", 0);
        intent.putExtra("max_images", maxImage);
        startActivityForResult(intent, 1016);
    }

    /**
     * Without an edit fragment this does nothing, so neither fileCropTmp nor needUploadAvatar
     * changes.
     */
    public void setAvatarEditProfile(String path) {
        if (mEditProfileFragment != null) {
            Log.i(TAG, "setAvatarEditProfile");
            fileCropTmp = path;
            needUploadAvatar = true;
            mEditProfileFragment.drawAvatar(path);
        }
    }

    @Override
    public void navigateToProcessLink(FeedModelOnMedia feed) {

    }

    /**
     * Picks the link in order: the open link for item type "total", otherwise the content URL when
     * it is non-empty, otherwise the plain URL. An isFastNews value of 1 opens NewsDetailActivity
     * and any other value opens WebViewActivity.
     */
    @Override
    public void navigateToWebView(FeedModelOnMedia feed) {
        mFeedBusiness.setFeedProfileProcess(feed);
        String link = "";
        if (feed.getFeedContent().getItemType().equals("total")) {
            link = feed.getFeedContent().getOpenLink();
        } else if (!TextUtils.isEmpty(feed.getFeedContent().getContentUrl())) {
            link = feed.getFeedContent().getContentUrl();
        } else {
            link = feed.getFeedContent().getUrl();
        }
        boolean isFastNews = feed.getFeedContent().getIsFastNews() == 1;
        Intent intent = new Intent(mApplication, isFastNews ? NewsDetailActivity.class : WebViewActivity.class);
        intent.putExtra("data", link);
        intent.putExtra("feed_type", 1);
        startActivity(intent, true);
    }

    @Override
    public void navigateToVideoView(FeedModelOnMedia feed) {
        // The feed is recorded as the profile's feed being processed before the video detail
        // opens, as the other navigation methods also do.
        mFeedBusiness.setFeedProfileProcess(feed);
        mApplication.getApplicationComponent().providesUtils().openVideoDetail(this, feed);
    }

    /**
     * Opens OnMediaActivityNew with fragment type 9 for result 1028, so the profile feed is
     * refreshed when the user returns.
     */
    @Override
    public void navigateToComment(FeedModelOnMedia feedModel) {
        mFeedBusiness.setFeedProfileProcess(feedModel);
        Intent intent = new Intent(mApplication, OnMediaActivityNew.class);
        intent.putExtra("type_fragment", 9);
        intent.putExtra("data", feedModel.getFeedContent().getUrl());
        intent.putExtra("feed_type", 1);
        intent.putExtra("feed_from", 1);
        intent.putExtra("show_menu_copy", mFeedBusiness.checkFeedToShowMenuCopy(feedModel));
        startActivityForResult(intent, 1028);
    }

    /**
     * Sets the feed both as the playlist and as the feed being processed, then opens fragment type
     * 8 without waiting for a result.
     */
    @Override
    public void navigateToAlbum(FeedModelOnMedia feedModel) {
        mFeedBusiness.setFeedPlayList(feedModel);
        mFeedBusiness.setFeedProfileProcess(feedModel);
        Intent intent = new Intent(mApplication, OnMediaActivityNew.class);
        intent.putExtra("data", feedModel.getFeedContent().getUrl());
        intent.putExtra("type_fragment", 8);
        intent.putExtra("feed_type", 1);
        startActivity(intent, true);
    }

    @Override
    public void navigateToListShare(String url) {
        NavigateActivityHelper.navigateToOnMediaLikeOrShare(this, url, false);
    }

    /**
     * A null feed or feed content does nothing; if the content cannot be converted to a Movie, its
     * link is opened instead.
     */
    @Override
    public void navigateToMovieView(FeedModelOnMedia feedModelOnMedia) {
        if (feedModelOnMedia != null && feedModelOnMedia.getFeedContent() != null) {
            Movie movie = FeedContent.convert2Movie(feedModelOnMedia.getFeedContent());
            if (movie != null) {
                playMovies(movie);
            } else {
                String link = feedModelOnMedia.getFeedContent().getLink();
                Utilities.processOpenLink(mApplication, this, link);
            }
        }
    }

    @Override
    public void getInfoFacebook() {
    }

    /**
     * Stores the Facebook id on the current account, passes name, birthday and gender to
     * listeners, then downloads the Graph API picture for that id at 1000 by 1000 as the avatar.
     * Any exception shows the Facebook error.
     */
    @Override
    public void onGetInfoFinish(String id, String name, String birthDay, int gender) {
        try {
            mApplication.getReengAccountBusiness().getCurrentAccount().setFacebookId(id);
            ListenerHelper.getInstance().onRequestFacebookChange(name, birthDay, gender);
            String url = String.format("https://graph.facebook.com/%s/picture?width=1000&height=1000", id);
            mApplication.getAvatarBusiness().downloadAndSaveAvatar(mApplication, this, url);
            Log.d(TAG, "requestGetProfile fullName: "
                    + name + " userId: " + id + " birthDay: " + birthDay + " gender: " + gender + "=====:");
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            showError(R.string.facebook_get_error, "");
        }
    }


    /**
     * Handles the cover upload started in the 1018 crop branch, which showed the loading dialog
     * that this listener hides.
     */
    private UploadListener uploadCoverListener = new UploadListener() {
        @Override
        public void onUploadStarted(UploadRequest uploadRequest) {
        }

        @Override
        public void onUploadComplete(UploadRequest uploadRequest, String response) {
            Log.i(TAG, "response upload cover: " + response);
            hideLoadingDialog();
            try {
                JSONObject responseObj = new JSONObject(response);
                // A missing errorCode counts as -1. A response such as errorCode 200 with "link"
                // and "desc" updates the cover, while a code of 500 only hides the dialog, with no
                // toast.
                int errorCode = responseObj.has("errorCode") ? responseObj.getInt("errorCode") : -1;
                if (errorCode == 200) {
                    ImageProfile imageProfile = mApplication.getImageProfileBusiness().getImageCover();
                    String thumOnMedia = "";
                    // With no stored cover yet, a new profile image of type 1 is created; an
                    // existing one keeps its fields unless the response overwrites them.
                    if (imageProfile == null) {
                        imageProfile = new ImageProfile();
                        imageProfile.setTypeImage(1);
                    }
                    if (responseObj.has("link")) {
                        imageProfile.setImageUrl(responseObj.getString("link"));
                    }
                    if (responseObj.has("desc")) {
                        thumOnMedia = responseObj.getString("desc");
                        imageProfile.setIdServerString(thumOnMedia);
                    }
                    imageProfile.setUpload(true);
                    imageProfile.setTypeImage(1);
                    // The local path comes from the upload request, which is the compressed file,
                    // not the original crop.
                    imageProfile.setImagePathLocal(uploadRequest.getFilePath());
                    imageProfile.setTime(new Date().getTime());
                    ListenerHelper.getInstance().onCoverChange(uploadRequest.getFilePath());
                    mApplication.getImageProfileBusiness().insertOrUpdateCover(imageProfile);

                    // The description is forwarded to OnMedia only after the cover is saved
                    // locally, so a failure there leaves the saved cover in place.
                    handleUploadAlbumToOnMedia(thumOnMedia);
                }
            } catch (JSONException e) {
                Log.e(TAG, "JSONException", e);
            }
        }

        @Override
        public void onUploadFailed(UploadRequest uploadRequest, int responseCode, String responseMessage) {
            // Transport failures show a generic error toast, unlike server error codes in
            // onUploadComplete, which show none.
            Log.e(TAG, "onUploadFailed cover code: " + responseCode + " msg: " + responseMessage);
            showToast(R.string.e601_error_but_undefined);
            hideLoadingDialog();
        }

        @Override
        public void onProgress(UploadRequest request, long totalUploaded, long length, int progress, long speed) {
        }

    };

    /**
     * Any positive count shows the same success toast with the count formatted in and redraws the
     * profile; a count of zero only hides the dialog. Unlike onUploadFailed, this body is not
     * posted to the UI thread.
     */
    @Override
    public void onUploadCompleted(final int count) {
        Log.d(TAG, "Upload profile image successfully");
        if (count > 1) {
            showToast(String.format(getString(R.string.upload_image_profile_success), count), Toast.LENGTH_LONG);
        }
        else if (count == 1){
            showToast(String.format(getString(R.string.upload_image_profile_success), count), Toast.LENGTH_LONG);
        }
        if (count > 0) {
            mProfileFragment.drawProfile();
        }
        hideLoadingDialog();
    }

    @Override
    public void onUploadFailed(int code, String msg, final int total) {
        Log.i(TAG, "onUploadFailed: " + code + " mess: " + msg);
        // The outcome is posted to the UI thread. A total of 1 or more is shown with the success
        // message and a redraw; for example, a total of 2 reports two images. Only a total of 0
        // shows the failure toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
                if (total >= 1) {
                    mProfileFragment.drawProfile();
                    showToast(String.format(getString(R.string.upload_image_profile_success), total), Toast.LENGTH_LONG);
                }
                else {
                    showToast(R.string.upload_image_profile_fail);
                }
            }
        });
    }
}
