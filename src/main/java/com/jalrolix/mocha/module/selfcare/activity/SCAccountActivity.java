/*
 * Hosts the self-care account screens in one fragment container and switches between them.
 * onCreate reads intent extras to choose the first screen (login, account info, change password,
 * or an account-check screen by default), and the public open methods let fragments swap in or
 * stack other screens. It also runs the avatar flow: after a permission result, takePhoto or
 * openGallery provides an image. cropAvatarImage crops it, and onActivityResult has the info
 * fragment draw the crop, whose path is kept in preferences between steps. SCAccountEvent is a
 * small holder for an account event code.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.CropImageActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.activity.ImageBrowserActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.module.selfcare.fragment.account.SCAccountConnectFragment;
import com.jalrolix.mocha.module.selfcare.fragment.account.SCAccountForgetPassFragment;
import com.jalrolix.mocha.module.selfcare.fragment.account.SCAccountInfoFragment;
import com.jalrolix.mocha.module.selfcare.fragment.account.SCAccountResetPassFragment;
import com.jalrolix.mocha.module.selfcare.fragment.account.SCCheckAccountFragment;
import com.jalrolix.mocha.module.selfcare.fragment.account.SCMyAccountInfoFragmentV2;
import com.jalrolix.mocha.ui.dialog.PermissionDialog;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.util.ArrayList;

public class SCAccountActivity extends BaseSlidingFragmentActivity {

    private static final String TAG = SCAccountActivity.class.getSimpleName();

    /**
     * Values of the FRAGMENT extra; any other value, including 0 when the extra is missing, leads
     * to the account-check screen.
     */
    public static int FRAGMENT_LOGIN = 1;
    public static int FRAGMENT_ACC_INFO = 2;
    public static int FRAGMENT_CHANGE_PASS = 3;

    /**
     * Intent extra keys read back in onCreate.
     */
    public static String FRAGMENT = "fragment";
    public static String USER_NAME = "username";
    public static String SHOW_SKIP = "show_skip";

    /**
     * Stays 0 when the intent has no extras, which selects the default screen.
     */
    private int fragment = 0;
    private String userName;
    private boolean showSkip;
    /**
     * Set only by openMyAccountInfo; onActivityResult checks it for null, and mostly for
     * visibility, before forwarding results to it.
     */
    private SCMyAccountInfoFragmentV2 infoFragment;
    private ApplicationController mApp;

    /**
     * Starts the account-info screen; the two booleans travel under "gotohome" and
     * "auto_connect_mp" and are passed into SCMyAccountInfoFragmentV2.newInstance.
     */
    public static void startMyIDAccountFragment(BaseSlidingFragmentActivity activity, boolean openHome, boolean isAutoConnectMP) {
        Intent intent = new Intent(activity, SCAccountActivity.class);
        intent.putExtra(FRAGMENT, SCAccountActivity.FRAGMENT_ACC_INFO);
        intent.putExtra("gotohome", openHome);
        intent.putExtra("auto_connect_mp", isAutoConnectMP);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_detail);
        mApp = (ApplicationController) getApplication();
        changeStatusBar(true);
        findViewById(R.id.tool_bar).setVisibility(View.GONE);
        boolean openHome = false;
        boolean isAutoConnectMP = false;
        // Example: an intent from startMyIDAccountFragment carries FRAGMENT = 2, so the branch
        // below calls openMyAccountInfo. A missing bundle leaves all locals false and the fields
        // at their defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fragment = bundle.getInt(FRAGMENT);
            userName = bundle.getString(USER_NAME);
            showSkip = bundle.getBoolean(SHOW_SKIP);
            openHome = bundle.getBoolean("gotohome");
            isAutoConnectMP = bundle.getBoolean("auto_connect_mp");
        }
        if (fragment == FRAGMENT_LOGIN) {
            openLoginMyID(userName, false);
        } else if (fragment == FRAGMENT_ACC_INFO) {
            openMyAccountInfo(openHome, isAutoConnectMP);
        } else if (fragment == FRAGMENT_CHANGE_PASS) {
            openChangePass();
        } else {
            executeFragmentTransaction(SCCheckAccountFragment.newInstance(showSkip), R.id.fragment_container, false, false);
        }
    }


    /**
     * Keeps the fragment instance so camera, gallery, crop and other results can be forwarded to
     * it. From API 19, FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen decorations.
     */
    private void openMyAccountInfo(boolean openHome, boolean isAutoConnectMP) {
        infoFragment = SCMyAccountInfoFragmentV2.newInstance(openHome, isAutoConnectMP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        executeFragmentTransaction(infoFragment,
                R.id.fragment_container, false, false);
    }


    /**
     * The add flag is passed straight through to executeFragmentTransaction.
     */
    public void openEnterInfoFragment(String num, String password, boolean add) {
        executeFragmentTransaction(SCAccountInfoFragment.newInstance(num, password),
                R.id.fragment_container, add, false);
    }


    public void openLoginMyID(String num, boolean add) {
        executeAddFragmentTransaction(SCAccountConnectFragment.newInstance(num),
                R.id.fragment_container, add, false);
    }


    /**
     * Uses the same fragment class as openChangePass but with false instead of true, and goes
     * through executeAddFragmentTransaction with true rather than executeFragmentTransaction with
     * false.
     */
    public void openForgetPass(String numb) {
        executeAddFragmentTransaction(SCAccountForgetPassFragment.newInstance(false),
                R.id.fragment_container, true, false);
    }


    public void openChangePass() {
        executeFragmentTransaction(SCAccountForgetPassFragment.newInstance(true),
                R.id.fragment_container, false, false);
    }


    public void resetPass() {
        executeAddFragmentTransaction(SCAccountResetPassFragment.newInstance(),
                R.id.fragment_container, true, false);
    }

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isEnableHD = SettingBusiness.getInstance(getApplicationContext()).getPrefEnableHDImage();
        Log.d(TAG, "onActivityResult requestCode: " + requestCode + " resultCode: " + resultCode);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1014:
                    // 1014 is takePhoto's request code. The camera wrote to the file whose path
                    // takePhoto saved under "avatar_capture", so the path is read from preferences
                    // instead of the result intent.
                    cropAvatarImage(new File(mApp.getPref().getString("avatar_capture", "")).getPath());
                    setTakePhotoAndCrop(false);
                    setActivityForResult(false);
                    break;
                case 1016:
                    if (data != null) {
                        Log.d(TAG, "onActivityResult ACTION_PICK_PICTURE");
                        // 1016 is openGallery's request code. The picker returns a list under
                        // "data"; only the first image is cropped, and a null or empty list crops
                        // nothing.
                        ArrayList<ImageInfo> listImage = (ArrayList<ImageInfo>) data.getSerializableExtra("data");
                        if (listImage != null && listImage.size() > 0) {
                            cropAvatarImage(listImage.get(0).getImagePath());
                        }
                    }
                    setTakePhotoAndCrop(false);
                    setActivityForResult(false);
                    break;
                case 1018:
                    if (data != null) {
                        // 1018 is cropAvatarImage's request code. The output path was stored under
                        // "avatar_crop" before the crop started, and it is drawn only while the
                        // info fragment is visible.
                        String pathCrop = mApp.getPref().getString("avatar_crop", "");
                        if (infoFragment != null && infoFragment.isVisible())
                            infoFragment.drawAvatar(pathCrop, true);
                    }
                    break;
                case 1041:
                    // Results 1041 and 1042 both just redraw the info fragment's details when it
                    // is visible.
                    if (infoFragment != null && infoFragment.isVisible())
                        infoFragment.drawViewDetail();
                    break;
                case 1042:
                    if (infoFragment != null && infoFragment.isVisible())
                        infoFragment.drawViewDetail();
                    break;
                case 1043:
                    // Only action types 0 and 1 are forwarded. The default of -1, used when the
                    // extra is absent, is ignored, and this case does not require the fragment to
                    // be visible.
                    int actionType = data.getIntExtra("action_type_key", -1);
                    if (actionType == 0
                            || actionType == 1) {
                        if (infoFragment != null)
                            infoFragment.onWebViewMytelPaySuccess(actionType);
                    }
                    break;
            }
        } else {
            // Clears the state set in takePhoto after a cancelled or failed result.
            setActivityForResult(false);
            setTakePhotoAndCrop(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Names the output file "avatar" plus the current milliseconds plus ".jpg", so each crop gets
     * a new file. It records that path in preferences before starting the crop, because the 1018
     * result handler reads the path from there. Any exception shows a file-not-found error instead
     * of launching.
     */
    private void cropAvatarImage(String path) {
        try {
            String currentTime = String.valueOf(System.currentTimeMillis());
            // save file
            File fileCrop = new File(Config.Storage.REENG_STORAGE_FOLDER + "/.cpthumbs",
                    "/avatar" + currentTime + ".jpg");
            mApp.getPref().edit().putString("avatar_crop", fileCrop.toString()).apply();
            Intent intent = new Intent(SCAccountActivity.this, CropImageActivity.class);
            intent.putExtra("image-path", path);
            intent.putExtra("image-output-path", fileCrop.getPath());
            // With return-data false and an output path, the cropped image is expected in the file
            // rather than in the result intent; MASK_OVAL asks for an oval crop mask.
            intent.putExtra("return-data", false);
            intent.putExtra("MASK_OVAL", true);
            startActivityForResult(intent, 1018);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            showError(R.string.file_not_found_exception, null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode + " permissions " + permissions + " grantResults " + grantResults);
        if (PermissionHelper.verifyPermissions(grantResults)) {
            if (requestCode == 4) {
                takePhoto();
            } else if (requestCode == 15) {
                mApp.initFolder();
                openGallery();
            }
        } else {
            if (requestCode == 4) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CAMERA)) {
                    ArrayList<String> arr = new ArrayList<>();
                    arr.add(Manifest.permission.CAMERA);
                    PermissionDialog.newInstance(requestCode,true,arr, new PermissionDialog.CallBack() {
                        @Override
                        public void onPermissionAllowClick(boolean isGoToSetting, int dialogRequestCode) {
                            dismissDialogFragment(PermissionDialog.TAG);
                            if (isGoToSetting){
                                // Opens the app settings and shows an intro explaining which
                                // permission to enable; otherwise the same permissions are
                                // requested again with the same code.
                                PermissionHelper.gotoActivitySetting(SCAccountActivity.this);
                                PermissionHelper.showDialogPermissionSettingIntro(SCAccountActivity.this, arr, requestCode);
                            }else {
                                PermissionHelper.requestPermissions(SCAccountActivity.this, permissions, requestCode);
                            }
                        }
                    }).show(getSupportFragmentManager(),PermissionDialog.TAG);
                }
            } else if (requestCode == 15) {
                // True when any of the three storage or media permissions has no rationale to
                // show; the dialog then lists only READ_EXTERNAL_STORAGE.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(SCAccountActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) || !ActivityCompat.shouldShowRequestPermissionRationale(SCAccountActivity.this,
                        Manifest.permission.READ_MEDIA_IMAGES) || !ActivityCompat.shouldShowRequestPermissionRationale(SCAccountActivity.this,
                        Manifest.permission.READ_MEDIA_VIDEO)) {
                    //check if this permission was denied forever
                    ArrayList<String> arr = new ArrayList<>();
                    arr.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    PermissionDialog.newInstance(requestCode,true,arr, new PermissionDialog.CallBack() {
                        @Override
                        public void onPermissionAllowClick(boolean isGoToSetting, int dialogRequestCode) {
                            dismissDialogFragment(PermissionDialog.TAG);
                            if (isGoToSetting){
                                PermissionHelper.gotoActivitySetting(SCAccountActivity.this);
                                PermissionHelper.showDialogPermissionSettingIntro(SCAccountActivity.this, arr, requestCode);
                            }else {
                                PermissionHelper.requestPermissions(SCAccountActivity.this, permissions, requestCode);
                            }
                        }
                    }).show(getSupportFragmentManager(),PermissionDialog.TAG);
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Clears the profile directory, then asks a camera app to write to a new "tmp" plus
     * milliseconds ".jpg" file, passed as a URI from FileHelper.fromFile. The file path is saved
     * under "avatar_capture" for the 1014 result. The two flags stay true until onActivityResult
     * resets them.
     */
    public void takePhoto() {
        try {
            mApp.getReengAccountBusiness().removeFileFromProfileDir();
            String currentTime = String.valueOf(System.currentTimeMillis());
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File mOutPutFileUri = new File(Config.Storage.REENG_STORAGE_FOLDER + "/.cpthumbs",
                    "tmp" + currentTime + ".jpg");
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileHelper.fromFile(mApp, mOutPutFileUri));
            openCameraIntent.putExtra("return-data", true);
            mApp.getPref().edit().putString("avatar_capture", mOutPutFileUri.toString()).apply();
            setActivityForResult(true);
            setTakePhotoAndCrop(true);
            startActivityForResult(openCameraIntent, 1014);
        } catch (ActivityNotFoundException anfe) {
            Log.e(TAG, "Exception", anfe);
            showToast(R.string.permission_activity_notfound);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            showToast(R.string.prepare_photo_fail);
        }
    }

    /**
     * Clears the profile directory and opens the in-app image browser in simple-pick mode from the
     * root path; its result comes back with request code 1016.
     */
    public void openGallery() {
        mApp.getReengAccountBusiness().removeFileFromProfileDir();
        Intent intent = new Intent(SCAccountActivity.this, ImageBrowserActivity.class);
        intent.putExtra("param_action", "action.SIMPLE_PICK");
        intent.putExtra("path_root", "/");
        intent.putExtra("accept_text", getResources().getString(R.string.action_done));
        intent.putExtra("show_take_and_gallery", 0);
        intent.putExtra("crop_size", 0);
        startActivityForResult(intent, 1016);
    }

    /**
     * Holds one of the five event codes declared here; the constructor and setter accept any int
     * without checking it.
     */
    public static class SCAccountEvent {
        public static final int LOGOUT = 1;
        public static final int CHANGE_AVATAR = 2;
        public static final int CHANGE_NAME = 3;
        public static final int UPDATE_INFO = 4;
        public static final int UPDATE_ACCOUNT = 5;
        int event;

        public SCAccountEvent(int event) {
            this.event = event;
        }

        public int getEvent() {
            return event;
        }

        public void setEvent(int event) {
            this.event = event;
        }
    }

}
