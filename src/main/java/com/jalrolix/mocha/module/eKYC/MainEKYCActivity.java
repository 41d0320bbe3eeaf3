/*
 * The screens are swapped with setContentView: the number, then the OTP, then the step pager.
 * mStepsBinding is set only while the pager is shown, and the step helpers check it before
 * touching views. Camera, crop and tutorial screens are added over the content on the back stack,
 * which back and the success handlers pop. The steps read and write the shared fields through the
 * public accessors; resetStep clears them, and checkExpireToken leads to resetStep. Photos are
 * stored under an "ekyc" folder in app-private storage.
 */
package com.jalrolix.mocha.module.eKYC;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.databinding.FragmentMainEkycBinding;
import com.jalrolix.mocha.app.databinding.FragmentMainRegistrationBinding;
import com.jalrolix.mocha.app.databinding.FragmentValidOtpEkycBinding;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.module.eKYC.api.EkYCServiceImp;
import com.jalrolix.mocha.module.eKYC.fragment.MainActivityListener;
import com.jalrolix.mocha.module.eKYC.fragment.ProvidePaperFragment;
import com.jalrolix.mocha.module.eKYC.fragment.SelfieWithPaperFragment;
import com.jalrolix.mocha.module.eKYC.fragment.TakeSelfieFragment;
import com.jalrolix.mocha.module.eKYC.fragment.TutorialFragment;
import com.jalrolix.mocha.module.eKYC.fragment.ValidateConfirmFragment;
import com.jalrolix.mocha.module.eKYC.response.BannerResponse;
import com.jalrolix.mocha.module.eKYC.response.CheckLimitResponse;
import com.jalrolix.mocha.module.eKYC.response.GenOtpResponse;
import com.jalrolix.mocha.module.eKYC.response.InformationResponse;
import com.jalrolix.mocha.module.eKYC.widget.DialogConfirmEKYC;
import com.jalrolix.mocha.module.selfcare.network.ResponseApiListener;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.net.HttpURLConnection;

/**
 * The eKYC (update of the subscriber's registration) flow. First the number: the registration
 * limit is checked and an OTP is sent; the accepted OTP opens the subscriber's record. Then four
 * steps in a pager that only the steps move (nextStep): the card photos, the selfie, the selfie
 * with the card, and the check and update of the information. The activity keeps what each step
 * hands on (paths of the photos, the session of the provider, the face match) for the next ones.
 */
public class MainEKYCActivity extends BaseSlidingFragmentActivity implements MainActivityListener {
    private static final String TAG = "MainEKYCActivity";
    /**
     * The kind of paper assumed until a step sets another.
     */
    private static final int TYPE_NRC = 0;

    private FragmentMainRegistrationBinding mStepsBinding;
    private StepAdapter mStepAdapter;

    private String phoneNumber;
    private String otp;
    private String tokenOtp;
    private InformationResponse.Data informationData;
    private String sessionSDKEkyc;
    private String eKYCTransactionID;
    private int currentTypePaper = TYPE_NRC;
    /**
     * Tells which card side the next stored photo belongs to: it picks the target path and the
     * timestamp that handleImageSuccess sets.
     */
    private boolean frontSelecting = true;
    /**
     * The timestamps are empty rather than null until a photo is taken, and resetStep sets them
     * back to empty.
     */
    private String timeStampFront = "";
    private String timeStampBack = "";
    private String timeSelfie = "";
    private String selfiePath;
    private String selfieWithPaperPath;
    private int similarityScore;
    private String signature;
    private String compareLevel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInputPhone();
    }

    // region number and OTP

    private void showInputPhone() {
        // The step views go away with this layout, so the binding is dropped and showStepState and
        // nextStep then do nothing.
        mStepsBinding = null;
        FragmentMainEkycBinding binding = FragmentMainEkycBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Coming back from the OTP screen keeps the number typed before; otherwise the number from
        // SCUtils is offered.
        String phone = !TextUtils.isEmpty(phoneNumber) ? phoneNumber : SCUtils.getPhoneNumber();
        binding.edtPhone.setText(phone);
        binding.icExit.setOnClickListener(v -> finish());
        binding.btnNext.setOnClickListener(v -> {
            // Only empty input is rejected here; the number's format is not checked.
            String input = binding.edtPhone.getText() == null ? "" : binding.edtPhone.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                showToast(R.string.invalid_phone_number);
                return;
            }
            phoneNumber = input;
            checkLimit();
        });
        // Only the first banner is shown, and a failure only logs, so the screen works without a
        // banner.
        EkYCServiceImp.getInstance(getApplicationContext()).getBannerInformation(new ResponseApiListener<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse response) {
                // Skips the image load when the activity is already closing.
                if (!isFinishing() && response != null && response.getData() != null && !response.getData().isEmpty()) {
                    Glide.with(MainEKYCActivity.this).load(response.getData().get(0).getImageUrl()).into(binding.imgBanner);
                }
            }

            @Override
            public void onError(String message, int code) {
                Log.i(TAG, "getBannerInformation: " + message);
            }
        });
    }

    private void checkLimit() {
        showDialogLoadingNew();
        EkYCServiceImp.getInstance(getApplicationContext()).checkLimit(phoneNumber, DeviceHelper.getDeviceId(this),
                new ResponseApiListener<CheckLimitResponse>() {
                    @Override
                    public void onSuccess(CheckLimitResponse response) {
                        // Any success answer leads to sending the OTP. The loading dialog stays
                        // up, and sendOtp hides it when the OTP answer arrives.
                        sendOtp(true);
                    }

                    @Override
                    public void onError(String message, int code) {
                        hideDialogLoadingNew();
                        showToast(!TextUtils.isEmpty(message) ? message : getString(R.string.e500_internal_server_error));
                    }
                });
    }

    /**
     * true on the first send moves to the OTP screen; false is the resend, which stays where the
     * user is.
     */
    private void sendOtp(boolean openOtpScreen) {
        showDialogLoadingNew();
        EkYCServiceImp.getInstance(getApplicationContext()).genOTP(phoneNumber, new ResponseApiListener<GenOtpResponse>() {
            @Override
            public void onSuccess(GenOtpResponse response) {
                hideDialogLoadingNew();
                if (response != null && response.isSuccess()) {
                    if (openOtpScreen) {
                        showInputOtp();
                    }
                } else {
                    showToast(response != null && !TextUtils.isEmpty(response.getErrorMessage())
                            ? response.getErrorMessage() : getString(R.string.e500_internal_server_error));
                }
            }

            @Override
            public void onError(String message, int code) {
                hideDialogLoadingNew();
                showToast(message);
            }
        });
    }

    private void showInputOtp() {
        FragmentValidOtpEkycBinding binding = FragmentValidOtpEkycBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvNumber.setText(phoneNumber);
        // Back returns to the number screen, which refills the stored phoneNumber.
        binding.icBack.setOnClickListener(v -> showInputPhone());
        binding.tvRequestOtpAgain.setOnClickListener(v -> sendOtp(false));
        binding.btnNext.setOnClickListener(v -> {
            String input = binding.edtOTP.getText() == null ? "" : binding.edtOTP.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                showToast(R.string.invalid_otp);
                return;
            }
            validOtp(input);
        });
    }

    private void validOtp(String inputOtp) {
        showDialogLoadingNew();
        EkYCServiceImp.getInstance(getApplicationContext()).validOTP(phoneNumber, inputOtp, new ResponseApiListener<InformationResponse>() {
            @Override
            public void onSuccess(InformationResponse response) {
                hideDialogLoadingNew();
                if (response != null && response.isSuccess() && response.getData() != null) {
                    // The OTP, token and record are stored only on an accepted answer with data,
                    // so the steps see them only after a valid OTP.
                    otp = inputOtp;
                    tokenOtp = response.getToken();
                    informationData = response.getData();
                    showSteps();
                } else {
                    showToast(response != null && !TextUtils.isEmpty(response.getErrorMessage())
                            ? response.getErrorMessage() : getString(R.string.invalid_otp));
                }
            }

            @Override
            public void onError(String message, int code) {
                hideDialogLoadingNew();
                showToast(message);
            }
        });
    }

    // endregion

    // region steps

    private void showSteps() {
        mStepsBinding = FragmentMainRegistrationBinding.inflate(getLayoutInflater());
        setContentView(mStepsBinding.getRoot());
        mStepAdapter = new StepAdapter(getSupportFragmentManager());
        // A limit of COUNT keeps all four pages alive, so their state survives paging and
        // resetStep finds each step among the fragments.
        mStepsBinding.viewPager.setOffscreenPageLimit(StepAdapter.COUNT);
        mStepsBinding.viewPager.setAdapter(mStepAdapter);
        // The back arrow goes through onBackPressed: overlays close first, then the pager moves
        // back a page.
        mStepsBinding.icBack.setOnClickListener(v -> onBackPressed());
        mStepsBinding.tvTutorial.setOnClickListener(v -> addFragment(TutorialFragment.newInstance()));
        mStepsBinding.viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showStepState(position);
            }
        });
        // onPageSelected does not fire for the first page, so its state is set by hand.
        showStepState(0);
    }

    private void showStepState(int position) {
        if (mStepsBinding == null) {
            return;
        }
        // Steps up to and including position are selected and opaque, and later ones are at 30%.
        // At position 1, steps one and two are full and steps three and four are at 0.3.
        View[] steps = {mStepsBinding.stepOne, mStepsBinding.stepTwo, mStepsBinding.stepThree, mStepsBinding.stepFour};
        for (int i = 0; i < steps.length; i++) {
            steps[i].setSelected(i <= position);
            steps[i].setAlpha(i <= position ? 1f : 0.3f);
        }
        // The selfie hint shows only on page 1.
        mStepsBinding.tvTakeSelfieStep.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void nextStep() {
        if (mStepsBinding == null) {
            return;
        }
        int current = mStepsBinding.viewPager.getCurrentItem();
        // On the last page (3) nothing happens.
        if (current < StepAdapter.COUNT - 1) {
            mStepsBinding.viewPager.setCurrentItem(current + 1, true);
        }
    }

    /**
     * Starts the steps again from the card photos: what the steps handed on is dropped and each
     * step clears itself (the card step opens a new provider session).
     */
    public void resetStep() {
        // Overlays are popped first, so no camera or crop screen stays above the restarted steps.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        timeStampFront = "";
        timeStampBack = "";
        timeSelfie = "";
        selfiePath = null;
        selfieWithPaperPath = null;
        similarityScore = 0;
        signature = null;
        compareLevel = null;
        frontSelecting = true;
        // When the pager is not on screen, it is built again and opens on the first step.
        if (mStepsBinding == null) {
            showSteps();
            return;
        }
        // Only these three step types are told to reset; the confirm page is not.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProvidePaperFragment) {
                ((ProvidePaperFragment) fragment).resetStep();
            } else if (fragment instanceof TakeSelfieFragment) {
                ((TakeSelfieFragment) fragment).resetStep();
            } else if (fragment instanceof SelfieWithPaperFragment) {
                ((SelfieWithPaperFragment) fragment).resetStep();
            }
        }
        mStepsBinding.viewPager.setCurrentItem(0, false);
    }

    /**
     * The provider answered 403: its session has ended, so the steps start again with a new one.
     */
    public void checkExpireToken(int code) {
        // Only a 403 while the activity is alive is handled; other codes are left to the caller.
        if (code != HttpURLConnection.HTTP_FORBIDDEN || isFinishing()) {
            return;
        }
        DialogConfirmEKYC dialog = new DialogConfirmEKYC.Builder()
                .setTitle(getString(R.string.error_session_token))
                .setTextConfirm(getString(R.string.label_btn_try_again))
                .setConfirm(false)
                .setFailure(true)
                .create(this);
        // The listener ignores which button was pressed, so either answer restarts the steps.
        dialog.setClickListener((d, confirm) -> resetStep());
        dialog.show();
    }

    /**
     * Shows a screen over the steps (camera, crop, tutorial); back closes it.
     */
    public void addFragment(Fragment fragment) {
        // The class name is both the tag and the back-stack name. commitAllowingStateLoss lets the
        // screen open even after state is saved, and such a change can be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Shows a screen in place of the whole flow (the result); with addToBackStack back returns to
     * the flow.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        if (!addToBackStack) {
            // Without a back-stack entry, earlier overlays are popped first, so back cannot return
            // to them.
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction()
                .replace(android.R.id.content, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * A card side has been stored at getCurrentPathSelect(): the camera or crop screen closes and
     * the card step shows and checks the new photo.
     */
    public void handleImageSuccess() {
        // The timestamp goes to the side just stored, as frontSelecting says.
        if (frontSelecting) {
            timeStampFront = String.valueOf(System.currentTimeMillis());
        } else {
            timeStampBack = String.valueOf(System.currentTimeMillis());
        }
        // The camera and crop overlays close before the card step is told.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // A fragment that is no longer attached is skipped.
            if (fragment instanceof ProvidePaperFragment && fragment.isAdded()) {
                ((ProvidePaperFragment) fragment).showImageSuccess();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an overlay first, then moves to the previous page, and only on page 0 with
        // no overlay does the default (finishing) run. On page 2 with no overlay, it goes to page
        // 1.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        if (mStepsBinding != null && mStepsBinding.viewPager.getCurrentItem() > 0) {
            mStepsBinding.viewPager.setCurrentItem(mStepsBinding.viewPager.getCurrentItem() - 1, true);
            return;
        }
        super.onBackPressed();
    }

    // endregion

    // region files

    private File getEkycDir() {
        // The folder is under getFilesDir; the result of mkdirs is not checked.
        File dir = new File(getFilesDir(), "ekyc");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The file names are fixed, so a new photo of the same side overwrites the old one.
     */
    public String getFrontPath() {
        return new File(getEkycDir(), "front.jpg").getAbsolutePath();
    }

    public String getBackPath() {
        return new File(getEkycDir(), "back.jpg").getAbsolutePath();
    }

    /**
     * Where the card side being taken is stored: the front or the back, as isFrontSelecting says.
     */
    public String getCurrentPathSelect() {
        return frontSelecting ? getFrontPath() : getBackPath();
    }

    public String getSelfiePath() {
        // The default selfie file is used until setSelfiePath supplies another path.
        if (selfiePath == null) {
            selfiePath = new File(getEkycDir(), "selfie.jpg").getAbsolutePath();
        }
        return selfiePath;
    }

    public void setSelfiePath(String selfiePath) {
        this.selfiePath = selfiePath;
        // Each time a path is set, the selfie time is stamped again.
        this.timeSelfie = String.valueOf(System.currentTimeMillis());
    }

    /**
     * A new file for the camera app to write the selfie with the card into.
     */
    public File getFileImage() {
        // The millisecond stamp gives each capture its own file; the path counts only once
        // setSelfieWithPaperPath stores it.
        return new File(getEkycDir(), "selfie_with_paper_" + System.currentTimeMillis() + ".jpg");
    }

    public String getSelfieWithPaperPath() {
        return selfieWithPaperPath;
    }

    public void setSelfieWithPaperPath(String selfieWithPaperPath) {
        this.selfieWithPaperPath = selfieWithPaperPath;
    }

    // endregion

    // region state handed between the steps

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getOtp() {
        return otp;
    }

    public String getTokenOtp() {
        return tokenOtp;
    }

    public InformationResponse.Data getInformationData() {
        return informationData;
    }

    public String getSessionSDKEkyc() {
        return sessionSDKEkyc;
    }

    public void setSessionSDKEkyc(String sessionSDKEkyc) {
        this.sessionSDKEkyc = sessionSDKEkyc;
    }

    public String geteKYCTransactionID() {
        return eKYCTransactionID;
    }

    public void seteKYCTransactionID(String eKYCTransactionID) {
        this.eKYCTransactionID = eKYCTransactionID;
    }

    /**
     * 0 for the national card (NRC), 1 for a passport.
     */
    public int getCurrentTypePaper() {
        return currentTypePaper;
    }

    public void setCurrentTypePager(int currentTypePaper) {
        this.currentTypePaper = currentTypePaper;
    }

    public boolean isFrontSelecting() {
        return frontSelecting;
    }

    public void setFrontSelecting(boolean frontSelecting) {
        this.frontSelecting = frontSelecting;
    }

    public String getTimeStampFront() {
        return timeStampFront;
    }

    public void setTimeStampFront(String timeStampFront) {
        this.timeStampFront = timeStampFront;
    }

    public String getTimeStampBack() {
        return timeStampBack;
    }

    public void setTimeStampBack(String timeStampBack) {
        this.timeStampBack = timeStampBack;
    }

    public String getTimeSelfie() {
        return timeSelfie;
    }

    public int getSimilarityScore() {
        return similarityScore;
    }

    public void setSimilarityScore(int similarityScore) {
        this.similarityScore = similarityScore;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCompareLevel() {
        return compareLevel;
    }

    public void setCompareLevel(String compareLevel) {
        this.compareLevel = compareLevel;
    }

    // endregion

    /**
     * The four steps. Pages get setUserVisibleHint when they come on screen, which the steps use to
     * refresh.
     */
    @SuppressWarnings("deprecation")
    private static class StepAdapter extends FragmentPagerAdapter {
        /**
         * COUNT also sets the pager's offscreen limit and the last page for nextStep.
         */
        static final int COUNT = 4;

        StepAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return ProvidePaperFragment.newInstance();
                case 1:
                    return TakeSelfieFragment.newInstance();
                case 2:
                    return SelfieWithPaperFragment.newInstance();
                // With COUNT at 4, only position 3 reaches this branch.
                default:
                    return ValidateConfirmFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return COUNT;
        }
    }
}
