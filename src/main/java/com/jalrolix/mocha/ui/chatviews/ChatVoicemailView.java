/*
 * Runs a press-and-hold voicemail recorder for a chat screen. The host builds it with an activity
 * and a listener, then calls setChatVoicemailView to bind the views and install the handlers. A
 * long press on the progress wheel checks microphone permission (and storage write below API 33);
 * when permission is already held, it starts a VoicemailRecorder, a StopWatch and a background
 * thread that ticks every 100 ms. Releasing outside the wheel sends or deletes the clip, and the
 * send and delete icons do the same by tap. The isVoicemailRecording flag is shared by the touch
 * handler, the ticker thread and stopVoicemailRecording. UI changes that may start off the main
 * thread go through mHandler.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.helper.StopWatch;
import com.jalrolix.mocha.helper.voicemail.VoicemailRecorder;
import com.jalrolix.mocha.ui.ProgressWheel;
import com.jalrolix.mocha.ui.ScreenStateInfo;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.tabvideo.service.VideoService;
import com.jalrolix.mocha.util.Log;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Not a View itself: it holds references to views found in a parent layout. It keeps one recording
 * at a time, replacing the recorder and stopwatch on each start.
 */
public class ChatVoicemailView {
    private static final String TAG = ChatVoicemailView.class.getSimpleName();
    private ApplicationController mApplication;
    private ScreenStateInfo mScreenStateInfo;
    private Resources mRes;
    private BaseSlidingFragmentActivity mActivity;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built this object;
     * the ticker thread relies on it to update the elapsed-time text there.
     */
    private Handler mHandler;

    private TextView mTvwIntro;
    private RelativeLayout progressWheelLayout;
    private ProgressWheel progressWheel;
    private TextView tvElapsedTime;
    private TextView sendVoicemailNotice;
    private AppCompatImageView ivDeleteVoice;
    private AppCompatImageView ivSendVoice;
    private AppCompatTextView tvDeleteVoice;
    private AppCompatTextView tvSendVoice;

    /**
     * Null until the first recording starts; deleteRecordedFile tolerates that, while
     * sendVoicemail expects a recording to have been started.
     */
    private VoicemailRecorder voicemailRecorder;
    private ImageView sendVoicemailIcon;
    private OnVoicemailListener voicemailListener;
    private StopWatch stopWatch;
    /**
     * Set true in startVoicemailRecording and false in stopVoicemailRecording; the ticker loop
     * runs only while it is true, and the touch handler checks it before stopping, sending or
     * recolouring.
     */
    private boolean isVoicemailRecording = false;
    private RxPermissions rxPermissions;
    /**
     * Reset to false on every press and set to true once a clip has been handed to the listener.
     */
    private boolean isClickVoiceMail = false;
    /**
     * These size fields are filled by initSize, which changeLayoutParamProgress runs on every
     * call.
     */
    private int progressSizePortrait;
    private int progressSizeLandScape;
    private int iconVoiceWidthPortrait;
    private int iconVoiceHeightPortrait;
    private int iconVoiceWidthLandScape;
    private int iconVoiceHeightLandScape;

    /**
     * Only stores collaborators; no views are bound until setChatVoicemailView runs, so
     * resetSendVoicemailUI does nothing before then because progressWheel is still null.
     */
    public ChatVoicemailView(BaseSlidingFragmentActivity activity, OnVoicemailListener voicemailListener,
                             ScreenStateInfo screenStateInfo) {

        this.mActivity = activity;
        this.mApplication = (ApplicationController) activity.getApplication();
        this.mRes = activity.getResources();
        mHandler = new Handler();
        this.voicemailListener = voicemailListener;
        this.mScreenStateInfo = screenStateInfo;
        rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(false);
    }

    /**
     * Portrait sizes come from dimension resources; landscape sizes derive from the app width.
     * Example: width 1920 gives a 640 px wheel, icon height 640/4 = 160 and icon width 160*7/9 =
     * 124 after integer division.
     */
    private void initSize() {
        progressSizePortrait = (int) mRes.getDimension(R.dimen.reeng_progress_wheel_diameter);
        progressSizeLandScape = mApplication.getWidthPixels() / 3;

        iconVoiceWidthPortrait = (int) mRes.getDimension(R.dimen.progress_voice_mail_icon_w);
        iconVoiceHeightPortrait = (int) mRes.getDimension(R.dimen.progress_voice_mail_icon_h);

        iconVoiceHeightLandScape = progressSizeLandScape / 4;
        iconVoiceWidthLandScape = iconVoiceHeightLandScape * 7 / 9;
    }

    /**
     * Must run before any method that touches views. It wires the long press, touch, send and
     * delete handlers that drive the rest of the class.
     */
    public void setChatVoicemailView(View parentLayout) {
        this.tvElapsedTime = (TextView) parentLayout.findViewById(R.id.voicemail_send_stopwatch);
        this.sendVoicemailNotice = (TextView) parentLayout.findViewById(R.id.send_voicemail_notice);
        this.sendVoicemailIcon = (ImageView) parentLayout.findViewById(R.id.voicemail_send_mic);
        this.mTvwIntro = (TextView) parentLayout.findViewById(R.id.tvw_voicemail_intro);
        this.progressWheelLayout = (RelativeLayout) parentLayout.findViewById(R.id.progress_voicemail_layout);
        this.progressWheel = parentLayout.findViewById(R.id.progress_voicemail);
        this.ivDeleteVoice = parentLayout.findViewById(R.id.iv_delete_voice);
        this.ivSendVoice = parentLayout.findViewById(R.id.iv_send_voice);
        this.tvDeleteVoice = parentLayout.findViewById(R.id.tv_delete_voice);
        this.tvSendVoice = parentLayout.findViewById(R.id.tv_send_voice);
        // voicemail recorder
        progressWheel.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Log.i(TAG, "long click");
                // Below API 33 both storage write and audio record must be granted; from API 33 on
                // only audio record is needed. If anything is missing, this press only requests
                // permission, and even a grant starts nothing, so the user must long-press again.
                if ((Build.VERSION.SDK_INT < 33 && !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        || !rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    //request permission
                    if (Build.VERSION.SDK_INT >= 33) {
                        // requestEach emits one Permission per requested name; only the
                        // RECORD_AUDIO result is acted on.
                        rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        android.util.Log.i(TAG, "Permission result " + permission);
                                        if (Manifest.permission.RECORD_AUDIO.equals(permission.name)) {
                                            // A grant is only logged. A denial that still allows a
                                            // rationale is logged too. A denial without rationale
                                            // means the system will no longer ask, so a dialog
                                            // points the user to settings.
                                            if (permission.granted) {
                                                Log.i(TAG, "permission.granted: " + permission);
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                Log.i(TAG, "Denied permission without ask never again");
                                            } else {
                                                showDialogNeverShowPermissionAgain();
                                            }
                                        }
                                    }
                                });
                    } else {
                        // Below API 33 storage is requested as well, but its result is dropped by
                        // the name check below.
                        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        android.util.Log.i(TAG, "Permission result " + permission);
                                        if (Manifest.permission.RECORD_AUDIO.equals(permission.name)) {
                                            if (permission.granted) {
                                                Log.i(TAG, "permission.granted: " + permission);
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                Log.i(TAG, "Denied permission without ask never again");
                                            } else {
                                                showDialogNeverShowPermissionAgain();
                                            }
                                        }
                                    }
                                });
                    }
                } else {
                    // Every required permission is held, so recording begins while the finger is
                    // still down; the touch listener stops it on release.
                    startVoicemailRecording(progressWheel);
                }

                // Returning false reports the long click as unconsumed.
                return false;
            }
        });

        // Setting a listener makes the wheel clickable, but a tap does nothing; recording is
        // reached only through the long press.
        progressWheel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Returns false on every event so the wheel's own touch handling still runs; that handling
        // is what detects the long press that starts recording.
        progressWheel.setOnTouchListener(new View.OnTouchListener() {
            // The wheel's bounds in parent coordinates, captured on ACTION_DOWN; MOVE and UP
            // compare the finger position against it.
            private Rect rect;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // ACTION_MASK strips the pointer-index bits so multi-touch events match the plain
                // action constants.
                int action = MotionEvent.ACTION_MASK;
                Log.i(TAG, "setOnTouchListener: " + event.getAction());
                switch (event.getAction() & action) {
                    case MotionEvent.ACTION_DOWN:
                        tvDeleteVoice.setVisibility(View.GONE);
                        tvSendVoice.setVisibility(View.GONE);

                        progressWheel.setBackgroundResource(R.drawable.progress_wheel_background_pressed);
                        view.setPressed(true);
                        // Example: a 200 px wheel at left 100 and top 50 gives rect (100, 50, 300,
                        // 250). A touch at event X -10 maps to parent X 90, which is outside.
                        rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                        isClickVoiceMail = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.d(TAG, "Left " + view.getLeft() + " X: "
                                + event.getX() +
                                "Top: " + view.getTop() +
                                " Y: " + event.getY());
                        // Only a recording in progress is stopped; a press that never reached the
                        // long click just falls through to the idle UI below.
                        if (isVoicemailRecording) {
                            stopVoicemailRecording();
                            // Releasing inside the original bounds stops the recording without
                            // sending or deleting it. The send and delete icons stay visible, so
                            // the user decides by tapping one.
                            if (!rect.contains(view.getLeft() + (int) event.getX(),
                                    view.getTop() + (int) event.getY())) {
                                // Event X is relative to the wheel, so releasing left of its left
                                // edge deletes. Any other outside position sends, including above,
                                // below and to the right. Example: X -5 deletes, X 250 on a 200 px
                                // wheel sends.
                                if (event.getX() > 0) {
                                    sendVoicemail();
                                    resetSendVoicemailUI();
                                } else {
                                    deleteRecordedFile();
                                    resetSendVoicemailUI();
                                }
                            }
                        }
                        // Restores the idle notice, empty intro and normal colours on every
                        // release, whether or not a recording ran.
                        sendVoicemailNotice.setText(R.string.send_voicemail_notice_hold);
                        mTvwIntro.setText("");
                        progressWheel.setBackgroundResource(R.drawable.selector_progress_wheel);
                        progressWheel.setContourColor(ContextCompat.getColor(mActivity, R.color.bg_mocha));
                        progressWheel.setBarColor(ContextCompat.getColor(mActivity, R.color.bg_mocha));

                        // The labels appear only while the icons are visible, which is the state
                        // left by a release inside the wheel. Because resetSendVoicemailUI is
                        // posted, right after a send or delete the icons are still visible here,
                        // and the posted reset hides the labels afterwards.
                        if (ivSendVoice.getVisibility() == View.VISIBLE && ivDeleteVoice.getVisibility() == View.VISIBLE) {
                            tvDeleteVoice.setVisibility(View.VISIBLE);
                            tvSendVoice.setVisibility(View.VISIBLE);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        tvDeleteVoice.setVisibility(View.GONE);
                        tvSendVoice.setVisibility(View.GONE);

                        Log.d(TAG, "Left " + view.getLeft() + " X: " + event.getX() +
                                "Top: " + view.getTop() + " Y: " + event.getY());
                        // While recording, dragging outside turns the wheel red and shows the hold
                        // notice; moving back inside restores the normal colour and the release
                        // notice.
                        if (!rect.contains(view.getLeft() + (int) event.getX(),
                                view.getTop() + (int) event.getY())) {
                            if (isVoicemailRecording) {
                                mTvwIntro.setText(mRes.getString(R.string.title_mess_delete_and_send_voice));
                                sendVoicemailNotice.setText(mRes.getString(R.string.send_voicemail_notice_hold));
                                progressWheel.setContourColor(ContextCompat.getColor(mActivity, R.color.red));
                                progressWheel.setBarColor(ContextCompat.getColor(mActivity, R.color.red));
                            }
                        } else {
                            if (isVoicemailRecording) {
                                mTvwIntro.setText(mRes.getString(R.string.title_mess_delete_and_send_voice));
                                sendVoicemailNotice.setText(mRes.getString(R.string.send_voicemail_notice_release));
                                progressWheel.setContourColor(ContextCompat.getColor(mActivity, R.color.bg_mocha));
                                progressWheel.setBarColor(ContextCompat.getColor(mActivity, R.color.bg_mocha));
                            }
                        }
                        break;
                    // A cancelled gesture stops and resets the UI without sending; the recorded
                    // file is left in place.
                    case MotionEvent.ACTION_CANCEL:
                        tvDeleteVoice.setVisibility(View.GONE);
                        tvSendVoice.setVisibility(View.GONE);

                        if (isVoicemailRecording) {
                            stopVoicemailRecording();
                            resetSendVoicemailUI();
                        }
                        break;
                }
                return false;
            }
        });

        // Tap handlers for the post-recording choice, both followed by a reset so the wheel
        // returns to its idle look.
        ivDeleteVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteRecordedFile();
                resetSendVoicemailUI();
            }
        });

        ivSendVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVoicemail();
                resetSendVoicemailUI();
            }
        });

    }

    /**
     * The dialog's negative action opens this app's page in system settings, the only way left to
     * grant a permission the system will no longer ask for.
     */
    private void showDialogNeverShowPermissionAgain() {
        Log.i(TAG, "Permission denied, can't enable the camera");
        DialogMessage dialogMessage = new DialogMessage(mActivity, true);
        dialogMessage.setMessage(mRes.getString(R.string.need_permission_micro));

        dialogMessage.setNegativeListener(new NegativeListener() {
            @Override
            public void onNegative(Object result) {
                //go to app setting screen
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI naming this app selects its details page.
                Uri uri = Uri.fromParts("package", mApplication.getPackageName(), null);
                intent.setData(uri);
                mActivity.startActivity(intent);
            }
        });

        dialogMessage.show();
    }

    /**
     * Silences other media before recording: music is paused and flagged, and VideoService is
     * stopped. It then shows the recording UI, keeps the screen on and starts the recorder,
     * stopwatch and ticker thread.
     */
    private void startVoicemailRecording(final ProgressWheel progressWheel) {
        if (mApplication.getPlayMusicController() != null) {
            if (mApplication.getPlayMusicController().isPlaying()) {
                Log.i(TAG, "Media is playing");
                // Marks music as paused by this recording before toggling it off;
                // stopVoicemailRecording later calls checkAndResumeMusic on the same controller.
                mApplication.getPlayMusicController().setStateResumePlaying(true);
                mApplication.getPlayMusicController().toggleMusic();
            }
            mApplication.getPlayMusicController().setOtherAudioPlaying(true);
        }

        VideoService.stop(mApplication);

        mTvwIntro.setText(mRes.getString(R.string.title_mess_delete_and_send_voice));
        // Must be set before the ticker thread starts, or its loop would exit on the first check.
        isVoicemailRecording = true;
        sendVoicemailIcon.setPressed(true);
        tvElapsedTime.setText("00:00");
        progressWheel.setPressed(true);
        sendVoicemailNotice.setText(mRes.getString(R.string.send_voicemail_notice_release));

        // Cleared again in stopVoicemailRecording through the handler.
        mActivity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // when recording
        // - prevent
        // early sleep

        voicemailRecorder = new VoicemailRecorder();
        // A new recorder each time, so deleteRecordedFile and sendVoicemail always act on the
        // latest clip's file.
        voicemailRecorder.startRecording();
        stopWatch = new StopWatch();
        stopWatch.start();
        // update stopwatch and progress wheel every 100 ms, up to a 120 s limit
        Thread pRun = new Thread(new Runnable() {
            @Override
            public void run() {
                // Progress counts ticks, not stopwatch time: 360 degrees span 120000 ms. Example:
                // after 300 ticks, 30000*360/120000 = 90, a quarter turn. The product stays far
                // below the int limit within two minutes.
                int totalProgressTime = 0;
                while (isVoicemailRecording) {
                    totalProgressTime += 100;
                    long millis = stopWatch.getElapsedTime();
                    // The limit uses real stopwatch time. Past 120 s the recording is stopped, the
                    // UI reset and the clip sent; stopping clears the flag, so the loop ends after
                    // the next sleep.
                    if (millis <= 120000L) {
                        int progress =
                                ((totalProgressTime * 360) / 120000);
                        Log.d(TAG, "Update-Progressbar");
                        progressWheel.setProgress(progress);
                        progressWheel.incrementProgress();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // resetSendVoicemailUI empties this text, so a tick posted just
                                // before a reset cannot write a time back afterwards.
                                if (!TextUtils.isEmpty(tvElapsedTime.getText())) {
                                    tvElapsedTime.setText(stopWatch.getElapsedTimeInMMSSForm());
                                }
                            }
                        });
                    } else {
                        stopVoicemailRecording();
                        resetSendVoicemailUI();
                        // Sent only after stopVoicemailRecording, so the recorder has finished
                        // before its file and success state are read.
                        sendVoicemail();
                    }
                    try {
                        // Sets the 100 ms tick; an interrupt is only logged and the loop keeps
                        // going while the flag holds.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        Log.e(TAG, "Exception", e);
                    }
                }
            }

        });
        pRun.start();

        // Shows the timer and the send and delete icons; they stay visible until
        // resetSendVoicemailUI hides them.
        stateVisibilityView(true);
    }

    /**
     * True shows the timer and both action icons; false hides all three with GONE so they take no
     * space.
     */
    private void stateVisibilityView(boolean state) {
        if (state) {
            this.tvElapsedTime.setVisibility(View.VISIBLE);
            this.ivSendVoice.setVisibility(View.VISIBLE);
            this.ivDeleteVoice.setVisibility(View.VISIBLE);
        } else {
            this.tvElapsedTime.setVisibility(View.GONE);
            this.ivSendVoice.setVisibility(View.GONE);
            this.ivDeleteVoice.setVisibility(View.GONE);
        }

    }

    /**
     * Expects a recording to have been started, because stopWatch is used without a null check. It
     * may run on the ticker thread, so the window flag is cleared through the handler.
     */
    public void stopVoicemailRecording() {
        stopWatch.stop();
        isVoicemailRecording = false;
        if (voicemailRecorder != null) {
            voicemailRecorder.stopRecording();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });

        if (mApplication.getPlayMusicController() != null) {
            mApplication.getPlayMusicController().checkAndResumeMusic();
        }
    }

    /**
     * Exits in three ways before sending. A failed recording shows a toast and resets. A missing
     * file shows only the toast. Under one second the file is deleted silently. Example: 0.8 s
     * truncates to 0 and is deleted; 1.9 s is sent with duration 1.
     */
    private void sendVoicemail() {
        if (!voicemailRecorder.isRecordSuccess()) {
            Log.d(TAG, "!voicemailRecorder.isRecordSuccess()");
            onRecordFailure();
            resetSendVoicemailUI();
            return;
        }
        File file = voicemailRecorder.getRecordedAudioFile();
        if (file == null) {
            onRecordFailure();
            return;
        }

        // recordings shorter than one second are discarded
        if ((int) stopWatch.getElapsedTimeSecs() < 1) {
            deleteRecordedFile();
            return;
        }
        // The listener receives the absolute path, the whole seconds elapsed and the bare file
        // name.
        isClickVoiceMail = true;
        voicemailListener.onSendVoicemailMessage(
                file.getAbsolutePath(),
                (int) stopWatch.getElapsedTimeSecs(), file.getName());
    }

    /**
     * Posts all view changes so it can be called from the ticker thread. Emptying tvElapsedTime
     * here is what stops pending tick updates from showing a time.
     */
    public void resetSendVoicemailUI() {
        if (progressWheel != null) {
            this.mHandler.post(new Runnable() {
                @Override
                public void run() {

                    tvDeleteVoice.setVisibility(View.GONE);
                    tvSendVoice.setVisibility(View.GONE);

                    tvElapsedTime.setText("");

                    sendVoicemailNotice.setText(mActivity.getString(R.string.send_voicemail_notice_hold));
                    mTvwIntro.setText(mRes.getString(R.string.record_voicemail_intro_recoding_0));
                    progressWheel.setProgress(0);
                    progressWheel.setPressed(false);
                    stateVisibilityView(false);
                    progressWheel.setContourColor(ContextCompat.getColor(mActivity, R.color.bg_mocha));
                    progressWheel.setBarColor(ContextCompat.getColor(mActivity, R.color.bg_mocha));

                    progressWheel.setBackgroundResource(R.drawable.selector_progress_wheel);

                    sendVoicemailIcon.setPressed(false);
                }
            });
        }
    }

    /**
     * Does nothing before any recording; otherwise it deletes the latest recorder's file if it
     * exists. A failed delete is not reported.
     */
    public void deleteRecordedFile() {
        if (voicemailRecorder == null) {
            return;
        }
        File fileToDelete = voicemailRecorder.getRecordedAudioFile();
        if (fileToDelete != null && fileToDelete.exists()) {
            fileToDelete.delete();
        }
    }

    public boolean isVoicemailRecording() {
        return isVoicemailRecording;
    }

    /**
     * Shows the failure message through the host activity's toast helper.
     */
    private void onRecordFailure() {
        mActivity.showToast(R.string.record_voicemail_fail);
    }

    /**
     * The duration is whole seconds, truncated from the stopwatch, and is always at least 1
     * because shorter clips are discarded.
     */
    public interface OnVoicemailListener {
        void onSendVoicemailMessage(String filePath, int duration, String name);
    }

    public void onResume() {

    }

    /**
     * Acts only once the views are bound. Non-tablets in landscape get a wheel one third of the
     * app width and smaller text; tablets and portrait use the resource sizes and 14 sp text. The
     * casts require the wheel layout and icon to sit in LinearLayouts and the wheel in a
     * RelativeLayout.
     */
    public void changeLayoutParamProgress(int orientation) {
        if (progressWheelLayout != null && progressWheel != null && sendVoicemailIcon != null && tvElapsedTime != null
                && sendVoicemailNotice != null) {
            initSize();
            LinearLayout.LayoutParams progresWheelLayoutParams = (LinearLayout.LayoutParams) progressWheelLayout.getLayoutParams();
            RelativeLayout.LayoutParams progresWheelParams = (RelativeLayout.LayoutParams) progressWheel.getLayoutParams();
            LinearLayout.LayoutParams iconVoiceParams = (LinearLayout.LayoutParams) sendVoicemailIcon.getLayoutParams();

            if (!DeviceHelper.isTablet(mApplication) && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape mode (non-tablet)
                progresWheelLayoutParams.height = progressSizeLandScape;
                progresWheelLayoutParams.width = progressSizeLandScape;
                progresWheelParams.height = progressSizeLandScape;
                progresWheelParams.width = progressSizeLandScape;
                iconVoiceParams.height = iconVoiceHeightLandScape;
                iconVoiceParams.width = iconVoiceWidthLandScape;

                // setTextSize with a bare number is in scaled pixels, so these values follow the
                // user's font scale.
                tvElapsedTime.setTextSize(11);
                sendVoicemailNotice.setTextSize(10);
                mTvwIntro.setTextSize(11);
            } else {
                progresWheelLayoutParams.height = progressSizePortrait;
                progresWheelLayoutParams.width = progressSizePortrait;
                progresWheelParams.height = progressSizePortrait;
                progresWheelParams.width = progressSizePortrait;

                iconVoiceParams.height = iconVoiceHeightPortrait;
                iconVoiceParams.width = iconVoiceWidthPortrait;
                tvElapsedTime.setTextSize(14);
                sendVoicemailNotice.setTextSize(14);
                mTvwIntro.setTextSize(14);
            }
        }
    }

}
