/*
 * Runs one-to-one voice and video calls. Outgoing calls start with an XMPP init-call IQ. Incoming
 * call packets are answered, local and remote SDP and ICE candidate data are relayed between the
 * XMPP layer and CallRtcHelper, and calls end with history messages and quality reports. All
 * per-call state lives in fields of this one object: session ID, friend JID, a numeric state code,
 * the audio route and the restart-ICE settings. resetCall and resetDataSetting clear that state,
 * and static listener lists are told of each transition. App-to-app calls travel as
 * ReengCallPacket and gateway call-out/call-in calls as ReengCallOutPacket, chosen by isCallOut
 * and currentTypeCall. Timers drive the ringing timeout and the per-second call duration.
 */
package com.jalrolix.mocha.business;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mytel.myid.R;
import com.milatro.MilatroCallListener;
import com.milatro.MilatroIceServer;
import com.milatro.MilatroStream;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.MochaCallActivity;
import com.jalrolix.mocha.activity.QuickMissCallActivity;
import com.jalrolix.mocha.activity.QuickReplyActivity;
import com.jalrolix.mocha.activity.RecallActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TimeServer;
import com.jalrolix.mocha.common.api.CommonApi;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerMusic;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.call.CallQuality;
import com.jalrolix.mocha.database.model.message.MochaCallMessage;
import com.jalrolix.mocha.database.model.message.MochaCallOutMessage;
import com.jalrolix.mocha.database.model.message.SoloSendTextMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.LogKQIHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.call.CallBluetoothHelper;
import com.jalrolix.mocha.helper.call.CallConstant;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.helper.httprequest.InviteFriendHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.helper.message.PacketMessageId;
import com.jalrolix.mocha.listeners.CallStateInterface;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.GsmCallStateChange;
import com.jalrolix.mocha.listeners.XMPPConnectivityChangeListener;
import com.jalrolix.mocha.module.libsignal.Base64;
import com.jalrolix.mocha.module.libsignal.SignalSession;
import com.jalrolix.mocha.module.libsignal.SignalUtils;
import com.jalrolix.mocha.module.movie.DialogUtils;
import com.jalrolix.mocha.network.xmpp.XMPPManager;
import com.jalrolix.mocha.notification.ReengNotificationManager;
import com.jalrolix.mocha.util.BluetoothHeadsetProvider;
import com.jalrolix.mocha.util.HeadsetStateProvider;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.jalrolix.mocha.v5.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.model.CallData;
import org.jivesoftware.smack.model.IceServer;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.IQCall;
import org.jivesoftware.smack.packet.ReengCallOutPacket;
import org.jivesoftware.smack.packet.ReengCallPacket;
import org.jivesoftware.smack.packet.ReengMessagePacket;
import org.json.JSONObject;
import org.whispersystems.libsignal.SignalProtocolAddress;
import org.whispersystems.libsignal.protocol.PreKeySignalMessage;
import org.whispersystems.libsignal.state.PreKeyBundle;

/**
 * Holds at most one active call at a time; isExistCall reports whether that slot is taken, and the
 * start and incoming paths refuse, or answer busy, while it is. The interfaces let the same
 * instance receive XMPP connectivity, GSM and headset events.
 */
public class CallBusiness implements GsmCallStateChange, XMPPConnectivityChangeListener,
        HeadsetStateProvider.Event, BluetoothHeadsetProvider.Event {
    private static final String TAG = "CallBusiness";
    /**
     * Bound for the received packet ID list. pushToPacketIdList drops the oldest ID only when the
     * size is already above this value, so the list settles at 2001 entries.
     */
    private static final int PACKET_ID_LIST_MAX_SIZE = 2000;
    /**
     * Static so that the static notifiers (onAddStream, onLocalStreamCreated,
     * notifyOnQualityReported) can reach the UI without an instance. addCallStateListener keeps
     * each listener in it at most once.
     */
    private static ArrayList<CallStateInterface> callStateListeners = new ArrayList<>();
    /**
     * Quality samples appended by onQualityReported. They are flushed into one report by
     * handleLogCallQuality at 90 samples or at call end, and replaced by a fresh list in initCall.
     */
    private static ArrayList<CallQuality> callQualities = new ArrayList<>();
    private ApplicationController mApplication;
    private Vibrator mVibrator;
    private Resources mRes;
    /**
     * Main-thread handler used to run ringtone, media player, WebRTC start/stop and notification
     * work from whichever thread a packet, IQ worker or timer callback arrives on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Timer mTimeCallTimer; // bam thoi gian trong suot cuoc goi
    private Timer mTimeoutTimer; // bam timeout khi goi ko thanh cong, ko ai nhac,...
    /**
     * -1 means no call. This file sets 100 when an outgoing call starts, 180 then 181 while an
     * incoming call rings, 198 or 199 on answer, and 200 once media connects. Many checks compare
     * with >= 198 or >= 200, so the numeric order of these codes matters.
     */
    private int currentCallState = -1;
    /**
     * Incremented by countCandidate and sent in the connecting report from handleLogCallState.
     * initCall resets it to zero.
     */
    private int candidateCount = 0;
    private String currentFriendJid;
    private String currentCallSession;
    private String currentCaller;
    private String currentCallee;
    /**
     * Set when the call is answered or accepted; handleLogCallState reports the milliseconds
     * elapsed since this moment.
     */
    private long beginTimeConnect = 0;
    /**
     * Selects the gateway signalling path (ReengCallOutPacket, sendCallOutMessage) instead of
     * app-to-app packets. sendIQInitCall also sets it when the server returns fcallviafs 1.
     */
    private boolean isCallOut = false;
    /**
     * True only for incoming gateway calls; handleIncomingCallIn passes true for both this and
     * isCallOut.
     */
    private boolean isCallIn = false;
    private boolean isStrangerConfide = false;
    private boolean isVideoCall = false;
    /**
     * Combined video state, derived from the transitions below. -1 means no video, 1 only my
     * camera, 2 only the friend's, 3 both. Video calls start at 3.
     */
    private int stateAudioVideo = -1;
    private boolean isEnableMyVideoCall = false;
    private boolean isEnableFriendVideoCall = false;
    private long startCallTime;
    private long timeoutCall;
    /**
     * 1 for calls this side starts (handleStartCall) and 2 for incoming calls (handleIncomingCall,
     * handleIncomingCallIn).
     */
    private int currentTypeCall;
    /**
     * ICE servers from the IQ result or the incoming invite, converted for the WebRTC layer and
     * attached to outgoing SDP messages.
     */
    private LinkedList<MilatroIceServer> currentIceServers = new LinkedList<>();
    private String codecAudio;
    private String codecVideo;
    private int currentTimeCall = 0;// bam thoi gian cuoc goi
    /**
     * Set once the user taps answer. It is passed to CallRtcHelper.startCall and gates the KQI log
     * in notifyCallEnd.
     */
    private boolean isAcceptCall; // trang thai user an nhan nut nghe may
    private boolean isSpeaker = false; // state loa ngoai
    private boolean isMute = false; // state tat mic
    /**
     * Call data produced while XMPP is not authenticated. onXMPPConnected drains it in order; it
     * is dropped on disconnect and in initCall. It also serves as the lock for queue and send
     * decisions.
     */
    private final LinkedList<CallData> sendCallDataQueue = new LinkedList<>();
    private String myJidNumber;
    private AudioManager audioManager;
    private MediaPlayer mMediaPlayer;
    /**
     * When true, startMediaCall plays no tone and restores the pre-call audio settings instead.
     */
    private boolean isExistGsm = false;
    /**
     * Snapshot taken in initCall before the mode switch so resetAudioManager can put back the
     * pre-call mode, speaker and mute state.
     */
    private int originalAudioMode;
    private boolean originalSpeaker;
    private boolean originalMute;
    private boolean isExistCallActivity = false;
    /**
     * Holds a start timestamp, set at state 198 or when gateway SDP arrives. The local variables
     * of the same name in notifyOnConnectStateChange shadow it and carry the elapsed milliseconds
     * sent in KPI messages.
     */
    private long deltaTimeConnect = 0;
    private LinkedList<String> listPacketIdOfReceivedMessage;
    /**
     * Set by handleAnswerCall; forwarded to the app-to-app KPI messages.
     */
    private boolean onlyAudio = false;
    // restart ice
    private boolean isEnableRestartICE = false;
    /**
     * Set by cameraStateChange(2). Cleared by the checkRestartCamera task and by resetCall;
     * handleEnableVideo restarts the camera while it is set.
     */
    private boolean isHasErrorCamera = false;
    /**
     * Incremented by setCountReconnect and written into the KQI log at call end.
     */
    private int countReconnect = 0;
    private int codeError = 0;
    /**
     * Audio route shown to listeners: 0 speaker, 1 earpiece, 2 bluetooth, 3 wired headset. It is
     * set by initAudioOutputSource, selectAudioOutput, the headset handlers and the video toggles.
     */
    private int currentAudioOutput = 0;
    /**
     * Once the user picks a route in selectAudioOutput, video on/off changes stop moving audio
     * between speaker and earpiece.
     */
    private boolean isChangeAudioSourceByUser = false;
    /**
     * Gateway state accumulator. 181 is added when state 181 arrives and 200 when state 200
     * arrives, so 381 means an outgoing gateway call has seen both, and 200 alone is enough for
     * call-in.
     */
    private int sumState = 0;
    /**
     * Passed to requestAudioFocus and abandonAudioFocus; focus changes are only logged.
     */
    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            Log.d(TAG, "OnAudioFocusChangeListener: " + focusChange);
        }
    };
    /**
     * Friend's operator and desktop flag, read from presence in initCall and sent in the init-call
     * IQ.
     */
    private String friendOperator;
    private int usingDesktop;
    /**
     * Wired headset presence, set by checkWiredHeadset and headsetPlug; it blocks automatic
     * speaker/earpiece switching while true.
     */
    private boolean isWiredHeadset;
    /**
     * Set when the user chooses a non-bluetooth route so the next bluetooth connect event does not
     * take audio; onBluetoothChange clears it after each event.
     */
    private boolean isForceStopBlueTooth;
    /**
     * Outgoing gateway SDP assembly state: flags for host and srflx candidates seen, whether the
     * combined SDP was already sent, the srflx lines collected and the local SDP. initCall resets
     * all of them.
     */
    private boolean candidateHostGenerated = false;
    private boolean candidateSrflxGenerated = false;
    private boolean candidateGeneratedDone = false;
    private ArrayList<String> candidateCallOutData = new ArrayList<>();
    private String sdpCallOutData;
    private Ringtone mRingtone;
    private HeadsetStateProvider headsetStateProvider;
    private BluetoothHeadsetProvider bluetoothHeadsetProvider;
    /**
     * SDP call data from the incoming invite, kept so later notification redraws can carry it.
     */
    private CallData callData;

    public boolean isHasErrorCamera() {
        return isHasErrorCamera;
    }

    public CallBusiness(ApplicationController mApplication) {
        this.mApplication = mApplication;
        this.mRes = mApplication.getResources();
        isExistCallActivity = false;
        audioManager = (AudioManager) mApplication.getSystemService(Context.AUDIO_SERVICE);
        mVibrator = (Vibrator) mApplication.getSystemService(Context.VIBRATOR_SERVICE);
        // Same notification ID that removeListenerWhenEndCall cancels at call end.
        mApplication.cancelNotification(2147483642);
        listPacketIdOfReceivedMessage = new LinkedList<>();
        bluetoothHeadsetProvider = new BluetoothHeadsetProvider(mApplication, audioManager, this);
        headsetStateProvider = new HeadsetStateProvider(mApplication, audioManager, this);
    }


    /**
     * Static registry. A listener already present is ignored, so each one receives a single
     * callback per event.
     */
    public static void addCallStateListener(CallStateInterface listener) {
        Log.d(TAG, "addCallStateListener");
        if (!callStateListeners.contains(listener)) {
            callStateListeners.add(listener);
        }
    }

    public static void removeCallStateListener(CallStateInterface l) {
        Log.d(TAG, "removeCallStateListener");
        if (callStateListeners.contains(l)) {
            callStateListeners.remove(l);
        }
    }

    private void notifyOnRinging() {
        if (!callStateListeners.isEmpty()) {
            for (CallStateInterface l : callStateListeners) {
                l.onRinging();
            }
        }
    }

    /**
     * Central state transition. Example for an outgoing gateway call: 181 arrives, sumState
     * becomes 181 and a receive_status KPI carries the time since SDP arrival. Then 200 arrives,
     * sumState becomes 381 and the duration timer starts. Any later state returns early.
     * App-to-app and call-in calls measure from 198 to 200 instead.
     */
    public void notifyOnConnectStateChange(int callState) {
        Log.d(TAG, "notifyOnConnectStateChange: " + callState);
        // Stops ringback or other tones on every state change, except for fcallviafs calls, whose
        // ringback from handleTryingCall keeps playing.
        if (!isFcallviafs()) {
            stopMediaPlayer();
        }
        // Once connected, further states are ignored: app-to-app and call-in calls after state
        // 200, outgoing gateway calls after sumState reaches 381.
        if ((!isCallOut && currentCallState == 200)
                || (isCallOut && sumState >= 381)) {
            return;
        }
        currentCallState = callState;

        // Outgoing gateway call. Only state 181 is reported here, and it adds 181 to sumState.
        if (isCallOut && getCurrentTypeCall() == 1) {
            if (currentCallState == 181) {
                sumState += 181;
                // chi tinh deltaTimeConnect neu state_accept
                long deltaTimeConnect = System.currentTimeMillis() - this.deltaTimeConnect;
                Log.i(TAG, "--------------deltaTimeConnect: " + deltaTimeConnect);
                ThreadMessage mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(currentFriendJid);
                sendCallOutKPIMessage(myJidNumber, currentFriendJid, ReengCallOutPacket.CallOutType.receive_status,
                        mThread, currentCaller, currentCallee, null, null, deltaTimeConnect, isCallIn, false, null);
            }
        } else if (!isCallOut || isCallIn) {
            if (currentCallState == 198) {
                deltaTimeConnect = System.currentTimeMillis();
            } else if (currentCallState == 200) {
                long deltaTimeConnect = System.currentTimeMillis() - this.deltaTimeConnect;
                Log.i(TAG, "--------------deltaTimeConnect: " + deltaTimeConnect);
                ThreadMessage mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(currentFriendJid);
                if (isCallIn) {
                    sendCallOutKPIMessage(myJidNumber, currentFriendJid, ReengCallOutPacket.CallOutType.receive_status,
                            mThread, currentCaller, currentCallee, null, null, deltaTimeConnect, isCallIn, false, null);
                } else {
                    sendCallKPIMessage(myJidNumber, currentFriendJid, mThread, currentCaller, currentCallee, null,
                            null, onlyAudio, deltaTimeConnect, false, null);
                }
            }
        }

        // Entering the connected branch needs 200, or 181 on a gateway call. For the outgoing
        // gateway case, 181 alone leaves sumState at 181 and does not start the timer.
        if (currentCallState == 200
                || ((isCallOut || isCallIn) && currentCallState == 181)) {
            if (currentCallState == 200) {
                sumState += 200;
            }
            // Starts the duration timer on the first 200 of an app call, at 381 (181 + 200) for an
            // outgoing gateway call, or at 200 for call-in. The state is forced to 200 even when
            // 181 triggered this.
            if (!isCallOut || (isCallOut && sumState == 381)
                    || (isCallIn && sumState == 200)) {
                currentCallState = 200;
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                startTimerTimeCall();
            }
        }

        // Listeners hear every state that passes the early return, including 100, 198 and 199.
        if (!callStateListeners.isEmpty()) {
            for (CallStateInterface l : callStateListeners) {
                l.onConnectChange();
            }
        }
    }

    /**
     * Sends onCallBusy instead of onCallEnd when the peer reported busy. With no listener
     * registered the end is only logged.
     */
    private void notifyOnCallEnd(boolean isBusy) {
        if (!callStateListeners.isEmpty()) {
            Log.d(CallBusiness.TAG, "----> callEnd : " + callStateListeners.size() + " isBusy: " + isBusy);
            for (CallStateInterface l : callStateListeners) {
                Log.d(CallBusiness.TAG, "----> callEnd : for");
                if (isBusy) {
                    l.onCallBusy();
                } else {
                    l.onCallEnd();
                }
            }
        } else {
            Log.d(CallBusiness.TAG, "----> no listener to callEnd : ");
            Log.f(CallBusiness.TAG, "no listener to callEnd");
        }
    }

    /**
     * Default route. For the caller, or once answered (state >= 198): bluetooth first (2), then
     * wired headset (3), then speaker (0) for video or earpiece (1) for voice, and listeners are
     * told. A callee still ringing gets the speaker (0) and listeners are not told.
     */
    private void initAudioOutputSource() {
        if (isCaller() || currentCallState >= 198) {
            if (isBluetoothConnect()) {
                //set mac dinh bluetooth
                currentAudioOutput = 2;
                setSpeaker(false);
                CallBluetoothHelper.getInstance(mApplication).selectOutput(true);
                changeAudioOutput();
            } else if (isWiredHeadset) {
                currentAudioOutput = 3;
                setSpeaker(false);
                changeAudioOutput();
            } else if (isCaller() || currentCallState >= 198) {
                if (isVideoCall()) {
                    currentAudioOutput = 0;
                    setSpeaker(true);
                } else {
                    currentAudioOutput = 1;
                    setSpeaker(false);
                }
                changeAudioOutput();
            }
        } else {
            currentAudioOutput = 0;
            setSpeaker(true);
        }
    }

    /**
     * With no listener registered, the toast is posted to the main thread, because this can be
     * reached from the init-call worker thread through handleNotSupport.
     */
    private void notifyOnNotSupport(final String cause, final boolean isShowToast) {
        if (!callStateListeners.isEmpty()) {
            for (CallStateInterface l : callStateListeners) {
                l.onNotSupport(cause, isShowToast);
            }
        } else if (isShowToast) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(mApplication, cause);
                }
            });
        }
    }

    /**
     * Runs on the duration Timer thread once per second.
     */
    private void notifyOnTickTimeConnect(int time) {
        if (!callStateListeners.isEmpty()) {
            for (CallStateInterface l : callStateListeners) {
                l.onTickTimeConnect(time);
            }
        }
    }

    private static void notifyOnQualityReported(long quality) {
        if (!callStateListeners.isEmpty()) {
            for (CallStateInterface l : callStateListeners) {
                l.onQualityReported(quality);
            }
        }
    }

    public static void onAddStream(MilatroStream milatroStream) {
        if (!callStateListeners.isEmpty()) {
            for (CallStateInterface l : callStateListeners) {
                l.onAddStream(milatroStream);
            }
        }
    }

    public static void onLocalStreamCreated(MilatroStream milatroStream) {
        if (!callStateListeners.isEmpty()) {
            for (CallStateInterface l : callStateListeners) {
                l.onLocalStreamCreated(milatroStream);
            }
        }
    }

    /**
     * Each sample is tagged by getModeReport: 2 gateway, 1 video, 0 voice. At 90 samples the list
     * is reported and replaced, so long calls are uploaded in chunks, and the end of the call
     * reports only the remainder.
     */
    public void onQualityReported(long quality, long uplinkJitter, long uplinkRtpRoundTripTime, long uplinkPacketLoss) {
        notifyOnQualityReported(quality);
        callQualities.add(new CallQuality(quality, uplinkJitter, uplinkRtpRoundTripTime, uplinkPacketLoss, getModeReport()));
        if (callQualities.size() >= 90) {
            handleLogCallQuality();
        }
    }

    public void onMissCall(String from) {
        Log.d(TAG, "onMissCall : " + from);
    }

    /**
     * Registered in initCall and removed in resetCall. Queued data goes out in arrival order:
     * gateway data through sendMessageCallOutData, app data through sendMessageCallData using each
     * item's own SDP flag.
     */
    @Override
    public void onXMPPConnected() {
        Log.i(TAG, "onXMPPConnected");
        synchronized (sendCallDataQueue) {
            while (!sendCallDataQueue.isEmpty()) {
                CallData data = sendCallDataQueue.get(0);
                sendCallDataQueue.remove(0);
                Log.i(TAG, "onXMPPConnected  --- sendMessageCallData");
                if (isCallOut) {
                    sendMessageCallOutData(data);
                } else {
                    sendMessageCallData(data, data.isSdp());
                }
            }
        }
    }

    /**
     * Queued call data is discarded on disconnect and is not sent after reconnecting.
     */
    @Override
    public void onXMPPDisconnected() {
        Log.i(TAG, "onXMPPDisconnected");
        if (!sendCallDataQueue.isEmpty()) {
            sendCallDataQueue.clear();
        }
    }

    @Override
    public void onXMPPConnecting() {

    }

    /**
     * A call exists only when the state is not -1 and both session and friend JID are non-empty.
     * resetCall sets the state to -1 but keeps the session and JID, so the state alone ends the
     * call.
     */
    public boolean isExistCall() {
        return !(currentCallState == -1 || TextUtils.isEmpty(currentCallSession) || TextUtils.isEmpty(currentFriendJid));
    }

    public boolean isCallOut() {
        return isCallOut;
    }

    /**
     * True while either side's camera is on, including a voice call where one side later enabled
     * video.
     */
    public boolean isModeVideoCall() {
        return isEnableMyVideoCall || isEnableFriendVideoCall;
    }

    public boolean isVideoCall() {
        return isVideoCall;
    }

    public boolean isSpeaker() {
        return isSpeaker;
    }

    public boolean isMute() {
        return isMute;
    }

    public int getCurrentTimeCall() {
        return currentTimeCall;
    }

    public int getCurrentTypeCall() {
        return currentTypeCall;
    }

    public int getCurrentCallState() {
        return currentCallState;
    }

    public boolean isStrangerConfide() {
        return isStrangerConfide;
    }

    public int getStateAudioVideo() {
        return stateAudioVideo;
    }

    public boolean isEnableMyVideoCall() {
        return isEnableMyVideoCall;
    }

    public boolean isEnableFriendVideoCall() {
        return isEnableFriendVideoCall;
    }

    public void setExistCallActivity(boolean existCallActivity) {
        isExistCallActivity = existCallActivity;
    }

    /**
     * Per-call flags are cleared at once. The audio restore is deferred 3000 ms and skipped if
     * isExistCall is true by then, so a call started within that window keeps its audio mode,
     * focus and bluetooth route. Session, friend JID, sumState and the restart-ICE settings stay;
     * resetDataSetting clears the last two.
     */
    private void resetCall() {
        XMPPManager.removeXMPPConnectivityChangeListener(this);
        isCallOut = false;
        isCallIn = false;
        isVideoCall = false;
        stateAudioVideo = -1;
        isEnableMyVideoCall = false;
        isEnableFriendVideoCall = false;
        isStrangerConfide = false;
        currentCallState = -1;
        codecAudio = null;
        codecVideo = null;
        callData = null;
        isAcceptCall = false;
        isSecureCall = false;
        prekeyFriend = null;
        currentAudioOutput = 0;
        isChangeAudioSourceByUser = false;
        disableVideoWhenStop = false;
        isHasErrorCamera = false;
        isAnswerCall = false;
        isReadyAnswer = false;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isExistCall()) return;
                releaseAudioFocus();
                resetAudioManager();
                CallBluetoothHelper.getInstance(mApplication).stop();
            }
        }, 3000);
    }

    /**
     * Clears sumState and the restart-ICE settings; timeRestartBw and delayRestartOnFailed go to
     * -1. sumState is not cleared by resetCall, and a leftover value of 381 or more makes
     * notifyOnConnectStateChange ignore every state of a later gateway call.
     */
    public void resetDataSetting() {
        sumState = 0;
        isEnableRestartICE = false;
        iceTimeout = 0;
        restartICEDelay = 0;
        restartICEPeriod = 0;
        restartICELoop = 0;
        zeroBwEndCall = 0;
        network2failedTime = 0;
        timedis2recon = 0;
        timeRestartBw = -1;
        delayRestartOnFailed = -1;
        bundlePolicy = "";
        rtcpMuxPolicy = "";
        iceTransportsType = "";
        fcallviafs = 0;
    }

    /**
     * Puts back the mode, speaker and mute values captured in initCall.
     */
    private void resetAudioManager() {
        audioManager.setMode(originalAudioMode);
        audioManager.setSpeakerphoneOn(originalSpeaker);
        audioManager.setMicrophoneMute(originalMute);
    }

    /**
     * Both network access and an XMPP connection are required; start and answer refuse with a
     * connection error otherwise.
     */
    private boolean checkConnection() {
        if (NetworkHelper.isConnectInternet(mApplication)) {
            Log.f(TAG, "checkConnection isConnectInternet: true");
            if (mApplication.getXmppManager().isConnected()) {
                Log.f(TAG, "checkConnection getXmppManager isConnectInternet: true");
                return true;
            }
        }
        return false;
    }

    /**
     * The original audio settings are read before the mode changes so they can be restored later.
     * All per-call fields are then reset, focus is requested, communication mode is set and the
     * XMPP listener is registered so queued data flushes on reconnect.
     */
    private void initCall(String callFriendJid, String myJid, String callee, int callType,
                          boolean isCallOut, boolean isCallIn, boolean isVideo) {
        Log.d(TAG, "initCall: " + callFriendJid + " ,caller: " + myJid + " ,callee: " + callee);
        originalAudioMode = audioManager.getMode();
        originalSpeaker = audioManager.isSpeakerphoneOn();
        originalMute = audioManager.isMicrophoneMute();
        // Each call starts with its own quality sample list.
        callQualities = new ArrayList<>();

        isVideoCall = isVideo;
        stateAudioVideo = isVideo ? 3 : -1;
        isEnableMyVideoCall = isVideo;
        isEnableFriendVideoCall = isVideo;
        // Video calls start on the speaker unless a wired or A2DP headset is present.
        isSpeaker = isVideo;
        if (isSpeaker) {
            if (isHeadset()) {
                isSpeaker = false;
            }
        }
        isMute = false;
        initAudioOutputSource();
        audioManager.setMicrophoneMute(isMute);
        currentFriendJid = callFriendJid;
        currentCaller = myJid;
        currentCallee = callee;
        currentTypeCall = callType;
        this.isCallOut = isCallOut;
        this.isCallIn = isCallIn;
        candidateHostGenerated = false;
        candidateSrflxGenerated = false;
        candidateGeneratedDone = false;
        candidateCallOutData = new ArrayList<>();
        sdpCallOutData = null;
        candidateCount = 0;
        beginTimeConnect = 0;
        currentTimeCall = 0;
        requestAudioFocus();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        XMPPManager.addXMPPConnectivityChangeListener(this);
        // Data queued for an earlier call must not be sent into this one.
        sendCallDataQueue.clear();
        isStartedRestartICE = false;
        friendOperator = mApplication.getMessageBusiness().getCPresenceByJid(callFriendJid).getOperatorPresence();
        usingDesktop = mApplication.getMessageBusiness().getCPresenceByJid(callFriendJid).getUsingDesktop();
    }


    /**
     * Continues a call after permissions are granted. callType 2 (callee) starts WebRTC with the
     * received SDP, provided the call still exists and either it is a gateway call or data was
     * given. callType 1 (caller) sends the init-call IQ. An empty JID or any other type declines.
     */
    public void handleAllowedPermissions(int callType, String friendJid, CallData data) {
        if (TextUtils.isEmpty(friendJid)) {
            handleDeclineCall(false);
            return;
        }
        final ThreadMessage mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(friendJid);

        // Headset detection is posted to the main thread; the callee path's startCall is posted
        // after it and so runs later.
        handler.post(new Runnable() {
            @Override
            public void run() {
                checkWiredHeadset();
            }
        });
        if (callType == 2) {
            if (isExistCall() && (isCallOut || data != null)) {
                Log.d(TAG, "start callee Allowed Permission: " + currentFriendJid);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread; passes isAcceptCall so WebRTC knows whether the
                        // user already answered.
                        CallRtcHelper.getInstance(mApplication).startCall(currentTypeCall, currentIceServers, isCallOut, isVideoCall, codecAudio, null, data, isAcceptCall, isSecureCall);
                    }
                });
            } else {
                Log.f(TAG, "start callee -->> sdpCallData null or !exist call");
                handleDeclineCall(false);
            }
        } else if (callType == 1) {
            // Refreshes the own JID right before it is used as the IQ caller.
            myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
            sendIQInitCall(mThread, myJidNumber, friendJid);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    initAudioOutputSource();
                }
            });
        } else {
            handleDeclineCall(false);
        }
    }

    /**
     * Parses the number with the account region and rejects unparsable numbers, the user's own
     * number and invalid numbers. For a known contact: broadcast and free calls need state 1.
     * Other calls go through checkAndStartCall when state is 1, or when the account and the number
     * both pass the same operator check, and otherwise start an app voice call directly. Unknown
     * numbers are looked up on the server first.
     */
    public void checkAndStartCallUnknownNumber(BaseSlidingFragmentActivity activity, String msisdn, boolean isCallFree, boolean isCallBroadcast) {
        PhoneNumberUtil phoneUtil = mApplication.getPhoneUtil();
        String countryCode = mApplication.getReengAccountBusiness().getRegionCode();
        Phonenumber.PhoneNumber phoneNumberProtocol = PhoneNumberHelper.getInstant().
                getPhoneNumberProtocol(phoneUtil, msisdn, countryCode);
        if (phoneNumberProtocol == null) {
            activity.showToast(mRes.getString(R.string.msg_not_phone_number), 0);
        } else {
            String numberE164 = phoneUtil.format(phoneNumberProtocol,
                    PhoneNumberUtil.PhoneNumberFormat.E164);
            String jidNumber = PhoneNumberHelper.getInstant().getNumberJidFromNumberE164(numberE164);
            String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
            // neu la so minh
            if (Utilities.notEmpty(jidNumber) && jidNumber.equals(myNumber)) {
                activity.showToast(mRes.getString(R.string.msg_not_call_me), 0);
                // neu ko phai so hop le
            } else if (!PhoneNumberHelper.getInstant().isValidPhoneNumber(
                    phoneUtil, phoneNumberProtocol)) {
                activity.showToast(mRes.getString(R.string.msg_not_phone_number), 0);
            } else {
                PhoneNumber phoneNumber = mApplication.getContactBusiness().
                        getPhoneNumberFromNumber(jidNumber);
                if (phoneNumber != null) {
                    if (isCallBroadcast) {
                        if (phoneNumber.getState() == 1) {
                            ThreadMessage mThread = mApplication.getMessageBusiness().
                                    findExistingOrCreateNewThread(jidNumber);
                            handleStartCall(mThread, activity, false, false, false);
                        } else {
                            activity.showToast(mRes.getString(R.string.call_not_support), 0);
                        }
                    } else if (isCallFree) {
                        if (phoneNumber.getState() == 1) {
                            checkAndStartVideoCall(activity, mApplication.getMessageBusiness()
                                    .findExistingOrCreateNewThread(jidNumber), false);
                        } else {
                            activity.showToast(mRes.getString(R.string.call_not_support), 0);
                        }
                    } else {
                        if (phoneNumber.getState() == 1) {//ko show thong bao moi
                            checkAndStartCall(activity, jidNumber);
                        } else if (mApplication.getReengAccountBusiness().isViettel() &&
                                phoneNumber.isViettel()) {//call free
                            checkAndStartCall(activity, jidNumber);
                        } else {
                            ThreadMessage mThread = mApplication.getMessageBusiness().
                                    findExistingOrCreateNewThread(jidNumber);
                            handleStartCall(mThread, activity, false, false, false);
                        }
                    }
                } else {
                    checkInfoNumberAndCall(activity, jidNumber, isCallFree, isCallBroadcast);

                }
            }
        }
    }

    /**
     * Shows a loading dialog while the server is asked about the number. The first result is
     * stored as a non-contact and then goes through the same branches as
     * checkAndStartCallUnknownNumber, with an invite popup where a call is not possible. No result
     * gives a not-supported toast for free or broadcast calls and an invite popup otherwise. A
     * request error shows a server error.
     */
    private void checkInfoNumberAndCall(final BaseSlidingFragmentActivity activity,
                                        final String jidNumber,
                                        final boolean isCallFree,
                                        final boolean isCallBroadcast) {
        ArrayList<String> listNumber = new ArrayList<>();
        listNumber.add(jidNumber);
        activity.showLoadingDialog(null, mRes.getString(R.string.waiting));
        ContactRequestHelper.getInstance(mApplication).
                getInfoContactsFromNumbers(listNumber, new ContactRequestHelper.onResponseInfoContactsListener() {

                    @Override
                    public void onResponse(ArrayList<PhoneNumber> phoneNumbers) {
                        activity.hideLoadingDialog();
                        ContactBusiness contactBusiness = mApplication.getContactBusiness();
                        String number = PhoneNumberHelper.getInstant().getRawNumber(mApplication, jidNumber);
                        if (phoneNumbers != null && !phoneNumbers.isEmpty()) {
                            PhoneNumber phoneNumber = phoneNumbers.get(0);
                            contactBusiness.insertOrUpdateNonContact(phoneNumber, true, true);
                            if (isCallBroadcast) {
                                if (phoneNumber.getState() == 1) {
                                    ThreadMessage mThread = mApplication.getMessageBusiness().
                                            findExistingOrCreateNewThread(jidNumber);
                                    handleStartCall(mThread, activity, false, false, false);
                                } else {
                                    activity.showToast(mRes.getString(R.string.call_not_support), 0);
                                }
                            } else if (isCallFree) {
                                if (phoneNumber.getState() == 1) {
                                    ThreadMessage mThread = mApplication.getMessageBusiness().
                                            findExistingOrCreateNewThread(jidNumber);
                                    checkAndStartVideoCall(activity, mThread, false);
                                } else {
                                    activity.showToast(mRes.getString(R.string.call_not_support), 0);
                                }
                            } else {
                                // neu ko phai thanh vien va
                                // ko cung nha mang Viettel thi show popup moi
                                if (phoneNumber != null && phoneNumber.getState() == 1) {
                                    //call ko cuoc
                                    checkAndStartCall(activity, jidNumber);
                                } else if (mApplication.getReengAccountBusiness().isViettel() &&
                                        phoneNumber != null && phoneNumber.isViettel()) {
                                    //call free
                                    checkAndStartCall(activity, jidNumber);
                                } else {
                                    InviteFriendHelper.getInstance().showRecommendInviteFriendPopup(mApplication,
                                            activity, number, jidNumber, false);
                                }
                            }
                        } else {
                            //khong co thong tin
                            if (isCallFree || isCallBroadcast) {
                                activity.showToast(mRes.getString(R.string.call_not_support), 0);
                            } else {
                                InviteFriendHelper.getInstance().showRecommendInviteFriendPopup(mApplication,
                                        activity, number, jidNumber, false);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        activity.hideLoadingDialog();
                        activity.showToast(mRes.getString(R.string.e500_internal_server_error), 0);
                    }
                });
    }

    public void checkAndStartCall(BaseSlidingFragmentActivity activity, final String msisdn) {
        checkAndStartCall(activity, msisdn, false);
    }

    /**
     * Normalizes to E.164 only to refuse calling the own number. The thread is then looked up by
     * the msisdn exactly as passed, not by the normalized JID.
     */
    public void checkAndStartCall(BaseSlidingFragmentActivity activity, String msisdn, boolean disablePopUp) {
        // check is number
        PhoneNumberUtil phoneUtil = mApplication.getPhoneUtil();
        String countryCode = mApplication.getReengAccountBusiness().getRegionCode();
        Phonenumber.PhoneNumber phoneNumberProtocol = PhoneNumberHelper.getInstant().
                getPhoneNumberProtocol(phoneUtil, msisdn, countryCode);
        String formatedNumber = phoneUtil.format(phoneNumberProtocol, PhoneNumberUtil.PhoneNumberFormat.E164);
        String jid = PhoneNumberHelper.getInstant().getNumberJidFromNumberE164(formatedNumber);
        String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        if (jid != null && myNumber.equals(jid)) {
            activity.showToast(mRes.getString(R.string.msg_not_call_me), 0);
        } else {

            ThreadMessage mCallThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(msisdn);
            checkAndStartCall(activity, mCallThread, disablePopUp);
        }
    }

    public void checkAndStartCall(BaseSlidingFragmentActivity activity, ThreadMessage thread) {
        checkAndStartCall(activity, thread, false);
    }

    /**
     * Only non-stranger solo threads (type 0) can call. With call-out enabled and the number an
     * app user, a dialog offers menu 237 (app call) or 238 (call-out). If the number is not an app
     * user, call-out starts directly. Without call-out, an app call starts if allowed, else a
     * not-supported toast appears. Stranger threads get a toast naming the known stranger.
     */
    public void checkAndStartCall(BaseSlidingFragmentActivity activity, ThreadMessage thread,
                                  boolean disablePopUp) {
        if (thread == null) {
            activity.showToast(R.string.e601_error_but_undefined);
        } else if (!thread.isStranger() && thread.getThreadType() == 0) {
            if (mApplication.getReengAccountBusiness().isEnableCallOut()) {
                if (mApplication.getReengAccountBusiness().isCallEnable() && !checkCallOut(thread.getSoloNumber())) {
                    DialogUtils.showOptionCallContact(mApplication, activity, true,
                            thread.getSoloNumber(), new ClickListener.IconListener() {
                                @Override
                                public void onIconClickListener(View view, Object entry, int menuId) {
                                    if (menuId == 237) {
                                        handleStartCall(thread, activity, false, false, disablePopUp);
                                    } else if (menuId == 238) {
                                        handleStartCall(thread, activity, true, false, disablePopUp);
                                    }
                                }
                            });
                } else {
                    handleStartCall(thread, activity, true, false, disablePopUp);
                }
            } else if (mApplication.getReengAccountBusiness().isCallEnable() && !checkCallOut(thread.getSoloNumber())) {
                handleStartCall(thread, activity, false, false, disablePopUp);
            } else {
                activity.showToast(R.string.e666_not_support_function);
            }
        } else if (thread.isStranger()) {
            StrangerPhoneNumber mStrangerPhoneNumber = mApplication.getStrangerBusiness().
                    getExistStrangerPhoneNumberFromNumber(thread.getSoloNumber());
            if (mStrangerPhoneNumber != null) {
                activity.showToast(String.format(activity.getString(R.string.only_make_call_friend), mStrangerPhoneNumber.getFriendName()));
            } else {
                activity.showToast(R.string.e666_not_support_function);
            }
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Same checks as checkAndStartCall without the option dialog; an app call is preferred
     * whenever checkCallOut allows it.
     */
    public void checkAndStartCallFree(BaseSlidingFragmentActivity activity, ThreadMessage thread, boolean disablePopUp) {
        if (thread == null) {
            activity.showToast(R.string.e601_error_but_undefined);
        } else if (!thread.isStranger() && thread.getThreadType() == 0) {
            if (mApplication.getReengAccountBusiness().isEnableCallOut()) {
                if (mApplication.getReengAccountBusiness().isCallEnable() && !checkCallOut(thread.getSoloNumber())) {
                    handleStartCall(thread, activity, false, false, disablePopUp);
                } else {
                    handleStartCall(thread, activity, true, false, disablePopUp);
                }
            } else if (mApplication.getReengAccountBusiness().isCallEnable() && !checkCallOut(thread.getSoloNumber())) {
                handleStartCall(thread, activity, false, false, disablePopUp);
            } else {
                activity.showToast(R.string.e666_not_support_function);
            }
        } else if (thread.isStranger()) {
            StrangerPhoneNumber mStrangerPhoneNumber = mApplication.getStrangerBusiness().
                    getExistStrangerPhoneNumberFromNumber(thread.getSoloNumber());
            if (mStrangerPhoneNumber != null) {
                activity.showToast(String.format(activity.getString(R.string.only_make_call_friend), mStrangerPhoneNumber.getFriendName()));
            } else {
                activity.showToast(R.string.e666_not_support_function);
            }
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Shows the contact context menu when an app call is possible or call-out is disabled.
     * Otherwise it starts a call-out right away with disablePopUp set.
     */
    public void checkAndStartCallContact(BaseSlidingFragmentActivity activity, FragmentManager fragmentManager,
                                         int mode, ClickListener.IconListener iconListener, String number) {
        if (mApplication.getReengAccountBusiness().isEnableCallOut()) {
            if (mApplication.getReengAccountBusiness().isCallEnable() && !checkCallOut(number)) {
                PopupHelper.getInstance().showContextMenuSmartText(activity, fragmentManager, number, number, mode, iconListener);
            } else {
                ThreadMessage mCallThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(number);
                mApplication.getCallBusiness().handleStartCall(mCallThread, activity, true, false, true);
            }
        } else {
            PopupHelper.getInstance().showContextMenuSmartText(activity, fragmentManager, number, number, mode, iconListener);
        }
    }

    /**
     * Does nothing unless call-out is enabled for the account.
     */
    public void createCallOutAfterSelectNumberFree(BaseSlidingFragmentActivity activity, String number) {
        ThreadMessage mCallThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(number);
        if (mApplication.getReengAccountBusiness().isEnableCallOut()) {
            handleStartCall(mCallThread, activity, true, false, false);
        }
    }

    /**
     * Requires a number that is an app user. It is normalized only to refuse the own number, and
     * then a video app call starts on the thread for its JID.
     */
    public void checkAndStartVideoCall(BaseSlidingFragmentActivity activity, PhoneNumber phoneNumber, boolean disablePopUp) {
        if (phoneNumber != null && phoneNumber.getJidNumber() != null) {
            if (phoneNumber.isReeng()) {
                PhoneNumberUtil phoneUtil = mApplication.getPhoneUtil();
                String countryCode = mApplication.getReengAccountBusiness().getRegionCode();
                Phonenumber.PhoneNumber phoneNumberProtocol = PhoneNumberHelper.getInstant().
                        getPhoneNumberProtocol(phoneUtil, phoneNumber.getJidNumber(), countryCode);
                String formatedNumber = phoneUtil.format(phoneNumberProtocol, PhoneNumberUtil.PhoneNumberFormat.E164);
                String jid = PhoneNumberHelper.getInstant().getNumberJidFromNumberE164(formatedNumber);
                String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
                if (jid != null && myNumber.equals(jid)) {
                    activity.showToast(mRes.getString(R.string.msg_not_call_me), 0);
                } else {
                    ThreadMessage mCallThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(phoneNumber.getJidNumber());
                    handleStartCall(mCallThread, activity, false, true, disablePopUp);
                }
            } else {
                activity.showToast(R.string.e666_not_support_function);
            }
        } else {
            activity.showToast(R.string.e601_error_but_undefined);
        }
    }

    /**
     * Video calls need a non-stranger solo thread, app calling enabled and an app-user number;
     * everything else gets a toast.
     */
    public void checkAndStartVideoCall(BaseSlidingFragmentActivity activity, ThreadMessage thread, boolean disablePopUp) {
        if (thread == null) {
            activity.showToast(R.string.e601_error_but_undefined);
        } else if (!thread.isStranger() && thread.getThreadType() == 0 &&
                mApplication.getReengAccountBusiness().isCallEnable() && !checkCallOut(thread.getSoloNumber())) {
            handleStartCall(thread, activity, false, true, disablePopUp);
        } else if (thread.isStranger()) {
            StrangerPhoneNumber mStrangerPhoneNumber = mApplication.getStrangerBusiness().
                    getExistStrangerPhoneNumberFromNumber(thread.getSoloNumber());
            if (mStrangerPhoneNumber != null) {
                activity.showToast(String.format(activity.getString(R.string.only_make_call_friend), mStrangerPhoneNumber.getFriendName()));
            } else {
                activity.showToast(R.string.e666_not_support_function);
            }
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    public void handleStartCall(ThreadMessage mCallThread, BaseSlidingFragmentActivity activity, boolean isCallOut, boolean isVideoCall) {
        handleStartCall(mCallThread, activity, isCallOut, isVideoCall, false);
    }

    /**
     * Each new call gets a freshly generated packet ID as its session, used in every later message
     * of the call.
     */
    public void handleStartCall(ThreadMessage mCallThread, BaseSlidingFragmentActivity activity,
                                boolean isCallOut, boolean isVideoCall, boolean disablePopUp) {
        String callSession = PacketMessageId.getInstance().genPacketId("chat", "call_rtc_2");
        handleStartCall(mCallThread, activity, isCallOut, isVideoCall, false, callSession, disablePopUp);
    }

    /**
     * Uses the music item's session ID as the call session and marks the call as a confide call.
     */
    public void handleStartStrangerConfide(ThreadMessage thread, BaseSlidingFragmentActivity activity, StrangerMusic music) {
        handleStartCall(thread, activity, isCallOut, isVideoCall, true, music.getSessionId(), false);
    }

    /**
     * Holds the TAG lock shared by the packet handlers, so starting cannot interleave with an
     * incoming invite. Requires a connection and no current call. It sets up state 100, a 60 s
     * timeout, the notification and the call screen. The init-call IQ itself is sent from
     * handleAllowedPermissions with callType 1.
     */
    private void handleStartCall(final ThreadMessage threadMessage, BaseSlidingFragmentActivity activity,
                                 final boolean isCallOut,
                                 final boolean isVideoCall,
                                 final boolean isStrangerConfide,
                                 String callSession, boolean disablePopUp) {
        synchronized (TAG) {
            if (!checkConnection()) {
                activity.showToast(R.string.e604_error_connect_server);
            } else if (isExistCall()) {
                activity.showToast(R.string.e601_error_but_undefined);
            } else {

                mApplication.getPlayMusicController().pauseForCall();
                String friendJid = threadMessage.getSoloNumber();
                myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
                // The friend is both peer and callee; the caller and callee may be replaced from
                // the IQ result later.
                initCall(friendJid, myJidNumber, friendJid, 1, isCallOut,
                        false, isVideoCall);
                this.isStrangerConfide = isStrangerConfide;
                currentCallSession = callSession;
                // 100 is below 198, so the timeout task keeps counting until an answer or accept
                // moves the state on.
                currentCallState = 100;
                // If no state of 198 or above is reached within 60000 ms, the timeout task records
                // a missed call and ends the call.
                startTimerTimeout(60000L);
                notifyCall(currentFriendJid, 1, false);
                Intent intent = new Intent(mApplication, MochaCallActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("jidnumber", currentFriendJid);
                bundle.putInt("type_fragment", 1);
                bundle.putBoolean("first_start_activity", true);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                ListenerHelper.getInstance().addGsmCallListener(this);
                EventBus.getDefault().post(new RecallActivity.RecallActivityEvent());
                // When popups are disabled, new messages in the thread are marked as old.
                if (disablePopUp && threadMessage.isHasNewMessage()) {
                    mApplication.getMessageBusiness().markAllMessageIsOld(threadMessage, threadMessage.getId());
                }
            }
        }
    }

    /**
     * Friend's prekey from the IQ result or an incoming packet; while isSecureCall is set,
     * sendCallMessage encrypts call data with it.
     */
    private String prekeyFriend;
    private boolean isSecureCall;
    private boolean disableVideoWhenStop;
    /**
     * Answer handshake: isAnswerCall means the user tapped answer before WebRTC produced local
     * data; isReadyAnswer means WebRTC was ready first. Whichever comes second completes the
     * answer.
     */
    private boolean isAnswerCall;
    private boolean isReadyAnswer;


    /**
     * Entry for local call data from WebRTC. Without a call it only tears down. The data is sent
     * now if XMPP is authenticated, else queued. On the callee side the first non-SDP item counts
     * as WebRTC readiness. Example: the user taps answer first, so the state is 199 and
     * isAnswerCall is set. When the first candidate then arrives, this moves the state to 198,
     * enables video, applies mute, flushes queued remote data and picks the route.
     */
    public void processSendCallData(CallData callData, boolean isSdp) {
        Log.i(TAG, "processSendCallData");
        if (!isExistCall()) {
            removeListenerWhenEndCall();
            return;
        }
        myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();

        synchronized (sendCallDataQueue) {
            if (mApplication.getXmppManager().isAuthenticated()) {
                Log.i(TAG, "processSendCallData --- sendMessageCallData");
                sendMessageCallData(callData, isSdp);
            } else {
                sendCallDataQueue.add(callData);
            }
            // Only the callee waits for readiness; the caller's data needs no answer handshake.
            if (!isCaller() && callData != null) {
                if (!callData.isSdp()) {
                    if (isAnswerCall) {
                        Log.d("CallDev", "answer call after initWebrtcSuccess");
                        isAnswerCall = false;
                        mApplication.getMessageBusiness().findExistingOrCreateNewThread(currentFriendJid);
                        notifyOnConnectStateChange(198);
                        CallRtcHelper.getInstance(mApplication).enableVideo(isVideoCall);
                        CallRtcHelper.getInstance(mApplication).setMute();
                        // Queued remote data is applied on the main thread after the state has
                        // reached 198.
                        handler.post(() -> {
                            CallRtcHelper.getInstance(mApplication).putAllCallDataFromQueue();
                            initAudioOutputSource();
                        });
                    } else {
                        isReadyAnswer = true;
                    }
                }
            }
        }
    }


    /**
     * The caller's SDP on an app call carries the ICE servers and the settings XML; every other
     * item carries neither.
     */
    private void sendMessageCallData(CallData data, boolean isSdp) {
        myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
        ThreadMessage mCallThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(currentFriendJid);
        if (isSdp && currentTypeCall == 1) {
            String settingXML = getSettingXML();
            sendCallMessage(myJidNumber, currentFriendJid, null, mCallThread, currentCaller, currentCallee, data, currentIceServers, settingXML);
        } else {
            sendCallMessage(myJidNumber, currentFriendJid, null, mCallThread, currentCaller, currentCallee, data, null);
        }
    }

    /**
     * Builds a self-closing setting element only for app calls this side starts. Example after
     * resetDataSetting: restartICE="0" iceTimeout="0" restartICEDelay="0" … timeRestartBw="-1"
     * delayRestartOnFailed="-1" />, with the policy attributes left out while empty. Returns null
     * for other calls.
     */
    private String getSettingXML() {
        if (currentTypeCall == 1 && !isCallOut) {
            StringBuilder sb = new StringBuilder();
            sb.append("<setting");
            sb.append(" restartICE=");
            sb.append("\"");
            sb.append(isEnableRestartICE ? "1" : "0");
            sb.append("\"");
            sb.append(" iceTimeout=");
            sb.append("\"");
            sb.append(iceTimeout);
            sb.append("\"");
            sb.append(" restartICEDelay=");
            sb.append("\"");
            sb.append(restartICEDelay);
            sb.append("\"");
            sb.append(" restartICEPeriod=");
            sb.append("\"");
            sb.append(restartICEPeriod);
            sb.append("\"");
            sb.append(" restartICELoop=");
            sb.append("\"");
            sb.append(restartICELoop);
            sb.append("\"");
            sb.append(" zeroBwEndCall=");
            sb.append("\"");
            sb.append(zeroBwEndCall);
            sb.append("\"");
            sb.append(" network2failedTime=");
            sb.append("\"");
            sb.append(network2failedTime);
            sb.append("\"");
            sb.append(" timedis2recon=");
            sb.append("\"");
            sb.append(timedis2recon);
            sb.append("\"");
            sb.append(" timeRestartBw=");
            sb.append("\"");
            sb.append(timeRestartBw);
            sb.append("\"");
            sb.append(" delayRestartOnFailed=");
            sb.append("\"");
            sb.append(delayRestartOnFailed);
            sb.append("\"");
            if (!TextUtils.isEmpty(bundlePolicy)) {
                sb.append(" bundlePolicy=");
                sb.append("\"");
                sb.append(bundlePolicy);
                sb.append("\"");
            }

            if (!TextUtils.isEmpty(rtcpMuxPolicy)) {
                sb.append(" rtcpMuxPolicy=");
                sb.append("\"");
                sb.append(rtcpMuxPolicy);
                sb.append("\"");
            }

            if (!TextUtils.isEmpty(iceTransportsType)) {
                sb.append(" iceTransportsType=");
                sb.append("\"");
                sb.append(iceTransportsType);
                sb.append("\"");
            }
            sb.append(" />");
            return sb.toString();
        }
        return null;
    }

    /**
     * Under the TAG lock. As callee, a packet with status "end" becomes a missed-call entry. An
     * existing one-to-one call, an open call screen or a group call gets a busy reply plus a
     * missed entry. Otherwise the packet becomes a new incoming call. As caller, the SDP is the
     * answer and goes straight to WebRTC.
     */
    private void handleReceivedCallSdp(ReengCallPacket packet, ThreadMessage mThread, String friendJid) {
        synchronized (TAG) {
            if (isCallee(packet)) { // calee
                if ("end".equals(packet.getAttrStatus())) {
                    insertMessageStateCall(mThread, friendJid, 0, 3,
                            false, packet.getTimeSend(), 1, packet.isCallConfide(),
                            stateAudioVideo);
                } else if (isExistCall() || isExistCallActivity || mApplication.getCallGroupBusiness().isExistCall()) {

                    // The missed entry uses the invite's own video flag, because stateAudioVideo
                    // belongs to the ongoing call.
                    int videoState = packet.isVideoCall() ? 3 : -1;
                    sendCallMessageBusy(myJidNumber, friendJid, mThread, packet);
                    insertMessageStateCall(mThread, friendJid, 0, 3, false,
                            packet.getTimeSend(), 1, packet.isCallConfide(), videoState);
                } else {
                    MochaCallMessage mochaCallMessage = mapPacketToCallMessage(packet, mThread.getId(),
                            friendJid, myJidNumber, packet.getSubType());
                    handleIncomingCall(mochaCallMessage, packet, mThread);
                }
            } else { // caller
                if (isExistCall()) {
                    CallRtcHelper.getInstance(mApplication).addCallData(packet.getCallData(), isCallOut);
                } else {
                    Log.e(TAG, "received call data sdp when !exist call");
                }
            }
        }
    }

    /**
     * Remote candidates are applied directly once the state is 198 or above; before that they wait
     * in CallRtcHelper's queue until putAllCallDataFromQueue runs on answer or accept.
     */
    private void handleReceivedCallCandidate(ReengCallPacket packet) {
        synchronized (TAG) {
            if (isExistCall()) {
                //neu trang thai ko phai la ringback -> them vao call data neu khong -> them vao hang doi
                if (currentCallState >= 198) {
                    CallRtcHelper.getInstance(mApplication).addCallData(packet.getCallData(), isCallOut);
                } else {
                    CallRtcHelper.getInstance(mApplication).addCallDataToQueue(packet.getCallData());
                }
            } else {
                Log.e(TAG, "received call data candidate when !exist call");
            }
        }
    }

    /**
     * Same split as handleReceivedCallCandidate: removals before 198 are taken out of the pending
     * queue instead of the live connection.
     */
    private void handleReceivedCallRemoveCandidate(ReengCallPacket packet) {
        synchronized (TAG) {
            if (isExistCall()) {
                if (currentCallState >= 198) {
                    CallRtcHelper.getInstance(mApplication).removeCallData(packet.getCallData(), isCallOut);
                } else {
                    Log.i(TAG, "handleReceivedCallRemoveCandidate");
                    CallRtcHelper.getInstance(mApplication).removeCallDataToQueue(packet.getCallData());
                }
            } else {
                Log.e(TAG, "handleReceivedCallRemoveCandidate remove candidate when !exist call");
            }
        }
    }

    /**
     * Runs after a successful init-call IQ, on the IQ worker thread. If the user hung up while
     * waiting, nothing happens. Otherwise the main thread stores the servers and codecs, then a
     * gateway call sends its invite and an app call plays ringback and starts WebRTC as caller.
     */
    private void handleTryingCall(final ThreadMessage mThread, final ArrayList<IceServer> iceServers,
                                  final String codec, final String videoCodec) {
        synchronized (TAG) {
            if (!isExistCall()) {
                Log.i(TAG, "!ExistCall -> (chờ result mà ng dùng end luôn thì ko xử lý nữa)");
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    currentIceServers = CallRtcHelper.convertMilatroIceServers(iceServers);
                    codecAudio = codec;
                    codecVideo = videoCodec;
                    if (isCallOut) {
                        // startRingBackCall only posts, so the stopMediaPlayer below runs first
                        // and the ringback starts afterwards.
                        if (isFcallviafs()) {
                            startRingBackCall();
                        }
                        stopMediaPlayer();
                        sendMessageCallOutStart(mThread, mThread.getSoloNumber());
                    } else {
                        startRingBackCall();
                        CallRtcHelper.getInstance(mApplication).startCall(currentTypeCall, currentIceServers, isCallOut, isVideoCall, codecAudio, codecVideo, isSecureCall);
                    }
                }
            });
        }
    }

    /**
     * Under the TAG lock. Restart settings are copied with defaults for zero values: iceTimeout
     * 15000, restartICEPeriod 5000, restartICELoop 1, zeroBwEndCall 25000 and timedis2recon 4000.
     * Then the call is set up as type 2, the peer is told it rings and the call screen opens.
     */
    private void handleIncomingCall(MochaCallMessage callMessage, ReengCallPacket packet, ThreadMessage mThread) {
        synchronized (TAG) {
            mApplication.getPlayMusicController().pauseForCall();
            long timeout = TimeHelper.getTimeOutIncomingCall(packet.getTimeSend(), packet.getTimeReceive());
            // The remaining ringing time is computed from the send and receive times; 500 ms or
            // less is treated as too late, and only a missed-call entry is written.
            if (timeout <= 500) {
                //ve tu incall qua lau
                insertMessageMissCall(mThread, callMessage.getSender(), false, callMessage.getTime(),
                        packet.isCallConfide(), 1);
                return;
            }
            // get setting restart ice
            iceTimeout = (callMessage.getIceTimeout() == 0) ? 15000 : callMessage.getIceTimeout();
            restartICEDelay = callMessage.getRestartICEDelay();
            restartICEPeriod = (callMessage.getRestartICEPeriod() == 0) ? 5000L : callMessage.getRestartICEPeriod();
            restartICELoop = (callMessage.getRestartICELoop() == 0) ? 1 : callMessage.getRestartICELoop();
            zeroBwEndCall = (callMessage.getZeroBwEndCall() == 0) ? 25000L : callMessage.getZeroBwEndCall();
            network2failedTime = callMessage.getNetwork2failedTime();
            timedis2recon = (callMessage.getTimedis2recon() == 0) ? 4000L : callMessage.getTimedis2recon();
            timeRestartBw = callMessage.getTimeRestartBw();
            delayRestartOnFailed = callMessage.getDelayRestartOnFailed();
            bundlePolicy = callMessage.getBundlePolicy();
            rtcpMuxPolicy = callMessage.getRtcpMuxPolicy();
            iceTransportsType = callMessage.getIceTransportsType();
            String friendJid = mThread.getSoloNumber();
            myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
            // The caller and callee come from the invite, and the friend JID from the thread.
            initCall(friendJid, callMessage.getCaller(), callMessage.getCallee(), 2, false, false,
                    packet.isVideoCall());
            isStrangerConfide = packet.isCallConfide();
            currentCallSession = callMessage.getCallSession();
            currentIceServers = CallRtcHelper.convertMilatroIceServers(callMessage.getIceServers());
            if (isStrangerConfide) {
                mApplication.getMusicBusiness().checkResetConfideSessionAndNotifyRefresh(callMessage.getCallSession());
            }
            // dang ringing
            currentCallState = 180;
            // The timeout counts from this point, using the remaining time computed above.
            ListenerHelper.getInstance().addGsmCallListener(this);
            sendMessageRinging(mThread, friendJid);
            // start timeout neu ko accept tinh tu luc bat dau ringing
            startTimerTimeout(timeout);
            // 180 is set while the ringing message is sent and 181 afterwards; both are below 198,
            // so the timeout task keeps counting.
            currentCallState = 181;
            startRingIncomingCall();
            callData = callMessage.getCallData();
            // Posted so the notification is drawn on the main thread with the invite's SDP.
            handler.post(() -> notifyCall(currentFriendJid, 2, false, callMessage.getCallData()));
            // start activity
            Intent intent = new Intent(mApplication, MochaCallActivity.class);
            intent.setFlags(268763140);
            Bundle bundle = new Bundle();
            bundle.putString("jidnumber", currentCaller);
            bundle.putInt("type_fragment", 2);
            bundle.putParcelable("sdp_call_data", callMessage.getCallData());
            bundle.putBoolean("first_start_activity", true);
            intent.putExtras(bundle);
            mApplication.startActivity(intent);
            EventBus.getDefault().post(new RecallActivity.RecallActivityEvent());
        }
    }

    public boolean isSecureCall() {
        return isSecureCall;
    }

    /**
     * True when the init-call IQ result carried fcallviafs 1; sendIQInitCall then also sets
     * isCallOut, so such a call uses the gateway messages.
     */
    public boolean isFcallviafs() {
        return fcallviafs == 1;
    }

    /**
     * Only sends the delivery receipt: chat maps to 0, groupchat to 1, roomchat to 3 and any other
     * type to 2.
     */
    public void processIncomingCallOld(ReengCallPacket packet, ReengMessagePacket.Type type) {
        int delivered;
        if (type == ReengMessagePacket.Type.chat) {
            delivered = 0;
        } else if (type == ReengMessagePacket.Type.groupchat) {
            delivered = 1;
        } else if (type == ReengMessagePacket.Type.roomchat) {
            delivered = 3;
        } else {
            delivered = 2;
        }
        mApplication.getXmppManager().sendDeliverMessage(packet, delivered, false, false);
    }

    /**
     * Every packet is acknowledged, but only one-to-one chat packets are processed. Duplicates by
     * packet ID, blocked senders and disabled calling stop here. A packet with a prekey is
     * decrypted in place before dispatch.
     */
    public void processIncomingCallMessage(ReengCallPacket packet, ReengMessagePacket.Type type) {
        int delivered;
        if (type == ReengMessagePacket.Type.chat) {
            delivered = 0;
        } else if (type == ReengMessagePacket.Type.groupchat) {
            delivered = 1;
        } else if (type == ReengMessagePacket.Type.roomchat) {
            delivered = 3;
        } else {
            delivered = 2;
        }
        mApplication.getXmppManager().sendDeliverMessage(packet, delivered, false, false);
        if (type != ReengMessagePacket.Type.chat) {
            return;
        }
        // A null packet ID counts as a duplicate and is dropped.
        if (checkDuplicatePacket(packet.getPacketID())) {
            Log.f(TAG, "processIncomingCallMessage DuplicatePacket: " + packet.getPacketID());
            return;
        }
        // The friend JID is the part of the from-address before '@', for example "12345@host/res"
        // gives "12345".
        String friendJid = packet.getFrom().split("@")[0];
        if (TextUtils.isEmpty(friendJid)) return;

        if (!mApplication.getReengAccountBusiness().isCallEnable()
                || mApplication.getBlockContactBusiness().isBlockNumber(friendJid)) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(packet.getPreKey())) {
                // A packet carrying a prekey turns the call secure only when no call exists or it
                // belongs to the current session.
                if (!isExistCall() || checkCallSession(packet)) {
                    isSecureCall = true;
                    prekeyFriend = packet.getPreKey();
                }
                CallData callData = packet.getCallData();
                String data = callData.getData();
                // PreKeyBundles parsed from the prekey string are cached in the shared map under
                // that string.
                PreKeyBundle keyBundle = (PreKeyBundle) mApplication.getMessageBusiness().getHashMapEncrypt().get(packet.getPreKey());
                if (keyBundle == null) {
                    keyBundle = SignalUtils.string2PreKeyBundle(packet.getPreKey());
                    mApplication.getMessageBusiness().getHashMapEncrypt().put(packet.getPreKey(), keyBundle);
                }
                // Decrypts with a Signal session to the friend JID with device ID 1. Any failure
                // is logged and the packet continues undecrypted.
                SignalSession session = new SignalSession(mApplication.getReengAccountBusiness().getSignalProtocolStore(), keyBundle,
                        new SignalProtocolAddress(friendJid, 1));
                byte[] byteData = Base64.decode(data);
                callData.setData(session.decrypt(new PreKeySignalMessage(byteData)));
                ArrayList<IceServer> iceServers = packet.getIceServers();
                if (iceServers != null && !iceServers.isEmpty()) {
                    for (IceServer ice : iceServers) {
                        // Each ICE server domain arrives as Base64 ciphertext and is replaced by
                        // its plaintext.
                        byte[] byteDataIce = Base64.decode(ice.getDomain());
                        ice.setDomain(new SignalSession(mApplication.getReengAccountBusiness().getSignalProtocolStore(), keyBundle,
                                new SignalProtocolAddress(friendJid, 1)).decrypt(new PreKeySignalMessage(byteDataIce)));
                    }
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "processIncomingCallMessage Exception", e);
        }
        myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
        ThreadMessage mThread;
        // A packet with an external field creates or reuses a stranger thread instead of a normal
        // one.
        if (!TextUtils.isEmpty(packet.getExternal())) {
            mThread = mApplication.getStrangerBusiness().
                    createMochaStrangerAndThread(friendJid, packet.getNick(), packet.getStrangerAvatar(),
                            packet.getExternal(), false);
        } else {
            mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(friendJid);
        }
        // SDP is checked first, then candidate removal, then set-local-SDP, then a packet without
        // a call error, which counts as a candidate. Only the rest are control messages.
        if (packet.isSdp()) {
            handleReceivedCallSdp(packet, mThread, friendJid);
        } else if (packet.isRemoveCandidate()) {
            handleReceivedCallRemoveCandidate(packet);
        } else if (packet.isSetLocalSDP()) {
            handleReceivedCallCandidate(packet);
        } else if (packet.getCallError() == null) {// candidate
            handleReceivedCallCandidate(packet);
        } else {
            // Control messages apply only to the current call with the same session; anything else
            // is logged and ignored.
            if (isExistCall() && checkCallSession(packet)) {
                MochaCallMessage mochaCallMessage = mapPacketToCallMessage(packet, mThread.getId(),
                        friendJid, myJidNumber, packet.getSubType());
                switch (mochaCallMessage.getCallError()) {
                    case ringing:
                        handleRinging();
                        break;
                    case connected:
                        handleAcceptCall(packet.isOnlyAudio());
                        break;
                    case reconnect:
                        handleKeepCall();
                        break;
                    case timeOut:
                        handleNoAnswer();
                        break;
                    case busyCall:
                        handleEndCall(true);
                        break;
                    case endCall:
                        handleEndCall(false);
                        break;
                    case lastSeen102:
                        handleLastSeen(mThread, friendJid, mochaCallMessage);
                        break;
                    case notSupport:
                        handleNotSupport(mRes.getString(R.string.e_call_404), true);
                        break;
                    case videoEnable:
                        handleReceivedCallEnableVideo(true);
                        break;
                    case videoDisable:
                        handleReceivedCallEnableVideo(false);
                        break;
                    default:
                        break;
                }
            } else {
                Log.e(TAG, "received call error when !exist call ||  # sessionId ");
            }
        }
    }

    /**
     * A missing session on either side never matches.
     */
    private boolean checkCallSession(ReengCallPacket packet) {
        if (currentCallSession == null || packet.getCallSession() == null) {
            return false;
        } else {
            return currentCallSession.equals(packet.getCallSession());
        }
    }

    /**
     * True whenever the packet's caller is not this account; a null caller also counts as callee.
     */
    private boolean isCallee(ReengCallPacket packet) {
        String caller = packet.getCaller();
        myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
        return myJidNumber != null && !myJidNumber.equals(caller);
    }

    /**
     * Compares the current caller with the account JID and refreshes myJidNumber as a side effect.
     */
    public boolean isCaller() {
        myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
        return myJidNumber != null && myJidNumber.equals(currentCaller);
    }

    /**
     * convert sang doi tuong tin nhan Call
     */
    private MochaCallMessage mapPacketToCallMessage(ReengCallPacket packet, int threadId, String friendJid,
                                                    String myJid, ReengMessagePacket.SubType subType) {
        // Builds a received call message from the packet. The sender depends on the packet type,
        // and room packets also copy name, sticky state and avatar. For the call_rtc_2 subtype,
        // caller, callee, error, call data, ICE servers and session are copied; other subtypes
        // keep only the common fields.
        MochaCallMessage call = new MochaCallMessage();
        call.setPacketId(packet.getPacketID());
        call.setReceiver(myJid);
        call.setReadState(0);
        call.setThreadId(threadId);
        call.setDirection(ReengMessageConstant.Direction.received);
        call.setTime(packet.getTimeSend());
        // set restart ice
        call.setEnableRestartICE(packet.isEnableRestartICE());
        call.setIceTimeout(packet.getIceTimeout());
        call.setRestartICEDelay(packet.getRestartICEDelay());
        call.setRestartICEPeriod(packet.getRestartICEPeriod());
        call.setRestartICELoop(packet.getRestartICELoop());
        call.setZeroBwEndCall(packet.getZeroBwEndCall());
        call.setNetwork2failedTime(packet.getNetwork2failedTime());
        call.setTimedis2recon(packet.getTimedis2recon());
        call.setTimeRestartBw(packet.getTimeRestartBw());
        call.setDelayRestartOnFailed(packet.getDelayRestartOnFailed());
        call.setBundlePolicy(packet.getBundlePolicy());
        call.setRtcpMuxPolicy(packet.getRtcpMuxPolicy());
        call.setIceTransportsType(packet.getIceTransportsType());
        ReengMessagePacket.Type type = packet.getType();
        if (type == ReengMessagePacket.Type.chat) {//chat
            call.setSender(friendJid);
        } else if (type == ReengMessagePacket.Type.groupchat) {//group chat
            call.setSender(packet.getSender());
        } else if (type == ReengMessagePacket.Type.offical) {
            call.setSender(friendJid);
        } else if (type == ReengMessagePacket.Type.roomchat) {//room chat
            call.setSender(packet.getSender());
            call.setSenderName(packet.getSenderName());
            call.setSticky(packet.getStickyState());
            call.setSenderAvatar(packet.getAvatarUrl());
        }
        call.setMessageType(ReengMessageConstant.MessageType.call);
        switch (subType) {
            case call_rtc_2:
                call.setStatus(4);
                call.setCaller(packet.getCaller());
                call.setCallee(packet.getCallee());
                call.setCallError(packet.getCallError());

                if (!TextUtils.isEmpty(call.getPreKeyTmp()) && isSecureCall()) {
                    CallData tmpData = packet.getCallData();
                    ArrayList<IceServer> tmpIces = packet.getIceServers();
                    try {
                        PreKeyBundle keyBundle = (PreKeyBundle) mApplication.getMessageBusiness().getHashMapEncrypt().get(call.getPreKeyTmp());
                        if (keyBundle == null) {
                            keyBundle = SignalUtils.string2PreKeyBundle(call.getPreKeyTmp());
                            mApplication.getMessageBusiness().getHashMapEncrypt().put(call.getPreKeyTmp(), keyBundle);
                        }
                        SignalSession session = new SignalSession(mApplication.getReengAccountBusiness().getSignalProtocolStore(), keyBundle,
                                new SignalProtocolAddress(friendJid, 1));
                        byte[] decodeSdp = Base64.decode(tmpData.getData());
                        tmpData.setData(session.decrypt(new PreKeySignalMessage(decodeSdp)));
                        for (IceServer ice : tmpIces) {
                            String urlDecode = ice.getDomain();
                            byte[] decode = Base64.decode(urlDecode);
                            ice.setDomain(session.decrypt(new PreKeySignalMessage(decode)));
                        }
                        call.setCallData(tmpData);
                        call.setIceServers(tmpIces);
                    } catch (Exception e) {
                        Log.e(TAG, "decrypt call data error");
                    }
                } else {
                    call.setCallData(packet.getCallData());
                    call.setIceServers(packet.getIceServers());
                }
                call.setCallSession(packet.getCallSession());
                break;
            default:
                break;
        }

        return call;
    }

    /**
     * Sends the ringing error to the caller and informs local listeners. The sender is the
     * myJidNumber field, which the caller of this method sets first.
     */
    public void sendMessageRinging(ThreadMessage mThread, String friendJid) {
        sendCallMessage(myJidNumber, friendJid, ReengCallPacket.CallError.ringing, mThread, currentCaller, currentCallee, null, null);
        notifyOnRinging();
    }

    /**
     * Caller side only, and only with restart-ICE enabled. Each WebRTC connection state other than
     * CONNECTED maps to a matching call error (app call) or call status (gateway call), sent as a
     * KPI message. States without a mapping send nothing.
     */
    public void sendMessageStateICE(MilatroCallListener.MilatroConnectionState state) {
        // callee ko can gui msg KPI
        if (isCaller()) {
            if (isEnableRestartICE && state != MilatroCallListener.MilatroConnectionState.CONNECTED) {
                ReengCallPacket.CallError callError = null;
                ReengCallOutPacket.CallStatus callOutStatus = null;
                if (state == MilatroCallListener.MilatroConnectionState.CHECKING) {
                    callError = ReengCallPacket.CallError.connecting;
                    callOutStatus = ReengCallOutPacket.CallStatus.connecting;
                } else if (state == MilatroCallListener.MilatroConnectionState.FAILED) {
                    callError = ReengCallPacket.CallError.failed;
                    callOutStatus = ReengCallOutPacket.CallStatus.failed;
                } else if (state == MilatroCallListener.MilatroConnectionState.DISCONNECTED) {
                    callError = ReengCallPacket.CallError.disconnect;
                    callOutStatus = ReengCallOutPacket.CallStatus.disconnect;
                } else if (state == MilatroCallListener.MilatroConnectionState.CLOSED) {
                    callError = ReengCallPacket.CallError.close;
                    callOutStatus = ReengCallOutPacket.CallStatus.close;
                } else if (state == MilatroCallListener.MilatroConnectionState.RESTARTICE_ONFAIL) {
                    callError = ReengCallPacket.CallError.restartICE;
                    callOutStatus = ReengCallOutPacket.CallStatus.restartICE;
                } else if (state == MilatroCallListener.MilatroConnectionState.RESTARTICE_CONNECTED) {
                    callError = ReengCallPacket.CallError.restartSuccess;
                    callOutStatus = ReengCallOutPacket.CallStatus.restartSuccess;
                }

                // Inside this branch the state is never CONNECTED, so only RESTARTICE_CONNECTED
                // re-applies the audio route.
                if ((state == MilatroCallListener.MilatroConnectionState.RESTARTICE_CONNECTED
                        || state == MilatroCallListener.MilatroConnectionState.CONNECTED)
                        && audioManager != null) {
                    Log.i(TAG, "-------------audioManager setSpeakerphoneOn " + isSpeaker);
                    initAudioOutputSource();
                }
                // Looks up an existing thread only; if none exists, the KPI senders log and
                // return.
                ThreadMessage mThread = mApplication.getMessageBusiness().findExistingSoloThread(currentFriendJid);
                if (!isCallOut && callError != null) {
                    sendCallKPIMessage(myJidNumber, currentFriendJid, mThread, currentCaller, currentCallee,
                            null, null, onlyAudio, 0, isStartedRestartICE, callError);
                } else if (isCallOut && callOutStatus != null) {
                    sendCallOutKPIMessage(myJidNumber, currentFriendJid, ReengCallOutPacket.CallOutType.receive_status,
                            mThread, currentCaller, currentCallee, null, null, 0, isCallIn, isStartedRestartICE, callOutStatus);
                }

            }
        }
    }

    /**
     * The user tapped answer. Under the TAG lock it checks the connection and whether the call
     * still exists, then silences ringing and the timeout. Gateway calls answer through
     * processAnswerCallIn. App calls send the accept and finish now if WebRTC is ready, else enter
     * state 199 and wait for processSendCallData. The notification is redrawn as accepted at the
     * end.
     */
    public void handleAnswerCall(BaseSlidingFragmentActivity activity, boolean onlyAudio) {
        synchronized (TAG) {
            if (!checkConnection()) {
                activity.showToast(R.string.e604_error_connect_server);
            } else if (!isExistCall()) {
                // The call already ended, so notifyCallEnd resets state and informs listeners.
                activity.showToast("end call", 1);
                notifyCallEnd(false);
            } else {
                isAcceptCall = true;
                stopTimerTimeout();
                stopMediaPlayer();
                mVibrator.cancel();
                this.onlyAudio = onlyAudio;
                if (isCallOut) {
                    processAnswerCallIn();
                } else {
                    // Answering with audio only drops all video flags before the accept is sent.
                    if (onlyAudio) {
                        resetVideoModeWhenAnswerOnlyAudio();
                    }
                    ThreadMessage mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(currentFriendJid);
                    myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
                    sendAcceptCallMessage(mThread, onlyAudio);
                    beginTimeConnect = System.currentTimeMillis();
                    if (isReadyAnswer) {
                        isAnswerCall = false;
                        isReadyAnswer = false;
                        Log.d("CallDev", "answer call after click accept");
                        notifyOnConnectStateChange(198);
                        CallRtcHelper.getInstance(mApplication).enableVideo(isVideoCall);
                        CallRtcHelper.getInstance(mApplication).setMute();
                        handler.post(() -> {
                            CallRtcHelper.getInstance(mApplication).putAllCallDataFromQueue();
                            initAudioOutputSource();
                        });

                    } else {
                        Log.d("CallDev", "click answer but not ready");
                        notifyOnConnectStateChange(199);
                        isAnswerCall = true;
                    }
                    beginTimeConnect = System.currentTimeMillis();
                }
                notifyCall(currentFriendJid, 2, true);
            }
        }
    }

    /**
     * The accept carries the current session, caller and callee so the caller can match it to its
     * call.
     */
    private void sendAcceptCallMessage(ThreadMessage mThread, boolean onlyAudio) {
        MochaCallMessage callMessage = new MochaCallMessage(myJidNumber, currentFriendJid, mThread);
        callMessage.setCallError(ReengCallPacket.CallError.connected);
        callMessage.setCaller(currentCaller);
        callMessage.setCallee(currentCallee);
        callMessage.setCallSession(currentCallSession);
        mApplication.getXmppManager().sendPacketAnswerCall(callMessage, mThread, isStrangerConfide, isVideoCall, onlyAudio);
    }

    /**
     * xử lý khi bên kia nhận cuộc gọi
     */
    private void handleAcceptCall(boolean onlyAudio) {
        // The caller learns the peer accepted. Ringing and timeout are stopped even if the call no
        // longer exists. Remote data queued before the accept is then applied, and the connect
        // time starts.
        synchronized (TAG) {
            stopTimerTimeout();
            stopMediaPlayer();
            mVibrator.cancel();
            if (!isExistCall()) {
                return;
            }
            if (onlyAudio) {
                resetVideoModeWhenAnswerOnlyAudio();
            }
            CallRtcHelper.getInstance(mApplication).putAllCallDataFromQueue();
            beginTimeConnect = System.currentTimeMillis();
            notifyCall(currentFriendJid, 1, true);
        }
    }

    /**
     * Remote ringing, for app calls and the gateway ringing statuses alike; it sets 180 and
     * informs listeners.
     */
    private void handleRinging() {
        synchronized (TAG) {
            if (!isExistCall()) {
                return;
            }
            currentCallState = 180;
            notifyOnRinging();
        }
    }

    /**
     * xử lý người dùng end cuộc gọi
     */
    public void handleDeclineCall(boolean cause) {
        // Local hang-up; cause means busy. Teardown runs first, but it leaves currentCallState
        // alone, so the existence check below still sees the call. The decline goes on the
        // matching path: declineCallIn for gateway incoming, declineCallOut for gateway outgoing,
        // declineCall for app calls. Reports are sent before the reset.
        synchronized (TAG) {
            Log.f(TAG, "handleDeclineCall: " + currentFriendJid + " session: " + currentCallSession + " isBusy: " + cause);
            removeListenerWhenEndCall();
            if (!isExistCall()) {
                notifyCallEnd(false);
            } else {
                startRingEndCall();
                myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
                ThreadMessage mThread = mApplication.getMessageBusiness().
                        findExistingOrCreateNewThread(currentFriendJid);
                if (mThread != null) {
                    if (isCallOut) {
                        if (currentTypeCall == 2) {
                            declineCallIn(mThread, cause);
                        } else {
                            declineCallOut(mThread, cause);
                        }
                    } else {
                        declineCall(mThread, cause);
                    }
                }
                handleLogCallState();
                handleLogCallQuality();
                notifyCallEnd(false);
            }
        }
    }

    /**
     * Sends busyCall or endCall. History records an ended call if seconds were counted, else a
     * declined one.
     */
    private void declineCall(ThreadMessage mThread, boolean isBusy) {
        ReengCallPacket.CallError callError;
        if (isBusy) callError = ReengCallPacket.CallError.busyCall;
        else callError = ReengCallPacket.CallError.endCall;

        sendCallMessage(myJidNumber, currentFriendJid, callError, mThread, currentCaller, currentCallee, null, null);
        if (currentTimeCall > 0) {
            insertMessageEndCall(mThread, isBusy);
        } else {
            insertMessageDeclineCall(mThread);
        }
    }

    /**
     * Caller: 2 with a duration, else 4, which shows as cancelled; it is written as sent. Callee:
     * 6, written as received. declineCall only calls this with zero seconds, so a caller gets 4.
     */
    private void insertMessageDeclineCall(ThreadMessage mThread) {
        int callType;
        boolean isSend;// tin nhan goi di
        if (currentTypeCall == 1) {
            if (currentTimeCall > 0) {
                callType = 2;
            } else {
                callType = 4;
            }
            isSend = true;
        } else {// tin nhan goi den
            callType = 6;
            isSend = false;
        }
        insertMessageStateCall(mThread, currentFriendJid, currentTimeCall, callType, isSend,
                TimeHelper.getCurrentTime(), getChatMode(), isStrangerConfide(), stateAudioVideo);
    }

    /**
     * The permission was refused. A notice message goes into the thread, and the peer gets
     * stop_call (gateway) or endCall (app).
     */
    public void handleDeclinedPermission() {
        synchronized (TAG) {
            Log.d(TAG, "handleDeclinePermission: " + currentFriendJid);
            removeListenerWhenEndCall();
            if (!isExistCall()) {
                notifyCallEnd(false);
            } else {
                startRingEndCall();
                myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
                ThreadMessage mThread = mApplication.getMessageBusiness().
                        findExistingOrCreateNewThread(currentFriendJid);
                if (mThread != null) {
                    int state = 1;
                    long time = TimeServer.getInstance().getCurrentTimeStamp();
                    String message = mRes.getString(R.string.call_state_declined_permission);
                    ReengMessage newMessage = mApplication.getMessageBusiness().
                            insertMessageNotify(message, currentFriendJid, myJidNumber, mThread, state, time);
                    mApplication.getMessageBusiness().notifyNewMessage(newMessage, mThread);
                    // send to receiver
                    if (isCallOut) {
                        sendCallOutMessage(myJidNumber, currentFriendJid, ReengCallOutPacket.CallOutType.stop_call, null,
                                mThread, currentCaller, currentCallee, null, null);
                    } else {
                        sendCallMessage(myJidNumber, currentFriendJid, ReengCallPacket.CallError.endCall, mThread, currentCaller, currentCallee, null, null);
                    }
                }
                notifyCallEnd(false);
            }
        }
    }

    /**
     * xử lý bên kia end cuộc gọi
     */
    private void handleEndCall(boolean isBusy) {
        // The peer ended or was busy. A busy tone plays, history is written, the call resets and
        // then the reports are sent.
        synchronized (TAG) {
            Log.d(TAG, "handleEndCall: " + currentFriendJid + " isBusy: " + isBusy);
            removeListenerWhenEndCall();
            if (!isExistCall()) {
                notifyCallEnd(isBusy);
            } else {
                startRingBusyCall();
                myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
                ThreadMessage mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(currentFriendJid);
                insertMessageEndCall(mThread, isBusy);
                notifyCallEnd(isBusy);
                handleLogCallState();
                handleLogCallQuality();
            }
        }
    }

    private void handleKeepCall() {
    }

    /**
     * xu ly khi cuoc goi khong duoc tra loi
     */
    private void handleNoAnswer() {
        // The peer reported no answer. It is recorded as a missed call, sent for calls this side
        // started and received otherwise.
        synchronized (TAG) {
            stopTimerTimeout();
            removeListenerWhenEndCall();
            if (!isExistCall()) {
                notifyCallEnd(false);
            } else {
                startRingEndCall();
                boolean isSend = currentTypeCall == 1;
                ThreadMessage mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(currentFriendJid);
                insertMessageMissCall(mThread, currentFriendJid, isSend, TimeHelper.getCurrentTime(), isStrangerConfide, getChatMode());
                notifyCallEnd(false);
            }
        }
    }

    /**
     * Replies endCall using the caller and callee from the received message, then ends any local
     * call with an ended-call entry.
     */
    private void handleLastSeen(ThreadMessage mThread, String friendJid, MochaCallMessage call) {
        synchronized (TAG) {
            myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
            sendCallMessage(myJidNumber, friendJid, ReengCallPacket.CallError.endCall, mThread, call.getCaller(), call.getCallee(), null, null);
            removeListenerWhenEndCall();
            if (!isExistCall()) {
                notifyCallEnd(false);
            } else {
                startRingEndCall();
                insertMessageEndCall(mThread, false);
                notifyCallEnd(false);
            }
        }
    }


    /**
     * Used for IQ errors and session failures. The call resets without a history entry, and the
     * cause is shown by listeners or a toast.
     */
    private void handleNotSupport(String error, boolean isShowToast) {
        synchronized (TAG) {
            stopTimerTimeout();
            removeListenerWhenEndCall();
            if (isExistCall()) {
                resetCall();
            }
            notifyOnNotSupport(error, isShowToast);
        }
    }

    /**
     * Draws the call notification with SDP data. When the activity may show, on devices whose
     * manufacturer matches the one checked, it is redrawn 3000 ms later if the call still exists.
     */
    private void notifyCall(String friendJid, int typeCall, boolean isAccept, CallData callData) {
        ReengNotificationManager.getInstance(mApplication).drawNotifyCall(mApplication, friendJid, typeCall, isAccept, callData, Utilities.isNeedShowHeadUpNotification(mApplication));
        //handle truong hop k hien quick call
        if (!Utilities.isNotShowActivityCall(mApplication)) {
            if ("samsung".equals(Build.MANUFACTURER)) {
                handler.postDelayed(() -> {
                    if (isExistCall()) notifyCall(currentFriendJid, 2, isCallConnected(), this.callData);
                }, 3000);
            }
        }
    }

    private void notifyCall(String friendJid, int typeCall, boolean isAccept) {
        ReengNotificationManager.getInstance(mApplication).drawNotifyCall(mApplication, friendJid, typeCall, isAccept);
    }

    /**
     * While a heads-up notification is showing, it redraws the call notification without heads-up
     * and cancels the heads-up ID 800 ms later.
     */
    public void dismissHeadUpNotification() {
        Log.e("CallDev", "dismiss Notification");
        ReengNotificationManager reengNotificationManager = ReengNotificationManager.getInstance(mApplication);
        if (reengNotificationManager.isShowingHeadUpCallNotification()) {
            handler.postDelayed(() -> {
                mApplication.cancelNotification(2147483634);
            }, 800);
            reengNotificationManager.drawNotifyCall(mApplication, currentFriendJid, currentTypeCall, false, callData, false);
        }
    }


    /**
     * Common teardown, which does not change currentCallState. A call that reached 200 uploads its
     * log, labelled by the first match: callfs, callvideo, callin, callout, then calldata. Then
     * the timers stop, the GSM listener is removed, WebRTC and the tones stop on the main thread,
     * and the call notifications are cancelled.
     */
    private void removeListenerWhenEndCall() {
        // log call
        // chi log quality khi da connected
        if (currentCallState >= 200) {
            String videoCallLog = CallRtcHelper.getInstance(mApplication).getLogCall();
            String videoCallType;
            if (isFcallviafs()) {
                videoCallType = "callfs";
            } else if (isVideoCall) {
                videoCallType = "callvideo";
            } else if (isCallOut) {
                if (currentTypeCall == 2) {
                    videoCallType = "callin";
                } else {
                    videoCallType = "callout";
                }
            } else {
                videoCallType = "calldata";
            }
            CommonApi.getInstance().uploadCallReport(videoCallLog, currentCaller, currentCallee,
                    currentCallSession, currentTypeCall == 1, videoCallType);
        }

        stopTimerTimeCall();
        stopTimerTimeout();
        ListenerHelper.getInstance().removeGsmCallListener(this);
        handler.post(new Runnable() {
            @Override
            public void run() {
                CallRtcHelper.getInstance(mApplication).stopCall();
                stopMediaPlayer();
                mVibrator.cancel();
            }
        });
        // dismiss notification
        ReengNotificationManager mReengNotificationManager = ReengNotificationManager.getInstance(mApplication);
        if (mReengNotificationManager.isShowingHeadUpCallNotification()) {
            mApplication.cancelNotification(2147483634);
        }
        mApplication.cancelNotification(2147483642);
    }


    /**
     * cuộc gọi đã kết thúc -> reset các tham số
     */
    private void notifyCallEnd(boolean isBusy) {

        // Releases bluetooth and, when this side answered as callee, saves a KQI record (connected
        // flag, reconnect count, seconds). Then it resets, informs listeners, resumes music and
        // releases both video renderers.
        bluetoothHeadsetProvider.release();
        Log.d(TAG, "----> notifyCallEnd : isBusy " + isBusy);
        if (isAcceptCall && !currentCaller.equals(mApplication.getReengAccountBusiness().getJidNumber())) {
            LogKQIHelper.getInstance(ApplicationController.self()).
                    saveLogKQIOttCall(currentCaller, currentCallee, currentCallSession,
                            currentTimeCall > 0 ? "1" : "0", "" + countReconnect, "" + currentTimeCall, isVideoCall);
        }
        resetCall();
        Log.d(TAG, "----> notifyOnCallEnd : isBusy " + isBusy);
        notifyOnCallEnd(isBusy);

        mApplication.getPlayMusicController().checkAndResume();

        if (CallRtcHelper.getInstance(mApplication).getLocalSurfaceRenderer() != null) {
            CallRtcHelper.getInstance(mApplication).getLocalSurfaceRenderer().release();
            CallRtcHelper.getInstance(mApplication).setLocalSurfaceRenderer(null);
        }
        if (CallRtcHelper.getInstance(mApplication).getRemoteSurfaceRenderer() != null) {
            CallRtcHelper.getInstance(mApplication).getRemoteSurfaceRenderer().release();
            CallRtcHelper.getInstance(mApplication).setRemoteSurfaceRenderer(null);
        }
    }

    /**
     * Polls once per second from now on. It stops once the state reaches 198. Otherwise it ends
     * the call as missed after callTimeout ms, or after 30000 ms for an incoming call still below
     * 181. A later call replaces the running timer and restarts the window, as sendIQInitCall
     * does.
     */
    private void startTimerTimeout(long callTimeout) {
        startCallTime = System.currentTimeMillis();
        timeoutCall = callTimeout;
        stopTimerTimeout();
        mTimeoutTimer = new Timer();
        TimerTask mTimeoutTimerTask = new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, "mTimeoutTimerTask run: ");
                if (isExistCall()) {
                    if (currentCallState >= 198) {
                        stopTimerTimeout();
                    } else {
                        // Example: an outgoing call with 60000 ms that is still at state 100 ends
                        // on the tick about 60 s after start, and the missed entry is written as
                        // sent.
                        if ((System.currentTimeMillis() - startCallTime) >= timeoutCall
                                || (currentTypeCall == 2 && currentCallState < 181
                                && System.currentTimeMillis() - startCallTime >= 30000L)) {
                            removeListenerWhenEndCall();
                            ThreadMessage mThread = mApplication.getMessageBusiness().
                                    findExistingOrCreateNewThread(currentFriendJid);
                            boolean isSend;
                            if (currentTypeCall == 1) {
                                isSend = true;
                            } else {
                                isSend = false;
                            }
                            insertMessageMissCall(mThread, currentFriendJid, isSend, TimeHelper.getCurrentTime(), isStrangerConfide, getChatMode());
                            notifyCallEnd(false);
                        }
                    }
                } else {
                    // The call is already gone, so the task stops itself and makes sure the end is
                    // reported.
                    if (mTimeoutTimer != null) {
                        mTimeoutTimer.cancel();
                        notifyCallEnd(false);
                    }
                }
            }
        };
        mTimeoutTimer.schedule(mTimeoutTimerTask, 0, 1000);
    }

    private void stopTimerTimeout() {
        if (mTimeoutTimer != null) {
            mTimeoutTimer.cancel();
            mTimeoutTimer = null;
        }
    }

    private void sendCallMessage(String sender, String receiver, ReengCallPacket.CallError callError, ThreadMessage mThread,
                                 String caller, String callee, CallData callData, LinkedList<MilatroIceServer> iceServerList) {
        sendCallMessage(sender, receiver, callError, mThread, caller, callee, callData, iceServerList, false, null);
    }

    private void sendCallMessage(String sender, String receiver, ReengCallPacket.CallError callError, ThreadMessage mThread,
                                 String caller, String callee, CallData callData, LinkedList<MilatroIceServer> iceServerList, String setting) {
        sendCallMessage(sender, receiver, callError, mThread, caller, callee, callData, iceServerList, false, setting);
    }

    /**
     * A null thread sends nothing. For a secure call with data, the data is encrypted to the
     * friend's prekey (device ID 1), the own prekey is attached and the ICE servers are encrypted
     * too; an exception is logged and the message still goes out. An invite adopts its own packet
     * ID as the call session.
     */
    private void sendCallMessage(String sender, String receiver, ReengCallPacket.CallError callError, ThreadMessage mThread,
                                 String caller, String callee, CallData callData, LinkedList<MilatroIceServer> iceServerList,
                                 boolean onlyAudio, String setting) {
        if (mThread == null) {
            Log.e(TAG, "what???????????????????????????");
            return;
        }
        Log.i(TAG, "sendCallMessage");
        MochaCallMessage callMessage = new MochaCallMessage(sender, receiver, mThread);
        callMessage.setCaller(caller);
        callMessage.setCallee(callee);
        callMessage.setCallError(callError);
        callMessage.setSettingXML(setting);
        if (isSecureCall() && callData != null) {
            PreKeyBundle keyBundle = null;
            try {
                keyBundle = (PreKeyBundle) mApplication.getMessageBusiness().getHashMapEncrypt().get(prekeyFriend);
                if (keyBundle == null) {
                    keyBundle = SignalUtils.string2PreKeyBundle(prekeyFriend);
                    mApplication.getMessageBusiness().getHashMapEncrypt().put(prekeyFriend, keyBundle);
                }
                SignalSession session = new SignalSession(mApplication.getReengAccountBusiness().getSignalProtocolStore(), keyBundle,
                        new SignalProtocolAddress(currentFriendJid, 1));
                callMessage.setPreKeyTmp(mApplication.getReengAccountBusiness().getCurrentAccount().getPreKey());
                callData.setDataEncrypt(Base64.encodeBytes(session.encryptV2(callData.getData())));
                callMessage.setIceServers(CallRtcHelper.convertIceServers(iceServerList, new SignalSession(mApplication.getReengAccountBusiness().getSignalProtocolStore(), keyBundle,
                        new SignalProtocolAddress(currentFriendJid, 1))));
            } catch (Exception e1) {
                Log.e(TAG, "Exception", e1);
            }
        } else {
            callMessage.setIceServers(CallRtcHelper.convertIceServers(iceServerList, null));
        }

        callMessage.setCallData(callData);
        if (callError == ReengCallPacket.CallError.invite) {
            this.currentCallSession = callMessage.getPacketId();
        }
        callMessage.setCallSession(currentCallSession);

        mApplication.getXmppManager().sendCallMessage(callMessage, mThread, isStrangerConfide, isVideoCall, onlyAudio);
    }

    /**
     * The error defaults to timeConnect. A restartSuccess after a started restart is flagged and
     * clears the started flag, so it is reported once. Restart events also carry CallRtcHelper's
     * restart reason.
     */
    private void sendCallKPIMessage(String sender, String receiver, ThreadMessage mThread,
                                    String caller, String callee, CallData callData, LinkedList<MilatroIceServer> iceServerList,
                                    boolean onlyAudio, long deltaTime, boolean isStartedRestartICE, ReengCallPacket.CallError callError) {
        if (mThread == null) {
            Log.e(TAG, "what???????????????????????????");
            return;
        }
        Log.i(TAG, "sendCallMessage");
        MochaCallMessage callMessage = new MochaCallMessage(sender, receiver, mThread);
        callMessage.setCaller(caller);
        callMessage.setCallee(callee);
        callMessage.setCallData(callData);
        callMessage.setTimeConnect(deltaTime);
        callMessage.setIceServers(CallRtcHelper.convertIceServers(iceServerList, null));
        callMessage.setCallSession(currentCallSession);
        if (isStartedRestartICE && callError != null && callError == ReengCallPacket.CallError.restartSuccess) {
            callMessage.setRestartICESuccess(true);
            setStartedRestartICE(false);
        }
        if (callError == null) callMessage.setCallError(ReengCallPacket.CallError.timeConnect);
        else callMessage.setCallError(callError);
        if (callError == ReengCallPacket.CallError.restartICE || callError == ReengCallPacket.CallError.restartSuccess) {
            callMessage.setRestartReason((CallRtcHelper.getInstance(mApplication).getRestartReason()));
        }
        mApplication.getXmppManager().sendCallMessage(callMessage, mThread, isStrangerConfide, isVideoCall, onlyAudio);
    }

    /**
     * Busy replies copy the session, caller, callee, confide and video flags from the rejected
     * packet, so the other side matches it to that call and not to ours.
     */
    private void sendCallMessageBusy(String sender, String receiver, ThreadMessage mThread, ReengCallPacket oldPacket) {
        if (mThread == null) {
            Log.e(TAG, "what ? sendCallMessageBusy");
            return;
        }
        MochaCallMessage callMessage = new MochaCallMessage(sender, receiver, mThread);
        callMessage.setCaller(oldPacket.getCaller());
        callMessage.setCallee(oldPacket.getCallee());
        callMessage.setCallError(ReengCallPacket.CallError.busyCall);
        callMessage.setCallData(null);
        callMessage.setCallSession(oldPacket.getCallSession());
        mApplication.getXmppManager().sendCallMessage(callMessage, mThread, oldPacket.isCallConfide(), oldPacket.isVideoCall(), false);
    }

    /**
     * Non-null while an init-call IQ is in flight; sendIQInitCall refuses a second one until the
     * worker's finally clears it.
     */
    private Thread mThreadInitCall;
    private long fcallviafs;
    //restart ICE
    private int iceTimeout;
    private long restartICEDelay;
    private long restartICEPeriod;
    private int restartICELoop;
    private long zeroBwEndCall;
    private long network2failedTime;
    private long timedis2recon;
    private long timeRestartBw;
    private long delayRestartOnFailed;
    private String bundlePolicy;
    private String rtcpMuxPolicy;
    private String iceTransportsType;

    /**
     * Runs on a new worker thread because sendPacketThenWaitingResponse blocks. The IQ's packet ID
     * is the call session, so the reply correlates with it. A result with an empty or "200" code
     * stores the settings and continues through handleTryingCall. Codes "401" and "404" and every
     * other failure end the call through handleNotSupport.
     */
    private void sendIQInitCall(final ThreadMessage mThread, final String caller, final String callee) {
        if (mThreadInitCall == null) {
            mThreadInitCall = new Thread() {
                public void run() {
                    // Restarts the 60 s window from the moment the IQ is sent, replacing the timer
                    // set in handleStartCall.
                    startTimerTimeout(60000L);
                    String type;
                    // initcallv2 when the account allows call via FS and this is a voice app call;
                    // initcallout for call-out; initcall otherwise.
                    if (mApplication.getReengAccountBusiness().isEnableFCallViaFS() && !isCallOut && !isVideoCall) {
                        type = "mocha:iq:initcallv2";
                    } else if (isCallOut) {
                        type = "mocha:iq:initcallout";
                    } else {
                        type = "mocha:iq:initcall";
                    }
                    IQCall iqCall = new IQCall(type);
                    iqCall.setType(IQ.Type.GET);
                    iqCall.setPacketID(currentCallSession);
                    iqCall.setCallSession(currentCallSession);
                    iqCall.setCaller(caller);
                    iqCall.setCallee(callee);
                    iqCall.setToOpr(friendOperator);
                    iqCall.setFromOpr(mApplication.getReengAccountBusiness().getOperator());
                    iqCall.setVirtual(mApplication.getReengAccountBusiness().getAVNONumber());
                    iqCall.setVideo(isVideoCall);
                    iqCall.setLanguage(mApplication.getReengAccountBusiness().getCurrentLanguage());
                    iqCall.setCountry(mApplication.getReengAccountBusiness().getRegionCode());
                    iqCall.setPlatform("Android");
                    iqCall.setRevision(Config.REVISION);
                    iqCall.setUsingDesktop(usingDesktop);
                    iqCall.setCalloutGlobal(mApplication.getReengAccountBusiness().isCalloutGlobalEnable() ? 1 : 0);
                    iqCall.setCallout(mApplication.getReengAccountBusiness().getCallOutState());
                    iqCall.setOsVersion(Build.VERSION.RELEASE);
                    // End-to-end encryption is requested only for plain app calls, and only when
                    // the account enables it.
                    if (mApplication.getReengAccountBusiness().isE2eCallEnable() && !isCallIn && !isCallOut) {
                        iqCall.setSecureCall(true);
                    }

                    try {
                        IQCall iqResult = (IQCall) mApplication.getXmppManager().sendPacketThenWaitingResponse(iqCall, false);
                        // A null result, a missing type or a non-RESULT type all count as failure.
                        if (iqResult != null && iqResult.getType() != null && iqResult.getType() == IQ.Type.RESULT) {
                            Log.i(TAG, "init call success: " + iqResult.toXML());
                            if (TextUtils.isEmpty(iqResult.getErrorCode())
                                    || "200".equals(iqResult.getErrorCode())) {
                                prekeyFriend = iqResult.getE2ePrekey();
                                // The call is secure exactly when the reply carries a prekey.
                                isSecureCall = !TextUtils.isEmpty(prekeyFriend);
                                // Non-empty caller and callee values from the server replace the
                                // ones the call started with.
                                if (!TextUtils.isEmpty(iqResult.getCallee())) {
                                    currentCallee = iqResult.getCallee();
                                }
                                if (!TextUtils.isEmpty(iqResult.getCaller())) {
                                    currentCaller = iqResult.getCaller();
                                }
                                // get setting restart ice
                                isEnableRestartICE = iqResult.isEnableRestartICE();
                                // Zero values fall back to the same defaults the callee uses:
                                // 15000, 5000, 1, 25000 and 4000.
                                iceTimeout = (iqResult.getIceTimeout() == 0) ? 15000 : iqResult.getIceTimeout();
                                restartICEDelay = iqResult.getRestartICEDelay();
                                restartICEPeriod = (iqResult.getRestartICEPeriod() == 0) ? 5000L : iqResult.getRestartICEPeriod();
                                restartICELoop = (iqResult.getRestartICELoop() == 0) ? 1 : iqResult.getRestartICELoop();
                                zeroBwEndCall = (iqResult.getZeroBwEndCall() == 0) ? 25000L : iqResult.getZeroBwEndCall();
                                network2failedTime = (iqResult.getNetwork2failedTime());
                                timedis2recon = (iqResult.getTimedis2recon() == 0) ? 4000L : iqResult.getTimedis2recon();
                                timeRestartBw = (iqResult.getTimeRestartBw());
                                delayRestartOnFailed = (iqResult.getDelayRestartOnFailed());
                                fcallviafs = iqResult.getFcallviafs();
                                // fcallviafs 1 switches the call to the gateway messages.
                                if (fcallviafs == 1) {
                                    isCallOut = true;
                                }
                                bundlePolicy = iqResult.getBundlePolicy();
                                rtcpMuxPolicy = iqResult.getRtcpMuxPolicy();
                                iceTransportsType = iqResult.getIceTransportsType();
                                // The trying call is handled after the settings above are stored,
                                // so the media start reads the new values.
                                handleTryingCall(mThread, iqResult.getIceServers(), iqResult.getCodecPrefs(), iqResult.getCodecVideoPrefs());

                                Log.i(TAG, "-------setting:------ isEnableRestartICE: " + isEnableRestartICE()
                                        + " iceTimeout: " + getIceTimeout()
                                        + " restartICEDelay: " + getRestartICEDelay()
                                        + " restartICEPeriod: " + getRestartICEPeriod()
                                        + " restartICELoop: " + getRestartICELoop()
                                        + " zeroBwEndCall: " + getZeroBwEndCall()
                                        + " network2failedTime: " + getNetwork2failedTime()
                                        + " isValidRestartICE: " + isValidRestartICE());
                                Log.i(TAG, "prekeyFriend: " + prekeyFriend);
                            } else if ("401".equals(iqResult.getErrorCode())) {

                                final String error = mRes.getString(R.string.e_call_401);
                                handleNotSupport(error, true);
                            } else if ("404".equals(iqResult.getErrorCode())) {

                                final String error = mRes.getString(R.string.e_call_404);
                                handleNotSupport(error, true);
                            } else {
                                final String error = mRes.getString(R.string.e601_error_but_undefined);
                                handleNotSupport(error, true);
                            }
                        } else {
                            Log.i(TAG, "init call fail ");
                            String error = mRes.getString(R.string.e601_error_but_undefined);
                            handleNotSupport(error, true);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                        String error = mRes.getString(R.string.e601_error_but_undefined);
                        handleNotSupport(error, true);
                    } finally {
                        // Runs on success, failure and exception alike, so a later call can send
                        // its IQ.
                        mThreadInitCall = null;
                    }
                }
            };
            // 10 equals Thread.MAX_PRIORITY.
            mThreadInitCall.setPriority(10);
            mThreadInitCall.start();
        } else {
            Log.e(TAG, "error ?");
        }
    }

    /**
     * Gateway call-in packets. Every packet is acknowledged, only chat packets are processed, and
     * no duplicate filter is applied. An SDP invite starts an incoming call. Other types apply to
     * the current call only if the session matches.
     */
    public void processIncomingCallInMessage(ReengCallOutPacket packet, ReengMessagePacket.Type subType) {
        Log.i(TAG, "process incoming call in meessage: " + packet.toXML());
        int delivered;
        if (subType == ReengMessagePacket.Type.chat) {
            delivered = 0;
        } else if (subType == ReengMessagePacket.Type.groupchat) {
            delivered = 1;
        } else if (subType == ReengMessagePacket.Type.roomchat) {
            delivered = 3;
        } else {
            delivered = 2;
        }
        mApplication.getXmppManager().sendDeliverMessage(packet, delivered, false, false);

        if (subType != ReengMessagePacket.Type.chat) {
            return;
        }

        String friendJid = packet.getFrom().split("@")[0];
        if (TextUtils.isEmpty(friendJid)) return;

        if (!mApplication.getReengAccountBusiness().isCallEnable()
                || mApplication.getBlockContactBusiness().isBlockNumber(friendJid)) {
            return;
        }

        myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
        ThreadMessage mThread;
        if (!TextUtils.isEmpty(packet.getExternal())) {
            mThread = mApplication.getStrangerBusiness().
                    createStrangerAndThreadAfterReceivedMessage(friendJid, packet.getNick(),
                            packet.getExternal());
        } else {
            mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(friendJid);
        }
        if (packet.getCallOutType() == ReengCallOutPacket.CallOutType.data_sdp) {
            handleIncomingCallIn(packet, mThread, friendJid);
        } else {
            if (isExistCall() && checkCallOutSession(packet)) {
                handleReceivedCallOutStatus(packet, mThread, friendJid);
            } else {
                Log.e(TAG, "received call in error when !exist call ||  # sessionId " + packet.toXML());
            }
        }
    }

    /**
     * A missing session on either side never matches.
     */
    private boolean checkCallOutSession(ReengCallOutPacket packet) {
        if (currentCallSession == null || packet.getCallSession() == null) {
            return false;
        } else {
            return currentCallSession.equals(packet.getCallSession());
        }
    }

    /**
     * Maps gateway statuses onto the same handlers as app calls. Both ringing statuses ring, and
     * both end statuses end. session_ok starts WebRTC with this overload of startCall, which takes
     * no video flag. session_fail ends without a toast.
     */
    private void handleReceivedCallOutStatus(ReengCallOutPacket packet, ThreadMessage mThread, String friendJid) {
        Log.d(TAG, "handleReceivedCallOutStatus: " + packet.getCallStatus().getValue());
        switch (packet.getCallStatus()) {
            case ringing_183:
            case ringing:
                handleRinging();
                break;
            case timeOut:
                handleNoAnswer();
                break;
            case busyCall:
                handleEndCall(true);
                break;
            case session_ok:
                CallRtcHelper.getInstance(mApplication).startCall(currentTypeCall, currentIceServers, isCallOut,
                        codecAudio, codecVideo, isSecureCall);
                break;
            case connected:
                handleAcceptCall(false);
                break;
            case endCall_700:
            case endCall:
                handleEndCall(false);
                break;
            case session_fail:
                String error = mRes.getString(R.string.e_call__1);
                handleNotSupport(error, false);
                break;
            default:
                break;
        }
    }

    /**
     * Under the TAG lock. The raw gateway string is wrapped as sdp or candidate data and applied
     * straight to WebRTC, without the pending queue. An SDP arrival starts the time measured until
     * state 181.
     */
    private void handleReceivedCallOutData(ReengCallOutPacket packet, ThreadMessage mThread, String friendJid) {
        synchronized (TAG) {
            String type;
            if (packet.getCallOutType() == ReengCallOutPacket.CallOutType.data_sdp) {
                type = "sdp";
                Log.i(TAG, "handleReceivedCallOutData sdp");
                deltaTimeConnect = System.currentTimeMillis();
            } else {
                type = "candidate";
            }
            CallData callData = new CallData(type, packet.getCallOutData());
            CallRtcHelper.getInstance(mApplication).addCallData(callData, isCallOut);
        }
    }

    /**
     * Collects local data for an outgoing gateway call. Host candidates only set a flag. srflx
     * candidates are kept. Once the SDP and at least one srflx candidate exist, a single combined
     * SDP goes out, sent or queued like app data.
     */
    public void processSendCallOutData(String data, boolean isSdp) {
        Log.i(TAG, "processSendCallOutData");
        if (!isExistCall()) return;
        myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
        if (isSdp) {
            sdpCallOutData = data;
        } else {
            // Needs at least eight whitespace-separated tokens, since token 7 is the one after
            // "typ" in a standard candidate line; a shorter string throws here.
            String[] arr = data.split("\\s+");
            String type = arr[7];
            if ("host".equals(type)) {
                candidateHostGenerated = true;
            } else if ("srflx".equals(type)) {
                candidateSrflxGenerated = true;
                candidateCallOutData.add(data);
            }
        }

        // candidateGeneratedDone makes this fire once; srflx candidates gathered after it are
        // stored but never sent.
        if (candidateSrflxGenerated && sdpCallOutData != null && !candidateGeneratedDone) { //co sdp va candidate srflx thi gui sdp kem candidate
            candidateGeneratedDone = true;
            Log.i(TAG, "processSendCallOutData done wait all call data");
            StringBuilder sb = new StringBuilder();
            sb.append(sdpCallOutData);
            // Each kept candidate becomes an "a=" attribute line ending in CRLF, appended after
            // the SDP.
            for (String candidate : candidateCallOutData) {
                sb.append("a=")
                        .append(candidate)
                        .append("\r\n");
            }
            CallData callData = new CallData();
            try {
                // Wrapped as JSON with "sdp" and type 0. If building it fails, the empty CallData
                // created above is sent instead.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("sdp", sb.toString());
                jsonObject.put("type", 0);
                callData = new CallData("sdp", jsonObject.toString());
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
            Log.i(TAG, "processSendCallOutData append callData: " + callData.getData());
            synchronized (sendCallDataQueue) {
                if (mApplication.getXmppManager().isAuthenticated()) {
                    Log.i(TAG, "processSendCallOutData --- sendMessageCallData");
                    sendMessageCallOutData(callData);
                } else {
                    sendCallDataQueue.add(callData);
                }
            }
        }
    }

    /**
     * The type follows the data: "sdp" becomes data_sdp and anything else data_canditate; the
     * current ICE servers are attached.
     */
    private void sendMessageCallOutData(CallData data) {
        myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
        ThreadMessage mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(currentFriendJid);
        ReengCallOutPacket.CallOutType type = ReengCallOutPacket.CallOutType.data_canditate;
        if ("sdp".equals(data.getType())) {
            type = ReengCallOutPacket.CallOutType.data_sdp;
        }
        sendCallOutMessage(myJidNumber, currentFriendJid, type,
                null, mThread, currentCaller, currentCallee, data.getData(), currentIceServers);
    }

    /**
     * xử lý start cuộc gọi đi
     */
    public void sendMessageCallOutStart(ThreadMessage mThread, String friendJid) {
        // Sends the gateway invite, then reports state 100, which stops tones except for
        // fcallviafs calls.
        sendCallOutMessage(myJidNumber, friendJid, ReengCallOutPacket.CallOutType.invite,
                null, mThread, currentCaller, currentCallee, null, null);
        notifyOnConnectStateChange(100);
    }

    /**
     * Sends stop_call. Before state 200 the history entry is 4, shown as cancelled; after it, 2
     * with the counted seconds.
     */
    private void declineCallOut(ThreadMessage mThread, boolean cause) {
        sendCallOutMessage(myJidNumber, currentFriendJid, ReengCallOutPacket.CallOutType.stop_call,
                null, mThread, currentCaller, currentCallee, null, null);
        int callState;
        if (currentCallState < 200) callState = 4;
        else callState = 2;
        insertMessageStateCall(mThread, currentFriendJid, currentTimeCall, callState, true,
                TimeHelper.getCurrentTime(), getChatMode(), isStrangerConfide, stateAudioVideo);
    }

    /**
     * A null thread sends nothing. A call-in message is assumed whenever currentTypeCall is 2, and
     * the call data travels as a raw string.
     */
    private void sendCallOutMessage(String sender, String receiver, ReengCallOutPacket.CallOutType callOutType,
                                    ReengCallOutPacket.CallStatus callStatus, ThreadMessage mThread, String caller,
                                    String callee, String data, LinkedList<MilatroIceServer> iceServers) {
        if (mThread == null) {
            Log.e(TAG, "what??????????????????????????? call out");
            return;
        }
        Log.i(TAG, "sendCallOutMessage");
        boolean isCallIn = currentTypeCall == 2;
        MochaCallOutMessage callMessage = new MochaCallOutMessage(sender, receiver, mThread, isCallIn);
        callMessage.setCaller(caller);
        callMessage.setCallee(callee);
        callMessage.setCallOutType(callOutType);
        callMessage.setCallStatus(callStatus);
        callMessage.setCallData(data);
        callMessage.setIceServers(CallRtcHelper.convertIceServers(iceServers, null));
        callMessage.setCallSession(currentCallSession);
        callMessage.setEnableCallViaFS(isFcallviafs());
        mApplication.getXmppManager().sendCallOutMessage(callMessage, mThread);
    }

    /**
     * Gateway twin of sendCallKPIMessage: the status defaults to timeConnect, a restart success is
     * flagged once, and restart events carry the restart reason.
     */
    private void sendCallOutKPIMessage(String sender, String receiver, ReengCallOutPacket.CallOutType callOutType,
                                       ThreadMessage mThread, String caller,
                                       String callee, String data, LinkedList<MilatroIceServer> iceServers,
                                       long deltaTimeConnect, boolean isCallIn, boolean isStartedRestartICE,
                                       ReengCallOutPacket.CallStatus status) {
        if (mThread == null) {
            Log.e(TAG, "what??????????????????????????? call out");
            return;
        }
        Log.i(TAG, "sendCallOutMessage");
        MochaCallOutMessage callMessage = new MochaCallOutMessage(sender, receiver, mThread, isCallIn);
        callMessage.setCaller(caller);
        callMessage.setCallee(callee);
        callMessage.setCallOutType(callOutType);
        callMessage.setTimeConnect(deltaTimeConnect);

        callMessage.setCallData(data);
        callMessage.setIceServers(CallRtcHelper.convertIceServers(iceServers, null));
        callMessage.setCallSession(currentCallSession);
        callMessage.setEnableCallViaFS(isFcallviafs());
        if (status == null) callMessage.setCallStatus(ReengCallOutPacket.CallStatus.timeConnect);
        else callMessage.setCallStatus(status);

        if (isStartedRestartICE && status == ReengCallOutPacket.CallStatus.restartSuccess) {
            callMessage.setRestartICESuccess(true);
            setStartedRestartICE(false);
        }
        if (status == ReengCallOutPacket.CallStatus.restartICE || status == ReengCallOutPacket.CallStatus.restartSuccess) {
            callMessage.setRestartReason((CallRtcHelper.getInstance(mApplication).getRestartReason()));
        }
        mApplication.getXmppManager().sendCallOutMessage(callMessage, mThread);
    }

    private void handleNotDefine(String message) {
        Log.d(TAG, "handleNotDefine: " + message);
        myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
        ThreadMessage mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(currentFriendJid);
        SoloSendTextMessage newMessage = new SoloSendTextMessage(mThread, myJidNumber, currentFriendJid, message);
        newMessage.setStatus(3);
        mApplication.getMessageBusiness().insertNewMessageToDB(mThread, newMessage);

        mApplication.getMessageBusiness().notifyNewMessage(newMessage, mThread);
    }

    /**
     * True means the number must go through call-out. It returns false when the number is an app
     * user either as a contact or as a stored non-contact, and true for any other number,
     * including an unknown one.
     */
    private boolean checkCallOut(String number) {
        PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(number);
        if (phoneNumber != null && phoneNumber.isReeng()) {
            return false;
        }
        NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(number);
        return nonContact == null || !nonContact.isReeng();
    }

    public void countCandidate() {
        candidateCount++;
    }

    /**
     * Caller only. It reports a call left at 198 or 199, or a gateway call whose sumState is from
     * 200 up to, but not including, 381. Example: sumState 200 (200 seen, 181 not) is reported;
     * 381 is not.
     */
    private void handleLogCallState() {
        Log.d(TAG, "handleLogCallState: " + currentCallState + " currentCallSession: " + currentCallSession);
        if (isCaller()) {
            // chi log khi dang ket noi hoac callout da nhan du trang thai
            boolean connectingState = currentCallState < 200 && currentCallState >= 198;
            boolean callOutState = isCallOut && sumState >= 200 && sumState < 381;
            if (connectingState || callOutState) {
                ReportHelper.requestCallConnecting(mApplication, currentCaller, currentCallee,
                        currentCallSession, candidateCount, System.currentTimeMillis() - beginTimeConnect);
            }
        }
    }

    /**
     * Numeric mode stored in each quality sample: 2 gateway, 1 video, 0 voice.
     */
    private int getModeReport() {
        if (isCallOut) {
            return 2;
        } else if (isModeVideoCall()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Text mode for quality reports; the gateway is split into call_in (type 2) and callout.
     */
    private String getModeReportStr() {
        if (isCallOut) {
            if (currentTypeCall == 2) {
                return "call_in";
            } else {
                return "callout";
            }
        } else if (isModeVideoCall()) {
            return "video_call";
        } else {
            return "voice_call";
        }
    }

    /**
     * Joins each sample's toReport with commas, for example three samples give "a,b,c". An empty
     * list sends nothing, and the list is always replaced.
     */
    private void handleLogCallQuality() {
        int size = callQualities.size();
        if (size > 0) {
            String modeReportStr = getModeReportStr();
            StringBuilder sb = new StringBuilder();
            if (size > 1) {
                for (int i = 0; i < size - 1; i++) {
                    sb.append(callQualities.get(i).toReport()).append(",");
                }
            }
            sb.append(callQualities.get(size - 1).toReport());
            ReportHelper.reportCallQuality(mApplication, currentCaller, currentCallee,
                    currentCallSession, modeReportStr, sb.toString(),
                    currentTypeCall == 1);
        }
        callQualities = new ArrayList<>();
    }

    /**
     * My camera toggle. Enabling moves -1 to 1 and 2 to 3. Disabling from 1 or 2 resets to -1 and
     * clears the friend's flag. The peer and listeners are told, a camera error triggers a
     * restart, and audio follows video unless the user picked a route or a headset is in use.
     */
    public void handleEnableVideo(boolean enable) {
        isEnableMyVideoCall = enable;
        myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
        ThreadMessage mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(currentFriendJid);
        ReengCallPacket.CallError callError;
        if (enable) {
            callError = ReengCallPacket.CallError.videoEnable;
            if (stateAudioVideo == -1) {
                stateAudioVideo = 1;
            } else if (stateAudioVideo == 2) {
                stateAudioVideo = 3;
            }
        } else {
            callError = ReengCallPacket.CallError.videoDisable;
            if (stateAudioVideo == 2 || stateAudioVideo == 1) {
                stateAudioVideo = -1;
                isEnableFriendVideoCall = false;
            }
        }
        sendCallMessage(myJidNumber, currentFriendJid, callError, mThread, currentCaller, currentCallee, null, null);

        if (!callStateListeners.isEmpty()) {
            for (CallStateInterface l : callStateListeners) {
                l.onVideoStateChange();
            }
        }
        if (isHasErrorCamera) {
            checkRestartCamera(false);
        }
        CallRtcHelper.getInstance(mApplication).enableVideo(isEnableMyVideoCall);
        if (!isChangeAudioSourceByUser && !isWiredHeadset && !isBluetoothConnect()) {
            // With video on, the earpiece (1) moves to the speaker; with video off, the speaker
            // (0) moves to the earpiece.
            if (isModeVideoCall() && currentAudioOutput == 1) {
                currentAudioOutput = 0;
                setSpeaker(true);
                changeAudioOutput();
            } else if (!isModeVideoCall() && currentAudioOutput == 0) {
                currentAudioOutput = 1;
                setSpeaker(false);
                changeAudioOutput();
            }
        }
    }

    /**
     * Runs on the app executor. The peer hears video off only if my camera was on;
     * isEnableMyVideoCall stays set, so resumeVideoWhenStart can restore it.
     */
    public void pauseVideoWhenStop() {
        mApplication.getExecutorService().execute(() -> {
            if (isExistCall() && isEnableMyVideoCall) {
                sendMessageVideoState(false);
            }
            CallRtcHelper.getInstance(mApplication).enableVideo(false);
            disableVideoWhenStop = true;
        });
    }


    /**
     * Only after state 198. Whichever direction is sent, a one-sided state (1 or 2) collapses to
     * -1 and the friend's flag is cleared.
     */
    private void sendMessageVideoState(boolean enable) {
        if (currentCallState >= 198) {
            ReengCallPacket.CallError callError = enable ? ReengCallPacket.CallError.videoEnable : ReengCallPacket.CallError.videoDisable;
            if (stateAudioVideo == 2 || stateAudioVideo == 1) {
                stateAudioVideo = -1;
                isEnableFriendVideoCall = false;
            }
            ThreadMessage mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(currentFriendJid);
            sendCallMessage(myJidNumber, currentFriendJid, callError, mThread, currentCaller, currentCallee, null, null);
        }
    }

    /**
     * Runs on the app executor; the peer hears video on only if my camera flag is still set, then
     * local capture resumes.
     */
    public void resumeVideoWhenStart() {
        mApplication.getExecutorService().execute(() -> {
            if (isExistCall() && isEnableMyVideoCall) {
                sendMessageVideoState(true);
            }
            CallRtcHelper.getInstance(mApplication).enableVideo(true);
            disableVideoWhenStop = false;
        });
    }

    /**
     * Runs on the app executor; the camera restarts first, and only a requested restart with my
     * video on re-announces video to the peer.
     */
    public void checkRestartCamera(boolean isRestart) {
        mApplication.getExecutorService().execute(() -> {
            CallRtcHelper.getInstance(mApplication).restartCamera();
            if (isEnableMyVideoCall && isRestart) {
                sendMessageVideoState(true);
            }
            isHasErrorCamera = false;
        });
    }

    /**
     * Friend's camera toggle. Enabling moves -1 to 2 and 1 to 3. Disabling from 1 or 2 resets to
     * -1 and also turns my camera off. Audio moves between speaker and earpiece unless the user
     * chose or a headset is in use.
     */
    private void handleReceivedCallEnableVideo(boolean enable) {
        isEnableFriendVideoCall = enable;
        if (enable) {
            if (stateAudioVideo == -1) {
                stateAudioVideo = 2;
            } else if (stateAudioVideo == 1) {
                stateAudioVideo = 3;
            }
        } else {
            if (stateAudioVideo == 1 || stateAudioVideo == 2) {
                stateAudioVideo = -1;
                isEnableMyVideoCall = false;
                CallRtcHelper.getInstance(mApplication).enableVideo(isEnableMyVideoCall);
            }
        }
        if (!isChangeAudioSourceByUser && !isWiredHeadset && !isBluetoothConnect()) {
            if (isModeVideoCall()) {
                if (currentAudioOutput == 1) {
                    currentAudioOutput = 0;
                    setSpeaker(true);
                    changeAudioOutput();
                }
            } else if (currentAudioOutput == 0) {
                currentAudioOutput = 1;
                setSpeaker(false);
                changeAudioOutput();
            }
        }
        if (!callStateListeners.isEmpty()) {
            for (CallStateInterface l : callStateListeners) {
                l.onVideoStateChange();
            }
        }
    }

    /**
     * All video flags are cleared first, so isModeVideoCall is false when the route is chosen and
     * the first branch does not run. Example: speaker (0) becomes earpiece (1), and a route of 1,
     * 2 or 3 stays.
     */
    private void resetVideoModeWhenAnswerOnlyAudio() {
        isVideoCall = false;
        stateAudioVideo = -1;
        isEnableMyVideoCall = false;
        isEnableFriendVideoCall = false;
        if (!isChangeAudioSourceByUser && !isWiredHeadset && !isBluetoothConnect()) {
            if (isModeVideoCall() && currentAudioOutput == 1) {
                currentAudioOutput = 0;
                setSpeaker(true);
                changeAudioOutput();
            } else if (currentAudioOutput == 0) {
                currentAudioOutput = 1;
                setSpeaker(false);
                changeAudioOutput();
            }
        }
        CallRtcHelper.getInstance(mApplication).enableVideo(isEnableMyVideoCall);
        if (!callStateListeners.isEmpty()) {
            for (CallStateInterface l : callStateListeners) {
                l.onVideoStateChange();
            }
        }
    }

    @Override
    public void onCallGsmStateChanged(int callState, String number) {
    }

    public String getCurrentFriendJid() {
        return currentFriendJid;
    }

    public boolean isEnableRestartICE() {
        return isEnableRestartICE;
    }

    public int getIceTimeout() {
        return iceTimeout;
    }

    public long getRestartICEDelay() {
        return restartICEDelay;
    }

    public long getRestartICEPeriod() {
        return restartICEPeriod;
    }

    public int getRestartICELoop() {
        return restartICELoop;
    }

    public long getZeroBwEndCall() {
        return zeroBwEndCall;
    }

    public long getNetwork2failedTime() {
        return network2failedTime;
    }

    public long getTimedis2recon() {
        return timedis2recon;
    }

    /**
     * Restart-ICE counts as usable only when it is enabled and both period and loop are non-zero.
     */
    public boolean isValidRestartICE() {
        return restartICEPeriod != 0 && restartICELoop != 0 && isEnableRestartICE;
    }

    /**
     * Set through setStartedRestartICE; cleared in initCall and after a restart success is
     * reported.
     */
    private boolean isStartedRestartICE;

    public void setStartedRestartICE(boolean startedRestartICE) {
        isStartedRestartICE = startedRestartICE;
    }

    public boolean isStartedRestartICE() {
        return isStartedRestartICE;
    }

    public long getTimeRestartBw() {
        return timeRestartBw;
    }

    public long getDelayRestartOnFailed() {
        return delayRestartOnFailed;
    }

    public String getBundlePolicy() {
        return bundlePolicy;
    }

    public void setBundlePolicy(String bundlePolicy) {
        this.bundlePolicy = bundlePolicy;
    }

    public String getRtcpMuxPolicy() {
        return rtcpMuxPolicy;
    }

    public void setRtcpMuxPolicy(String rtcpMuxPolicy) {
        this.rtcpMuxPolicy = rtcpMuxPolicy;
    }

    public String getIceTransportsType() {
        return iceTransportsType;
    }

    public void setIceTransportsType(String iceTransportsType) {
        this.iceTransportsType = iceTransportsType;
    }

    /**
     * FIFO: the oldest ID is dropped before the new one is appended.
     */
    private void pushToPacketIdList(String packetId) {
        if (listPacketIdOfReceivedMessage.size() > PACKET_ID_LIST_MAX_SIZE) {
            listPacketIdOfReceivedMessage.pollFirst();
        }
        listPacketIdOfReceivedMessage.addLast(packetId);
    }

    private boolean checkPacketIdExisted(String packetId) {
        return listPacketIdOfReceivedMessage.contains(packetId);
    }

    /**
     * A null ID counts as a duplicate. Example: the first "p1" is recorded and returns false; a
     * second "p1" returns true and is not recorded again.
     */
    protected boolean checkDuplicatePacket(String packetId) {
        if (packetId == null)
            return true;
        if (checkPacketIdExisted(packetId)) {
            Log.f(TAG, "call packetId " + packetId + " already exist --> duplicate message "
                    + " --> not process");
            return true;

        } else {
            pushToPacketIdList(packetId);
            return false;
        }
    }

    /**
     * After the call screen resumes on an answered call, communication mode and the bluetooth
     * route are applied again.
     */
    public void onActivityResume() {
        if (isExistCall() && currentCallState >= 198) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            onBluetoothChange(isBluetoothConnect());
        }
    }

    /**
     * True from 198 on, so an answered call whose media is still connecting counts as connected.
     */
    public boolean isCallConnected() {
        return currentCallState >= 198;
    }

    public String getPrekeyFriend() {
        return prekeyFriend;
    }

    public void setCountReconnect() {
        countReconnect++;
    }

    public boolean isBluetoothConnect() {
        return CallBluetoothHelper.getInstance(mApplication).isBluetoothReady();
    }

    public boolean isWiredHeadset() {
        return isWiredHeadset;
    }

    public String getNameBluetoothDevice() {
        return CallBluetoothHelper.getInstance(mApplication).getCurrentName();
    }

    /**
     * Holds an incoming gateway SDP split by parserCallInData into the SDP body and its candidate
     * lines.
     */
    private class CallInData {
        private CallData sdpData;
        private ArrayList<CallData> canditateDatas = new ArrayList<>();

        public CallData getSdpData() {
            return sdpData;
        }

        public void setSdpData(CallData sdpData) {
            this.sdpData = sdpData;
        }

        public ArrayList<CallData> getCanditateDatas() {
            return canditateDatas;
        }

        public void addCandidateData(CallData candidateData) {
            canditateDatas.add(candidateData);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            if (sdpData != null) {
                sb.append("sdp: ").append(sdpData.toString()).append("/n");
            }
            for (CallData data : canditateDatas) {
                sb.append("candidate: ").append(data.toString()).append("/n");
            }
            return sb.toString();
        }
    }

    /**
     * Missed calls have duration 0 and type 3, and use the current video state.
     */
    private void insertMessageMissCall(ThreadMessage mThread, String friendJid, boolean isSend,
                                       long time, boolean isStrangerConfide, int chatMode) {
        insertMessageStateCall(mThread, friendJid, 0, 3,
                isSend, time, chatMode, isStrangerConfide, stateAudioVideo);
    }

    /**
     * Caller before 200: 5 (busy) or 6; after: 2. Callee before 200: 3 (missed); after: 1.
     * Example: an incoming call the peer ends while ringing is written as a received missed call.
     */
    private void insertMessageEndCall(ThreadMessage mThread, boolean isBusy) {
        boolean isSend;
        int callType;
        if (currentTypeCall == 1) {
            if (currentCallState < 200) {
                if (isBusy) {
                    callType = 5;
                } else {
                    callType = 6;
                }
            } else {
                callType = 2;
            }
            isSend = true;
        } else {
            if (currentCallState < 200) {
                callType = 3;
            } else {
                callType = 1;
            }
            isSend = false;
        }
        insertMessageStateCall(mThread, currentFriendJid, currentTimeCall, callType, isSend,
                TimeHelper.getCurrentTime(), getChatMode(), isStrangerConfide(), stateAudioVideo);
    }

    /**
     * Writes a call entry and history. Types 5, 4 and 3 show busy, cancelled and missed; any other
     * type shows the duration. Only a received missed call is unread; it bumps the thread count,
     * draws a notification and updates the icon badge. Video app calls use history and mode 3,
     * voice app calls 1, gateway calls 2.
     */
    public void insertMessageStateCall(ThreadMessage mThread, String friendJid, int callTime,
                                       int callType, boolean isSend, long messageTime, int chatMode,
                                       boolean isStrangerMusic, int stateAudioVideo) {
        Log.d(TAG, "insertMessageStateCall: " + CallBusiness.this.stateAudioVideo);
        ReengMessageConstant.Direction direction;
        String sender, receiver;
        if (isSend) {
            direction = ReengMessageConstant.Direction.send;
            sender = mApplication.getReengAccountBusiness().getJidNumber();
            receiver = friendJid;
        } else {
            direction = ReengMessageConstant.Direction.received;
            sender = friendJid;
            receiver = mApplication.getReengAccountBusiness().getJidNumber();
        }
        String content;
        if (callType == 5) {
            content = mRes.getString(R.string.call_state_busy);
        } else if (callType == 4) {
            content = mRes.getString(R.string.call_state_cancelled_call);
        } else if (callType == 3) {
            content = mRes.getString(R.string.call_state_miss_call);
        } else {
            content = Utilities.secondsToTimer(callTime);
        }
        MessageBusiness messageBusiness = mApplication.getMessageBusiness();
        int readState;
        if (callType == 3 && direction == ReengMessageConstant.Direction.received) {
            readState = 0;
        } else {
            readState = 2;
        }
        int historyType;
        int mode;
        // Confide calls never get the video type; their mode stays the chat mode.
        if (!isStrangerMusic && chatMode == 1) {
            if (stateAudioVideo == 3) {
                historyType = 3;
                mode = 3;
            } else {
                mode = chatMode;
                historyType = 1;
            }
        } else {
            mode = chatMode;
            historyType = chatMode == 1 ? 1 : 2;
        }
        ReengMessage message = messageBusiness.insertMessageCall(mThread, content, receiver, sender,
                direction, callType, callTime, messageTime, readState, mode, isStrangerMusic);
        messageBusiness.notifyNewMessage(message, mThread);
        // khong phai confide thi moi luu lich su
        if (!isStrangerConfide) {
            CallHistoryHelper.getInstance().insertNewCallHistoryDetail(friendJid,
                    mApplication.getReengAccountBusiness().getJidNumber(), callType,
                    historyType, isSend, messageTime, callTime);
        }
        // chua seen thi tang unread len
        if (readState == 0) {
            mThread.setNumOfUnreadMessage(mThread.getNumOfUnreadMessage() + 1);
            ReengNotificationManager.getInstance(mApplication).drawMessagesNotification(mApplication,
                    mThread, 0, message, ReengMessagePacket.SubType.empty);
            mApplication.updateCountNotificationIcon();
            messageBusiness.updateThreadMessage(mThread);
        }
    }

    /**
     * start timer tinh giây cuộc gọi
     */
    private void startTimerTimeCall() {
        // Restarts the duration at 0. The first tick comes after 1 s; each tick counts a second,
        // informs listeners from the timer thread and requests a quality report on even seconds.
        // Calls this side started vibrate 300 ms on connect.
        Log.d(TAG, "startTimerTimeCall");
        stopTimerTimeCall();
        currentTimeCall = 0;
        mTimeCallTimer = new Timer();
        TimerTask timeTask = new TimerTask() {
            @Override
            public void run() {
                currentTimeCall++;
                Log.d(TAG, "TimerTask --- currentTimeCall: " + currentTimeCall);
                notifyOnTickTimeConnect(currentTimeCall);
                if (currentTimeCall % 2 == 0) {
                    CallRtcHelper.getInstance(mApplication).getReportQuality();
                }
            }
        };
        mTimeCallTimer.schedule(timeTask, 1000, 1000);
        if (currentTypeCall == 1) {
            mVibrator.vibrate(300);
        }
    }

    /**
     * The timer is cancelled but currentTimeCall keeps its value, which the end handlers write
     * into history.
     */
    private void stopTimerTimeCall() {
        if (mTimeCallTimer != null) {
            mTimeCallTimer.cancel();
        }
    }

    /**
     * The system microphone mute and the WebRTC mute are updated together.
     */
    public void toggleMute() {
        isMute = !isMute;
        audioManager.setMicrophoneMute(isMute);
        CallRtcHelper.getInstance(mApplication).setMute();
    }

    /**
     * Flips the speaker without changing currentAudioOutput or informing listeners.
     */
    public void toggleSpeaker() {
        isSpeaker = !isSpeaker;
        audioManager.setSpeakerphoneOn(isSpeaker);
    }

    /**
     * The user's choice: 0 speaker, 1 or 3 without speaker, anything else bluetooth. Non-bluetooth
     * choices set isForceStopBlueTooth, so the next bluetooth connect does not take audio back.
     */
    public void selectAudioOutput(int audioMode) {
        currentAudioOutput = audioMode;
        isChangeAudioSourceByUser = true;
        if (currentAudioOutput == 0) {
            isForceStopBlueTooth = true;
            CallBluetoothHelper.getInstance(mApplication).selectOutput(false);
            setSpeaker(true);
        } else if (currentAudioOutput == 1 || currentAudioOutput == 3) {
            isForceStopBlueTooth = true;
            CallBluetoothHelper.getInstance(mApplication).selectOutput(false);
            setSpeaker(false);
        } else {
            isForceStopBlueTooth = false;
            setSpeaker(false);
            CallBluetoothHelper.getInstance(mApplication).selectOutput(true);
        }
    }

    /**
     * Keeps the isSpeaker flag and the system speakerphone state in step.
     */
    private void setSpeaker(boolean speaker) {
        isSpeaker = speaker;
        audioManager.setSpeakerphoneOn(isSpeaker);
    }

    /**
     * Normal ringer: the speaker is turned on and the default ringtone plays in ringtone mode on
     * the main thread, with repeating vibration. Vibrate mode: vibration only. Silent: nothing.
     */
    private void startRingIncomingCall() {
        stopMediaPlayer();
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            Log.f(TAG, "getRingerMode() == AudioManager.RINGER_MODE_NORMAL");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    audioManager.setSpeakerphoneOn(true);
                    audioManager.setMode(AudioManager.MODE_RINGTONE);
                    try {
                        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                        mRingtone = RingtoneManager.getRingtone(mApplication, notification);
                        mRingtone.play();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                    }
                }
            });
            // A repeat index of 0 loops the pattern until mVibrator.cancel is called.
            mVibrator.vibrate(CallConstant.getTimeVibratorCalling(), 0);
        } else if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
            Log.f(TAG, "getRingerMode() == AudioManager.RINGER_MODE_VIBRATE");
            mVibrator.vibrate(CallConstant.getTimeVibratorCalling(), 0);
        }
    }

    /**
     * Looping ringback on the voice-call stream, started on the main thread after any earlier tone
     * stops.
     */
    private void startRingBackCall() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                stopMediaPlayer();
                startMediaCall(R.raw.call_ringing, AudioManager.STREAM_VOICE_CALL, true, false);
            }
        });
    }

    /**
     * One-shot busy tone on the music stream.
     */
    private void startRingBusyCall() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "startRingBusyCall: ");
                stopMediaPlayer();
                startMediaCall(R.raw.call_busy, AudioManager.STREAM_MUSIC, false, true);
            }
        });
    }

    /**
     * Looping hold tone on the voice-call stream.
     */
    public void startRingReconnecting() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "startRingBusyCall: ");
                stopMediaPlayer();
                startMediaCall(R.raw.call_hold, AudioManager.STREAM_VOICE_CALL, true, false);
            }
        });
    }

    public void changeSourceOutPut() {
    }

    /**
     * One-shot end tone on the music stream; resetCall restores audio 3000 ms later.
     */
    private void startRingEndCall() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                stopMediaPlayer();
                startMediaCall(R.raw.call_ended, AudioManager.STREAM_MUSIC, false, true);
            }
        });
    }

    /**
     * Wired headset or A2DP output counts as a headset.
     */
    private boolean isHeadset() {
        return audioManager.isWiredHeadsetOn() ||
                audioManager.isBluetoothA2dpOn();
    }


    /**
     * During a GSM call no tone plays and the pre-call audio is restored. Otherwise a player is
     * built, the route is applied, and a one-shot tone releases itself when it completes. The
     * player starts once the async prepare finishes and is released on error. The resource
     * descriptor is closed once setDataSource has read it.
     */
    private void startMediaCall(int rawID, int streamType, boolean isLooping, boolean isNotify) {
        if (isExistGsm) {
            resetAudioManager();
        } else {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(streamType);
            mMediaPlayer.setVolume(1, 1);
            initAudioOutputSource();
            if (isLooping) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.setLooping(true);
                }
            } else {
                mMediaPlayer.setLooping(false);
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        stopMediaPlayer();
                    }
                });
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer mp) {
                        try {
                            mp.start();
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                        }
                    }
                });
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Log.e(TAG, "onError" + what + " - " + extra);
                        stopMediaPlayer();
                        return false;
                    }
                });
            }
            AssetFileDescriptor afd = mRes.openRawResourceFd(rawID);
            try {
                mMediaPlayer.setDataSource(afd.getFileDescriptor(),
                        afd.getStartOffset(), afd.getLength());
                mMediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                try {
                    afd.close();
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            }
        }
    }

    /**
     * Releases the tone player and the ringtone; exceptions are logged and swallowed.
     */
    private void stopMediaPlayer() {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            if (mRingtone != null) {
                mRingtone.stop();
                mRingtone = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Only an incoming call that is ringing (180 or 181) is silenced; true tells the caller the
     * key press was used.
     */
    public boolean stopRingingWhenPressKeyVolumes() {
        if (currentTypeCall == 2 &&
                (currentCallState == 180 || currentCallState == 181)) {
            if (mVibrator != null) {
                mVibrator.cancel();
            }
            stopMediaPlayer();
            return true;
        }
        return false;
    }

    /**
     * Requests permanent focus (AUDIOFOCUS_GAIN) for the voice-call stream.
     */
    private void requestAudioFocus() {
        audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
    }

    private void releaseAudioFocus() {
        audioManager.abandonAudioFocus(afChangeListener);
    }

    /*************
     * QUICK MISS CALL
     ************************************************************/
    public void showQuickMissCallActivity(String jid) {
        // Stops if the device is locked and unlock is not allowed, or while an activity for result
        // or a photo crop is running. It also stops when the app is in the foreground with the
        // screen on and either unlocked or already on a quick miss-call or quick-reply screen.
        // Otherwise it opens the quick miss-call screen under a wake lock.
        ApplicationStateManager appStateManager = mApplication.getAppStateManager();
        SettingBusiness settingBusiness = SettingBusiness.getInstance(mApplication);
        String currentActivity = appStateManager.getCurrentActivity();
        boolean isLocked = appStateManager.isScreenLocker();
        boolean isScreenOn = appStateManager.isScreenOn();

        if (!settingBusiness.getPrefEnableUnlock() && isLocked) {
            return;
        }

        Log.i(TAG, "Check:----isActivityForResult(): " + appStateManager.isActivityForResult() + " , isTakePhotoAndCrop: " + appStateManager.isTakePhotoAndCrop());
        if (appStateManager.isActivityForResult() || appStateManager.isTakePhotoAndCrop()) {
            return;
        }
        boolean appInForeground = appStateManager.isAppForeground();
        Log.i(TAG, "Check:----isAppForeground: " + appInForeground + " ,isScreenOn: " + isScreenOn + " ,isLocked: " + isLocked + " ,currentActivity: " + currentActivity);

        if (appInForeground && isScreenOn
                && (!isLocked || currentActivity.equals(QuickMissCallActivity.class.getCanonicalName())
                || currentActivity.equals(QuickReplyActivity.class.getCanonicalName()))) {
            return;
        }
        Log.i(TAG, "Show QuickMissCall: ");

        appStateManager.setShowQuickReply(true);
        try {
            Intent intent = new Intent(mApplication, QuickMissCallActivity.class);
            intent.setFlags(268763140);

            intent.putExtra("miss_call_number", jid);
            intent.putExtra("miss_call_time", TimeHelper.getCurrentTime());
            // The background is transparent only when the screen is on and unlocked.
            if (!isLocked && isScreenOn) {
                intent.putExtra("bgTranparent", true);
            } else {
                intent.putExtra("bgTranparent", false);
            }
            if (!isScreenOn) {
                intent.putExtra("screen_off", true);
            } else {
                intent.putExtra("screen_off", false);
            }
            mApplication.wakeLockAcquire();
            mApplication.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void setExistGsm(boolean isExistGsm) {
        this.isExistGsm = isExistGsm;
    }

    /**
     * Gateway calls not routed via FS are written as chat mode 2, everything else as 1;
     * insertMessageStateCall turns 2 into history type 2.
     */
    private int getChatMode() {
        if (isCallOut&&!isFcallviafs()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Messages for the current outgoing gateway call. Each is acknowledged, but only chat packets
     * with the current session are processed. SDP and candidate data go to WebRTC, receive_status
     * goes to the status handler and stop_call ends the call.
     */
    public void processIncomingCallOutMessage(ReengCallOutPacket packet, ReengMessagePacket.Type subType) {
        Log.i(TAG, "process incoming call out meessage: " + packet.toXML());
        int delivered;
        if (subType == ReengMessagePacket.Type.chat) {
            delivered = 0;
        } else if (subType == ReengMessagePacket.Type.groupchat) {
            delivered = 1;
        } else if (subType == ReengMessagePacket.Type.roomchat) {
            delivered = 3;
        } else {
            delivered = 2;
        }
        mApplication.getXmppManager().sendDeliverMessage(packet, delivered, false, false);
        if (subType != ReengMessagePacket.Type.chat) {
            return;
        }

        String friendJid = packet.getFrom().split("@")[0];
        if (TextUtils.isEmpty(friendJid)) return;

        if (!mApplication.getReengAccountBusiness().isCallEnable()
                || mApplication.getBlockContactBusiness().isBlockNumber(friendJid)) {
            return;
        }

        myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
        ThreadMessage mThread;
        if (!TextUtils.isEmpty(packet.getExternal())) {
            mThread = mApplication.getStrangerBusiness().
                    createStrangerAndThreadAfterReceivedMessage(friendJid, packet.getNick(),
                            packet.getExternal());
        } else {
            mThread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(friendJid);
        }
        if (isExistCall() && checkCallOutSession(packet)) {
            if (packet.getCallOutType() == ReengCallOutPacket.CallOutType.data_sdp ||
                    packet.getCallOutType() == ReengCallOutPacket.CallOutType.data_canditate) {
                handleReceivedCallOutData(packet, mThread, friendJid);
            } else if (packet.getCallOutType() == ReengCallOutPacket.CallOutType.receive_status) {
                handleReceivedCallOutStatus(packet, mThread, friendJid);
            } else if (packet.getCallOutType() == ReengCallOutPacket.CallOutType.stop_call) {
                handleEndCall(false);
            }
        } else {
            Log.e(TAG, "received call error when !exist call ||  # sessionId ");
        }
    }

    //process incoming call in message
    private void handleIncomingCallIn(ReengCallOutPacket packet, ThreadMessage mThread, final String friendJid) {
        // Under the TAG lock. An "end" status, or any invite while a call exists, only writes a
        // missed entry, plus a busy reply in the second case. An invite with 100 ms or less left
        // is missed. Otherwise a voice gateway call-in is set up, its candidates are queued,
        // ringing_183 is sent, the ringing and timeout start and the call screen opens.
        synchronized (TAG) {
            if ("end".equals(packet.getAttrStatus())) {
                insertMessageStateCall(mThread, friendJid, 0, 3,
                        false, packet.getTimeSend(), 2,
                        false, stateAudioVideo);
            } else if (isExistCall()) { // nguoi dung dang ở trong 1 call
                sendCallInMessageStatus(myJidNumber, friendJid, mThread,
                        packet.getCallSession(), ReengCallOutPacket.CallStatus.busyCall);
                insertMessageStateCall(mThread, friendJid, 0, 3,
                        false, packet.getTimeSend(), 2,
                        false, stateAudioVideo);
            } else {
                //thong bao co cuoc goi den
                long timeout = TimeHelper.getTimeOutIncomingCall(packet.getTimeSend(), packet.getTimeReceive());
                if (timeout <= 100) {
                    //ve tu incall qua lau
                    insertMessageMissCall(mThread, friendJid, false, packet.getTimeSend(), false,
                            2);
                    return;
                }
                // Type 2 with both isCallOut and isCallIn set marks a gateway call-in.
                initCall(friendJid, packet.getCaller(), packet.getCallee(),
                        2, true, true, false);
                isStrangerConfide = false;
                currentCallSession = packet.getCallSession();
                currentIceServers = CallRtcHelper.convertMilatroIceServers(packet.getIceServers());
                // Candidates embedded in the SDP are queued until the answer flushes them; the SDP
                // body goes to the call screen.
                CallInData callInData = parserCallInData(packet.getCallOutData());
                if (callInData.getCanditateDatas() != null) {
                    for (CallData callData : callInData.getCanditateDatas()) {
                        CallRtcHelper.getInstance(mApplication).addCallDataToQueue(callData);
                    }
                }
                if (isStrangerConfide) {
                    mApplication.getMusicBusiness().checkResetConfideSessionAndNotifyRefresh(currentCallSession);
                }
                // dang ringing
                currentCallState = 180;
                ListenerHelper.getInstance().addGsmCallListener(this);

                // send status ringing
                sendCallInMessageStatus(myJidNumber, friendJid, mThread,
                        packet.getCallSession(), ReengCallOutPacket.CallStatus.ringing_183);
                // start timeout neu ko accept tinh tu luc bat dau ringing
                startTimerTimeout(timeout);
                currentCallState = 181;
                startRingIncomingCall();

                // start activity
                Intent intent = new Intent(mApplication, MochaCallActivity.class);
                intent.setFlags(268763140);
                Bundle bundle = new Bundle();
                bundle.putString("jidnumber", currentCaller);
                bundle.putInt("type_fragment", 2);
                bundle.putParcelable("sdp_call_data", callInData.getSdpData());
                bundle.putBoolean("first_start_activity", true);
                intent.putExtras(bundle);
                mApplication.startActivity(intent);
                EventBus.getDefault().post(new RecallActivity.RecallActivityEvent());
            }
        }
    }

    /**
     * Applies the route, then state 198, which starts the connect-time measurement for call-in. It
     * sends connected, flushes the queued candidates and starts the connect time.
     */
    private void processAnswerCallIn() {
        initAudioOutputSource();
        myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
        Log.i(TAG, "processAddCallInData");
        notifyOnConnectStateChange(198);
        sendCallInAnswer();
        CallRtcHelper.getInstance(mApplication).putAllCallDataFromQueue();
        beginTimeConnect = System.currentTimeMillis();
    }

    /**
     * Needs an existing solo thread; with none, nothing is sent.
     */
    private void sendCallInAnswer() {
        ThreadMessage mThread = mApplication.getMessageBusiness().findExistingSoloThread(currentFriendJid);
        if (mThread == null) {
            Log.e(TAG, "what ? sendCallMessage callIn status");
            return;
        }
        myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
        sendCallInMessageStatus(myJidNumber, currentFriendJid, mThread, currentCallSession,
                ReengCallOutPacket.CallStatus.connected);
    }

    /**
     * Busy when requested or still unanswered (below 198), end otherwise. History is written
     * before the status is sent.
     */
    private void declineCallIn(ThreadMessage mThread, boolean cause) {
        if (mThread == null) {
            Log.e(TAG, "what ? sendCallMessage callIn decline");
            return;
        }
        ReengCallOutPacket.CallStatus status;
        if (cause || currentCallState < 198) {
            status = ReengCallOutPacket.CallStatus.busyCall;
        } else {
            status = ReengCallOutPacket.CallStatus.endCall;
        }
        myJidNumber = mApplication.getReengAccountBusiness().getJidNumber();
        insertMessageEndCall(mThread, cause);
        sendCallInMessageStatus(myJidNumber, currentFriendJid, mThread,
                currentCallSession, status);
    }

    /**
     * The friend is the caller and this account the callee. End-type statuses go as stop_call and
     * others as receive_status, always without call data.
     */
    private void sendCallInMessageStatus(String myJid, String friendJid, ThreadMessage mThread,
                                         String callSession, ReengCallOutPacket.CallStatus status) {
        if (mThread == null) {
            Log.e(TAG, "what ? sendCallMessage callIn status");
            return;
        }
        MochaCallOutMessage callMessage = new MochaCallOutMessage(myJid, friendJid, mThread, true);
        callMessage.setCaller(friendJid);
        callMessage.setCallee(myJid);
        if (status != null && ReengCallOutPacket.CallStatus.containsEndCall(status)) {
            callMessage.setCallOutType(ReengCallOutPacket.CallOutType.stop_call);
        } else {
            callMessage.setCallOutType(ReengCallOutPacket.CallOutType.receive_status);
        }
        callMessage.setCallStatus(status);
        callMessage.setCallData(null);// set calldata = null
        callMessage.setCallSession(callSession);
        mApplication.getXmppManager().sendCallOutMessage(callMessage, mThread);
    }

    // parse data tu json ve cac calldata: sdp, candidate
    private CallInData parserCallInData(String jsonData) {
        // Splits the SDP on CRLF or LF. "a=candidate" lines become candidate data (sdpMid "audio",
        // index 0, "a=" removed), and the other lines are rejoined with CRLF. Example:
        // "v=0\r\na=candidate:1 …" gives SDP "v=0\r\n" and candidate "candidate:1 …". If parsing
        // fails, the raw string becomes the SDP.
        Log.d(TAG, "parserCallInData: " + jsonData);
        CallInData callInData = new CallInData();
        try {
            JSONObject root = new JSONObject(jsonData);

            String sdpData = root.optString("sdp", "");
            int type = root.optInt("type", 0);
            String[] tokens = sdpData.split("\\r?\\n");
            List<String> sdpList = new ArrayList<>();

            for (String token : tokens) {
                if (token.startsWith("a=candidate")) {
                    JSONObject data = new JSONObject();
                    data.put("sdpMid", "audio");
                    data.put("sdpMLineIndex", 0);
                    data.put("sdp", token.substring(2));
                    callInData.addCandidateData(new CallData("candidate", data.toString()));
                } else {
                    sdpList.add(token);
                }
            }
            StringBuilder sb = new StringBuilder();
            if (!sdpList.isEmpty()) {
                for (String s : sdpList) {
                    sb.append(s).append("\r\n");
                }
            }

            JSONObject data = new JSONObject();
            data.put("sdp", sb.toString());
            data.put("type", type);
            callInData.setSdpData(new CallData("sdp", data.toString()));
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            callInData.setSdpData(new CallData("sdp", jsonData));
        }
        Log.d(TAG, "parserCallInData ***: " + callInData.toString());
        return callInData;
    }

    //kqi
    public long getDeltaTimeConnect() {
        return deltaTimeConnect;
    }

    @Override
    public void onPlugHeadsetWired(boolean isWired) {
    }

    /**
     * Tells listeners the route currently selected in currentAudioOutput.
     */
    private void changeAudioOutput() {
        for (CallStateInterface l : callStateListeners) {
            l.audioSourceEnable(currentAudioOutput);
        }
    }

    /**
     * Tells listeners that a device of the given type (0 headset, 1 bluetooth) connected or
     * disconnected.
     */
    private void changeAudioOutputConnect(int type, boolean isConnect) {
        for (CallStateInterface l : callStateListeners) {
            l.onAudioSourceConnect(type, isConnect);
        }
    }

    //type 0:headset 1:bluetooth
    public void headsetPlug(boolean isConnect) {
        // Only for the caller or an answered call. Plugging in moves audio to the wired headset
        // (3) unless bluetooth is ready or already the route. Unplugging returns to bluetooth if
        // audio was on the headset and bluetooth is ready, else to speaker for video or earpiece
        // for voice.
        Log.d(TAG, "headsetPlug: " + currentCallState + " isConnected: " + isConnect);
        this.isWiredHeadset = isConnect;
        if (isExistCall()) {
            if (isCaller() || currentCallState >= 198) {
                changeAudioOutputConnect(0, isConnect);
                if (isConnect) {
                    if (!isBluetoothConnect() && currentAudioOutput != 2) {
                        currentAudioOutput = 3;
                        setSpeaker(false);
                    }
                } else {
                    if (isBluetoothConnect() && currentAudioOutput == 3) {
                        CallBluetoothHelper.getInstance(mApplication).selectOutput(true);
                        currentAudioOutput = 2;
                    } else if (isVideoCall()) {
                        setSpeaker(true);
                        currentAudioOutput = 0;
                    } else {
                        setSpeaker(false);
                        currentAudioOutput = 1;
                    }
                }
                changeAudioOutput();
            }
        } else {
            Log.d(TAG, "headsetPlug !isExistCall(): " + isConnect);
        }
    }

    /**
     * Only for the caller or an answered call. A connect takes audio to bluetooth unless the user
     * just chose another route. A disconnect falls back to the wired headset if bluetooth was the
     * route, else to the default route.
     */
    public void onBluetoothChange(boolean isConnect) {
        if (isCaller() || currentCallState >= 198) {
            changeAudioOutputConnect(1, isConnect);
            if (isConnect) {
                if (!isForceStopBlueTooth) {
                    currentAudioOutput = 2;
                    setSpeaker(false);
                    CallBluetoothHelper.getInstance(mApplication).selectOutput(true);
                }
            } else {
                if (isWiredHeadset && currentAudioOutput == 2) {
                    currentAudioOutput = 3;
                    setSpeaker(false);
                } else {
                    initAudioOutputSource();
                }
            }
            changeAudioOutput();
        }
        // The user's override covers only one bluetooth event and is cleared after it.
        isForceStopBlueTooth = false;
    }

    @Override
    public void bluetoothConnectState(boolean isConnected) {

    }

    private void updateSpeakerUI(boolean speaker) {
        if (!callStateListeners.isEmpty()) {
            for (CallStateInterface l : callStateListeners) {
                l.onSpeakerChanged(speaker);
            }
        }
    }

    /**
     * Camera state 2 is handled as an error. In an answered video-mode call the peer hears video
     * off, the error flag is set so the camera restarts on the next video toggle, and listeners
     * close the camera view.
     */
    public void cameraStateChange(int cameraState) {
        if (cameraState == 2) {
            if (isModeVideoCall() && currentCallState >= 198) {
                sendMessageVideoState(false);
            }
            isHasErrorCamera = true;
            for (CallStateInterface l : callStateListeners) {
                l.cameraClose();
            }
        }
    }

    /**
     * The permission request is delegated to whichever listeners are registered.
     */
    public void requestPermissionBluetooth() {
        for (CallStateInterface l : callStateListeners) {
            l.requestPermissionBluetooth();
        }
    }

    public void startBluetoothHelper() {
        CallBluetoothHelper.getInstance(mApplication).start();
    }

    public boolean isBluetoothOn() {
        return CallBluetoothHelper.getInstance(mApplication).isBluetoothAvailable();
    }

    public int getCurrentAudioOutput() {
        return currentAudioOutput;
    }

    /**
     * On API 23 and later the flag is set to true when a wired headset or headphones output is
     * found and is otherwise left as it was. Older versions read isWiredHeadsetOn directly.
     */
    private void checkWiredHeadset() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo device : devices) {
                if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                    isWiredHeadset = true;
                }
            }
        } else {
            isWiredHeadset = audioManager.isWiredHeadsetOn();
        }
    }

}
