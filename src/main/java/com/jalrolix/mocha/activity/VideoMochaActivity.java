/*
 * Plays a video either from a direct path passed in the intent or from a chat message's file,
 * downloading that file first when it is not yet local. onCreate resolves the source and showVideo
 * hands the path to the VideoView, whose prepared, completion and error callbacks drive the
 * controls. A main-thread Handler reposts mUpdateTimeTask each second to move the time labels and
 * seekbar, while a CountDownTimer hides the top and bottom bars. The download listener is
 * registered only between onResume and onPause, and onPause stops playback, the update loop and
 * the hide timer.
 */
package com.jalrolix.mocha.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.network.download.DownloadListener;
import com.jalrolix.mocha.network.download.DownloadRequest;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ProgressWheel;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

public class VideoMochaActivity extends BaseSlidingFragmentActivity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, SeekBar.OnSeekBarChangeListener, MediaPlayer.OnErrorListener,
        DownloadListener {
    private static final String TAG = "VideoMochaActivity";
    /**
     * Error code checked in onError; when it arrives with extra 0, the dialog from showError2 is
     * shown instead of the general one.
     */
    private static final int ERROR_SUPPORT_MEDIA = -38;
    /**
     * Views of activity
     */
    private ApplicationController mApplication;
    private VideoView mVideoView;
    private ImageView bPause;
    private ImageButton bBack;
    private ImageView btnFullScreen;
    private SeekBar mSeekbar;
    private RelativeLayout barTopPlayer;
    private RelativeLayout barBotPlayer;
    private TextView tTime;
    private TextView tFulltime;
    private ProgressWheel mProgress;
    private ProgressLoading vProgress;
    /**
     * Set when hideBar forces the bars visible; the next timer tick keeps them shown once and
     * clears it, so they hide on the tick after.
     */
    boolean mFocusShow = true;
    /**
     * Set in onPrepared; the play/pause button ignores clicks until then.
     */
    boolean isPrepared = false;
    /**
     * Only one hide timer runs at a time: hideBar cancels the previous one before starting
     * another, and onPause cancels it.
     */
    private CountDownTimer cdHide;
    /**
     * When true, every timer tick keeps the bars visible.
     */
    private boolean flagAlwaysShowController = false;
    /**
     * Read by rotateScreen and onBackPressed, so back leaves full screen before it leaves the
     * activity.
     */
    private boolean isFullScreen = false;

    // area data
    private String videoPath;
    /**
     * Created in onCreate on the main thread, so posted runnables and the update loop run there
     * and may touch views.
     */
    private Handler mHandler;
    private ReengMessage mReengMesage;
    private MessageBusiness mMessageBusiness;
    private ThreadMessage mThreadMessage;
    /**
     * Formatted once in onPrepared from the video duration and written back into tFulltime on each
     * update.
     */
    private String msToClockTime; // total time
    /**
     * Display height, read once in findComponentViews; onTouchEvent uses it to ignore taps near
     * the top and bottom edges.
     */
    private int height;
    /**
     * Both ids are -1 when the intent lacks them, which makes getMediaData finish the activity.
     */
    private int mThreadId;
    private int mMessageId;
    /**
     * Reposts itself every 1000 ms while the video plays; the first run that finds it not playing
     * returns without reposting, so a pause or completion ends the loop and updateProgressBar must
     * start it again.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        @Override
        public void run() {
            if (!mVideoView.isPlaying()) {
                return;
            }
            int totalDurationX = mVideoView.getDuration();
            long currentDuration = mVideoView.getCurrentPosition();
            tTime.setText(Utilities.milliSecondsToTimer(currentDuration));
            tFulltime.setText(msToClockTime);
            int progress = Utilities.getProgressPercentage(currentDuration, totalDurationX);
            mSeekbar.setProgress(progress);
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstaceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstaceState);
        mApplication = (ApplicationController) getApplicationContext();
        setContentView(R.layout.activity_mocha_playvideo);
        changeStatusBar(true);
        findComponentViews();
        setViewListener();
        setComponentViews();
        trackingScreen(TAG);
        mMessageBusiness = mApplication.getMessageBusiness();
        // A direct link plays at once; otherwise the message is looked up and its file is either
        // downloaded, with playback started later by onDownloadComplete or onResume, or played
        // from its local path.
        getMediaData();
        if (videoPath == null) {
            // Null when getMediaData found no ids and already called finish, or when the lookup
            // found no message.
            if (mReengMesage == null) {
                return;
            }
            if (isFileNotReady()) {
                mApplication.getTransferFileBusiness().startDownloadMessageFile(mReengMesage);
            } else {
                videoPath = mReengMesage.getFilePath();
                showVideo();
            }
        } else {
            showVideo();
        }
    }

    private void setViewListener() {
        bPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before onPrepared do nothing.
                if (!isPrepared || mVideoView == null) {
                    return;
                }
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                    bPause.setBackgroundResource(com.jalrolix.mocha.app.R.drawable.ic_video_play);
                } else {
                    // The seekbar is zeroed on resume; the update loop sets it from the real
                    // position within a second.
                    mSeekbar.setProgress(0);
                    mVideoView.start();
                    bPause.setBackgroundResource(com.jalrolix.mocha.app.R.drawable.ic_video_pause);
                    updateProgressBar();
                }
            }
        });
        bBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        btnFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toogleScreen();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so a download that finishes while paused
        // never reaches this screen. The message is rechecked here to pick up such a download.
        ListenerHelper.getInstance().addDownloadListener(this);
        if (videoPath == null && mReengMesage != null && !isFileNotReady()) {
            videoPath = mReengMesage.getFilePath();
            showVideo();
        }
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "onDestroy: ");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        super.onDestroy();
    }

    private void getMediaData() {
        Intent intent = getIntent();
        // A direct link wins: the ids are not read and mReengMesage stays null, so download
        // callbacks are ignored.
        videoPath = intent.getStringExtra("DIRECT_LINK_MEDIA");
        if (videoPath != null) {
            return;
        }
        mThreadId = getIntent().getIntExtra("thread_id", -1);
        mMessageId = getIntent().getIntExtra("id", -1);
        if (mThreadId == -1 || mMessageId == -1) {
            // finish does not stop onCreate; it continues and returns once it sees that
            // mReengMesage is null.
            finish();
            return;
        }
        mThreadMessage = mMessageBusiness.getThreadById(mThreadId);
        mReengMesage = mMessageBusiness.getMessageByMessageIdInThread(mMessageId, mThreadMessage);
    }

    /**
     * True when the message's file still has to be downloaded: status 5 or 2, or no local file
     * path. mReengMesage must not be null.
     */
    private boolean isFileNotReady() {
        return mReengMesage.getStatus() == 5
                || mReengMesage.getStatus() == 2
                || TextUtils.isEmpty(mReengMesage.getFilePath());
    }

    private void findComponentViews() {
        // Starts with the fullscreen window flag and the screen kept on; smallScreen and
        // fullScreen later swap the fullscreen flags.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mProgress = (ProgressWheel) findViewById(R.id.progress_loading);
        mSeekbar = (SeekBar) findViewById(R.id.v_p_seekbar);
        mVideoView = (VideoView) findViewById(R.id.video);
        barTopPlayer = (RelativeLayout) findViewById(R.id.video_topbar);
        barBotPlayer = (RelativeLayout) findViewById(R.id.video_bot_bar);
        vProgress = (ProgressLoading) findViewById(R.id.video_progress);
        tTime = (TextView) findViewById(R.id.v_p_text);
        tFulltime = (TextView) findViewById(R.id.v_p_fulltime);
        btnFullScreen = (ImageView) findViewById(R.id.btnSwitch);
        bPause = (ImageView) findViewById(R.id.v_p_full);
        bBack = (ImageButton) findViewById(R.id.btn_back);

        height = getWindowManager().getDefaultDisplay().getHeight();
        // The switch button starts hidden, and isFullScreen stays false until toogleScreen runs.
        btnFullScreen.setVisibility(View.GONE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    private void setComponentViews() {
        mHandler = new Handler();
    }

    private void showVideo() {
        // Views must be used on the main thread, so a call from another thread is posted to
        // mHandler instead of run directly.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            doShowVideo();
        } else {
            if (mHandler == null)
                mHandler = new Handler();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    doShowVideo();
                }
            });
        }
    }

    private void doShowVideo() {
        try {
            flagAlwaysShowController = false;
            mVideoView.setVideoPath(videoPath);
            // The loading indicator stays up until onPrepared hides it, and the download wheel is
            // hidden because a file path is now set.
            vProgress.setVisibility(View.VISIBLE);
            mVideoView.requestFocus();
            mVideoView.start();
            mVideoView.setOnPreparedListener(this);
            mVideoView.setOnCompletionListener(this);
            mVideoView.setOnErrorListener(this);
            mSeekbar.setOnSeekBarChangeListener(this);
            mProgress.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Both branches show a dialog whose Ok button finishes the activity; returning true marks
        // the error as handled, so the player does not also call onCompletion.
        if (what == ERROR_SUPPORT_MEDIA && extra == 0) {
            showError2();
        } else {
            Log.i(TAG, "onError" + what + "/" + extra);
            showError();
        }
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.d(TAG, "onPrepared: ");
        isPrepared = true;
        mp.start();

        // hideBar runs again below, cancelling this timer and starting a fresh one, so the bars
        // stay up for about one 8000 ms tick from the end of this method.
        hideBar();
        msToClockTime = TimeHelper.msToClockTime(mVideoView.getDuration());
        bPause.setBackgroundResource(com.jalrolix.mocha.app.R.drawable.ic_video_pause);
        tTime.setText("00:00 ");
        tFulltime.setText(msToClockTime);

        updateProgressBar();
        hideBar();
        vProgress.setVisibility(View.GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags update the labels, previewing the target time, so setProgress calls from the
        // update loop are skipped. Example: duration 120000 ms and progress 25 give 120000 * 25 /
        // 100 = 30000 ms.
        if (fromUser) {
            tTime.setText(Utilities.milliSecondsToTimer(mVideoView.getDuration() * progress / 100));
            tFulltime.setText(msToClockTime);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The loop is stopped so it cannot overwrite the dragged position before the seek, and it
        // restarts a second after seekTo.
        mHandler.removeCallbacks(mUpdateTimeTask);
        if (mVideoView != null) {
            int totalDuration = mVideoView.getDuration();
            int currentPosition = Utilities.progressToTimer(seekBar.getProgress(), totalDuration);
            mVideoView.seekTo(currentPosition);
            updateProgressBar();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The update loop ends by itself because the video is no longer playing; the seekbar is
        // pinned at 100.
        bPause.setBackgroundResource(com.jalrolix.mocha.app.R.drawable.ic_video_play);
        mSeekbar.setProgress(100);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Example: with a height of 1920, releases with y below 192 or above 1728 are returned as
        // unhandled.
        int height = this.height;
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (motionEvent.getY() < (int) (height * 0.1)
                    || motionEvent.getY() > (int) (height * 0.9)) {
                return false;
            }
            // Only a release inside the middle band toggles the bars and the play button between
            // GONE and VISIBLE.
            if (barTopPlayer.getVisibility() == View.GONE) {
                barTopPlayer.setVisibility(View.VISIBLE);
                barBotPlayer.setVisibility(View.VISIBLE);
                bPause.setVisibility(View.VISIBLE);
            } else {
                barTopPlayer.setVisibility(View.GONE);
                barBotPlayer.setVisibility(View.GONE);
                bPause.setVisibility(View.GONE);
            }
            return true;
        }
        return false;
    }

    private void hideBar() {
        // Shows the bars now and restarts the hide timer, which ticks right after start and then
        // every 8000 ms for up to an hour.
        barTopPlayer.setVisibility(View.VISIBLE);
        barBotPlayer.setVisibility(View.VISIBLE);
        bPause.setVisibility(View.VISIBLE);
        mFocusShow = true;

        if (cdHide != null) {
            cdHide.cancel();
        }
        // Example: the tick at 0 ms sees mFocusShow true, keeps the bars and clears the flag, and
        // the tick at 8000 ms hides them; the play button is shown only while the loading
        // indicator is not visible.
        cdHide = new CountDownTimer(60 * 60 * 1000, 8000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (flagAlwaysShowController || mFocusShow) {
                    barTopPlayer.setVisibility(View.VISIBLE);
                    barBotPlayer.setVisibility(View.VISIBLE);
                    if (vProgress.getVisibility() != View.VISIBLE)
                        bPause.setVisibility(View.VISIBLE);
                    mFocusShow = false;
                } else {
                    barTopPlayer.setVisibility(View.INVISIBLE);
                    barBotPlayer.setVisibility(View.INVISIBLE);
                    bPause.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    private void smallScreen() {
        // Leaves full screen: portrait orientation, the fullscreen flag cleared, transparent bars
        // and a fixed video height.
        isFullScreen = false;
        rotateScreen();
        btnFullScreen.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_om_video_fullscreen);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        if (barTopPlayer != null)
            barTopPlayer.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
        if (barBotPlayer != null)
            barBotPlayer.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        RelativeLayout.LayoutParams videoViewParams = (RelativeLayout.LayoutParams) mVideoView
                .getLayoutParams();
        videoViewParams.width = metrics.widthPixels;
        // Example: with a density of 3.0 the video gets the full display width and 3.0 * 200 = 600
        // px of height, which is 200 dp.
        videoViewParams.height = (int) (metrics.density * 200.0f);
        Log.i(TAG, "VideoPlayerActivity.smallScreen() p "
                + metrics.widthPixels + "/ " + metrics.heightPixels);
        mVideoView.setLayoutParams(videoViewParams);
        mVideoView.getParent().requestLayout();
    }

    private void fullScreen() {
        // Reverses smallScreen: landscape orientation, the fullscreen flag set, and the video
        // sized to the whole display with zero margins.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        isFullScreen = true;
        rotateScreen();
        btnFullScreen.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_om_video_smallscreen);
        {
            DisplayMetrics metrics = new DisplayMetrics();
            RelativeLayout.LayoutParams videoViewParams = null;
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            videoViewParams = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
            videoViewParams.width = metrics.widthPixels;
            videoViewParams.height = metrics.heightPixels;
            videoViewParams.leftMargin = 0;
            videoViewParams.topMargin = 0;
            videoViewParams.bottomMargin = 0;
            videoViewParams.rightMargin = 0;
            Log.i(TAG, "VideoPlayerActivity.fullScreen() p "
                    + metrics.widthPixels + "/ " + metrics.heightPixels);
            if (barTopPlayer != null)
                barTopPlayer.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
            if (barBotPlayer != null)
                barBotPlayer.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));

            mVideoView.setLayoutParams(videoViewParams);
            mVideoView.getParent().requestLayout();
        }
    }

    private void rotateScreen() {
        if (isFullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void toogleScreen() {
        if (!isFullScreen) {
            fullScreen();
        } else {
            smallScreen();
        }

    }

    public void updateProgressBar() {
        // Removing first keeps a single update chain even when this is called repeatedly, as
        // onPrepared and the play button both do.
        mHandler.removeCallbacks(mUpdateTimeTask);
        if (mVideoView != null) {
            mHandler.postDelayed(mUpdateTimeTask, 1000);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full screen and leaves the activity only from small screen.
        if (isFullScreen) {
            toogleScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ListenerHelper.getInstance().removeDownloadListener(this);
        if (mVideoView != null) {
            // onResume calls showVideo only while videoPath is still null, so a video that was set
            // before the pause is not restarted there.
            mVideoView.stopPlayback();
        }
        mHandler.removeCallbacks(mUpdateTimeTask);
        if (cdHide != null)
            cdHide.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "requestCode: " + requestCode + " resultCode: " + resultCode);
        setActivityForResult(false);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showError2() {
        // Dialog for the ERROR_SUPPORT_MEDIA case; its Ok button finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("" + getString(R.string.video_load_fail_support));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setIcon(tv.pritatro.R.mipmap.ic_launcher);
        builder.show();
    }

    private void showError() {
        // Dialog for every other player error; its Ok button finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("" + getString(R.string.video_load_fail_support2));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setIcon(tv.pritatro.R.mipmap.ic_launcher);
        builder.show();
    }

    @Override
    public void onDownloadComplete(DownloadRequest request) {
        Log.d(TAG, "onDownloadSuccess: fileUri" + request.getFilePath());
        // Every finished download is reported here; only the file of this screen's message plays.
        if (mReengMesage == null || !(request.getContainer() instanceof ReengMessage)
                || ((ReengMessage) request.getContainer()).getId() != mReengMesage.getId()) {
            return;
        }
        // The downloaded path replaces any earlier one, and showVideo moves the call to the main
        // thread when needed.
        videoPath = request.getFilePath();
        showVideo();
    }

    @Override
    public void onProgress(DownloadRequest request, long totalBytes, long downloadedBytes, int progress) {
        // progress wheel is measured in degrees
        int currentPosition = 360 * progress / 100;
        mProgress.setProgress(currentPosition);
    }

    @Override
    public void onDownloadStarted(DownloadRequest request) {
        // The wheel is set to one degree at start, before any progress report arrives.
        mProgress.setProgress(1);
    }

    @Override
    public void onDownloadFailed(DownloadRequest request, int errorCode, String errorMessage) {
    }
}
