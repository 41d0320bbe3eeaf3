/*
 * Collects the front and back images of an identity paper and has each one checked remotely before
 * the user may continue. When the view is built it disables Next and calls getDataEKYC, which
 * opens a session and stores the transaction ID and session token on the host MainEKYCActivity.
 * Capture buttons open CaptureCardImageFragment, and gallery buttons open the picker, whose result
 * goes to CropImageFragment. showImageSuccess shows the host's current image for the side marked
 * by the host's frontSelecting flag, then calls checkIDCard. checkIDCard sends that image with the
 * session token and marks the side valid only for an accepted label. State such as the paper type,
 * the current path and the timestamps is shared through the host.
 */
package com.jalrolix.mocha.module.eKYC.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.module.eKYC.MainEKYCActivity;
import com.jalrolix.mocha.module.eKYC.api.EkYCServiceImp;
import com.jalrolix.mocha.module.eKYC.response.CreateSessionResponse;
import com.jalrolix.mocha.module.eKYC.response.VerifyCardResponse;
import com.jalrolix.mocha.module.eKYC.widget.DialogConfirmEKYC;
import com.jalrolix.mocha.module.eKYC.widget.SampleDialog;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.network.ResponseApiListener;
import com.jalrolix.mocha.util.Log;

import java.io.File;

public class ProvidePaperFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These request codes let onActivityResult tell gallery picks for either side apart from a
     * camera capture. An OK result with any code other than the two select codes goes to the crop
     * branch for the host's current path.
     */
    private static final int REQUEST_CODE_SELECT_FRONT = 12;
    private static final int REQUEST_CODE_SELECT_BACK = 13;
    private static final int REQUEST_CODE_CAPTURE = 14;
    private static final int REQUEST_CODE_CAPTURE_BACK = 15;
    private AppCompatTextView tvFront, tvBack, tvStateFront, tvStateBack, tvSampleBack, tvSampleFront;
    private View btnNext;
    private ImageView btnCaptureFront, btnCaptureBack, btnSelectFront, btnSelectBack, imgBack, imgFront;
    private ArrayAdapter<String> spinnerAdapter;
    private AppCompatSpinner spinnerCard;

    /**
     * This is set in onAttach only when the context is a MainEKYCActivity; the Next button calls
     * its nextStep.
     */
    private MainActivityListener nextStepListener;
    /**
     * This holds the spinner position and is copied to the host whenever an item is selected.
     */
    private int currentTypePaper = 0;
    /**
     * Only isValidFront and isValidBack decide whether Next is enabled. They are cleared whenever
     * a new image is shown or the step is reset, and set only by a matching checkIDCard result.
     */
    private boolean isValidFront, isSuccessFront, isSuccessBack, isValidBack, isCheckingFront, isCheckingBack;

    /**
     * This takes no parameters, so an empty Bundle is attached and every setting comes from the
     * host activity.
     */
    public static ProvidePaperFragment newInstance() {

        Bundle args = new Bundle();

        ProvidePaperFragment fragment = new ProvidePaperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainEKYCActivity) {
            nextStepListener = (MainEKYCActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The spinner list has a single NRC entry, so position 0 is the only choice it can
        // produce.
        String[] items = {getString(R.string.nrc)};
        spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.item_paper_type, R.id.textView, items);
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_provide_pager;
    }

    @Override
    protected void setupView(View view) {
        super.setupView(view);
        btnNext = view.findViewById(R.id.btnNext);
        btnCaptureBack = view.findViewById(R.id.icTakeBack);
        btnCaptureFront = view.findViewById(R.id.icTakeFront);
        btnSelectBack = view.findViewById(R.id.icChooseBack);
        btnSelectFront = view.findViewById(R.id.icChooseFront);
        imgFront = view.findViewById(R.id.imgFront);
        imgBack = view.findViewById(R.id.imgBack);
        spinnerCard = view.findViewById(R.id.spinner);
        tvFront = view.findViewById(R.id.tvFrontSide);
        tvBack = view.findViewById(R.id.tvBackSide);
        tvStateFront = view.findViewById(R.id.tvStateFront);
        tvStateBack = view.findViewById(R.id.tvStateBack);
        tvSampleBack = view.findViewById(R.id.tvSampleBack);
        tvSampleFront = view.findViewById(R.id.tvSampleFront);
        spinnerCard.setAdapter(spinnerAdapter);
        btnNext.setOnClickListener(this);
        btnCaptureFront.setOnClickListener(this);
        btnCaptureBack.setOnClickListener(this);
        btnSelectBack.setOnClickListener(this);
        btnSelectFront.setOnClickListener(this);
        tvSampleFront.setOnClickListener(this);
        tvSampleBack.setOnClickListener(this);
        spinnerCard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Copying the position to the host lets checkResponseValidImage and the overview
                // screen read the same paper type.
                currentTypePaper = position;
                ((MainEKYCActivity) mActivity).setCurrentTypePager(currentTypePaper);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Both image slots start as a plain colour placeholder, and Next stays disabled until both
        // sides pass verification.
        imgBack.setImageResource(R.color.colorImageSelect);
        imgFront.setImageResource(R.color.colorImageSelect);
        btnNext.setEnabled(false);
        // The session opens as soon as the view exists, because checkIDCard later sends the
        // session token this call stores on the host.
        getDataEKYC();
    }

    @Override
    public String getName() {
        return null;
    }

    /**
     * This shows the loading dialog and asks the service to create a session for the host's phone
     * number. On code 200 it stores the transaction ID and session token on the host. Any other
     * code or an error shows a generic error toast and logs.
     */
    private void getDataEKYC() {
        mActivity.showDialogLoadingNew();
        EkYCServiceImp.getInstance(mActivity)
                .createSession(
                        ((MainEKYCActivity) mActivity).getPhoneNumber(),
                        new ResponseApiListener<CreateSessionResponse>() {
                            @Override
                            public void onSuccess(CreateSessionResponse response) {
                                // The callback may arrive after the fragment is detached, so the
                                // loading dialog is hidden only while mActivity is still set.
                                if (mActivity != null)
                                    mActivity.hideDialogLoadingNew();
                                // Only a response code of exactly 200 stores the session data. Any
                                // other code, including other 2xx codes, takes the error toast
                                // path.
                                if (response.getResponseCode() == 200 && mActivity != null) {
                                    ((MainEKYCActivity) mActivity).seteKYCTransactionID(response.data.getEkycTransactionId());
                                    ((MainEKYCActivity) mActivity).setSessionSDKEkyc(response.data.getSessionToken());
                                } else {
                                    ToastUtils.makeText(getContext(), mActivity.getString(R.string.e601_error_but_undefined));
                                    Log.i(TAG, "getDataEKYC fail: " + response.getResponseMessage());
                                }
                            }

                            @Override
                            public void onError(String s, int errorCode) {
                                if (mActivity != null)
                                    mActivity.hideDialogLoadingNew();
                                ToastUtils.makeText(getContext(), mActivity.getString(R.string.e601_error_but_undefined));
                                Log.i(TAG, "getDataEKYC fail: ");
                            }
                        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                // Reaching this case means btnNext is enabled, which checkShowNextButton allows
                // only when both sides are valid.
                nextStepListener.nextStep();
                break;
            case R.id.icTakeFront:
                // The host's frontSelecting flag is set before capture opens, so that
                // showImageSuccess later knows which side the new image belongs to.
                if (getActivity() != null) {
                    ((MainEKYCActivity) mActivity).setFrontSelecting(true);
                    ((MainEKYCActivity) getActivity()).addFragment(CaptureCardImageFragment.newInstance(0, true));
                }
                break;
            case R.id.icTakeBack:
                if (getActivity() != null) {
                    ((MainEKYCActivity) mActivity).setFrontSelecting(false);
                    ((MainEKYCActivity) mActivity).addFragment(CaptureCardImageFragment.newInstance(0, false));
                }
                break;
            // The same side flag is set before the gallery opens, and the request code also
            // records the side for onActivityResult.
            case R.id.icChooseFront:
                ((MainEKYCActivity) mActivity).setFrontSelecting(true);
                selectImage(REQUEST_CODE_SELECT_FRONT);
                break;
            case R.id.icChooseBack:
                ((MainEKYCActivity) mActivity).setFrontSelecting(false);
                selectImage(REQUEST_CODE_SELECT_BACK);
                break;
            // Both sample dialogs use the NRC title and show a bundled reference picture of the
            // matching side.
            case R.id.tvSampleFront:
                SampleDialog sampleDialogFront = new SampleDialog(mActivity, getString(R.string.sample_of_nrc), getString(R.string.front_side), R.drawable.front_sample_card);
                sampleDialogFront.show();
                break;
            case R.id.tvSampleBack:
                SampleDialog sampleDialogBack = new SampleDialog(mActivity, getString(R.string.sample_of_nrc), getString(R.string.back_side), R.drawable.back_sample_card);
                sampleDialogBack.show();
                break;
        }
    }

    /**
     * This sends the host's current image path with the stored session token to verifyID. The
     * loading dialog is shown first and hidden in either callback when the activity is still set.
     * The isFront argument chooses which side's flag and state label the verdict updates.
     */
    public void checkIDCard(boolean isFront) {
        mActivity.showDialogLoadingNew();
        String pathSelect = ((MainEKYCActivity) getActivity()).getCurrentPathSelect();
        if (pathSelect != null)
            EkYCServiceImp.getInstance(getContext()).verifyID(pathSelect, ((MainEKYCActivity) mActivity).getSessionSDKEkyc(), new ResponseApiListener<VerifyCardResponse>() {
                @Override
                public void onSuccess(VerifyCardResponse response) {
                    if (mActivity != null) {
                        mActivity.hideDialogLoadingNew();
                    }
                    // A result counts only with a non-null result and a score above zero; then the
                    // label decides. For example, a score of 0.9 with "front_center_nrc_id" on the
                    // NRC front side is valid, while a score of 0 fails whatever its label.
                    if (response.getResult() != null && response.getResult().getScore() > 0f) {
                        if (checkResponseValidImage(response.getResult().getLabel(), isFront)) {
                            if (isFront)
                                isValidFront = true;
                            else isValidBack = true;
                            // This re-evaluates Next right after the flag is set, so the second
                            // side to pass enables the button.
                            checkShowNextButton();
                            if (isFront) {
                                tvStateFront.setVisibility(View.VISIBLE);
                                tvStateFront.setText(R.string.valid_image);
                                tvStateFront.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextValid));
                            } else {
                                tvStateBack.setVisibility(View.VISIBLE);
                                tvStateBack.setText(R.string.valid_image);
                                tvStateBack.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextValid));
                            }
                        } else {
                            // A recognised but wrong label shows a retry dialog and marks that
                            // side invalid, which keeps Next disabled.
                            new DialogConfirmEKYC.Builder()
                                    .setMessage(getString(R.string.cannot_regconize_message))
                                    .setTitle(getString(R.string.cannot_regconize))
                                    .setTextConfirm(getString(R.string.label_btn_try_again))
                                    .setConfirm(false)
                                    .setColorTitle(R.color.colorTextTitleRead)
                                    .setFailure(true)
                                    .create(mActivity).show();
                            if (isFront) {
                                tvStateFront.setVisibility(View.VISIBLE);
                                isValidFront = false;
                                tvStateFront.setText(R.string.image_can_not_scan);
                                tvStateFront.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextInValid));
                            } else {
                                isValidBack = false;
                                tvStateBack.setVisibility(View.VISIBLE);
                                tvStateBack.setText(R.string.image_can_not_scan);
                                tvStateBack.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextInValid));
                            }
                        }
                    } else {
                        // A missing result or a zero score is handled the same way as a wrong
                        // label: a retry dialog and an invalid mark for that side.
                        new DialogConfirmEKYC.Builder()
                                .setMessage(getString(R.string.cannot_regconize_message))
                                .setTitle(getString(R.string.cannot_regconize))
                                .setTextConfirm(getString(R.string.label_btn_try_again))
                                .setConfirm(false)
                                .setColorTitle(R.color.colorTextTitleRead)
                                .setFailure(true)
                                .create(mActivity).show();
                        if (isFront) {
                            tvStateFront.setVisibility(View.VISIBLE);
                            isValidFront = false;
                            tvStateFront.setText(R.string.image_can_not_scan);
                            tvStateFront.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextInValid));
                        } else {
                            isValidBack = false;
                            tvStateBack.setVisibility(View.VISIBLE);
                            tvStateBack.setText(R.string.image_can_not_scan);
                            tvStateBack.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextInValid));
                        }
                    }
                }

                @Override
                public void onError(String s, int errorCode) {
                    // The error code goes to the host's checkExpireToken before the loading dialog
                    // is hidden. Both steps are skipped while isCheckingBack is true.
                    if (mActivity != null) {
                        if (!isCheckingBack) {
                            if (mActivity instanceof MainEKYCActivity) {
                                ((MainEKYCActivity) mActivity).checkExpireToken(errorCode);
                            }
                            mActivity.hideDialogLoadingNew();
                        }
                    }
                }
            });
    }

    /**
     * For paper type 0, each side accepts its own left or center NRC label. Any other type accepts
     * only "passport", for either side. For example, on the NRC back side, "front_left_nrc_id"
     * returns false.
     */
    private boolean checkResponseValidImage(String label, boolean isFront) {
        if (((MainEKYCActivity) mActivity).getCurrentTypePaper() == 0) {
            if (isFront) {
                if ("front_left_nrc_id".equals(label) || "front_center_nrc_id".equals(label)) {
                    return true;
                }
            } else {
                if ("back_left_nrc_id".equals(label) || "back_center_nrc_id".equals(label)) {
                    return true;
                }
            }
        } else {
            if ("passport".equals(label)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void selectImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. A gallery pick has its content URI turned into
        // a file path by FileHelper and is cropped with flag false. Any other OK result crops the
        // host's current path with flag true.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_FRONT || requestCode == REQUEST_CODE_SELECT_BACK) {
                Uri uri = data.getData();
                String realPath = FileHelper.getRealPath(getContext(), uri);
                ((MainEKYCActivity) getActivity()).addFragment(CropImageFragment.newInstance(realPath, false));
            } else {
                ((MainEKYCActivity) getActivity()).addFragment(CropImageFragment.newInstance(((MainEKYCActivity) getActivity()).getCurrentPathSelect(), true));
            }
        }
    }

    /**
     * The camera app writes the photo straight to the host's current path through a URI from
     * FileHelper.fromFile. Its REQUEST_CODE_CAPTURE result then reaches the crop branch of
     * onActivityResult.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = new File(((MainEKYCActivity) getActivity()).getCurrentPathSelect());
            Uri photoURI = FileHelper.fromFile(ApplicationController.self(), photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    photoURI);
            startActivityForResult(takePictureIntent, REQUEST_CODE_CAPTURE);
        }
    }

    /**
     * The host's frontSelecting flag picks the side. The host's current path is loaded into that
     * side's image, keyed by its timestamp so Glide reloads a file that was overwritten.
     * Verification then starts for that side.
     */
    public void showImageSuccess() {
        if (((MainEKYCActivity) getActivity()).isFrontSelecting()) {
            isSuccessFront = true;

            Glide.with(this).load(((MainEKYCActivity) getActivity()).getCurrentPathSelect())
                    .signature(new ObjectKey(((MainEKYCActivity) getActivity()).getTimeStampFront()))
                    .into(imgFront);
            tvFront.setVisibility(View.GONE);
            imgFront.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            // Clearing the flag before checkIDCard keeps Next disabled until this new image
            // passes, even if an earlier image for this side was valid.
            isValidFront = false;
            tvStateFront.setVisibility(View.GONE);
            checkIDCard(true);
        } else {
            isSuccessBack = true;

            Glide.with(this).load(((MainEKYCActivity) getActivity()).getCurrentPathSelect())
                    .signature(new ObjectKey(((MainEKYCActivity) getActivity()).getTimeStampBack()))
                    .into(imgBack);
            tvBack.setVisibility(View.GONE);
            imgBack.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            isValidBack = false;
            tvStateBack.setVisibility(View.GONE);
            checkIDCard(false);

        }
        // This runs while the request just started is still pending, and because the chosen side
        // was just cleared it disables Next; the verification callback evaluates the button again.
        checkShowNextButton();
    }

    /**
     * Both sides must be valid, so one valid side alone leaves Next disabled.
     */
    private void checkShowNextButton() {
        btnNext.setEnabled(isValidFront && isValidBack);
    }

    /**
     * This puts the placeholders, labels, flags and the disabled Next button back to their
     * starting state. It then calls getDataEKYC, so later verifications use a fresh session token.
     */
    public void resetStep() {
        imgBack.setImageResource(R.color.colorImageSelect);
        imgFront.setImageResource(R.color.colorImageSelect);
        tvBack.setVisibility(View.VISIBLE);
        tvFront.setVisibility(View.VISIBLE);
        btnNext.setEnabled(false);
        isSuccessFront = false;
        isSuccessBack = false;
        isValidFront = false;
        isValidBack = false;
        tvStateFront.setVisibility(View.GONE);
        tvStateBack.setVisibility(View.GONE);
        getDataEKYC();
    }
}
