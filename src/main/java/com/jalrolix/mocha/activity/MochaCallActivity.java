/*
 * Shows the screen of a call that CallBusiness already holds, and closes at once when the intent
 * names no friend or no call exists. On the caller side the call is started through
 * handleAllowedPermissions as soon as the microphone permission is held, either right away or
 * after the permission result. Between onStart and onStop the activity is registered as a call
 * state listener and with EventBus; the listener callbacks post to the UI thread, where drawState
 * and drawControls re-read mute, speaker, video and connection state from CallBusiness instead of
 * keeping copies. Video renderers are created lazily when streams arrive, share one EglBase, and
 * are released in onDestroy.
 */
package com.jalrolix.mocha.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.CallBusiness;
import com.jalrolix.mocha.business.CallRtcHelper;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.listeners.CallStateInterface;
import com.jalrolix.mocha.util.Log;
import com.milatro.MilatroCallListener;
import com.milatro.MilatroStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.EglBase;
import org.webrtc.SurfaceViewRenderer;

import java.util.Locale;

/**
 * The screen of a one-to-one call, made (type 1) or received (type 2) with "jidnumber". It shows
 * who, the state and the time of the call, answers or refuses a received call, and drives the call
 * through CallBusiness: mute, speaker, camera, hang up. With video the two pictures show in it.
 */
public class MochaCallActivity extends BaseSlidingFragmentActivity implements CallStateInterface {
    private static final String TAG = MochaCallActivity.class.getSimpleName();
    /**
     * Matched in onRequestPermissionsResult to tell the microphone request apart.
     */
    private static final int REQUEST_RECORD_AUDIO = 1;

    private ApplicationController mApplication;
    private CallBusiness mCallBusiness;
    private String mFriendJid;
    /**
     * 1 for a call the user makes, 2 for a received one; a missing extra counts as 1.
     */
    private int mTypeFragment;
    private TextView mTvState;
    private TextView mTvDuration;
    private TextView mTvNetwork;
    private View mAnswerLayout;
    private View mControlLayout;
    private ImageView mIvMute;
    private ImageView mIvSpeaker;
    private FrameLayout mRenderRemote;
    private ViewGroup mRenderLocal;
    /**
     * One EGL context shared by both renderers, created by the first createRenderer and released
     * last in releaseRenderers.
     */
    private EglBase mEglBase;
    private SurfaceViewRenderer mLocalRenderer;
    private SurfaceViewRenderer mRemoteRenderer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on, shows over the lock screen and wakes the screen so a received call
        // can be seen and answered.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        mApplication = (ApplicationController) getApplicationContext();
        mCallBusiness = mApplication.getCallBusiness();
        setContentView(R.layout.activity_mocha_call);
        Bundle bundle = getIntent().getExtras();
        mFriendJid = bundle == null ? null : bundle.getString("jidnumber");
        mTypeFragment = bundle == null ? 1 : bundle.getInt("type_fragment", 1);
        // Checked before findViews; after finish() here onStart is skipped but onDestroy still
        // runs, and releaseRenderers copes with the null renderers.
        if (TextUtils.isEmpty(mFriendJid) || !mCallBusiness.isExistCall()) {
            finish();
            return;
        }
        findViews();
        drawFriend();
        drawState();
        trackingScreen(TAG);
        // the caller's call starts (init IQ, then media) once the microphone may be used
        if (savedInstanceState == null && mTypeFragment == 1 && mCallBusiness.isCaller()) {
            // Only on first creation, so a recreated screen does not start the same call twice.
            if (PermissionHelper.allowedPermission(this, Manifest.permission.RECORD_AUDIO)) {
                mCallBusiness.handleAllowedPermissions(1, mFriendJid, null);
            } else {
                PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_RECORD_AUDIO) return;
        // A refused microphone hangs up the call and closes the screen.
        if (PermissionHelper.verifyPermissions(grantResults)) {
            mCallBusiness.handleAllowedPermissions(1, mFriendJid, null);
        } else {
            endCall();
        }
    }

    private void findViews() {
        mTvState = findViewById(R.id.call_state_text);
        mTvDuration = findViewById(R.id.call_duration);
        mTvNetwork = findViewById(R.id.call_state_network);
        mAnswerLayout = findViewById(R.id.call_answer_layout);
        mControlLayout = findViewById(R.id.call_control_layout);
        mIvMute = findViewById(R.id.ivMute);
        mIvSpeaker = findViewById(R.id.ivSpeaker);
        mRenderRemote = findViewById(R.id.call_render_remote);
        mRenderLocal = findViewById(R.id.call_render_local);
        findViewById(R.id.call_answer).setOnClickListener(v -> mCallBusiness.handleAnswerCall(this, false));
        findViewById(R.id.call_answer_audio_2_video).setOnClickListener(v -> mCallBusiness.handleAnswerCall(this, true));
        findViewById(R.id.call_reject).setOnClickListener(v -> endCall());
        findViewById(R.id.viewEndCall).setOnClickListener(v -> endCall());
        findViewById(R.id.viewMute).setOnClickListener(v -> {
            // Each toggle redraws from CallBusiness so the icons show the state the call really
            // has.
            mCallBusiness.toggleMute();
            drawControls();
        });
        findViewById(R.id.viewSpeaker).setOnClickListener(v -> {
            mCallBusiness.toggleSpeaker();
            drawControls();
        });
        findViewById(R.id.icSwitchCamera).setOnClickListener(v -> CallRtcHelper.getInstance(mApplication).switchCamera());
        findViewById(R.id.ivToggleCamera).setOnClickListener(v -> {
            // Turns the user's own camera to the opposite of its current state.
            mCallBusiness.handleEnableVideo(!mCallBusiness.isEnableMyVideoCall());
            drawControls();
        });
        findViewById(R.id.call_chat_layout).setVisibility(View.GONE);
    }

    private void drawFriend() {
        TextView tvName = findViewById(R.id.call_user_name);
        TextView tvNumber = findViewById(R.id.call_user_number);
        ImageView ivAvatar = findViewById(R.id.call_avatar_image);
        TextView tvAvatar = findViewById(R.id.call_avatar_text);
        int size = (int) getResources().getDimension(R.dimen.avatar_small_size);
        // A saved contact gives name and avatar; otherwise the name comes from the message
        // business and the avatar is built from the number, which is shown either way.
        PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(mFriendJid);
        if (phoneNumber != null) {
            tvName.setText(phoneNumber.getName());
            mApplication.getAvatarBusiness().setPhoneNumberAvatar(ivAvatar, tvAvatar, phoneNumber, size);
        } else {
            tvName.setText(mApplication.getMessageBusiness().getFriendName(mFriendJid));
            mApplication.getAvatarBusiness().setUnknownNumberAvatar(ivAvatar, tvAvatar, mFriendJid, size);
        }
        tvNumber.setText(mFriendJid);
    }

    /**
     * Answer buttons while a received call rings; the call controls once it is answered or when
     * the user made it.
     */
    private void drawState() {
        boolean connected = mCallBusiness.isCallConnected();
        // The answer buttons show only for type 2, not yet connected and not the caller; once
        // answered, connected turns true and the controls replace them.
        boolean ringingIn = mTypeFragment == 2 && !connected && !mCallBusiness.isCaller();
        mAnswerLayout.setVisibility(ringingIn ? View.VISIBLE : View.GONE);
        mControlLayout.setVisibility(ringingIn ? View.GONE : View.VISIBLE);
        // The duration shows only once connected; onTickTimeConnect also makes it visible.
        mTvDuration.setVisibility(connected ? View.VISIBLE : View.GONE);
        if (connected) {
            mTvState.setText(R.string.call_state_in_call);
        } else if (mTypeFragment == 2) {
            mTvState.setText(R.string.call_state_mocha_in);
        } else {
            mTvState.setText(R.string.call_state_calling);
        }
        drawControls();
    }

    private void drawControls() {
        mIvMute.setSelected(mCallBusiness.isMute());
        mIvSpeaker.setSelected(mCallBusiness.isSpeaker());
        boolean video = mCallBusiness.isVideoCall();
        findViewById(R.id.viewCamera).setVisibility(video ? View.VISIBLE : View.GONE);
        // Local and remote views show only in a video call, each only while that side's video is
        // on.
        mRenderLocal.setVisibility(video && mCallBusiness.isEnableMyVideoCall() ? View.VISIBLE : View.GONE);
        mRenderRemote.setVisibility(video && mCallBusiness.isEnableFriendVideoCall() ? View.VISIBLE : View.GONE);
    }

    private void endCall() {
        // Shared by reject, hang up and a refused microphone, so all of them decline through
        // CallBusiness and close.
        mCallBusiness.handleDeclineCall(false);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Mirrors onStop: updates reach this screen only while it is started, and CallBusiness is
        // told a call screen exists.
        CallBusiness.addCallStateListener(this);
        mCallBusiness.setExistCallActivity(true);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The call may have ended while the screen was stopped and unregistered; otherwise
        // drawState catches up on the updates missed then.
        mCallBusiness.onActivityResume();
        if (!mCallBusiness.isExistCall()) {
            finish();
            return;
        }
        drawState();
    }

    @Override
    protected void onStop() {
        CallBusiness.removeCallStateListener(this);
        mCallBusiness.setExistCallActivity(false);
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Each renderer is unset in CallRtcHelper before it is released, and the EglBase goes last
        // because both renderers use its context.
        releaseRenderers();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A call stays on while its screen is left; hanging up is a button.
        moveTaskToBack(true);
    }

    private SurfaceViewRenderer createRenderer(ViewGroup parent, boolean onTop) {
        // The EglBase is created on first use and reused by the second renderer.
        if (mEglBase == null) mEglBase = EglBase.create();
        SurfaceViewRenderer renderer = new SurfaceViewRenderer(this);
        renderer.init(mEglBase.getEglBaseContext(), null);
        // The local view is a media overlay so its surface draws above the remote one.
        renderer.setZOrderMediaOverlay(onTop);
        // Emptying the container keeps a single renderer in it.
        parent.removeAllViews();
        parent.addView(renderer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return renderer;
    }

    private void releaseRenderers() {
        CallRtcHelper helper = CallRtcHelper.getInstance(mApplication);
        if (mLocalRenderer != null) {
            helper.setLocalSurfaceRenderer(null);
            mLocalRenderer.release();
            mLocalRenderer = null;
        }
        if (mRemoteRenderer != null) {
            helper.setRemoteSurfaceRenderer(null);
            mRemoteRenderer.release();
            mRemoteRenderer = null;
        }
        if (mEglBase != null) {
            mEglBase.release();
            mEglBase = null;
        }
    }

    // CallStateInterface, called from the call's threads

    @Override
    public void onConnectChange() {
        runOnUiThread(this::drawState);
    }

    @Override
    public void onLocalStreamCreated(MilatroStream localStream) {
        runOnUiThread(() -> {
            // Checked when the posted task runs: audio-only calls and a closing screen draw
            // nothing.
            if (!mCallBusiness.isVideoCall() || isFinishing()) return;
            try {
                // An existing renderer is reused if the stream arrives again.
                if (mLocalRenderer == null) mLocalRenderer = createRenderer(mRenderLocal, true);
                CallRtcHelper helper = CallRtcHelper.getInstance(mApplication);
                helper.setLocalSurfaceRenderer(mLocalRenderer);
                helper.renderVideo(mLocalRenderer, true, true);
            } catch (RuntimeException e) {
                Log.e(TAG, "render local", e);
            }
            drawControls();
        });
    }

    @Override
    public void onAddStream(MilatroStream remoteStream) {
        runOnUiThread(() -> {
            if (!mCallBusiness.isVideoCall() || isFinishing()) return;
            try {
                if (mRemoteRenderer == null) mRemoteRenderer = createRenderer(mRenderRemote, false);
                CallRtcHelper helper = CallRtcHelper.getInstance(mApplication);
                helper.setRemoteSurfaceRenderer(mRemoteRenderer);
                helper.renderVideo(mRemoteRenderer, false, true);
            } catch (RuntimeException e) {
                Log.e(TAG, "render remote", e);
            }
            drawControls();
        });
    }

    @Override
    public void onCallEnd() {
        runOnUiThread(this::finish);
    }

    @Override
    public void onRinging() {
        runOnUiThread(() -> mTvState.setText(R.string.call_state_mocha_out));
    }

    @Override
    public void onCallBusy() {
        runOnUiThread(() -> mTvState.setText(R.string.call_state_busy));
    }

    @Override
    public void onTickTimeConnect(int second) {
        runOnUiThread(() -> {
            mTvDuration.setVisibility(View.VISIBLE);
            // Minutes are not wrapped at an hour: 125 gives "02:05", 3725 gives "62:05"; Locale.US
            // keeps the digits ASCII.
            mTvDuration.setText(String.format(Locale.US, "%02d:%02d", second / 60, second % 60));
        });
    }

    @Override
    public void onVideoStateChange() {
        runOnUiThread(this::drawControls);
    }

    @Override
    public void onQualityReported(long qualityPercent) {
    }

    @Override
    public void onSpeakerChanged(boolean isOnSpeaker) {
        runOnUiThread(() -> mIvSpeaker.setSelected(isOnSpeaker));
    }

    @Override
    public void onNotSupport(String from, boolean isVideo) {
        runOnUiThread(() -> {
            showToast(R.string.call_not_support);
            finish();
        });
    }

    /**
     * Delivered on the main thread, so the view can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventConnection(EventConnection event) {
        if (mTvNetwork == null) return;
        // Only RESTARTICE_ONFAIL shows the network notice; any other state hides it.
        boolean reconnecting = event.getState() == MilatroCallListener.MilatroConnectionState.RESTARTICE_ONFAIL;
        mTvNetwork.setVisibility(reconnecting ? View.VISIBLE : View.GONE);
    }

    /**
     * A change of the call's connection that the screen shows (reconnecting).
     */
    public static class EventConnection {
        private final MilatroCallListener.MilatroConnectionState state;

        public EventConnection(MilatroCallListener.MilatroConnectionState state) {
            this.state = state;
        }

        public MilatroCallListener.MilatroConnectionState getState() {
            return state;
        }
    }
}
