/*
 * Runs the selfie step. It hosts a liveness SDK camera preview inside a card, receives the capture
 * it reports and sends the selfie with the front card image to a face-compare service. On a match
 * it stores the score, signature and level on the activity and advances the flow. The preview is
 * built when the fragment becomes visible (after camera permission) and torn down when it is
 * hidden or its view is destroyed. An SDK result with code 0 stores the selfie path and calls
 * compareFace directly. The Next button instead runs downsizeBitmap, which rewrites the file on a
 * computation thread before calling compareFace. isLoading keeps compare requests from
 * overlapping.
 */
package com.jalrolix.mocha.module.eKYC.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.card.MaterialCardView;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.module.eKYC.MainEKYCActivity;
import com.jalrolix.mocha.module.eKYC.api.EkYCServiceImp;
import com.jalrolix.mocha.module.eKYC.response.CompareFaceResponse;
import com.jalrolix.mocha.module.eKYC.widget.DialogConfirmEKYC;
import com.jalrolix.mocha.module.eKYC.widget.SampleDialog;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.network.ResponseApiListener;
import com.jalrolix.mocha.util.Utilities;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;

import alnenia.liveness.MLKit.kotlin.LivePreviewView;
import alnenia.liveness.OnReceiverResult;

public class TakeSelfieFragment extends BaseFragment implements View.OnClickListener, Camera.PreviewCallback, OnReceiverResult {
    /**
     * Request code passed to startActivityForResult by dispatchTakePictureIntent.
     */
    private static final int REQUEST_CODE_CAPTURE = 14;
    private AttributeSet attrs;
    private View btnNext;
    private MaterialCardView cardView;
    private AppCompatImageView icSwitchCamera;
    private AppCompatImageView imgView;
    private AppCompatImageView btnCapture;
    private AppCompatTextView tvSample;
    private AppCompatTextView btnTakeAgain;
    private LivePreviewView ekycView;
    private AppCompatImageView imgOval;
    private boolean isAddCamera;
    private MainActivityListener nextStepListener;
    /**
     * Set when the capture button is tapped and cleared on retake or on a failed match. While it
     * is true, becoming visible does not rebuild the preview.
     */
    private boolean isTakeImage;
    /**
     * True while a compare request is in flight. Both callbacks reset it.
     */
    private boolean isLoading;

    public static TakeSelfieFragment newInstance() {
        Bundle args = new Bundle();
        TakeSelfieFragment fragment = new TakeSelfieFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is set only when the host is MainEKYCActivity. Otherwise it stays null, and
        // a successful compare does not advance the step.
        if (context instanceof MainEKYCActivity) {
            nextStepListener = (MainEKYCActivity) context;
        }
    }

    @Override
    protected void setupView(View view) {
        super.setupView(view);
        btnNext = view.findViewById(R.id.btnNext);
        cardView = view.findViewById(R.id.cardViewPreview);
        btnCapture = view.findViewById(R.id.btnCapture);
        tvSample = view.findViewById(R.id.tvSample);
        btnTakeAgain = view.findViewById(R.id.tvTakeAgain);
        icSwitchCamera = view.findViewById(R.id.icSwitchCamera);
        btnNext.setOnClickListener(this);
        icSwitchCamera.setOnClickListener(this);
        btnCapture.setOnClickListener(this);
        tvSample.setOnClickListener(this);
        btnTakeAgain.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, which matches the single CAMERA permission
        // requested from setUserVisibleHint.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            addCameraView();
        }
    }

    /**
     * Any existing SDK view is closed and detached first, so the card never holds two previews and
     * the old one's camera is closed before the new view is added.
     */
    private void addCameraView() {
        if (ekycView != null) {
            ekycView.cameraClose();
            cardView.removeView(ekycView);
            ekycView = null;
        }
        addSDKView();
    }

    private void addSDKView() {
        // The SDK view is inflated with cardView as parent only for its layout params and is not
        // attached yet. It is configured with the config URL, the activity's session token,
        // localised prompts and this fragment as event listener before being added.
        ekycView = (LivePreviewView) LayoutInflater.from(getContext()).inflate(R.layout.view_ekyc, cardView, false);
        ekycView.setUrlConfig("https://config.example/burma/sdk/config");
        ekycView.updateToken(((MainEKYCActivity) mActivity).getSessionSDKEkyc());
        setLanguageSDK();
        ekycView.setOnSDKEventListener(this);
        // The preview fills the card's width at 450dp tall, with a 16dp gap above it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                Utilities.dpToPx(450));
        params.topMargin = Utilities.dpToPx(16);
        ekycView.setLayoutParams(params);
        cardView.addView(ekycView);
    }

    private void setLanguageSDK() {
        // Both the SDK view and the activity are needed to set the prompt strings, so this returns
        // quietly if either is missing.
        if (ekycView == null || mActivity == null) return;
        ekycView.normal(mActivity.getString(R.string.label_look_straight));
        ekycView.faceUp(mActivity.getString(R.string.label_face_up));
        ekycView.faceDown(mActivity.getString(R.string.label_face_down));
        ekycView.faceLeft(mActivity.getString(R.string.label_turn_left));
        ekycView.faceRight(mActivity.getString(R.string.label_turn_right));
        ekycView.holdPosition(mActivity.getString(R.string.label_straight_and_hold));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                // Next resizes the stored selfie first. downsizeBitmap then calls compareFace when
                // the rewrite finishes.
                downsizeBitmap();
                break;
            case R.id.btnCapture:
                // Tapping capture only records that a photo was requested. The result arrives
                // later from the SDK through onReceiverResult.
                isTakeImage = true;
                btnCapture.setEnabled(false); // disable capture while waiting for the result
                break;
            case R.id.tvSample:
                new SampleDialog(mActivity, getString(R.string.sample_of_selfie), null,  R.drawable.selfie_sample).show();
                break;
            case R.id.tvTakeAgain:
                // Retake clears the flag, rebuilds the preview from scratch, hides Take again and
                // shows the sample link again.
                isTakeImage = false;
                addCameraView();
                showNext(View.GONE);
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void compareFace() {
        // A second call while a request is pending returns at once. That stops repeated taps or
        // SDK results from sending parallel requests.
        if (isLoading) return;
        isLoading = true;
        mActivity.showDialogLoadingNew();
        Log.e(TAG, "compareFace: 13123123" );
        String cardPath = ((MainEKYCActivity) getActivity()).getFrontPath();
        String selfiePath = ((MainEKYCActivity) getActivity()).getSelfiePath();

        // The front card image and the selfie are both read from paths held by the activity and
        // sent together with the SDK session token.
        EkYCServiceImp.getInstance(getContext()).compareFace(cardPath, selfiePath, ((MainEKYCActivity) getActivity()).getSessionSDKEkyc(), new ResponseApiListener<CompareFaceResponse>() {
            @Override
            public void onSuccess(CompareFaceResponse response) {
                if (mActivity != null) mActivity.hideDialogLoadingNew();
                isLoading = false;
                // If the view is gone, the response is dropped once the loading state is cleared.
                // Otherwise the retry controls come back first.
                if (getView() != null) {
                    showNext(View.VISIBLE);
                    // The response is handled in three cases. A non-200 code shows a generic
                    // server error. A null or NOT_MATCH level shows a failure dialog whose button
                    // restarts capture. Any other level saves similarity, signature and level on
                    // the activity and moves on.
                    if (response.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        ToastUtils.makeText(getContext(), getString(com.mytel.myid.R.string.e500_internal_server_error));
                    } else if (response.getResult().compareFace.level == null || response.getResult().compareFace.level.equalsIgnoreCase("NOT_MATCH")) {
                        DialogConfirmEKYC dialogConfirmEKYC = new DialogConfirmEKYC.Builder()
                                .setMessage(getString(R.string.selfie_not_match_des))
                                .setTitle(getString(R.string.selfie_not_match))
                                .setTextConfirm(getString(R.string.label_btn_try_again))
                                .setConfirm(false)
                                .setColorTitle(R.color.colorTextTitleRead)
                                .setFailure(true)
                                .create(mActivity);
                        dialogConfirmEKYC.setClickListener((dialog, which) -> {
                            isTakeImage = false;
                            addCameraView();
                            showNext(View.GONE);
                        });
                        dialogConfirmEKYC.show();
                    } else {
                        ((MainEKYCActivity) getActivity()).setSimilarityScore(response.getResult().compareFace.similarity);
                        ((MainEKYCActivity) getActivity()).setSignature(response.getResult().compareFace.signature);
                        ((MainEKYCActivity) getActivity()).setCompareLevel(response.getResult().compareFace.level);
                        if (nextStepListener != null) nextStepListener.nextStep();
                    }
                }
            }

            @Override
            public void onError(String s, int code) {
                if (mActivity != null) {
                    isLoading = false;
                    showNext(View.VISIBLE);
                    mActivity.hideDialogLoadingNew();
                    // A 403 is handed to the activity's checkExpireToken. Any other error shows
                    // the message returned by the service.
                    if(code == HttpURLConnection.HTTP_FORBIDDEN){
                        ((MainEKYCActivity) mActivity).checkExpireToken(code);
                    }else{
                        ToastUtils.makeText(getContext(), s);
                    }
                }
            }
        });
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_selfie_ekyc;
    }


    /**
     * Builds an image-capture intent carrying extra keys that ask for the front camera. API 22 and
     * above get three keys; older versions get one. The photo is written to the activity's selfie
     * path. The intent is launched only if some app can handle it.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        } else {
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }

        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = new File(((MainEKYCActivity) getActivity()).getSelfiePath());
            Uri photoURI = FileHelper.fromFile(ApplicationController.self(), photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_CODE_CAPTURE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The ObjectKey built from getTimeSelfie makes Glide treat a file rewritten at the same path
     * as a new image, rather than serving its cached copy. Once the bitmap is ready, capture is
     * re-enabled and the retry controls are shown.
     */
    private void showImageSelfie() {
        Glide.with(this)
                .asBitmap()
                .load(((MainEKYCActivity) getActivity()).getSelfiePath())
                .signature(new ObjectKey(((MainEKYCActivity) getActivity()).getTimeSelfie()))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        btnCapture.setEnabled(true);
                        showNext(View.VISIBLE);
                    }
                });
    }

    /**
     * When the fragment becomes visible, the preview is built unless a photo is already taken,
     * asking for camera permission first if needed. When it is hidden, the preview is removed so
     * the camera is closed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isTakeImage) {
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    addCameraView();
                } else {
                    // The result of this request arrives in onRequestPermissionsResult, which
                    // builds the preview on grant.
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 123);
                }
            }
        } else {
            removeCameraView();
        }
    }

    /**
     * Both checks are needed because visibility changes can arrive before setupView has found the
     * card. The ekycView reference is kept, and addCameraView closes and detaches it again before
     * replacing it.
     */
    private void removeCameraView() {
        if (cardView != null && ekycView != null) {
            ekycView.cameraClose();
            cardView.removeView(ekycView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeCameraView();
    }

    /**
     * The retry link and the sample link are shown in turn: VISIBLE shows Take again and hides the
     * sample, while any other value shows the sample.
     */
    private void showNext(int visibility) {
        btnTakeAgain.setVisibility(visibility);
        tvSample.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

    }

    /**
     * Returns null when the front camera cannot be opened, after logging the exception message.
     */
    private Camera getCameraInstance() {
        Camera c = null;
        try {
            c = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT); // attempt to get a Camera instance
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            com.jalrolix.mocha.util.Log.e("CaptureCardImageFragment", e.getMessage());
        }
        return c; // returns null if camera is unavailable
    }

    /**
     * Only hides the retry link and brings back the sample link. The preview and flags are left as
     * they are.
     */
    public void resetStep() {
        showNext(View.GONE);
    }

    private void downsizeBitmap() {
        // The loading dialog is shown here, and it is hidden by compareFace, by the error
        // consumer, or when the view is gone before the resize finishes.
        if (mActivity != null && mActivity instanceof MainEKYCActivity) {
            String selfiePath = ((MainEKYCActivity) getActivity()).getSelfiePath();
            if(selfiePath!= null) {
                mActivity.showDialogLoadingNew();
                Callable<String> resizeTask = new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        // The longer side is capped at 1080 and the ratio is kept. A 4000x3000
                        // image becomes 1080x810 (3000*1080/4000). A 3000x4000 image becomes
                        // 810x1080. A square image goes to the else branch and becomes 1080x1080.
                        Bitmap reduced = BitmapFactory.decodeFile(selfiePath);
                        if (reduced.getWidth() > 1080 || reduced.getHeight() > 1080) {
                            if (reduced.getWidth() > reduced.getHeight()) {
                                reduced = Bitmap.createScaledBitmap(reduced, 1080, (int) (reduced.getHeight() * 1080f / reduced.getWidth()), false);
                            } else {
                                reduced = Bitmap.createScaledBitmap(reduced, (int) (reduced.getWidth() * 1080f / reduced.getHeight()), 1080, false);
                            }
                        }
                        File f = new File(selfiePath);
                        // A non-empty existing file is deleted and created again empty, then the
                        // reduced JPEG at quality 75 is written to the same path.
                        if (f.length() > 0) {
                            f.delete();
                            f.createNewFile();
                        }
                        FileOutputStream out = new FileOutputStream(selfiePath);
                        reduced.compress(Bitmap.CompressFormat.JPEG, 75, out);
                        out.flush();
                        out.close();
                        // The bitmap is recycled once it is written, since only the file is used
                        // from here on. The same path is returned.
                        reduced.recycle();
                        return selfiePath;
                    }
                };
                // Decoding and encoding run on the computation scheduler, and the result is
                // delivered on the main thread, where compareFace touches views.
                Single.fromCallable(resizeTask)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                                       @Override
                                       public void accept(String path) throws Exception {
                                           // The compare starts only if the fragment still has a
                                           // view. If not, the dialog is just hidden so it does
                                           // not stay on screen.
                                           if (mActivity != null && getView() != null) {
                                               compareFace();
                                           } else if (mActivity != null) {
                                               mActivity.hideDialogLoadingNew();
                                           }

                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // On a failed resize the dialog is hidden and the error
                                        // logged. No request is sent and the user stays on this
                                        // step.
                                        mActivity.hideDialogLoadingNew();
                                        com.jalrolix.mocha.util.Log.e(TAG, throwable.getMessage());
                                    }
                                });

            }
        }
    }

    @Override
    public void onReceiverResult(int code, String currentPath) {
        com.jalrolix.mocha.util.Log.e("Dev", "onReceiverResult " + code + " file: " + currentPath);
        if(btnTakeAgain!= null) {
            btnTakeAgain.post(() -> {
                if (code != 0) {
                    showNext(View.VISIBLE);
                } else {
                    ((MainEKYCActivity) getActivity()).setSelfiePath(currentPath);
                    compareFace();
                }
            });
        }
    }
}
