/*
 * Shows the captured front and back card images, asks the server to read the front card by OCR,
 * and lets the user check the read name and ID before sending the update. OCR runs each time the
 * page becomes visible, but only for paper type 0. Its result is stored in data and fills the
 * fields. Confirming builds a shared request. Each image is then encoded on a three-thread pool,
 * and every finished task posts a message to a main-thread handler. When the handler's count
 * reaches the total for the paper type, uploadInformation sends the request. On success it indexes
 * the face, writes a log, confirms the transaction and moves to the overview screen.
 */
package com.jalrolix.mocha.module.eKYC.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.mytel.myid.R;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.module.eKYC.MainEKYCActivity;
import com.jalrolix.mocha.module.eKYC.api.EkYCServiceImp;
import com.jalrolix.mocha.module.eKYC.api.request.RequestUpdateInformation;
import com.jalrolix.mocha.module.eKYC.response.BaseBCCSResponse;
import com.jalrolix.mocha.module.eKYC.response.CheckLimitResponse;
import com.jalrolix.mocha.module.eKYC.response.CreateLogBody;
import com.jalrolix.mocha.module.eKYC.response.DetectOCRResponse;
import com.jalrolix.mocha.module.eKYC.response.InformationResponse;
import com.jalrolix.mocha.module.eKYC.widget.DialogConfirmEKYC;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.network.ResponseApiListener;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.Log;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class ValidateConfirmFragment extends BaseFragment implements View.OnClickListener {
    private ArrayAdapter<String> spinnerAdapter;
    private AppCompatTextView tvClickEdit;
    private RoundedImageView imgFront, imgBack;
    private View icDropdownSpinner;
    /**
     * Set in onAttach only when the host is MainEKYCActivity and cleared in onDetach. The network
     * callbacks check it for null because they can finish after detach.
     */
    private MainEKYCActivity mainEKYCActivity;
    /**
     * Created once by createRequestBody and then refreshed on each attempt. uploadInformation
     * sends this same instance after the encode tasks have filled its image strings.
     */
    private RequestUpdateInformation requestUpdateInformation;
    /**
     * Matches a non-empty string made only of characters in the three listed Unicode ranges. A
     * space is outside them, so a name containing a space fails the match and Save stays dimmed.
     */
    private static final Pattern patternBur =
            Pattern.compile("^[\\u1000-\\u109F\\uAA60-\\uAA7F\\uA9E0-\\uA9FF]+$");
    /**
     * isConfirmed becomes true only after a successful update and returns to false in resetStep.
     * isEdited is set by the text watchers.
     */
    private boolean isEdited, isConfirmed;

    /**
     * Message code that each encode task posts to the main-thread handler when its image string is
     * ready.
     */
    private static final int DONE_TASK_WHAT = 100;
    private Handler handlerMainThread;
    private Executor executors;
    /**
     * Count of finished encode tasks for the current attempt. It is reset to 0 in
     * updateInformation and incremented only on the main thread, so the pool threads never write
     * it.
     */
    private int countTaskDone = 0;

    /**
     * OCR result from the last successful detectOCR call. createRequestBody and uploadInformation
     * read its English name and ID, so it must be set before the user confirms.
     */
    private DetectOCRResponse.Data data;

    /**
     * The arguments bundle is empty; all state comes from the host activity.
     */
    public static ValidateConfirmFragment newInstance() {
        Bundle args = new Bundle();
        ValidateConfirmFragment fragment = new ValidateConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainEKYCActivity) {
            mainEKYCActivity = (MainEKYCActivity) context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainEKYCActivity = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Position 0 is NRC and position 1 is passport, matching the paper-type values 0 and 1
        // that the rest of the fragment branches on.
        spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner_edit, R.id.textView,
                new String[]{getString(R.string.nrc), getString(R.string.passport)});
    }

    private AppCompatTextView tvMatchLevel;

    private View btnConfirm, btnTryAgain;
    private AppCompatSpinner spinnerCard;
    private AppCompatEditText edtID, edtName;
    private AppCompatTextView tvPaperType, btnSave;
    private View viewInformation;

    @Override
    protected void setupView(View view) {
        super.setupView(view);

        tvMatchLevel = view.findViewById(R.id.tvMatchingLevel);
        icDropdownSpinner = view.findViewById(R.id.icDropDown);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        btnTryAgain = view.findViewById(R.id.btnTryAgain);

        btnSave = view.findViewById(R.id.btnSave);
        tvClickEdit = view.findViewById(R.id.tvEdit);
        spinnerCard = view.findViewById(R.id.spinnerPaperType);
        tvMatchLevel = view.findViewById(R.id.tvMatchingLevel);
        spinnerCard = view.findViewById(R.id.spinnerPaperType);
        edtID = view.findViewById(R.id.editPaperNumber);
        edtName = view.findViewById(R.id.edtName);
        imgBack = view.findViewById(R.id.imgBack);
        imgFront = view.findViewById(R.id.imgFront);
        viewInformation = view.findViewById(R.id.viewInformation);
        tvPaperType = view.findViewById(R.id.tvValuePaperType);

        btnSave.setOnClickListener(this);
        tvClickEdit.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnTryAgain.setOnClickListener(this);

        spinnerCard.setAdapter(spinnerAdapter);
        // Restores the activity's current paper type so that the spinner and the read-only label
        // agree.
        spinnerCard.setSelection(mainEKYCActivity.getCurrentTypePaper());

        // A selection is written back to the activity and the label is refreshed, because in view
        // mode tvPaperType is shown instead of the spinner.
        spinnerCard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ((MainEKYCActivity) mActivity).setCurrentTypePager(position);
                bindTextPaperType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Starts in view mode, with name, ID and spinner locked and the Confirm and Try Again
        // buttons showing.
        enableEditMode(false);
        spinnerCard.setEnabled(false);
        edtID.setEnabled(false);

    }

    /**
     * Paper type 0 shows NRC; any other value shows passport.
     */
    private void bindTextPaperType() {
        if (mainEKYCActivity.getCurrentTypePaper() == 0) {
            tvPaperType.setText(R.string.nrc);
        } else {
            tvPaperType.setText(R.string.passport);
        }
    }

    /**
     * Edit mode unlocks only the name field. The ID field and spinner are only ever set disabled
     * here, so they stay locked in both modes. While editing, Confirm and Try Again are hidden so
     * the request cannot be sent mid-edit.
     */
    private void enableEditMode(boolean b) {
        edtName.setEnabled(b);

        if (b) { // hien thi save an edit
            tvClickEdit.setVisibility(View.GONE);
            btnSave.setVisibility(View.VISIBLE);
            tvMatchLevel.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
            btnTryAgain.setVisibility(View.GONE);
        } else {// an save hien thi edit
            spinnerCard.setEnabled(b);
            edtID.setEnabled(b);

            spinnerCard.setVisibility(View.INVISIBLE);
            tvPaperType.setVisibility(View.VISIBLE);
            icDropdownSpinner.setVisibility(View.GONE);

            btnSave.setVisibility(View.GONE);
            tvMatchLevel.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.VISIBLE);
            btnTryAgain.setVisibility(View.VISIBLE);
            tvClickEdit.setVisibility(View.VISIBLE);

            viewInformation.setBackgroundResource(R.drawable.bg_view_front);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_confirm_validate;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                clickConfirm();
                break;
            case R.id.btnTryAgain:
                tryAgainClick();
                break;
            case R.id.tvEdit:
                enableEditMode(true);
                break;
            case R.id.btnSave:

                // Save is refused while the name is empty or while the button's alpha is below 1.
                // The name watcher sets alpha to 1 only for text matching patternBur, so the alpha
                // acts as the validity flag.
                if (edtName.getText().length() == 0) {
                    ToastUtils.makeText(getContext(), R.string.please_fill_all_information);
                    return;
                }

                if (btnSave.getAlpha() != 1f) {
                    ToastUtils.makeText(getContext(), R.string.please_input_burmese);
                    return;
                }

                enableEditMode(false);
                break;
        }
    }

    private void clickConfirm() {
        // Both OCR-filled fields must be non-empty before the confirmation dialog opens.
        if (edtID.getText().length() == 0 || edtName.getText().length() == 0) {
            ToastUtils.makeText(getContext(), getString(R.string.please_edit_to_fill_all_information));
            return;
        }
        DialogConfirmEKYC dialogConfirmEKYC = new DialogConfirmEKYC.Builder()
                .setMessage(getString(R.string.confirm_to_update_message, mainEKYCActivity.getPhoneNumber()))
                .setTitle(getString(R.string.confirm_to_update))
                .setTextCancel(getString(R.string.cancel)).setConfirm(true)
                .setColorTitle(R.color.colorTitleBlackDialogEkyc)
                .create(mainEKYCActivity);
        // The dialog's click callback starts the update. Its message carries the activity's phone
        // number so the user sees which account is affected.
        dialogConfirmEKYC.setClickListener((dialog, confirm) -> {
            updateInformation();
        });
        dialogConfirmEKYC.show();
    }

    private void updateInformation() {
        // Reset before any encode task is queued, so this attempt's completion messages are
        // counted from zero.
        this.countTaskDone = 0;
        mainEKYCActivity.showDialogLoadingNew();
        RequestUpdateInformation requestUpdateInformation = createRequestBody();
        // Null means the activity has no customer information or one of the front, back or selfie
        // files failed to decode. The loading dialog is closed here because no handler message
        // will arrive to lead to its closing.
        if (requestUpdateInformation == null) {
            mainEKYCActivity.hideDialogLoadingNew();
            mainEKYCActivity.showToast(R.string.e601_error_but_undefined);
            return;
        }

        // The handler starts the upload once every encode task has reported; this subscription
        // only logs the success or the error message.
        Single.fromCallable(() -> {
                    return requestUpdateInformation;
                }).subscribeOn(Schedulers.computation())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RequestUpdateInformation>() {
                    @Override
                    public void accept(RequestUpdateInformation requestUpdateInformation) throws Exception {
                        Log.d(TAG, "create base request body success, waiting for decode bitmap to string");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, throwable.getMessage());
                    }
                });
    }

    private void uploadInformation() {
        // Sends the shared request whose recordContent strings were filled by the encode tasks.
        EkYCServiceImp.getInstance(getContext()).updateInfor(requestUpdateInformation, new ResponseApiListener<BaseBCCSResponse>() {
            @Override
            public void onSuccess(BaseBCCSResponse response) {
                if (mainEKYCActivity != null) {
                    mainEKYCActivity.hideDialogLoadingNew();
                }
                boolean isAutoSuccess = mainEKYCActivity != null && mainEKYCActivity.getCompareLevel() != null &&
                        (mainEKYCActivity.getCompareLevel().equalsIgnoreCase("good") ||
                        mainEKYCActivity.getCompareLevel().equalsIgnoreCase("high"));
                // Success needs both a live view and error code "0". Any other code shows the
                // server's message and leaves this screen in place.
                if (getView() != null && "0".equals(response.getErrorCode())) {
                    // Face indexing uses the front and selfie images. The overview screen then
                    // replaces this one, receiving the trimmed name and ID.
                    EkYCServiceImp.getInstance(getContext()).faceIndex(mainEKYCActivity.getFrontPath(), mainEKYCActivity.getSelfiePath(), mainEKYCActivity.getSessionSDKEkyc());
                    mainEKYCActivity.replaceFragment(OverviewEKYCFragment.newInstance(edtName.getText().toString().trim(), edtID.getText().toString().trim(), false), false);

                    isConfirmed = true;

                    CreateLogBody createLogBody = new CreateLogBody();
                    createLogBody.setImei(DeviceHelper.getDeviceId(getContext()));
                    createLogBody.setCustomerNameBur(edtName.getText().toString().trim());
                    createLogBody.setCustomerNameEn(data.ocr.name_eng);
                    createLogBody.setPartnerName("ALNENIA");
                    createLogBody.setMatchingLevel(mainEKYCActivity.getCompareLevel());
                    // The phone number is logged as its UTF-8 bytes in Base64 without line breaks.
                    createLogBody.setMsisdn(Base64.encodeToString(mainEKYCActivity.getPhoneNumber().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
                    createLogBody.setNrcCodeEn(data.ocr.id_eng);
                    createLogBody.setNrcCodeBur(data.ocr.id);
                    EkYCServiceImp.getInstance(getContext()).createLog(createLogBody, new ResponseApiListener<CheckLimitResponse>() {
                        @Override
                        public void onSuccess(CheckLimitResponse response) {
                            if (getView() != null) {

                            }
                        }

                        @Override
                        public void onError(String s, int errorCode) {
                            if (getView() != null) {

                            }
                        }

                    });
                    EkYCServiceImp.getInstance(getContext()).confirmSuccess(mainEKYCActivity.geteKYCTransactionID());
                } else {
                    ToastUtils.makeText(getContext(), response.getErrorMessage());
                }

            }

            @Override
            public void onError(String s, int errorCode) {
                // The loading dialog is closed only while the view and activity still exist; the
                // toast is shown in either case.
                if (getView() != null && mainEKYCActivity != null) {
                    mainEKYCActivity.hideDialogLoadingNew();
                }
                ToastUtils.makeText(getContext(), s);
            }
        });
    }

    /**
     * Refreshes the shared request, then queues one encode task per image entry and returns before
     * they finish. Returns null when the activity has no information data or customerDTO, or when
     * the front, back or selfie file does not decode.
     */
    private RequestUpdateInformation createRequestBody() {
        InformationResponse.Data data = mainEKYCActivity.getInformationData();
        if (data == null || data.customerDTO == null) {
            return null;
        }

        if (requestUpdateInformation == null) {
            requestUpdateInformation = new RequestUpdateInformation();
            requestUpdateInformation.wsRequest = new RequestUpdateInformation.WsRequest();
        }

        // Paper type 0 is sent as "ID"; every other value is sent as "PASS".
        String type = mainEKYCActivity.getCurrentTypePaper() == 0 ? "ID" : "PASS";

        requestUpdateInformation.wsRequest.language = "en";
        requestUpdateInformation.wsRequest.token = mainEKYCActivity.getTokenOtp();
        requestUpdateInformation.wsRequest.setData(data, mainEKYCActivity.getOtp(), type, edtName.getText().toString().trim(), edtID.getText().toString().trim());
        requestUpdateInformation.wsRequest.language = "en";
        // The OCR English ID and name are written after setData, so these are the values sent in
        // those two customer fields.
        requestUpdateInformation.wsRequest.customer.idNoMya = this.data.ocr.id_eng;
        requestUpdateInformation.wsRequest.customer.nameMya = this.data.ocr.name_eng;

        // decode the bitmaps, encode them to base64 and add them to requestUpdateInformation
        Bitmap frontBitmap = BitmapFactory.decodeFile(mainEKYCActivity.getFrontPath());
        // File sizes in bytes choose each image's JPEG quality through getQuality.
        long sizeFront = new File(mainEKYCActivity.getFrontPath()).length();
        long sizeBack = new File(mainEKYCActivity.getBackPath()).length();
        long sizeUser = new File(mainEKYCActivity.getSelfiePath()).length();
        long sizeUserWithPaper = new File(mainEKYCActivity.getSelfieWithPaperPath()).length();
        Bitmap backBitmap = BitmapFactory.decodeFile(mainEKYCActivity.getBackPath());
        Bitmap selfieBitmap = BitmapFactory.decodeFile(mainEKYCActivity.getSelfiePath());
        Bitmap selfieWithPaper = BitmapFactory.decodeFile(mainEKYCActivity.getSelfieWithPaperPath());
        if (frontBitmap == null || backBitmap == null || selfieBitmap == null) {
            return null;
        }

        // Entries are encoded by type: 0 front, 1 back, 2 selfie, 3 selfie with paper. Each task
        // writes only its own entry and then posts DONE_TASK_WHAT. An entry of any other type
        // posts nothing and does not count toward the handler's total.
        for (RequestUpdateInformation.LstImageUpload imageUpload : requestUpdateInformation.wsRequest.lstImageUpload) {
            getExecutors().execute(() -> {
                if (imageUpload.type == 0) {
                    imageUpload.recordContent = convert(frontBitmap, getQuality(sizeFront));
                    getHandlerMainThread().sendEmptyMessage(DONE_TASK_WHAT);
                } else if (imageUpload.type == 1) {
                    imageUpload.recordContent = convert(backBitmap, getQuality(sizeBack));
                    getHandlerMainThread().sendEmptyMessage(DONE_TASK_WHAT);
                } else if (imageUpload.type == 3) {
                    imageUpload.recordContent = convert(selfieWithPaper, getQuality(sizeUserWithPaper));
                    getHandlerMainThread().sendEmptyMessage(DONE_TASK_WHAT);
                } else if (imageUpload.type == 2) {
                    imageUpload.recordContent = convert(selfieBitmap, getQuality(sizeUser));
                    getHandlerMainThread().sendEmptyMessage(DONE_TASK_WHAT);
                }
            });
        }
        return requestUpdateInformation;
    }

    /**
     * Compresses to JPEG at the given quality (0–100) and Base64-encodes with DEFAULT flags.
     * Unlike the NO_WRAP used for the phone number, DEFAULT breaks the output into lines.
     */
    private String convert(Bitmap bitmap, int quality) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        byte[] b = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * Confirming this dialog asks the activity to restart the whole flow.
     */
    private void tryAgainClick() {
        DialogConfirmEKYC dialogConfirmEKYC = new DialogConfirmEKYC.Builder()
                .setTitle(getString(R.string.restart_all_step))
                .setTextCancel(getString(R.string.cancel)).setConfirm(true)
                .setColorTitle(R.color.colorTitleBlackDialogEkyc)
                .create(mainEKYCActivity);
        dialogConfirmEKYC.setClickListener((dialog, confirm) -> {
            mainEKYCActivity.resetStep();
        });
        dialogConfirmEKYC.show();
    }

    // chi ekyc voi CCCD moi detech OCR
    private void detectOCR() {
        // OCR is only requested for paper type 0, and the loading dialog is only shown for that
        // request.
        if (mainEKYCActivity.getCurrentTypePaper() == 0) {
            // hien thi dialog
            mainEKYCActivity.showDialogLoadingNew();
            // Sends the front image with the SDK session. Both callbacks close the loading dialog
            // shown above, provided the activity is still attached.
            EkYCServiceImp.getInstance(getContext()).detectOcr(mainEKYCActivity.getFrontPath(), mainEKYCActivity.getSessionSDKEkyc(), new ResponseApiListener<DetectOCRResponse>() {
                @Override
                public void onSuccess(DetectOCRResponse response) {
                    // an dialog loading
                    if (mainEKYCActivity != null) {
                        mainEKYCActivity.hideDialogLoadingNew();
                    }
                    // The view check skips field updates once the view is gone. The data stored
                    // here is what createRequestBody later reads.
                    if (getView() != null) {
                        data = response.getData();
                        edtID.setText(response.getData().ocr.id);
                        edtName.setText(response.getData().ocr.name);

                        // The watchers are added after the OCR text is set, so the fill itself
                        // does not mark the fields edited; only later typing sets isEdited.
                        edtID.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                isEdited = true;

                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        edtName.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                isEdited = true;
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Alpha is 0.5 for empty or non-matching text and 1 otherwise, and
                                // Save's click handler reads it. For example, adding a Latin
                                // letter to a valid name drops the alpha to 0.5.
                                if (s.length() == 0) {
                                    btnSave.setAlpha(0.5f);
                                } else if (!patternBur.matcher(s).matches()) {
                                    btnSave.setAlpha(0.5f);
                                } else {
                                    btnSave.setAlpha(1f);
                                }
                            }
                        });

                    }
                }

                @Override
                public void onError(String s, int errorCode) {
                    if (mainEKYCActivity != null) {
                        mainEKYCActivity.hideDialogLoadingNew();
                    }
                    if (mainEKYCActivity != null) {
                        // Code 403 goes to the activity's token-expiry check instead of showing
                        // the message.
                        if (errorCode == 403) {
                            mainEKYCActivity.checkExpireToken(errorCode);
                        } else {
                            ToastUtils.makeText(getContext(), s);
                        }
                    }
                }
            });
        }


    }

    /**
     * Each time the page becomes visible, it reloads both card images, requests OCR again and
     * refreshes the matching level and the paper-type label.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The timestamp signature makes Glide treat a retaken photo at the same path as a new
            // image instead of reusing the cached one.
            Glide.with(this)
                    .load(((MainEKYCActivity) getActivity()).getFrontPath())
                    .signature(new ObjectKey(((MainEKYCActivity) getActivity()).getTimeStampFront()))
                    .into(imgFront);

            Glide.with(this)
                    .load(((MainEKYCActivity) getActivity()).getBackPath())
                    .signature(new ObjectKey(((MainEKYCActivity) getActivity()).getTimeStampBack()))
                    .into(imgBack);

            // call OCR
            detectOCR();
            // "good", "high" and "medium" (in any case) get their own labels. Any other non-null
            // level shows low, and a null level leaves the text unchanged.
            if (mainEKYCActivity.getCompareLevel() != null) {
                if (mainEKYCActivity.getCompareLevel().equalsIgnoreCase("good")) {
                    tvMatchLevel.setText(getString(R.string.matching_level, getString(R.string.good)));
                } else if (mainEKYCActivity.getCompareLevel().equalsIgnoreCase("high")) {
                    tvMatchLevel.setText(getString(R.string.matching_level, getString(R.string.high)));
                } else if (mainEKYCActivity.getCompareLevel().equalsIgnoreCase("medium")) {
                    tvMatchLevel.setText(getString(R.string.matching_level, getString(R.string.medium)));
                } else {
                    tvMatchLevel.setText(getString(R.string.matching_level, getString(R.string.low)));
                }
            }

            bindTextPaperType();
        }
    }


    private static final String MYANMAR_CHA = " \u1000\u1001\u1002\u1003\u1004\u1005\u1006\u1007\u1008\u1009"
            + "\u100a\u100b\u100c\u100d\u100e\u100f\u1010\u1011\u1012"
            + "\u1013\u1014\u1015\u1016\u1017\u1018\u1019\u101a\u101b\u101c"
            + "\u101d\u101e\u101f\u1020\u1021\u1022\u1023\u1024\u1025"
            + "\u1026\u1027\u1028\u1029\u102a\u102b\u102c\u102d\u102e"
            + "\u102f\u1030\u1031\u1032\u1033\u1034\u1035\u1036\u1037"
            + "\u1038\u1039\u103a\u103b\u103c\u103d\u103e\u103f\u1040"
            + "\u1041\u1042\u1043\u1044\u1045\u1046\u1047\u1048\u1049"
            + "\u104a\u104b\u104c\u104d\u104e\u104f\u1050\u1051\u1052"
            + "\u1053\u1054\u1055\u1056\u1057\u1058\u1059\u105a\u105b"
            + "\u105c\u105d\u105e\u105f\u1060\u1061\u1062\u1063\u1064"
            + "\u1065\u1066\u1067\u1068\u1069\u106a\u106b\u106c\u106d"
            + "\u106e\u106f\u1070\u1071\u1072\u1073\u1074\u1075\u1076"
            + "\u1077\u1078\u1079\u107a\u107b\u107c\u107d\u107e\u107f"
            + "\u1080\u1081\u1082\u1083\u1084\u1085\u1086\u1087\u1088"
            + "\u1089\u108a\u108b\u108c\u108d\u108e\u108f\u1090\u1091"
            + "\u1092\u1093\u1094\u1095\u1096\u1097\u1098\u1099\u109a"
            + "\u109b\u109c\u109d\u109e\u109f";

    /**
     * Called from outside to reset the card previews to a plain color, return to view mode and
     * clear the confirmed flag.
     */
    public void resetStep() {
        // reset imgview
        imgBack.setImageResource(R.color.colorImageSelect);
        imgFront.setImageResource(R.color.colorImageSelect);

        enableEditMode(false);
        isConfirmed = false;

    }

    /**
     * True only after a successful update since the last resetStep.
     */
    public boolean isConfirmed() {
        return isConfirmed;
    }

    /**
     * Created lazily on the main looper. Every message is handled on that one thread, so
     * countTaskDone needs no locking.
     */
    private Handler getHandlerMainThread() {
        if (handlerMainThread == null) {
            handlerMainThread = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == DONE_TASK_WHAT) {
                        // Upload fires only on the message that makes the count equal the total
                        // for the paper type, so it runs once per attempt. For example, on a
                        // type-0 attempt the fourth message triggers it. If fewer tasks report
                        // than the total, nothing is sent.
                        countTaskDone++;
                        // NRC uploads 4 images, passport uploads 3
                        if ((mainEKYCActivity.getCurrentTypePaper() == 0 && countTaskDone == 4)) {
                            uploadInformation();
                        } else if (mainEKYCActivity.getCurrentTypePaper() == 1 && countTaskDone == 3) {
                            uploadInformation();
                        }
                    }
                }
            };
        }
        return handlerMainThread;
    }

    /**
     * The three-thread pool is created once and reused. With four images, one encode task waits
     * until a thread frees up.
     */
    private Executor getExecutors() {
        if (executors == null) {
            executors = Executors.newFixedThreadPool(3);
        }
        return executors;
    }

    /**
     * Larger files get a lower JPEG quality, and the thresholds are strict. For example, a
     * 160,000-byte file is over 150,000 but not over 200,000, so it gets 18. A file of exactly
     * 50,000 bytes gets 50.
     */
    private int getQuality(long size) {
        if (size > 200000) {
            return 13;
        } else if (size > 150000) {
            return 18;
        } else if (size > 100000) {
            return 21;
        } else if (size > 50000) {
            return 26;
        }
        return 50;
    }
}
