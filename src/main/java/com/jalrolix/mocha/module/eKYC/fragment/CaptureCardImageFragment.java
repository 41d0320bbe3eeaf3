/*
 * Screen that photographs one side of an ID card with the back camera and hands the JPEG to the
 * host MainEKYCActivity. onCreate reads the side and document type, setupView binds views and
 * labels, and onActivityCreated either starts the camera or asks for the camera permission, whose
 * callback also starts it. A capture writes directly to the host's current path, then unbinds the
 * camera and shows the saved file with retake and next buttons. Retake rebinds the same use-case
 * group. Next rewrites the file with corrected orientation on a background executor and then calls
 * the host's handleImageSuccess. The host is expected to be MainEKYCActivity, because it supplies
 * the path, the front/back flag and the timestamps shared across these steps.
 */
package com.jalrolix.mocha.module.eKYC.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Rational;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.card.MaterialCardView;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.eKYC.MainEKYCActivity;
import com.jalrolix.mocha.module.eKYC.api.EkYCServiceImp;
import com.jalrolix.mocha.module.eKYC.response.VerifyCardResponse;
import com.jalrolix.mocha.module.eKYC.widget.DialogConfirmEKYC;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.selfcare.network.ResponseApiListener;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.jalrolix.mocha.v5.dialog.DialogConfirm;
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

/**
 * View state switches between live preview and captured-image mode through showNext, and
 * isTakeImage gates the capture button.
 */
public class CaptureCardImageFragment extends BaseFragment implements View.OnClickListener {
    private View btnNext;
    private AppCompatImageView btnCapture;
    private PreviewView cameraPreview;
    private AppCompatTextView tvSample;
    private AppCompatTextView tvTakeAgain;
    private AppCompatImageView cropImageView;
    private MaterialCardView cardViewPreview;
    private ImageCapture imageCapture;
    private View viewPort;
    private CameraSelector cameraSelector;
    private CameraXConfig cameraXConfig;

    private View icBack;
    private AppCompatTextView tvFontBack;
    private ApplicationController app;
    private AppCompatTextView tvDesTakeImage;


    private boolean isTakeImage;
    private ProcessCameraProvider cameraProvider;

    private boolean isSavedBitmap;

    /**
     * Chooses the front or back label in setupView.
     */
    private boolean isFront;
    private UseCaseGroup useCaseGroup;
    private Preview preview;
    /**
     * 0 shows the NRC instruction text, and any other value shows the passport text.
     */
    private int currentType;
    private OrientationEventListener orientationEventListener;

    /**
     * Arguments are stored under "type" and "is_front" and are read back in onCreate.
     */
    public static CaptureCardImageFragment newInstance(int type, boolean isFront) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("is_front", isFront);
        CaptureCardImageFragment fragment = new CaptureCardImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public CaptureCardImageFragment() {
        // Required empty public constructor
    }


    @Override
    public int getResIdView() {
        return R.layout.fragment_take_image_ekyc;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = ApplicationController.self();
        if (savedInstanceState == null && getArguments() != null) {
            isFront = getArguments().getBoolean("is_front");
            currentType = getArguments().getInt("type");
        }
    }


    /**
     * The camera starts only once permission is held. Posting to cardViewPreview waits until the
     * card view has been laid out, because initCamera reads its width and height to set the crop
     * ratio.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cardViewPreview.post(() -> {
                initCamera();
            });
        } else {
            requestPermissionCamera.launch(Manifest.permission.CAMERA);
        }
    }


    /**
     * Builds the capture and preview use cases, binds them to this fragment's lifecycle, and keeps
     * the group in useCaseGroup so retake can bind it again after a capture has unbound it.
     */
    private void initCamera() {
        cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();

        // The capture asks for about 1920x1440. If that size is unavailable it falls back to the
        // closest lower size, then to a higher one, and writes JPEG at quality 80.
        imageCapture = new ImageCapture.Builder()
                .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setJpegQuality(80)
                .setResolutionSelector(new ResolutionSelector.Builder()
                        .setResolutionStrategy(new ResolutionStrategy(new Size(1920, 1440), ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER))
                        .build())

                .build();
        // Starts at ROTATION_0 until the orientation listener reports a real device angle.
        imageCapture.setTargetRotation(Surface.ROTATION_0);

        // Crops the saved image to the on-screen card frame's shape. A 900x600 frame gives a 3:2
        // crop.
        imageCapture.setCropAspectRatio(new Rational(cardViewPreview.getWidth(), cardViewPreview.getHeight()));

        cameraXConfig = CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig()).setCameraExecutor(ApplicationController.self().getExecutorService()).build();
        // initCamera can run more than once, from onActivityCreated and from the permission
        // callback, so the old listener is turned off before it is replaced.
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        orientationEventListener = new OrientationEventListener(getContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                int rotation;

                // Monitors orientation values to determine the target rotation value
                if (orientation >= 45 && orientation < 135) {
                    rotation = Surface.ROTATION_270;
                } else if (orientation >= 135 && orientation < 225) {
                    rotation = Surface.ROTATION_180;
                } else if (orientation >= 225 && orientation < 315) {
                    rotation = Surface.ROTATION_90;
                } else {
                    rotation = Surface.ROTATION_0;
                }
                // Turning the device to 100 degrees gives ROTATION_270. ORIENTATION_UNKNOWN (-1),
                // reported when the device lies flat, falls to the last branch and gives
                // ROTATION_0.
                imageCapture.setTargetRotation(rotation);
            }
        };
        orientationEventListener.enable();
        try {
            Preview preview = new Preview.Builder().build();
            useCaseGroup = new UseCaseGroup.Builder()
                    .addUseCase(preview).addUseCase(imageCapture)
                    .build();
            // get() blocks until the provider is ready. unbindAll clears earlier bindings so the
            // new group is the only one bound to this lifecycle.
            cameraProvider = ProcessCameraProvider.getInstance(mActivity).get();
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(this, cameraSelector, useCaseGroup);
            // The preview surface is attached after binding, so frames reach the PreviewView.
            preview.setSurfaceProvider(cameraPreview.getSurfaceProvider());
        } catch (ExecutionException | InterruptedException e) {
        }

    }

    private Size getTargetResolution() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return new Size(1200, 1600);
        } else {
            return new Size(1600, 1200);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            addCameraView();
        }

    }

    @Override
    protected void setupView(View rootView) {
        cardViewPreview = (MaterialCardView) rootView.findViewById(R.id.cardViewPreview);
        btnNext = rootView.findViewById(R.id.btnNext);
        btnCapture = (AppCompatImageView) rootView.findViewById(R.id.btnCapture);
        tvSample = (AppCompatTextView) rootView.findViewById(R.id.tvSample);
        tvTakeAgain = (AppCompatTextView) rootView.findViewById(R.id.tvTakeAgain);
        cropImageView = (AppCompatImageView) rootView.findViewById(R.id.imgView);
        btnNext = rootView.findViewById(R.id.btnNext);
        tvFontBack = (AppCompatTextView) rootView.findViewById(R.id.tvFontBack);
        tvDesTakeImage = (AppCompatTextView) rootView.findViewById(R.id.tvDesTakeImage);
        icBack = rootView.findViewById(R.id.icBack);
        cameraPreview = (PreviewView) rootView.findViewById(R.id.previewView);
        btnNext.setOnClickListener(this);
        icBack.setOnClickListener(this);
        btnCapture.setOnClickListener(this);
        tvTakeAgain.setOnClickListener(this);
        // Label and instruction text depend on the arguments read in onCreate.
        if (isFront) {
            tvFontBack.setText(R.string.front_page);
        } else {
            tvFontBack.setText(R.string.back_page);
        }
        if (currentType == 0) {
            tvDesTakeImage.setText(getString(R.string.moving_your_card_into_the_frame, getString(R.string.nrc)));
        } else {
            tvDesTakeImage.setText(getString(R.string.moving_your_card_into_the_frame, getString(R.string.passport)));
        }

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCapture: {
                // isTakeImage blocks repeat taps while a capture is in flight or its result is on
                // screen. On capture error it is reset so capture can be tried again.
                if (!isTakeImage) {
                    if (cameraPreview != null) {
                        // The JPEG is written straight to the file the host currently selects,
                        // overwriting any earlier capture at that path.
                        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(new File(((MainEKYCActivity) mActivity).getCurrentPathSelect())).build();
                        isTakeImage = true;
                        // Callbacks arrive on the app executor, so each UI change is posted to the
                        // view's thread and skipped if the view is gone.
                        imageCapture.takePicture(outputFileOptions, ApplicationController.self().getExecutorService(), new ImageCapture.OnImageSavedCallback() {
                            @Override
                            public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                                if (getView() != null) {
                                    getView().post(() -> {
                                        showNext(true);
                                        isTakeImage = true;
                                        // The timestamp is set before showImageSelfie because it
                                        // becomes the Glide cache signature. A new value makes
                                        // Glide reload the file rewritten at the same path instead
                                        // of showing a cached older image.
                                        if (((MainEKYCActivity) mActivity).isFrontSelecting()) {
                                            ((MainEKYCActivity) mActivity).setTimeStampFront(String.valueOf(System.currentTimeMillis()));
                                        } else {
                                            ((MainEKYCActivity) mActivity).setTimeStampBack(String.valueOf(System.currentTimeMillis()));
                                        }
                                        showImageSelfie();
                                        // Unbinding stops the camera while the captured image is
                                        // shown, and retake binds it again.
                                        cameraProvider.unbindAll();
                                    });
                                }
                            }

                            @Override
                            public void onError(ImageCaptureException exception) {
                                if (getView() != null) {
                                    getView().post(() -> isTakeImage = false);
                                }
                            }
                        });

                    }
                }
                break;
            }
            case R.id.btnNext:
                handleSaveBitmap();
                break;
            case R.id.icBack:
                mActivity.onBackPressed();
                break;
            // Retake restores preview mode and rebinds the group built in initCamera. This relies
            // on initCamera having run, since cameraProvider and useCaseGroup are set only there.
            case R.id.tvTakeAgain: {
                isSavedBitmap = false;
                isTakeImage = false;
                cropImageView.setVisibility(View.GONE);
                cameraPreview.setVisibility(View.VISIBLE);
                cameraProvider.bindToLifecycle(this, cameraSelector, useCaseGroup);
                showNext(false);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Does nothing when the host has no current path. Otherwise it decodes the file, passes the
     * bitmap and path to Utilities.modifyOrientation, and writes the result back to the same path
     * as JPEG quality 95. Decoding and encoding run on the executor to stay off the main thread,
     * and the host's handleImageSuccess is posted back only while the fragment still has a view.
     */
    private void handleSaveBitmap() {
        String currentPath = ((MainEKYCActivity) mActivity).getCurrentPathSelect();
        if (currentPath != null) {
            ApplicationController.self().getExecutorService().execute(() -> {
                Bitmap sourceBitmap = BitmapFactory.decodeFile(currentPath);
                try {
                    Bitmap bitmap = Utilities.modifyOrientation(sourceBitmap, currentPath);
                    final File file = new File(currentPath);
                    if (file.length() > 0) {
                        file.delete();
                        file.createNewFile();
                    }
                    FileOutputStream out = new FileOutputStream(currentPath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                    out.flush();
                    out.close();
                    if (mActivity != null && getView() != null)
                        getView().post(() -> ((MainEKYCActivity) mActivity).handleImageSuccess());
                } catch (IOException e) {

                }
            });
        }
    }

    private void validImage() {
        mActivity.showDialogLoadingNew();
        String path = ((MainEKYCActivity) mActivity).getCurrentPathSelect();
        EkYCServiceImp.getInstance(getContext()).verifyID(path, ((MainEKYCActivity) mActivity).getSessionSDKEkyc(), new ResponseApiListener<VerifyCardResponse>() {
            @Override
            public void onSuccess(VerifyCardResponse response) {
                if (mActivity != null)
                    mActivity.hideDialogLoadingNew();
                if (response.getResult() != null && response.getResult().getScore() > 0 && ((isFront && response.getResult().getLabel().equalsIgnoreCase("front")) || (!isFront && response.getResult().getLabel().equalsIgnoreCase("back")))) {
                    if (mActivity != null) {
                        ((MainEKYCActivity) mActivity).handleImageSuccess();
                    }
                } else {
                    DialogConfirmEKYC dialogConfirmEKYC = new DialogConfirmEKYC.Builder()
                            .setMessage(getString(R.string.cannot_regconize_message))
                            .setTitle(getString(R.string.cannot_regconize))
                            .setTextConfirm(getString(R.string.label_btn_try_again))
                            .setConfirm(false)
                            .setColorTitle(R.color.colorTextTitleRead)
                            .setFailure(true)
                            .create(mActivity);
                    dialogConfirmEKYC.show();
                }
            }

            @Override
            public void onError(String err, int code) {
                if (mActivity != null)
                    mActivity.hideDialogLoadingNew();
            }
        });

    }

    /**
     * Shows the saved capture in place of the preview. The host's front/back flag picks the
     * timestamp used as the signature, and the image is center-cropped and scaled to the card
     * frame's size.
     */
    private void showImageSelfie() {
        String timeStamp = ((MainEKYCActivity) mActivity).isFrontSelecting() ? ((MainEKYCActivity) mActivity).getTimeStampFront() : ((MainEKYCActivity) mActivity).getTimeStampBack();
        Glide.with(getActivity())
                .asBitmap()
                .load(((MainEKYCActivity) getActivity()).getCurrentPathSelect())
                .signature(new ObjectKey(timeStamp))
                .centerCrop().override(cardViewPreview.getWidth(), cardViewPreview.getHeight())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The load is asynchronous, so views are touched only if the fragment
                        // still has a view when it finishes.
                        if (getView() != null) {
                            cropImageView.setImageBitmap(resource);
                            cropImageView.setVisibility(View.VISIBLE);
                            cameraPreview.setVisibility(View.GONE);
                            btnCapture.setEnabled(true);
                            showNext(true);
                        }
                    }
                });

    }

    /**
     * true switches to result mode, with retake and next visible and capture and sample hidden,
     * and false does the reverse. INVISIBLE rather than GONE keeps each button's layout space.
     */
    private void showNext(boolean isShow) {

        int visible = isShow ? View.VISIBLE : View.INVISIBLE;
        if (isShow) {
            btnCapture.setVisibility(View.INVISIBLE);
            tvSample.setVisibility(View.INVISIBLE);
        } else {
            btnCapture.setVisibility(View.VISIBLE);
            tvSample.setVisibility(View.VISIBLE);
        }
        tvTakeAgain.setVisibility(visible);
        btnNext.setVisibility(visible);
    }

    private Camera getCameraInstance() {
        Camera c = null;
        try {
            c = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK); // attempt to get a Camera instance
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            Log.e("CaptureCardImageFragment", e.getMessage());
        }
        return c; // returns null if camera is unavailable
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the listener so it no longer pushes rotations into imageCapture after the view is
        // destroyed.
        if (orientationEventListener != null) {
            orientationEventListener.disable();
            orientationEventListener = null;
        }
        app = null;
    }


    @Override
    public String getName() {
        return "CaptureCardImageFragment";
    }

    private boolean checkCameraHardware(Context context) {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)){
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }

    private void addCameraView() {


    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started. When the permission is granted, the camera starts directly.
     */
    private ActivityResultLauncher<String> requestPermissionCamera = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    initCamera();
                } else {
                    // After a denial, a false rationale flag means the system will not show the
                    // prompt again, so the only route left is a dialog whose right button opens
                    // this app's settings page.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)){
                        DialogConfirm dialogPermission = new DialogConfirm.Builder(0)
                                .setTitle(getString(R.string.permission))
                                .setMessage(getString(R.string.please_allow_access) + getString(R.string.camera))
                                .setTitleRightButton(R.string.allow)
                                .setTitleLeftButton(R.string.cancel)
                                .create();

                        dialogPermission.setSelectListener(new BaseDialogFragment.DialogListener() {
                            @Override
                            public void dialogRightClick(int value) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void dialogLeftClick() {

                            }
                        });
                        dialogPermission.show(getParentFragmentManager(), "DialogConfirm");
                    }
                }
            });
}
