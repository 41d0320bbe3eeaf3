/*
 * Drives sign-in and first setup: onCreate reads the SIM number and region, then picks the first
 * fragment from connectivity and the stored account, and the hosted fragments call back through
 * the listener methods to move between intro, register, login and profile screens. The avatar flow
 * is chained through activity results: camera (1014) or gallery (1016) leads to the crop screen
 * (1018), with file paths kept in the "com.jalrolix.reeng.app" preferences between steps. The
 * cropped file is uploaded by goToHome only if setAvatarPersonalInfo accepted it. Permissions
 * asked together use request code 1, and a single camera request uses 4.
 */
package com.jalrolix.mocha.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.fragment.login.IntroduceFragment;
import com.jalrolix.mocha.fragment.login.LoginFragment;
import com.jalrolix.mocha.fragment.login.PersonalInfoFragment;
import com.jalrolix.mocha.fragment.login.RegisterFragment;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.facebook.FacebookHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.module.backup_restore.RestoreModel;
import com.jalrolix.mocha.module.backup_restore.restore.RestoreManager;
import com.jalrolix.mocha.util.BioMetricUtils;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKey;

public class LoginActivity extends BaseSlidingFragmentActivity implements RegisterFragment.OnFragmentInteractionListener,
        LoginFragment.OnFragmentInteractionListener, PersonalInfoFragment.OnFragmentPersonalInfoListener,
        IntroduceFragment.OnFragmentDetectPhoneNumberListener,
        FacebookHelper.OnFacebookListener, ClickListener.IconListener {
    private static final String TAG = "LoginActivity";
    private ApplicationController mApplication;
    private ReengAccountBusiness mAccountBusiness;

    /**
     * Replaced on each displayRegisterFragment call.
     */
    private RegisterFragment mRegisterFragment;
    /**
     * Replaced on each displayLoginScreen call.
     */
    private LoginFragment mLoginFragment;
    /**
     * Cached by setAvatarPersonalInfo when that fragment is in the container, and it stays set
     * afterwards, so a later avatar can still reach it.
     */
    private PersonalInfoFragment mPersonaInfoFragment;
    private static final String TAG_REGISTER = "Register";
    private static final String TAG_LOGIN = "Login";
    /**
     * Read once in onCreate; checkNetworkAndSetFragment uses it to choose between the intro and
     * register screens.
     */
    private ReengAccount currentAccount;
    private SharedPreferences mPref;
    /**
     * Path of the last accepted cropped avatar, uploaded by goToHome when needUploadAvatar is
     * true.
     */
    private String fileCropTmp;
    private FacebookHelper facebookHelper;
    /**
     * Points at this activity only between onResume and onPause, and is null otherwise.
     */
    private ClickListener.IconListener mIconListener;

    /**
     * Stays empty when no number is found, so the offline register screen then opens with an empty
     * number.
     */
    private String detectPhoneNumberBySim = "";            // số điện thoại lấy từ sim
    /**
     * Default that is kept when neither the SIM number nor the device yields a region.
     */
    private String regionCode = "VN";

    /**
     * Set only by setAvatarPersonalInfo and read by goToHome.
     */
    private boolean needUploadAvatar = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, " onCreate ... ");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        mApplication = (ApplicationController) getApplicationContext();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        currentAccount = mAccountBusiness.getCurrentAccount();
        facebookHelper = new FacebookHelper(this);
        // A detected number is formatted to E.164, then converted to the jid form the register
        // screen takes, and its own region replaces the default.
        Phonenumber.PhoneNumber numberInstant = PhoneNumberHelper.getInstant().detectPhoneNumberFromDevice(mApplication);
        if (numberInstant != null) {
            PhoneNumberUtil phoneUtil = mApplication.getPhoneUtil();
            String numberE164 = phoneUtil.format(numberInstant, PhoneNumberUtil.PhoneNumberFormat.E164);
            String jidNumber = PhoneNumberHelper.getInstant().getNumberJidFromNumberE164(numberE164);
            detectPhoneNumberBySim = jidNumber;
            // tim phan vung code tu so NATIONAL gia lap hoac sim trong dt
            regionCode = phoneUtil.getRegionCodeForNumber(numberInstant);
        } else {
            // Without a number, the device's region is used when there is one; a null result keeps
            // the current value.
            String simpleRegionCode = PhoneNumberHelper.getInstant().detectRegionCodeFromDevice(mApplication);
            if (simpleRegionCode != null)
                regionCode = simpleRegionCode;
        }
        // Holds the avatar paths and permission flags used by the rest of this activity.
        if (mPref == null) {
            mPref = getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        }

        // Must run after the SIM number and region above are set, because the offline path passes
        // them to the register screen.
        checkNetworkAndSetFragment(savedInstanceState);
        trackingScreen(TAG);
        trackingDevideId(mApplication);

        setToolBar(findViewById(R.id.tool_bar));
        getToolBarView().setVisibility(View.GONE);
        checkPermissionOnFirstTime();
    }

    private void trackingDevideId(ApplicationController application) {
        DeviceHelper.checkToSendDeviceIdOnFirstTime(application);
    }

    /**
     * Chooses the first screen. On recreation nothing is added, because the fragment manager
     * restores the earlier fragments itself. When online, a valid non-anonymous account goes on to
     * navigateToNextScreen. No account or an empty jid opens the intro. Any other stored account
     * opens the register form with its jid and region, or with an empty number when the login is
     * anonymous.
     */
    private void checkNetworkAndSetFragment(Bundle savedInstanceState) {
        // neu fragment container ton tai, tuc la ta phai add fragment
        if (findViewById(R.id.fragment_container) != null) {
            // nhung ta phai kiem tra f trong che do restore xem
            // neu restore thi ko add f
            if (savedInstanceState != null) {
                return;
            }
            // neu network connection ton tai
            if (NetworkHelper.isConnectInternet(getApplicationContext())) {
                if (mAccountBusiness.isValidAccount() && !mAccountBusiness.isAnonymousLogin()) {
                    Log.d(TAG, "Go to personal info");
                    navigateToNextScreen();
                } else if (currentAccount == null || TextUtils.isEmpty(currentAccount.getJidNumber())) {// chua active lan nao,
                    // show cho nhap sdt hoac login facebook
                    if (NetworkHelper.checkTypeConnection(getApplicationContext()) == 0) {
                        Log.d(TAG, "Go to DetectPhoneFragment");
                        displayIntroFragment();
                    } else {
                        Log.d(TAG, "Go to RegisterFragment");
                        displayIntroFragment();
                    }
                } else {
                    // Reached by a stored account that has a jid but is not both valid and
                    // non-anonymous, for example a valid anonymous login.
                    Log.i(TAG, "Go to login after deActive");
                    if (mAccountBusiness.isAnonymousLogin()) {
                        displayRegisterFragment("", currentAccount.getRegionCode());
                    } else {
                        displayRegisterFragment(currentAccount.getJidNumber(),
                                currentAccount.getRegionCode());
                    }
                }
            } else {
                // Without internet the register screen is shown with the number found on the SIM.
                Log.d(TAG, "Go to RegisterFragment");
                displayRegisterFragment(detectPhoneNumberBySim, regionCode);
            }
        }
    }

    @Override
    protected void onPause() {
        // neu minimize app thi an dialog di
        hideLoadingDialog();
        mIconListener = null;
        super.onPause();
    }

    @Override
    public void onResume() {
        mIconListener = this;
        super.onResume();
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "onStop");
        hideLoadingDialog();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        Log.i(TAG, "back to previous fragment when waiting code");
        hideLoadingDialog();
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (frag != null && frag instanceof PersonalInfoFragment) {
            finish();//dung finish de ko quay lai trang login nua
            return;
        }
        super.onBackPressed();
    }

    /**
     * Continues the avatar flow: each OK result hands its image to the next step. Any other
     * result, for any code, clears the activity-for-result and take-photo flags that were set
     * before launching.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult");
        if (mPref == null) {
            mPref = getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        }
        if (resultCode == RESULT_OK) {
            // The camera wrote to the file chosen in takePhoto, so its path is read back from
            // preferences rather than from the returned intent.
            if (requestCode == 1014) {
                File fileAvatar_capture = new File(mPref.getString("avatar_capture", ""));
                String pathImage = fileAvatar_capture.getPath();
                cropAvatarImage(pathImage);
                setActivityForResult(false);
                setTakePhotoAndCrop(false);
            } else if (requestCode == 1016) {
                if (data != null) {
                    ArrayList<String> listString = data.getStringArrayListExtra("data");
                    if (listString != null && listString.size() > 0) {
                        String filePathPicked = listString.get(0);
                        cropAvatarImage(filePathPicked);
                    } else {
                        setActivityForResult(false);
                        showError(R.string.file_not_found_exception, null);
                    }
                }
                setActivityForResult(false);
                setTakePhotoAndCrop(false);
            } else if (requestCode == 1018) {
                if (data != null) {
                    String fileAvatar_crop = mPref.getString("avatar_crop", "");
                    setAvatarPersonalInfo(fileAvatar_crop);
                }
            }
        } else {
            setActivityForResult(false);
            setTakePhotoAndCrop(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);

        // For the batch request, the asked-before flag is stored and each permission is checked on
        // its own. Folders and contacts are therefore set up for whichever ones were granted, even
        // if others were refused.
        if (requestCode == 1) {
            mPref.edit().putBoolean("EverRequestedPermission", true).apply();
            mApplication.setFirstRequestPermission(false);
            if (PermissionHelper.allowedPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                mApplication.initFolder();
            }
            if (PermissionHelper.allowedPermission(this, Manifest.permission.WRITE_CONTACTS)
                    && PermissionHelper.allowedPermission(this, Manifest.permission.READ_CONTACTS)) {
                mApplication.reLoadContactAfterPermissionsResult();
            }
        } else {
            // Single requests act only when verifyPermissions accepts the grant results: 4 resumes
            // the camera capture, 9 prepares folders and 10 reloads contacts.
            if (PermissionHelper.verifyPermissions(grantResults)) {
                if (requestCode == 4) {
                    takePhoto();
                } else if (requestCode == 9) {
                    mApplication.initFolder();
                } else if (requestCode == 10) {
                    mApplication.reLoadContactAfterPermissionsResult();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Listener callback that opens the register form prefilled with the given number and region.
     */
    @Override
    public void navigateToSetRegisterScreen(String phoneNumber, String region) {
        displayRegisterFragment(phoneNumber, region);
    }

    @Override
    public void goToHome() {
        // Uploads the cropped avatar from the profile step before leaving; fileCropTmp is set
        // together with this flag.
        if (needUploadAvatar) {
            mAccountBusiness.processUploadAvatarTask(fileCropTmp, true);
        }
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK starts home in a fresh task, removing this activity
        // and anything below it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent, false);
        clearBackStack();
        // The biometric key is created after home has been started and before this activity
        // finishes.
        initBioMetricToken();
        finish();

    }
    /**
     * Creates the biometric key once and stores it under BIOMETRIC_TOKEN; an existing key is left
     * as it is. If creation throws, only the stack trace is printed and nothing is stored, so the
     * next goToHome tries again.
     */
    private void initBioMetricToken() {
        SecretKey secretKey = SharedPrefs.getInstance()
                .get("BIOMETRIC_TOKEN", SecretKey.class);
        if (secretKey == null) {
            try {
                SharedPrefs.getInstance().put("BIOMETRIC_TOKEN", BioMetricUtils.createKey());
            } catch (NoSuchProviderException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the profile in edit mode with the LoginActivity extra set, then finishes, so back from
     * the profile does not return here.
     */
    @Override
    public void displayPersonalInfo() {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("is_edit", true);
        intent.putExtra("LoginActivity", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateToNextScreen() {
        // A null preference file or a stored BackupPassedRestorePhase flag skips the backup check
        // and opens the profile directly.
        if (mPref == null || mPref.getBoolean("BackupPassedRestorePhase", false)) {
            displayPersonalInfo();
        } else {
            // Otherwise the server is asked for backup files, and only the first entry of the
            // returned list is offered for restore. An empty or null list, a null first entry, a
            // parse error or an HTTP failure all fall back to the profile screen.
            RestoreManager.getBackupFileInfo(new HttpCallBack() {
                @Override
                public void onSuccess(String data) throws Exception {
                    try {
                        RestoreModel desObj = new Gson().fromJson(data, RestoreModel.class);
                        if (desObj != null && desObj.getLstFile() != null && !desObj.getLstFile().isEmpty()) {
                            RestoreModel.FileInfo fileInfo = desObj.getLstFile().get(0);
                            if (fileInfo != null) {
                                displayRestoreInfo(fileInfo.getCapacity(),
                                        fileInfo.getPath(), fileInfo.getCreated_date(), fileInfo.getId());
                            } else {
                                displayPersonalInfo();
                            }
                        } else {
                            displayPersonalInfo();
                        }
                    } catch (Exception ex) {
                        displayPersonalInfo();
                    }
                }

                @Override
                public void onFailure(String data) {
                    super.onFailure(data);
                    Log.i(TAG, "getBackupFileInfo: fail " + data);
                    displayPersonalInfo();
                }
            });

        }
    }

    @Override
    public void takeAPhoto() {
        // When declinedPermission reports CAMERA, it is requested with a guide under code 4, and
        // onRequestPermissionsResult calls takePhoto once it is granted; otherwise capture starts
        // at once.
        if (PermissionHelper.declinedPermission(this, Manifest.permission.CAMERA)) {
            PermissionHelper.requestPermissionWithGuide(this,
                    Manifest.permission.CAMERA, 4);
        } else {
            takePhoto();
        }
    }

    @Override
    public void openGallery() {
        // Old profile images are removed first. The pick returns under code 1016, with the chosen
        // path as the first item of the "data" list.
        mAccountBusiness.removeFileFromProfileDir();
        Intent intent = new Intent(getApplicationContext(), ImageBrowserActivity.class);
        intent.putExtra("param_action", "action.SIMPLE_PICK");
        intent.putExtra("path_root", "/");
        intent.putExtra("accept_text", getResources().getString(R.string.action_done));
        intent.putExtra("show_take_and_gallery", 0);
        intent.putExtra("crop_size", 0);
        startActivityForResult(intent, 1016);
    }

    @Override
    public void getInfoFacebook() {
        // Passes this activity as the listener, and its onGetInfoFinish handles the returned
        // profile.
        facebookHelper.getProfile(getCallbackManager(), this, FacebookHelper.PendingAction.GET_USER_INFO);
    }

    private void takePhoto() {
        try {
            mAccountBusiness.removeFileFromProfileDir();
            // The capture file is named tmp plus the current milliseconds, inside the .Profile
            // folder of the app storage, so each capture gets a new name.
            String filenameTmp = String.valueOf(System.currentTimeMillis());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File f = new File(Config.Storage.REENG_STORAGE_FOLDER + "/.Profile", "tmp" + filenameTmp + ".jpg");
            Uri uriImage = FileHelper.fromFile(mApplication, f);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriImage);
            intent.putExtra("return-data", true);
            // Saved before launch, because the 1014 result reads the path back from
            // avatar_capture.
            mPref.edit().putString("avatar_capture", f.toString()).apply();
            // Both flags are cleared again in onActivityResult once the camera returns.
            setActivityForResult(true);
            setTakePhotoAndCrop(true);
            startActivityForResult(intent, 1014);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Exception", e);
            showToast(R.string.permission_activity_notfound);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            showToast(R.string.prepare_photo_fail);
        }
    }

    /**
     * Sends the image to CropImageActivity with an oval mask and an output file named avatar plus
     * the current milliseconds. That path is stored under avatar_crop first, since the 1018 result
     * reads it from there. A failure before launch shows a file error.
     */
    private void cropAvatarImage(String path) {
        try {
            String filename = String.valueOf(System.currentTimeMillis());
            File f = new File(Config.Storage.REENG_STORAGE_FOLDER + "/.Profile", "avatar" + filename + ".jpg");
            mPref.edit().putString("avatar_crop", f.toString()).apply();
            Intent intent = new Intent(this, CropImageActivity.class);
            intent.putExtra("image-path", path);
            intent.putExtra("image-output-path", f.getPath());
            intent.putExtra("return-data", false);
            intent.putExtra("MASK_OVAL", true);
            startActivityForResult(intent, 1018);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            showError(R.string.file_not_found_exception, null);
        }
    }

    private void displayIntroFragment() {
        IntroduceFragment introduceFragment = new IntroduceFragment();
        executeFragmentTransaction(introduceFragment, R.id.fragment_container, false, false);
    }

    private void displayRegisterFragment(String numberJid, String region) {
        // The jid is converted to national form for the given region before it fills the form.
        String numberNational = PhoneNumberHelper.getInstant().getNumberNational(mApplication.getPhoneUtil(), numberJid, region);
        mRegisterFragment = RegisterFragment.newInstance(numberNational, region);
        // Committed with state loss allowed under the Register tag, with both flags false, while
        // displayLoginScreen passes true for both.
        executeFragmentTransactionAllowLoss(mRegisterFragment, R.id.fragment_container, false, false, TAG_REGISTER);
    }

    /**
     * The login screen is committed under the Login tag, and typeWaitting is passed through to it
     * unchanged.
     */
    @Override
    public void displayLoginScreen(String numberJid, String region, int typeWaitting) {
        mLoginFragment = LoginFragment.newInstance(numberJid, region, typeWaitting);
        executeFragmentTransactionAllowLoss(mLoginFragment, R.id.fragment_container, true, true, TAG_LOGIN);
    }

    /**
     * Saves the Facebook id on the current account, sends name, birthday and gender to the
     * listeners, and downloads a 1000 by 1000 Graph API picture of the user as the avatar. Any
     * exception, including a missing current account, is caught and shown as a Facebook error.
     */
    @Override
    public void onGetInfoFinish(String userId, String userName, String birthDay, int gender) {
        try {
            mApplication.getReengAccountBusiness().getCurrentAccount().setFacebookId(userId);//save facebookId
            ListenerHelper.getInstance().onRequestFacebookChange(userName, birthDay, gender);
            String facebookImage = String.format("https://graph.facebook.com/%s/picture?width=1000&height=1000", userId);
            mApplication.getAvatarBusiness().downloadAndSaveAvatar(mApplication, this, facebookImage);
            Log.d(TAG,
                    "requestGetProfile fullName: " + userName + " userId: " + userId + " birthDay: " + birthDay + " gender: "
                            + gender + "=====:");
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            showError(R.string.facebook_get_error, "");
        }
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        // Only menu id 153 is handled, sharing the fb_share_url string to Facebook; any other id
        // does nothing.
        if (menuId == 153){
            facebookHelper.shareContentToFacebook(this, getCallbackManager()
                    , mApplication.getString(R.string.fb_share_url), null,
                    null, null, null);
        }
    }

    /**
     * Accepts a cropped avatar only when a PersonalInfoFragment is in the container now or was
     * cached earlier. The path is then kept for upload in goToHome and shown by that fragment.
     * With neither, the path is dropped and no upload is flagged.
     */
    public void setAvatarPersonalInfo(String pathAvatar) {
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (frag instanceof PersonalInfoFragment) {
            mPersonaInfoFragment = (PersonalInfoFragment) frag;
        }
        if (mPersonaInfoFragment != null) {
            Log.i(TAG,"setAvatarPersonalInfo");
            this.fileCropTmp = pathAvatar;
            needUploadAvatar = true;
            mPersonaInfoFragment.updateAvatar(pathAvatar);
        }
    }

    /**
     * Collects every permission whose status is not 1 and asks for all of them at once under code
     * 1; nothing is asked when the list is empty. Storage is included only below API 33. Phone
     * access uses READ_PHONE_NUMBERS on Android 11 and later, and READ_PHONE_STATE below that.
     */
    private void checkPermissionOnFirstTime() {
        List<String> listPermissions = new ArrayList<>();
        if (PermissionHelper.checkPermissionStatus(this, Manifest.permission.WRITE_CONTACTS)
                != 1) {
            listPermissions.add(Manifest.permission.WRITE_CONTACTS);
        }
        if (PermissionHelper.checkPermissionStatus(this, Manifest.permission.READ_CONTACTS)
                != 1) {
            listPermissions.add(Manifest.permission.READ_CONTACTS);
        }
        if (Build.VERSION.SDK_INT < 33 &&
                PermissionHelper.checkPermissionStatus(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != 1) {
            listPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (PermissionHelper.checkPermissionStatus(this, Manifest.permission.READ_PHONE_NUMBERS)
                    != 1) {
                listPermissions.add(Manifest.permission.READ_PHONE_NUMBERS);
            }
        } else {
            if (PermissionHelper.checkPermissionStatus(this, Manifest.permission.READ_PHONE_STATE)
                    != 1) {
                listPermissions.add(Manifest.permission.READ_PHONE_STATE);
            }
        }
        if (!listPermissions.isEmpty()) {
            PermissionHelper.requestPermissions(this,
                    listPermissions.toArray(new String[listPermissions.size()]),
                    1);
        }
    }

    /**
     * Builds the same list as checkPermissionOnFirstTime, also noting whether any checked
     * permission has status 3, and requests the list under code 1 whenever it is not empty.
     */
    private void checkAndRequestPermissionWhenStart() {
        List<String> listPermissions = new ArrayList<>();
        boolean shouldShowRequestPermissionRationale = false;
        //check quyen ghi danh ba
        int writeContactStatus = PermissionHelper.checkPermissionStatus(this, Manifest.permission.WRITE_CONTACTS);
        if (writeContactStatus == 3) {
            shouldShowRequestPermissionRationale = true;
        }
        if (writeContactStatus != 1) {
            listPermissions.add(Manifest.permission.WRITE_CONTACTS);
        }

        //check quyen doc danh ba
        int readContactStatus = PermissionHelper.checkPermissionStatus(this, Manifest.permission.READ_CONTACTS);
        if (readContactStatus == 3) {
            shouldShowRequestPermissionRationale = true;
        }
        if (readContactStatus != 1) {
            listPermissions.add(Manifest.permission.READ_CONTACTS);
        }

        //check quyen doc ghi sdcard
        if (Build.VERSION.SDK_INT < 33) {
            int writeSDCardStatus = PermissionHelper.checkPermissionStatus(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writeSDCardStatus == 3) {
                shouldShowRequestPermissionRationale = true;
            }
            if (writeSDCardStatus != 1) {
                listPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        //check quyen doc thong tin thiet bi
        int readPhoneStatus;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            readPhoneStatus = PermissionHelper.checkPermissionStatus(this, Manifest.permission.READ_PHONE_NUMBERS);
            if (readPhoneStatus != 1) {
                listPermissions.add(Manifest.permission.READ_PHONE_NUMBERS);
            }
        } else {
            readPhoneStatus = PermissionHelper.checkPermissionStatus(this, Manifest.permission.READ_PHONE_STATE);
            if (readPhoneStatus != 1) {
                listPermissions.add(Manifest.permission.READ_PHONE_STATE);
            }
        }
        // readPhoneStatus holds whichever phone permission was checked for this API level.
        if (readPhoneStatus == 3) {
            shouldShowRequestPermissionRationale = true;
        }

        if (!listPermissions.isEmpty()) {
            if (!mApplication.isFirstRequestPermission() && shouldShowRequestPermissionRationale) {
                mPref.getBoolean("EverRequestedPermission", false);
            }
            PermissionHelper.requestPermissions(this,
                    listPermissions.toArray(new String[listPermissions.size()]),
                    1);
        }
    }

    @Override
    protected void onDestroy() {
        // The application's first-request flag is cleared here, as it also is after the code 1
        // permission result.
        if (mApplication != null) {
            mApplication.setFirstRequestPermission(false);
        }
        super.onDestroy();
    }

}
