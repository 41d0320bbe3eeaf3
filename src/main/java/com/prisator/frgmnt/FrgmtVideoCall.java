/*
 * Runs the in-call screen for a video call on top of the shared CallHelper singleton. onCreate
 * builds the helper with a listener that maps call events to the status text; when the call
 * starts, that listener starts the timer and shrinks the local camera view. onCreateView then
 * hands both surfaces to the helper, so callHelper must already be assigned by then. The mute,
 * camera-switch and hang-up buttons call the helper directly. While the fragment is resumed, a
 * headset receiver switches the speaker, and the preview size is re-applied on resume once the
 * shrink animation has run.
 */
package com.prisator.frgmnt;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisator.CallHelper;
import com.prisator.HeadsetPlugReceiver;
import com.prisator.R;
import com.prisator.UIHelper;
import com.prisator.util.AnimationUtils;
import com.prisator.util.LogUtil;

import java.io.IOException;

import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;
import org.linphone.core.VideoSize;
import org.linphone.mediastream.Log;
import org.linphone.mediastream.video.display.GL2JNIView;

public class FrgmtVideoCall extends FrgmtBaseCall {

    private Camera mCamera;
    private SurfaceView surfaceCapture;
    private SurfaceView surfaceRender;

    /**
     * Set when the corner animation ends, so onResume knows the capture surface must be resized
     * again.
     */
    private boolean needResetPreview = false;
    private boolean isMute = false;
    /**
     * One-shot guard, so moveCaptureView animates only on its first call.
     */
    private boolean isMovePreviewToConner = false;
    private ImageView imageMicrophone;
    /**
     * Read by getUseCameraId; doSwitchCamera flips it each time it switches the helper's camera.
     */
    private boolean isUseFrontCamera = true;
    private int previewX;
    private int previewY;

    private CallHelper callHelper;
    /**
     * Registering for ACTION_HEADSET_PLUG delivers the last sticky broadcast at once, so the first
     * callback after onResume (flagged by isOnResume) is swallowed. Later callbacks turn the
     * speaker off when a headset is plugged in and on when it is removed.
     */
    private HeadsetPlugReceiver headsetPlugReceiver = new HeadsetPlugReceiver(new HeadsetPlugReceiver.Listener() {
        @Override
        public void onHeadPhonePlugged(boolean isPlug) {
            if (isOnResume) {
                isOnResume = false;
               return;
            }
            if (callHelper != null) {
                callHelper.enableSpeaker(!isPlug);
            }
        }

    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupCallHelper must run first, because it creates the singleton that getInstance
        // returns and attaches the listener. createViews later dereferences callHelper.
        if (isAdded()) {
            setupCallHelper();
            callHelper = CallHelper.getInstance();
            callHelper.setupVideoRender(isOnSpeaker());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createViews(R.layout.frgmt_video_call_sdk, inflater, container);

    }

    private View createViews(int idResource, LayoutInflater inflater, ViewGroup container) {
        View vRoot = inflater.inflate(idResource, container, false);
        textTime = (TextView) vRoot.findViewById(R.id.textTime);

        ImageView imgBtnEndCall = (ImageView) vRoot.findViewById(R.id.imageEndCall);
        imgBtnEndCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doEndCall();
            }
        });

        imageMicrophone = (ImageView) vRoot.findViewById(R.id.imageMicrophone);
        imageMicrophone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doMute();
            }
        });

        ImageView imgSwitchCamera = (ImageView) vRoot.findViewById(R.id.switchStateCamera);
        imgSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSwitchCamera();
            }
        });

        setupVideoViews(vRoot);
        // Runs after setupVideoViews, so both surfaces have been looked up before the helper
        // receives them.
        callHelper.setupVideoViews(surfaceRender, surfaceCapture);
        return vRoot;
    }

    private void doSwitchCamera() {
        callHelper.switchCamera(surfaceCapture);
        isUseFrontCamera = !isUseFrontCamera;

    }

    private void doMute() {
        // Each press swaps the icon to the other drawable, then passes the new state to the
        // helper.
        if (isMute) {
            isMute = false;
            imageMicrophone.setImageResource(R.drawable.ic_state_dial_mute);
        } else {
            isMute = true;
            imageMicrophone.setImageResource(R.drawable.ic_state_dial_unmute);
        }
        callHelper.mute(isMute);

        Log.e("BaseFrgmt", "" + isMute);
    }

    private void moveCaptureView() {
        if (isMovePreviewToConner) {
            return;
        }
        // Set before anything else, so repeated onStartCall events cannot start a second
        // animation.
        isMovePreviewToConner = true;
        DisplayMetrics metrics = new DisplayMetrics();

        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int screenHeight = metrics.heightPixels;
            int screenWidth = metrics.widthPixels;
            AnimationUtils.MoveViewModel mViewModel = new AnimationUtils.MoveViewModel();
            mViewModel.setV(surfaceCapture);
            mViewModel.setFromWidthHeight(screenWidth, screenHeight);
            // The target is about 1/4.5 of each screen dimension: a 1080x1920 screen gives
            // 240x427, since 1920/4.5 = 426.67 rounds to 427.
            mViewModel.setToWidthHeight(Math.round(screenWidth / 4.5f), Math.round(screenHeight / 4.5f));
            mViewModel.setFromAndXY(UIHelper.dpToPx(8f), UIHelper.dpToPx(24f));
            mViewModel.setToXAndY(0f, 0f);
            mViewModel.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    android.util.Log.e("BaseFrgmt", "onAnimationEnd");

                    // Once the view reaches the corner, its layout is fixed to the computed
                    // preview size, and onResume repeats this; any failure here is only logged.
                    needResetPreview = true;
                    try {
                        setPreviewSize();
                    } catch (Exception e) {
                        LogUtil.d("", e);
                    }
                }

            });

            AnimationUtils.moveViewWithScale(mViewModel);
        }
    }

    private void setPreviewSize() {
        LinphoneCore lc = callHelper.getLinphoneCore();
        // There is nothing to size without a call; when no call is current, the first listed call
        // is used instead.
        if (lc == null || lc.getCallsNb() <= 0) {
            return;
        }
        LinphoneCall currentCall = lc.getCurrentCall();
        if (currentCall == null) {
            currentCall = lc.getCalls()[0];
        }

        if (currentCall == null) {
            return;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        int width = 0;
        int height = 0;
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The preview is a quarter of the screen width, and its height follows the video's aspect
        // ratio below.
        int previewWidth = metrics.widthPixels / 4;
        int previewHeight = 0;
        VideoSize videoSize = currentCall.getCurrentParams().getSentVideoSize();
        // A zero dimension in the sent size makes the code fall back to the core's preferred video
        // size.
        if (videoSize.width != 0 && videoSize.height != 0) {
            width = videoSize.width;
            height = videoSize.height;
        } else {
            videoSize = lc.getPreferredVideoSize();
            width = videoSize.width;
            height = videoSize.height;
        }

        Log.d("Video height is " + height + ", width is " + width);
        // Integer arithmetic: on a 1080 px wide screen the width is 270, and a 640x480 video gives
        // 270*480/640 = 202, with 202.5 truncated.
        previewHeight = previewWidth * height / width;

        if (surfaceCapture == null) {
            Log.e("surfaceCapture is null !");
            return;
        }

        RelativeLayout.LayoutParams layoutParams
                = new RelativeLayout.LayoutParams(previewWidth, previewHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1);
        surfaceCapture.setLayoutParams(layoutParams);
        Log.d("Video preview size set to " + previewWidth + "x" + previewHeight);
    }

    private void setupCaptureCameraPreview(View layout) {
        surfaceCapture = (SurfaceView) layout.findViewById(R.id.surfaceCapture);

        setPreviewSize();
        // Marks the holder for buffers pushed by the camera.
        surfaceCapture.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }


    private void showPreview() {
        android.util.Log.e("viettel", "show Preview");
        // If opening by this id fails, the catch falls back to the no-argument open, which picks
        // the first back-facing camera; that path skips the 90-degree orientation.
        int cameraId = getUseCameraId();

        try {
            this.mCamera = Camera.open(cameraId);
            this.mCamera.setDisplayOrientation(90);
        } catch (Exception e) {
            try {
                // fall back to the default camera
                this.mCamera = Camera.open();
            } catch (Exception e2) {
                Log.e(e2);
                LogUtil.d("", e);
            }
        }

        // Both opens may fail, and the no-argument open returns null on a device with no back
        // camera, so mCamera can still be null here.
        if (this.mCamera == null) {
            return;
        }

        try {
            if (this.surfaceCapture != null && this.surfaceCapture.getHolder() != null) {
                this.surfaceCapture.destroyDrawingCache();
                this.surfaceCapture.refreshDrawableState();
                // The helper binds its video view before the camera is pointed at the capture
                // holder. startPreview is still called even when the surface or holder is missing.
                callHelper.bindVideoView();
                this.mCamera.setPreviewDisplay(
                        this.surfaceCapture.getHolder());
            }
            this.mCamera.startPreview();
        } catch (IOException e) {
            LogUtil.d("", e);
        }

    }

    private int getUseCameraId() {
        int cameraId = -1;
        if (isUseFrontCamera) {
            cameraId = findFrontFacingCamera();
        } else {    //use back camera
            cameraId = findBackFacingCamera();
        }
        return cameraId;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("viettel", "onResume");
        // The hardware volume keys control the voice-call stream while this screen is shown.
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        // Marks the sticky headset broadcast that registerReceiver is about to deliver, so the
        // listener ignores it.
        isOnResume = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        getActivity().registerReceiver(headsetPlugReceiver, filter);
        if (needResetPreview) {
            setPreviewSize();
        }
    }

    @Override
    public void onPause() {
        LogUtil.e("viettel", "onPause");
        // Releases the helper's video view binding before the fragment pauses. The unregistration
        // below pairs with onResume's registration, because unregistering a receiver that is not
        // registered throws.
        CallHelper.getInstance().unBindVideoView();
        super.onPause();
        getActivity().unregisterReceiver(headsetPlugReceiver);
    }

    @Override
    protected void connectToCallService() {
        String[] permission =
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.USE_SIP,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.INTERNET
                };
        // The camera permission is listed alongside the audio and network ones because this call
        // sends video; the list goes to the inherited connect method.
        connectToCallServiceWithPemission(permission);
    }

    private void setupCallHelper() {
        CallHelper.create(getActivity(), true);
        CallHelper.getInstance().setCallListener(new CallHelper.CallListener() {
            @Override
            public void onStartRegister() {
                textTime.setText(getString(R.string.chat_dial_message_call_connecting_ipcc));
            }

            @Override
            public void onRegisterDone() {
                textTime.setText(getString(R.string.chat_dial_message_call_connected_ipcc));
            }

            @Override
            public void onCallConnected() {
                textTime.setText(getString(R.string.chat_dial_message_call_calling_ipcc));
            }

            @Override
            public void onStartCall() {
                // Resets the display to 00:00 before the timer starts counting.
                textTime.setText(String.format("%02d:%02d", 0, 0));
                startCountCallTime();
                callHelper.enableSpeaker(isOnSpeaker());
                // moveCaptureView is posted to this thread's looper and runs 300 ms after the call
                // starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moveCaptureView();
                    }
                }, 300);
            }

            @Override
            public void onEndCall() {
                // Ends the call in the helper before closing the dialog.
                callHelper.endCall();
                doCloseDialog();
            }

            @Override
            public void onCallError() {
                showTryAgainDialog();
            }
        });
    }

    private void setupVideoViews(View view) {
        setupCaptureCameraPreview(view);
        surfaceRender = (GL2JNIView) view.findViewById(R.id.surfaceRender);
    }

    private int findFrontFacingCamera() {
        int cameraId = -1;
        // Search for the front facing camera
        int numberOfCameras = Camera.getNumberOfCameras();
        // Returns the index of the first front-facing camera, or -1 if there is none;
        // findBackFacingCamera does the same for back-facing cameras.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        return cameraId;
    }

    private int findBackFacingCamera() {
        int cameraId = -1;
        // Search for the back facing camera
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        return cameraId;
    }
}
