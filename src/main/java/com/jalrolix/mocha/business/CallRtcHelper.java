/*
 * Drives one real-time call at a time on top of the call library, turning signaling messages into
 * session descriptions and ICE candidates, and turning the library's callbacks back into outgoing
 * signaling through CallBusiness. A startCall overload builds a fresh MilatroCall with this helper
 * as its listener. Signaling that arrives before a call exists waits in a queue and is replayed by
 * putAllCallDataFromQueue. Connection state changes drive ICE-restart timers, and periodic stats
 * are turned into bandwidth figures. stopCall resets all per-call state so the single shared
 * instance can serve the next call.
 */
package com.jalrolix.mocha.business;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.milatro.AudioStatsListener;
import com.milatro.CallConnectionListener;
import com.milatro.SignalingStatisticElement;
import com.milatro.MilatroCall;
import com.milatro.MilatroCallListener;
import com.milatro.MilatroIceCandidate;
import com.milatro.MilatroIceServer;
import com.milatro.MilatroSessionDescription;
import com.milatro.MilatroStream;
import com.jalrolix.mocha.activity.MochaCallActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.call.SdpUtils;
import com.jalrolix.mocha.listeners.NetworkConnectivityChangeListener;
import com.jalrolix.mocha.module.libsignal.Base64;
import com.jalrolix.mocha.module.libsignal.SignalSession;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.model.CallData;
import org.jivesoftware.smack.model.IceServer;
import org.jivesoftware.smack.packet.ReengCallPacket;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.IceCandidate;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSink;

/**
 * Acts as listener for call events, audio stats, connection results and device network changes, so
 * every callback for the active call arrives here.
 */
public class CallRtcHelper implements MilatroCallListener, AudioStatsListener, CallConnectionListener, NetworkConnectivityChangeListener {
    private static final String TAG = "CallRtcHelper";
    private static final String TAG_LOG = "check_call_connection";
    private static final String CODEC_FREE = "opus";
    private static final String CODEC_OUT = "PCMA";
    private static final String CODEC_VIDEO = "VP8";
    private static CallRtcHelper mInstance;
    private ApplicationController mApplication;
    /**
     * Last state reported by onChangeConnectionState; restartICEOnFail restarts ICE only while
     * this is still FAILED.
     */
    private MilatroCallListener.MilatroConnectionState stateICEConnection;
    private String audioCodec, videoCodec;
    private MilatroCall currentCall;
    private boolean isCallOut = false;
    private boolean isConnected;
    /**
     * Holds signaling that arrived while no call object existed, in arrival order; it is emptied
     * by putAllCallDataFromQueue or stopCall and pruned by removeCallDataToQueue.
     */
    private final LinkedList<CallData> callDataQueue = new LinkedList<>();
    //check bw
    private double mPrevTimestamp = 0;
    private long mPrevBytesAudioRev = 0;
    private long mPrevBytesVideoRev = 0;
    private long mBwAudioReceived = 0;
    private long mBwVideoReceived = 0;
    private long mPrevBytesAudioSent = 0;
    private long mPrevBytesVideoSent = 0;
    private long mBwAudioSent = 0;
    private long mBwVideoSent = 0;
    /**
     * Repeating timer for the ICE-restart loop; it is replaced on each new loop and cancelled on
     * CONNECTED or stopCall.
     */
    private Timer timer;
    /**
     * A non-null value makes a later CONNECTED state be reported as RESTARTICE_CONNECTED instead
     * of plain CONNECTED.
     */
    private ReengCallPacket.RestartReason restartReason;
    private Handler mHandler;
    /**
     * Blocks a second restart loop from starting while one is already scheduled.
     */
    private boolean isRunningRestart;
    private boolean isFrontCamera = true;

    private SurfaceViewRenderer localSurfaceRenderer;
    private SurfaceViewRenderer remoteSurfaceRenderer;
    /**
     * Time of the last network change; the FAILED branch compares it with network2failedTime. At
     * 0, the gap is taken as very large.
     */
    private long lastTimeNetworkChange = 0;
    private MilatroStream remoteStream;
    private MilatroStream localStream;
    /**
     * Number of restart ticks run in the current loop; the loop stops when this equals
     * getRestartICELoop.
     */
    private int countRestartICEOnFail = 0;

    private CallRtcHelper(ApplicationController app) {
        mApplication = app;
    }

    /**
     * Lazily creates the single instance under the class lock; the application passed on later
     * calls is ignored.
     */
    public static synchronized CallRtcHelper getInstance(ApplicationController application) {
        if (mInstance == null) {
            mInstance = new CallRtcHelper(application);
        }
        return mInstance;
    }

    public void startCall(int typeCall, LinkedList<MilatroIceServer> iceServers, boolean isModeVideoCall, boolean isMute, String audioCodec, String videoCodec, boolean isForceTurn) {
        startCall(typeCall, iceServers, isModeVideoCall, isMute, audioCodec, videoCodec, true, isForceTurn);
    }

    /**
     * Main start path: resolves codecs, creates and starts the call, then registers for network
     * changes. An empty audio codec falls back to PCMA for outgoing calls and opus otherwise; an
     * empty video codec falls back to VP8.
     */
    public void startCall(int typeCall, LinkedList<MilatroIceServer> iceServers, boolean isCallOut, boolean isModeVideoCall, String audioCodec, String videoCodec, boolean isMute, boolean isForceTurn) {
        boolean isTypeOne = false;
        if (typeCall == 1) {
            isTypeOne = true;
        }
        Log.i(TAG, "start call : " + isTypeOne + " isCallOut: " + isCallOut + " isModeVideoCall: " + isModeVideoCall);

        LinkedList<MilatroIceServer> mIceServers = new LinkedList<>();
        String url = "turn:203.0.113.10:3478?transport=udp";

        String username = "turnuser";
        String password = "PASSWORD_PLACEHOLDER";
        MilatroIceServer milatroIceServerServer = new MilatroIceServer(url, username, password);
        mIceServers.add(milatroIceServerServer);

        this.isCallOut = isCallOut;
        if (TextUtils.isEmpty(audioCodec)) {
            //mac dinh out call
            this.audioCodec = isCallOut ? CODEC_OUT : CODEC_FREE;
        } else {
            this.audioCodec = audioCodec;
        }
        if (TextUtils.isEmpty(videoCodec)) {
            this.videoCodec = CODEC_VIDEO;
        } else {
            this.videoCodec = videoCodec;
        }
        // Each start builds a new MilatroCall with this helper as listener. Codec preferences and
        // ICE servers must be set before init and startCall, or the library starts with its own
        // settings.
        currentCall = new MilatroCall(this);
        currentCall.setPreferedAudioCodec(this.audioCodec);
        currentCall.setPreferedVideoCodec(this.videoCodec);
        currentCall.setIceServers(iceServers);
        currentCall.init(mApplication);
        // Timeout and policy values come from CallBusiness so that the server-side call settings
        // apply to this peer connection.
        CallBusiness callBusiness = mApplication.getCallBusiness();
        // Passes true as the first argument only when typeCall is 1.
        currentCall.startCall(isTypeOne, isCallOut, isModeVideoCall, 1, null,
                callBusiness.getIceTimeout(), callBusiness.getBundlePolicy(), callBusiness.getRtcpMuxPolicy(), callBusiness.getIceTransportsType(), isMute, isForceTurn);
        // Mute is applied after startCall because setMute does nothing until currentCall exists,
        // and it reads the current mute flag from CallBusiness rather than the argument.
        if (isMute) {
            setMute();
        }
        NetworkHelper.addNetworkConnectivityChangeListener(this);
    }

    public void startCall(int typeCall, LinkedList<MilatroIceServer> iceServers, boolean isModeVideoCall, boolean isMute, String audioCodec, String videoCodec, CallData callData, boolean isForceTurn) {
        startCall(typeCall, iceServers, isModeVideoCall, isMute, audioCodec, videoCodec, callData, true, isForceTurn);

    }

    /**
     * Starts the call first so that currentCall exists when the initial SDP is applied; a parse or
     * apply failure is logged and the call keeps running without that description.
     */
    public void startCall(int typeCall, LinkedList<MilatroIceServer> iceServers, boolean isCallOut, boolean isVideoCall, String audioCodec, String videoCodec, CallData callData, boolean isMute, boolean isForceTurn) {
        startCall(typeCall, iceServers, isCallOut, isVideoCall, audioCodec, videoCodec, isMute, isForceTurn);
        if (callData != null) {
            try {
                processSdp(new JSONObject(callData.getData()), isCallOut);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
    }

    public void startCall(int typeCall, LinkedList<MilatroIceServer> iceServers, boolean isModeVideoCall, String audioCodec, String videoCodec, boolean isMute) {
        startCall(typeCall, iceServers, isModeVideoCall, false, audioCodec, videoCodec, isMute);
    }

    /**
     * Tears down the active call and resets every per-call field. The ICE flags and timer are
     * cleared even when no call exists, which is the only case that returns early.
     */
    public void stopCall() {
        Log.i(TAG, "stop call");
        isConnected = false;
        countRestartICEOnFail = 0;
        isRunningRestart = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (currentCall == null) {
            Log.e(TAG, "Could not found any call");
            return;
        }
        // The listener is detached before stopCall so callbacks raised during teardown do not
        // reach this helper while its state is being reset.
        currentCall.setListener(null);
        currentCall.stopCall();
        // Zeroing the timestamp makes the next call's first stats sample act as a fresh baseline,
        // not as a delta against this call's counters.
        mPrevTimestamp = 0;
        mPrevBytesAudioRev = 0;
        mPrevBytesVideoRev = 0;
        mBwAudioReceived = 0;
        mBwVideoReceived = 0;
        mPrevBytesAudioSent = 0;
        mPrevBytesVideoSent = 0;
        mBwAudioSent = 0;
        mBwVideoSent = 0;
        currentCall = null;
        isCallOut = false;
        callDataQueue.clear();
        lastTimeNetworkChange = 0;
        restartReason = null;
        remoteStream = null;
        localStream = null;

    }

    /**
     * Runs on the restart-timer thread as well as directly. It restarts only when the device has
     * internet, a call exists and ICE is still FAILED, so a tick after recovery does nothing.
     */
    public void restartICEOnFail() {
        if (currentCall != null)
            currentCall.addSignalingStatistics(new SignalingStatisticElement("restartICEOnFail",
                    "restartICEOnFail: " + NetworkHelper.isConnectInternet(mApplication) + " " + currentCall + " " + stateICEConnection.name()));
        if (NetworkHelper.isConnectInternet(mApplication)//co net
                && currentCall != null
                && stateICEConnection == MilatroCallListener.MilatroConnectionState.FAILED) {
            forceRestartICE();
        }
    }

    /**
     * Only the caller side restarts ICE and notifies the peer; the callee waits for that request.
     * The UI is told through EventBus, the peer through sendMessageStateICE, and the reconnect
     * count is updated.
     */
    public void forceRestartICE() {
        CallBusiness callBusiness = mApplication.getCallBusiness();
        if (!callBusiness.isCaller()) {
            //khong phai caller thi ko gui request toi server
            return;
        }
        Log.i(TAG, "forceRestartICE: ");
        if (currentCall != null) {
            currentCall.restartICE();
        }
        callBusiness.setStartedRestartICE(true);
        EventBus.getDefault().post(new MochaCallActivity.EventConnection(MilatroConnectionState.RESTARTICE_ONFAIL));
        callBusiness.sendMessageStateICE(MilatroConnectionState.RESTARTICE_ONFAIL);
        callBusiness.setCountReconnect();
    }

    public void setLocalSurfaceRenderer(SurfaceViewRenderer localSurfaceRenderer) {
        this.localSurfaceRenderer = localSurfaceRenderer;
    }

    public SurfaceViewRenderer getLocalSurfaceRenderer() {
        return localSurfaceRenderer;
    }

    public void setRemoteSurfaceRenderer(SurfaceViewRenderer remoteSurfaceRenderer) {
        this.remoteSurfaceRenderer = remoteSurfaceRenderer;
    }

    public SurfaceViewRenderer getRemoteSurfaceRenderer() {
        return remoteSurfaceRenderer;
    }

    /**
     * Asks the library for stats; the answer arrives asynchronously in onAudioStats.
     */
    public void getReportQuality() {
        Log.i(TAG, "getReportQuality");
        if (currentCall != null)
            currentCall.getStats(this);
    }

    /**
     * Syncs the microphone with the mute flag held by CallBusiness, not with any argument.
     */
    public void setMute() {
        if (currentCall == null) {
            return;
        }
        currentCall.setMicrophoneMute(mApplication.getCallBusiness().isMute());
    }

    public void enableVideo(boolean isEnable) {
        if (currentCall == null) {
            return;
        }
        currentCall.enableVideo(isEnable);
    }

    public void renderStream(Context context, MilatroStream milatroStream, boolean isLocal) {
        if (currentCall == null) {
            return;
        }
        currentCall.renderStream(milatroStream, isLocal);
    }


    /**
     * Attaches or detaches a sink on the first video track of the local or remote stream. The
     * stream is only set once onLocalStreamCreated or onAddStream has run, and the stream needs at
     * least one video track.
     */
    public void renderVideo(VideoSink videoSink, boolean isLocal, boolean isRender) {
        MilatroStream milatroStream;
        if (isLocal) milatroStream = localStream;
        else milatroStream = remoteStream;

        if (isRender)
            milatroStream.getMediaStream().videoTracks.get(0).addSink(videoSink);
        else
            milatroStream.getMediaStream().videoTracks.get(0).removeSink(videoSink);
    }

    /**
     * When the switch finishes, the local preview is mirrored only for the front camera, matching
     * the usual selfie view; the flag from the callback is stored as isFrontCamera.
     */
    public void switchCamera() {
        if (currentCall == null) {
            return;
        }
        currentCall.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
            @Override
            public void onCameraSwitchDone(boolean b) {
                isFrontCamera = b;
                if (getLocalSurfaceRenderer() != null) {
                    if (!b) {
                        getLocalSurfaceRenderer().setMirror(false);
                    } else {
                        getLocalSurfaceRenderer().setMirror(true);
                    }
                }
            }

            @Override
            public void onCameraSwitchError(String s) {

            }
        });
    }

    public void addCallDataToQueue(CallData callData) {
        callDataQueue.add(callData);
    }

    /**
     * Replays queued signaling oldest first. It stops, keeping the rest, if the call disappears
     * while draining; each item uses the helper's current isCallOut.
     */
    public void putAllCallDataFromQueue() {
        while (!callDataQueue.isEmpty()) {
            if (currentCall == null) {
                break;
            }
            CallData callData = callDataQueue.get(0);
            callDataQueue.remove(0);
            addCallData(callData, isCallOut);
        }
    }

    /**
     * Routes "sdp" and "set-sdp" to processSdp and "candidate" to processCandidate; other types
     * are parsed but ignored. Without a call the item is queued for putAllCallDataFromQueue. Data
     * that is not valid JSON throws before that check, so it is logged and dropped, never queued.
     */
    public void addCallData(CallData callData, boolean isCallOut) {
        if (callData == null) {
            return;
        }
        Log.i(TAG, "addCallData: " + callData.getData());
        try {
            JSONObject jsonObject = new JSONObject(callData.getData());
            if (currentCall != null) {
                if ("sdp".equalsIgnoreCase(callData.getType()) || "set-sdp".equalsIgnoreCase(callData.getType())) {
                    processSdp(jsonObject, isCallOut);
                } else if ("candidate".equalsIgnoreCase(callData.getType())) {
                    processCandidate(jsonObject, isCallOut);
                }
            } else {
                Log.i(TAG, "===================== luu data vao queue");
                callDataQueue.add(callData);
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Maps the numeric type 0, 1 and 2 to OFFER, PRANSWER and ANSWER; any other number stays
     * OFFER. For example, {"type":2,"sdp":"..."} becomes an ANSWER description. A missing key
     * throws JSONException to the caller.
     */
    private void processSdp(JSONObject jsonObject, boolean isCallOut) throws JSONException {
        int type = jsonObject.getInt("type");
        String sdpString = jsonObject.getString("sdp");
        MilatroSessionDescription.Type sdpType = MilatroSessionDescription.Type.OFFER;
        if (type == 0) {
            sdpType = MilatroSessionDescription.Type.OFFER;
            Log.i("Milatro", "+++++++++++++++++++++++ sdp OFFER received");
        } else if (type == 1) {
            sdpType = MilatroSessionDescription.Type.PRANSWER;
        } else if (type == 2) {
            Log.i(TAG, "+++++++++++++++++++++++ sdp ANSWER received");
            sdpType = MilatroSessionDescription.Type.ANSWER;
        }
        MilatroSessionDescription sdp = new MilatroSessionDescription(sdpType, sdpString);
        Log.f(TAG, "check_call_connection add callData SDP");
        currentCall.setRemoteDescription(sdp);
    }

    /**
     * Expects the keys sdpMid, sdpMLineIndex and sdp, the same ones onCreateIceCandidate writes,
     * so both sides share one candidate format.
     */
    private void processCandidate(JSONObject jObj, boolean isCallOut) throws JSONException {
        Log.i(TAG, "+++++ co goi tin signaling ... candidate");
        String sdpMid = jObj.getString("sdpMid");
        int sdpMLineIndex = jObj.getInt("sdpMLineIndex");
        String sdp = jObj.getString("sdp");
        MilatroIceCandidate candidate = new MilatroIceCandidate(sdpMid, sdpMLineIndex, sdp);
        Log.f(TAG, "check_call_connection add callData Candidate");
        currentCall.addIceCandidate(candidate, isCallOut);
    }

    @Override
    public void onSetSdpSuccess(boolean isOffer, MilatroSessionDescription sessionDescription) {
        if (currentCall != null) {
            currentCall.addSignalingStatistics(new SignalingStatisticElement("onSetSdpSuccess", sessionDescription.description));
        }
        if (!mApplication.getCallBusiness().isExistCall()) {
            Log.i(TAG, "!ExistCall -> (chờ result mà ng dùng end luôn thì ko xử lý nữa)");
            return;
        }
        //chinh sua lai sdp
        String sdpDescription = SdpUtils.preferCodec(sessionDescription.description, audioCodec, true);
        // Outgoing calls send only answers, as raw SDP, through the call-out channel.
        if (isCallOut) {//goi di
            if (!isOffer) {//send answer
                mApplication.getCallBusiness().processSendCallOutData(sdpDescription, true);
            }
        } else {//goi vao
            try {
                JSONObject jObject = new JSONObject();
                jObject.put("sdp", sdpDescription);
                // Uses the same 0 and 2 type numbers processSdp reads. A PRANSWER gets no type
                // key, and the message is named "set-sdp" for offers and "sdp" otherwise.
                if (sessionDescription.type == MilatroSessionDescription.Type.OFFER) jObject.put("type", 0);
                else if (sessionDescription.type == MilatroSessionDescription.Type.ANSWER) jObject.put("type", 2);

                CallData callData = new CallData(isOffer ? "set-sdp" : "sdp", jObject.toString());
                mApplication.getCallBusiness().processSendCallData(callData, true);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
    }


    @Override
    public void onCreateIceCandidate(MilatroIceCandidate candidate) {
        Log.d(TAG, "didGenerateIceCandidate: " + candidate.sdp);
        Log.d(TAG, "didGenerateIceCandidate sdpMid: " + candidate.sdpMid + " LineIndex: " + candidate.sdpMLineIndex);
        mApplication.getCallBusiness().countCandidate();
        if (isCallOut) {//goi di
            mApplication.getCallBusiness().processSendCallOutData(candidate.sdp, false);
        } else {//goi vao
            String sdp = candidate.sdp;
            // The indexes follow the standard candidate line, "candidate:f 1 udp prio ip port typ
            // relay ...": token 2 is the transport and token 7 is the candidate type. The line
            // needs at least eight tokens.
            String[] sdpSplit = sdp.split(" ");
            String type = sdpSplit[2];
            String canType = sdpSplit[7];
            if (type.equals("udp") && canType.equals("relay")) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("sdpMid", candidate.sdpMid);
                    obj.put("sdpMLineIndex", candidate.sdpMLineIndex);
                    obj.put("sdp", sdp);
                    CallData callData = new CallData("candidate", obj.toString());
                    Log.d("CHECK_CALL_DATA: ", obj.toString());
                    mApplication.getCallBusiness().processSendCallData(callData, false);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            } else {
                Log.d(TAG, "candidate != relay");
            }
        }
    }

    @Override
    public void onChangeConnectionState(MilatroCallListener.MilatroConnectionState state) {
        try {
            stateICEConnection = state;
            if (currentCall != null)
                currentCall.addSignalingStatistics(new SignalingStatisticElement("onChangeConnectionState", state.toString()));
            CallBusiness callBusiness = mApplication.getCallBusiness();
            if (restartReason != null && state == MilatroConnectionState.CONNECTED) {//connected
                callBusiness.sendMessageStateICE(MilatroConnectionState.RESTARTICE_CONNECTED);
            } else {
                callBusiness.sendMessageStateICE(state);
            }

            switch (state) {
                case CHECKING:
                    break;
                // A connection ends any restart loop, resets its counter and allows later loops.
                // An outgoing call with typeCall 1 reports 181; every other case reports 200.
                case CONNECTED:
                    isConnected = true;
                    countRestartICEOnFail = 0;
                    isRunningRestart = false;
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (isCallOut && callBusiness.getCurrentTypeCall() == 1) {
                        Log.d(TAG, "----notifyOnConnectStateChange: " + state);
                        callBusiness.notifyOnConnectStateChange(181);
                    } else {
                        callBusiness.notifyOnConnectStateChange(200);
                    }
                    break;
                case FAILED:
                    // With restart enabled, a call that never connected starts the restart loop at
                    // once.
                    if (callBusiness.isEnableRestartICE()) {
                        Log.i(TAG, "callee state: " + mApplication.getCallBusiness().getCurrentTypeCall());
                        if (!isConnected) { // need restart ICE
                            restartReason = ReengCallPacket.RestartReason.NOT_CONNECTED;
                            restartICETimerOnFail();
                        } else {
                            // A call that had connected starts the loop only if the last network
                            // change is older than network2failedTime. For example, with 5000 ms
                            // and a change 3000 ms ago, it waits; 0 or less turns this check off.
                            // The change time is then moved to now.
                            if (callBusiness.getNetwork2failedTime() > 0
                                    && ((System.currentTimeMillis() - lastTimeNetworkChange) > callBusiness.getNetwork2failedTime())) {
                                Log.i(TAG, "System.currentTimeMillis() - lastTimeNetworkChange > callBusiness.getNetwork2failedTime()");
                                //need restart ICE
                                restartReason = ReengCallPacket.RestartReason.BEFORE_FAILED_5s;
                                restartICETimerOnFail();
                                lastTimeNetworkChange = System.currentTimeMillis();
                            }
                            Log.i(TAG, "callBusiness.getDelayRestartOnFailed():" + callBusiness.getDelayRestartOnFailed());
                            // Separately schedules a one-shot restart after
                            // getDelayRestartOnFailed ms. This local Timer is not the field, so
                            // CONNECTED and stopCall do not cancel it; restartICEOnFail's FAILED
                            // check makes a late tick do nothing.
                            if (callBusiness.getDelayRestartOnFailed() >= 0) {
                                final Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        timer.cancel();
                                        restartReason = ReengCallPacket.RestartReason.AFTER_FAILED_5s;
                                        restartICEOnFail();
                                    }
                                }, callBusiness.getDelayRestartOnFailed());
                            }
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "onChangeConnectionState: ", e);
        }
    }

    public MilatroConnectionState getStateICEConnection() {
        return stateICEConnection;
    }

    /**
     * Starts a repeating restart loop only on the caller side, only for typeCall 1 and only when
     * CallBusiness reports restart as valid. The current settings are logged first for diagnosis.
     */
    private void restartICETimerOnFail() {
        if (isRunningRestart) {
            return;
        }
        CallBusiness callBusiness = mApplication.getCallBusiness();
        if (!callBusiness.isCaller()) {
            //khong phai caller thi ko gui request toi server
            return;
        }
        currentCall.addSignalingStatistics(new SignalingStatisticElement("restartICETimerOnFail", "-------setting:------ " +
                "isEnableRestartICE: " + callBusiness.isEnableRestartICE() + " " +
                "iceTimeout: " + callBusiness.getIceTimeout() + " " +
                "restartICEDelay: " + callBusiness.getRestartICEDelay() + " " +
                "restartICEPeriod: " + callBusiness.getRestartICEPeriod() + " " +
                "restartICELoop: " + callBusiness.getRestartICELoop() + " " +
                "zeroBwEndCall: " + callBusiness.getZeroBwEndCall() + " " +
                "network2failedTime: " + callBusiness.getNetwork2failedTime() + " " +
                "isValidRestartICE: " + callBusiness.isValidRestartICE()));
        if (currentCall != null && mApplication.getCallBusiness().getCurrentTypeCall() == 1
                && callBusiness.isValidRestartICE()) {
            // Each tick tries a restart, then counts it. For example, with delay 0, period 3000
            // and loop 3, ticks run at 0, 3 and 6 seconds, and the third one cancels the timer and
            // frees isRunningRestart.
            final TimerTask restartTask = new TimerTask() {
                @Override
                public void run() {
                    restartICEOnFail();
                    countRestartICEOnFail++;
                    if (countRestartICEOnFail == callBusiness.getRestartICELoop()) {
                        isRunningRestart = false;
                        if (timer != null)
                            timer.cancel();
                        cancel();
                    }
                }
            };
            // A cancelled Timer cannot schedule again, so an existing timer is cancelled and
            // replaced with a new one.
            if (timer == null) {
                Log.i(TAG, "timer = null");
                timer = new Timer();
            } else {
                Log.i(TAG, "timer cancel");
                timer.cancel();
                timer = new Timer();
            }
            // Set before scheduling so that FAILED callbacks arriving during the loop return early
            // instead of starting another.
            isRunningRestart = true;
            timer.scheduleAtFixedRate(restartTask, callBusiness.getRestartICEDelay(),
                    callBusiness.getRestartICEPeriod());
        }
    }

    public void setRestartReason(ReengCallPacket.RestartReason reason) {
        restartReason = reason;
    }

    public ReengCallPacket.RestartReason getRestartReason() {
        return restartReason;
    }

    @Override
    public void onLocalStreamCreated(MilatroStream milatroStream) {
        localStream = milatroStream;
        CallBusiness.onLocalStreamCreated(milatroStream);
        if (currentCall != null)
            currentCall.addSignalingStatistics(new SignalingStatisticElement("onLocalStreamCreated", ""));
    }

    @Override
    public void onAddStream(MilatroStream milatroStream) {
        remoteStream = milatroStream;
        CallBusiness.onAddStream(milatroStream);
        if (currentCall != null)
            currentCall.addSignalingStatistics(new SignalingStatisticElement("onAddStream", ""));
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        Log.i(TAG, "onIceCandidatesRemoved");
        if (currentCall != null)
            currentCall.addSignalingStatistics(new SignalingStatisticElement("onIceCandidatesRemoved", ""));
        if (isCallOut) {
            Log.f(TAG, "drop remove-candidate callout ");
            return;
        }
        EventBus.getDefault().post(new MochaCallActivity.EventConnection(MilatroConnectionState.ICE_REMOVE));
        JSONArray jsonArray = new JSONArray();
        for (IceCandidate candidate : iceCandidates) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("sdpMid", candidate.sdpMid);
                obj.put("sdpMLineIndex", candidate.sdpMLineIndex);
                obj.put("sdp", candidate.sdp);
                jsonArray.put(obj);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
        if (jsonArray.length() > 0) {
            CallData callData = new CallData("remove-candidate", jsonArray.toString());
            mApplication.getCallBusiness().processSendCallData(callData, false);
        }
    }

    @Override
    public void onAudioStats(MilatroStream.MilatroAudioStats stats) {
        double curTimestamp = stats.timeStamp / 1000.0;

        if (Double.compare(mPrevTimestamp, 0) == 0) { //first time
            mPrevTimestamp = curTimestamp;
            mPrevBytesAudioRev = stats.audioBytesReceived;
            mPrevBytesVideoRev = stats.videoBytesReceived;
            mPrevBytesAudioSent = stats.audioBytesSent;
            mPrevBytesVideoSent = stats.videoBytesSent;
        } else {
            // For example, 4000 new audio bytes over 2.0 seconds gives 4000 * 8 / 2 = 16000 bps.
            // An interval of 0 makes the quotient infinite, which the long cast turns into
            // Long.MAX_VALUE, or 0 when no bytes moved.
            double timeIntervalSeconds = curTimestamp - mPrevTimestamp;
            mBwAudioReceived = (long) ((stats.audioBytesReceived - mPrevBytesAudioRev) * 8 / timeIntervalSeconds);
            mBwVideoReceived = (long) ((stats.videoBytesReceived - mPrevBytesVideoRev) * 8 / timeIntervalSeconds);

            mBwAudioSent = (long) ((stats.audioBytesSent - mPrevBytesAudioSent) * 8 / timeIntervalSeconds);
            mBwVideoSent = (long) ((stats.videoBytesSent - mPrevBytesVideoSent) * 8 / timeIntervalSeconds);

            mPrevTimestamp = curTimestamp;
            mPrevBytesAudioRev = stats.audioBytesReceived;
            mPrevBytesVideoRev = stats.videoBytesReceived;
            mPrevBytesAudioSent = stats.audioBytesSent;
            mPrevBytesVideoSent = stats.videoBytesSent;


            Log.d(TAG, "[check bandwidth]\nAudioSent: " + mBwAudioSent + " (bps)" + " VideoSent: " + mBwVideoSent + " (bps)" + "\nAudioRev: " + mBwAudioReceived + " (bps)" + " VideoRev: " + mBwVideoReceived + " (bps)");
            // Passes the received bandwidths together with the cumulative sent byte counters that
            // were just stored.
            mApplication.getCallBusiness().onQualityReported(mBwAudioReceived, mBwVideoReceived, mPrevBytesAudioSent, mPrevBytesVideoSent);
        }
    }

    /**
     * A null list gives an empty list, so callers can pass the result straight to the call.
     */
    public static LinkedList<MilatroIceServer> convertMilatroIceServers(ArrayList<IceServer> iceServers) {
        if (iceServers == null) {
            return new LinkedList<>();
        }
        LinkedList<MilatroIceServer> newServers = new LinkedList<>();
        for (IceServer server : iceServers) {
            newServers.add(new MilatroIceServer(server.getDomain(), server.getUser(), server.getCredential()));
        }
        return newServers;
    }

    /**
     * Maps each library server into the signaling model. When a session is given, the server URI
     * is also encrypted with it and stored Base64-encoded; a null session leaves that field unset.
     */
    public static ArrayList<IceServer> convertIceServers(LinkedList<MilatroIceServer> milatroIceServers, SignalSession signal) {
        ArrayList<IceServer> newServers = new ArrayList<>();
        if (milatroIceServers != null) {
            for (MilatroIceServer server : milatroIceServers) {
                IceServer obj = new IceServer(server.username, server.password, server.uri);
                if (signal != null) {
                    String xmppAddress = server.uri;
                    byte[] encrypted = signal.encryptV2(xmppAddress);
                    obj.setDomainEncrypt(Base64.encodeBytes(encrypted));
                }
                newServers.add(obj);
            }
        }
        return newServers;
    }

    @Override
    public void onSuccess(String s) {
        Log.f(TAG, "check_call_connection result ---> " + s);
    }

    @Override
    public void onError(String s) {
        Log.f(TAG, "check_call_connection err ---> " + s);
    }

    @Override
    public void onInfo(String s) {
        Log.f(TAG, "check_call_connection info ---> " + s);
    }

    @Override
    public void onConnectivityChanged(boolean isNetworkAvailable, int connectedType) {
        //callback ben app duoc goi ve bi change state
        if (currentCall != null)
            currentCall.addSignalingStatistics(new SignalingStatisticElement("onConnectivityChanged", String.format("connectedType: %s, isNetworkAvailable: %b", connectedType, isNetworkAvailable)));
        lastTimeNetworkChange = System.currentTimeMillis();
    }

    /**
     * Parses a JSON array of candidates and removes them from the live call; with no call the
     * removal is skipped, and any failure is only logged.
     */
    public void removeCallData(CallData callData, boolean isCallOut) {
        Log.i(TAG, "removeCallData: " + callData.getData());
        try {
            MilatroIceCandidate[] candidates = parseICECandidateArray(new JSONArray(callData.getData()));
            if (currentCall != null) {
                processRemoveCandidate(candidates, isCallOut);
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Keeps array positions one-to-one; what parseFromCallData returns for an entry that is not an
     * object is kept as is.
     */
    private MilatroIceCandidate[] parseICECandidateArray(JSONArray iceCandidateArray) {
        int length = iceCandidateArray.length();
        MilatroIceCandidate[] sphericalIceCandidates = new MilatroIceCandidate[length];
        for (int i = 0; i < length; i++) {
            JSONObject jsonIceCandidate = iceCandidateArray.optJSONObject(i);
            MilatroIceCandidate candidate = MilatroIceCandidate.parseFromCallData(jsonIceCandidate);
            sphericalIceCandidates[i] = candidate;
        }
        return sphericalIceCandidates;
    }

    private void processRemoveCandidate(MilatroIceCandidate[] candidates, boolean isCallout) throws JSONException {
        Log.i(TAG, "+++++ processRemoveCandidate");
        currentCall.removeIceCandidate(candidates, isCallout);
    }

    /**
     * Drops queued candidate messages that match any removed candidate, using iterator.remove so
     * the list can change during the scan. A queued entry that fails to parse is kept.
     */
    private void processRemoveCandidateQueue(MilatroIceCandidate[] candidates) {
        Iterator<CallData> iterator = callDataQueue.iterator();
        while (iterator.hasNext()) {
            CallData candidateData = iterator.next();
            if (candidateData.isCandidate())
                try {
                    JSONObject jObj = new JSONObject(candidateData.getData());
                    MilatroIceCandidate c = MilatroIceCandidate.parseFromCallData(jObj);
                    for (int i = 0; i < candidates.length; i++) {
                        if (MilatroIceCandidate.compare(c, candidates[i])) {
                            iterator.remove();
                            Log.i(TAG, "remove candidate");
                            break;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Applies a removal while no call exists, so candidates withdrawn before the call starts are
     * never replayed by putAllCallDataFromQueue.
     */
    public void removeCallDataToQueue(CallData callData) {
        Log.i(TAG, "removeCallDataToQueue: " + callData.getData());
        try {
            MilatroIceCandidate[] candidates = parseICECandidateArray(new JSONArray(callData.getData()));

            if (!callDataQueue.isEmpty()) {
                processRemoveCandidateQueue(candidates);
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Returns the library's internal dump as text, or null when there is no call, no dump, an
     * empty dump or any error.
     */
    public String getLogCall() {
        try {
            if (currentCall != null && currentCall.getWebrtcInternalDumpObj() != null && !TextUtils.isEmpty(currentCall.getWebrtcInternalDumpObj().toString()))
                return currentCall.getWebrtcInternalDumpObj().toString();
        } catch (Exception ignored) {

        }
        return null;
    }

    public MilatroStream getLocalStream() {
        return localStream;
    }

    public MilatroStream getRemoteStream() {
        return remoteStream;
    }

    /**
     * Restarts the camera when the screen returns, since the capturer may have been released while
     * the activity was paused.
     */
    public void onActivityResume() {
        if (currentCall == null) {
            return;
        }
        currentCall.restartCamera();
    }

    public boolean isNotFoundFontCamara() {
        if (currentCall == null) {
            return false;
        }
        return currentCall.isNotFoundFrontCam();
    }

    public void restartCamera() {
        if (currentCall == null) {
            return;
        }
        currentCall.restartCamera();
    }

    @Override
    public void cameraChangeState(int state) {
        mApplication.getCallBusiness().cameraStateChange(state);
    }
}
