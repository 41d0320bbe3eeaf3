/*
 * Wraps a Linphone SIP core in a process-wide singleton that registers one account and places a
 * single outgoing audio or video call. The static create builds and configures the core, and the
 * instance create(...) stores the credentials and dial targets. register then starts a background
 * thread that adds auth info, picks a transport port, installs a proxy config, dials, and pumps
 * the core's iterate loop every 20 ms while running is true. The core reports events through the
 * LinphoneCoreListener methods; callState clears running when the call ends and forwards call
 * events to a CallListener on the main thread. coreLock keeps iterate from overlapping with
 * terminating or destroying the core.
 */
package com.prisator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.prisator.util.LogUtil;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneAuthInfo;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneCallStats;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneContent;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneCoreListener;
import org.linphone.core.LinphoneEvent;
import org.linphone.core.LinphoneFriend;
import org.linphone.core.LinphoneFriendList;
import org.linphone.core.LinphoneInfoMessage;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.core.PublishState;
import org.linphone.core.SubscriptionState;
import org.linphone.core.VideoSize;
import org.linphone.mediastream.video.AndroidVideoWindowImpl;
import org.linphone.mediastream.video.capture.hwconf.AndroidCameraConfiguration;
import org.linphone.mediastream.Log;

public class CallHelper implements LinphoneCoreListener {
    /**
     * Shared helper: getInstance creates it lazily, the static create replaces it, and destroy
     * clears it.
     */
    private static CallHelper instance;
    private LinphoneCore linphoneCore;
    private CallListener callListener;
    private Thread linphoneThread;
    /**
     * Guards every iterate, terminateAllCalls and destroy on the core, so the pump loop never
     * iterates a core that is being torn down.
     */
    private final Object coreLock = new Object();

    /**
     * Volatile because the UI thread and callState write it while the launching thread's pump loop
     * reads it; true only between a successful invite and stop or CallEnd.
     */
    private volatile boolean running;
    /**
     * Chooses whether the launching thread dials with doCallVideo or doCall.
     */
    private boolean enableVideo = false;
    private final static String TAG = "Viettel";

    /**
     * userName, password, domain and proxy are set by create(...) and read on the launching thread
     * when it builds auth info and the proxy config.
     */
    private String userName;
    private String password;
    private String domain;
    private String proxy;

    /**
     * Last dialed SIP URI, built as sip:<flow>@<proxy>.
     */
    private String callNumber;
    private String callFlow;
    private String videoCallFlow;
    /**
     * Call returned by the invite; bindVideoView and switchCamera use it to update the active
     * call.
     */
    private LinphoneCall call;

    private AndroidVideoWindowImpl androidVideoWindowImpl;

    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    /**
     * Produces 2 * byteCount lowercase hex characters from secure random bytes; 16 bytes give 32
     * characters.
     */
    private static String randomHex(int byteCount) {
        byte[] bytes = new byte[byteCount];
        SECURE_RANDOM.nextBytes(bytes);
        StringBuilder hex = new StringBuilder(byteCount * 2);
        for (byte b : bytes) {
            // Masking with 0xFF maps a negative byte such as -1 to 255 before formatting, and %02x
            // pads small values so 10 becomes 0a.
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }

    public static void showLog(String message) {
        Log.e(TAG, message);
    }

    /**
     * A helper made here has no core, so getLinphoneCore returns null until the static create has
     * built one.
     */
    public static CallHelper getInstance() {
        if (instance == null)
            instance = new CallHelper();
        return instance;
    }

    /**
     * Does nothing if no helper exists; otherwise releases the core and clears the singleton, so
     * the next getInstance returns a fresh helper without a core.
     */
    public static void destroy() {
        if (instance == null)
            return;
        instance.releaseCore();
        instance = null;
    }

    /**
     * Setting running false first makes the pump loop's check inside the lock fail, so once this
     * thread holds coreLock no further iterate reaches the core being destroyed.
     */
    private void releaseCore() {
        stop();
        synchronized (coreLock) {
            if (linphoneCore != null) {
                linphoneCore.destroy();
                linphoneCore = null;
            }
        }
    }

    /**
     * The new core is fully set up before instance is replaced, so getInstance() never hands out a
     * half-built helper. An existing instance is stopped and its core released after the swap.
     */
    public static void create(Context contextReal, boolean enableVideo) {
        CallHelper created = new CallHelper();
        created.enableVideo = enableVideo;
        created.createNewCore(contextReal, enableVideo);

        CallHelper old = instance;
        instance = created;
        if (old != null)
            old.releaseCore();
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
     * charset, or an empty string if MD5 is unavailable.
     */
    public static String md5(final String s) {
        final String MD5 = "MD5";
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance(MD5);
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // toHexString drops leading zeros, so a byte 0x0a yields a, which the loop below
                // pads to 0a.
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                while (h.length() < 2)
                    h.insert(0, "0");
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            LogUtil.d("NoSuchAlgorithmException", e);
        }
        return "";
    }

    /**
     * Any exception is logged and swallowed, which can leave linphoneCore null or partly
     * configured; initLinphone later skips all work when the core is null.
     */
    private void createNewCore(Context contextReal, boolean enableVideo) {
        this.enableVideo = enableVideo;
        LinphoneCoreFactory lcFactory = LinphoneCoreFactory.instance();
        lcFactory.setDebugMode(true, "Viettel-lib");
        try {
            linphoneCore = lcFactory.createLinphoneCore(this, contextReal);
            // Runs after the core is assigned because setUseFrontCamera reaches the core through
            // getLinphoneCore.
            setUseFrontCamera();
            linphoneCore.enableEchoCancellation(true);
            // Video mode asks for 24 fps at VGA size with capture and display both on, and turns
            // the speaker on; audio mode uses the earpiece and turns video off.
            if (enableVideo) {
                linphoneCore.setPreferredFramerate(24);
                linphoneCore.setPreferredVideoSize(VideoSize.VIDEO_SIZE_VGA);
                linphoneCore.enableVideo(true, true);
                linphoneCore.enableSpeaker(true);
            } else {
                linphoneCore.enableSpeaker(false);
                linphoneCore.enableVideo(false, false);
            }
        } catch (Exception e) {
            LogUtil.d("createNewCore", e);
        }
    }

    /**
     * Only stores values and does no network work; it must run before register because the
     * launching thread reads these fields. callFlow and videoCallFlow become the user part of the
     * dialed SIP URI.
     */
    public void create(String userName, String password, String domain, String proxy, String callFlow, String videoCallFlow) {
        this.userName = userName;
        this.password = password;
        this.domain = domain;
        this.proxy = proxy;
        this.callFlow = callFlow;
        this.videoCallFlow = videoCallFlow;
    }

    public void setCallListener(CallListener callListener) {
        this.callListener = callListener;
    }

    /**
     * Ordering matters: stop ends the pump loop first, calls are terminated under the lock, and
     * the listener is cleared so later call events post nothing. Finally the whole singleton and
     * its core are released.
     */
    public void endCall() {
        stop();
        synchronized (coreLock) {
            if (linphoneCore != null)
                linphoneCore.terminateAllCalls();
        }
        callListener = null;
        call = null;
        destroy();
    }

    /**
     * Stops any running loop, then starts a new launching thread 90 ms later. new Handler() binds
     * to the calling thread's Looper, so the caller must be a Looper thread such as the main
     * thread.
     */
    public void register() {
        stop();

        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                linphoneThread = new LinphoneLaunchingThread();
                linphoneThread.start();
            }
        }, 90);

    }

    public LinphoneCore getLinphoneCore() {
        return linphoneCore;
    }

    public void stop() {
        running = false;
    }

    public boolean isCallRunning() {
        return running;
    }

    /**
     * Does nothing without a current call; otherwise it turns the camera on and renegotiates the
     * call with params copied from it, with video enabled.
     */
    public void remakeCallUseVideo() {
        LinphoneCall call = getLinphoneCore().getCurrentCall();
        if (call != null) {
            call.enableCamera(true);
            LinphoneCallParams linphoneCallParams = getLinphoneCore().createCallParams(call);
            linphoneCallParams.setVideoEnabled(true);
            getLinphoneCore().updateCall(call, linphoneCallParams);
        }
    }


    /**
     * Ignored unless a call loop is running, so a mute request made before the call starts is
     * lost.
     */
    public void mute(boolean isMute) {
        if (running)
            linphoneCore.muteMic(isMute);
    }

    /**
     * Like mute, it applies only while running is true.
     */
    public void enableSpeaker(boolean isSpeaker) {
        if (running)
            linphoneCore.enableSpeaker(isSpeaker);
    }

    public void offVideo() {
        getLinphoneCore().enableVideo(false, false);
    }

    /**
     * Turns on video capture and display, sets both video policy flags to true and chooses the
     * audio route, then iterates once so the core processes the changes; it does nothing without a
     * core.
     */
    public void setupVideoRender(boolean isSpeaker) {
        CallHelper.showLog("setupVideo");
        if (getLinphoneCore() != null) {
            getLinphoneCore().enableVideo(true, true);
            getLinphoneCore().setVideoPolicy(true, true);
            getLinphoneCore().enableSpeaker(isSpeaker);
            getLinphoneCore().iterate();
        }
    }

    /**
     * Synchronising on the window object keeps this from interleaving with unBindVideoView. When a
     * call is running, updateCall with null params is issued on the active call after the windows
     * are attached.
     */
    public void bindVideoView() {
        if (androidVideoWindowImpl != null)
            synchronized (androidVideoWindowImpl) {
                getLinphoneCore().setVideoWindow(androidVideoWindowImpl);
                if (androidVideoWindowImpl.getPreview() != null)
                    getLinphoneCore().setPreviewWindow(androidVideoWindowImpl.getPreview());
                if (running)
                    getLinphoneCore().updateCall(call, null);
            }
    }

    /**
     * Detaches only the rendering window; the preview window stays set.
     */
    public void unBindVideoView() {
        if (androidVideoWindowImpl != null)
            synchronized (androidVideoWindowImpl) {
                getLinphoneCore().setVideoWindow(null);
            }
    }

    /**
     * Sets the z-order before the surfaces are wrapped. The listener below attaches windows to the
     * core as each surface becomes ready and detaches them when it is destroyed.
     */
    public void setupVideoViews(SurfaceView mVideoView, SurfaceView mCaptureView) {
        fixZOrder(mVideoView, mCaptureView);
        androidVideoWindowImpl = new AndroidVideoWindowImpl(mVideoView, mCaptureView, new AndroidVideoWindowImpl.VideoWindowListener() {

            @Override
            public void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface) {
                getLinphoneCore().setVideoWindow(vw);
                CallHelper.showLog("onVideoRenderingSurfaceReady");
            }

            @Override
            public void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw) {
                // The destroyed callbacks check for a core because the surface can go away after
                // endCall or destroy has released it.
                if (getLinphoneCore() != null)
                    getLinphoneCore().setVideoWindow(null);
                CallHelper.showLog("onVideoRenderingSurfaceDestroyed");
            }

            @Override
            public void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface) {
                getLinphoneCore().setPreviewWindow(surface);
                CallHelper.showLog("onVideoPreviewSurfaceReady");
            }

            @Override
            public void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw) {
                CallHelper.showLog("onVideoPreviewSurfaceDestroyed");
                if (getLinphoneCore() != null)
                    getLinphoneCore().setPreviewWindow(null);
            }
        });
    }

    /**
     * Runs the whole registration and call on its own thread, so the blocking pump loop stays off
     * the UI thread.
     */
    private class LinphoneLaunchingThread extends Thread {
        @Override
        public void run() {
            super.run();
            initLinphone();
        }

        /**
         * Flow: post onStartRegister, add credentials, set the transport ports, install and
         * default the proxy config, post onRegisterDone, then dial and block in the pump loop
         * until running turns false. The finally block always terminates whatever calls remain.
         */
        private void initLinphone() {
            // Listener callbacks are posted to the main looper because this method runs on a
            // background thread.
            Handler handler = new Handler(Looper.getMainLooper());
            if (callListener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callListener.onStartRegister();
                    }
                });
            }
            LinphoneCoreFactory lcFactory = LinphoneCoreFactory.instance();
            try {
                if (linphoneCore != null) {
                    // With a null password no auth info is added.
                    if (password != null) {
                        linphoneCore.addAuthInfo(lcFactory.createAuthInfo(userName, password, null, domain));
                    }
                    Random random = new Random();

                    // Keeps only one transport enabled, because a port of zero disables the
                    // others. The kept port is moved by a random offset from 0 to 99, so a current
                    // port of 5060 with offset 37 becomes 5097.
                    LinphoneCore.Transports t = linphoneCore.getSignalingTransportPorts();
                    // The transport choice comes from the isUseTCP flag of
                    // PrisaTor.instance.getConfig().
                    if (PrisaTor.instance.getConfig().isUseTCP) {
                        t.tls = 0;
                        t.udp = 0;
                        t.tcp += random.nextInt(100);
                    } else {
                        t.tls = 0;
                        t.tcp = 0;
                        t.udp += random.nextInt(100);
                    }
                    linphoneCore.setSignalingTransportPorts(t);

                    // Registers as sip:<userName>@<domain> through the proxy with registration
                    // enabled; setExpires asks for a 2000-second registration lifetime.
                    LinphoneProxyConfig proxyConfig = linphoneCore.createProxyConfig("sip:" + userName + "@" + domain, proxy, null, true);
                    proxyConfig.setExpires(2000);
                    linphoneCore.addProxyConfig(proxyConfig);
                    linphoneCore.setDefaultProxyConfig(proxyConfig);

                    if (callListener != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again inside the posted task because endCall may clear
                                // the listener before the task runs.
                                if (callListener != null)
                                    callListener.onRegisterDone();
                            }
                        });
                    }
                    // The call is placed on this same thread, which stays inside the chosen
                    // method's loop for the length of the call.
                    if (enableVideo)
                        doCallVideo();
                    else
                        doCall();
                }
            } catch (LinphoneCoreException | NullPointerException e) {
                // A call ended during registration destroys the core, so its field may be null here.
                Log.e(e);
                LogUtil.d("");
            } finally {
                // Runs after a normal loop exit, a failed invite or a caught exception, and takes
                // the lock so it cannot overlap a concurrent destroy.
                synchronized (coreLock) {
                    if (linphoneCore != null) {
                        linphoneCore.terminateAllCalls();
                    }
                }
                try {
                    // Sets the interrupt flag of the launching thread just before its run method
                    // returns.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    Log.e(e);
                    LogUtil.d("");
                }

            }
        }

        /**
         * Dials sip:<callFlow>@<proxy> with video disabled. If the invite returns null, running
         * stays false and no loop runs.
         */
        private void doCall() {
            try {
                LinphoneCallParams linphoneCallParams = linphoneCore.createCallParams(null);
                linphoneCallParams.setVideoEnabled(false);

                callNumber = "sip:" + callFlow + "@" + proxy;

                LinphoneAddress linphoneAddress = LinphoneCoreFactory.instance().createLinphoneAddress(callNumber);

                call = linphoneCore.inviteAddressWithParams(linphoneAddress, linphoneCallParams);
                if (call == null) {
                    return;
                }
                running = true;
                // Drives the core about every 20 ms. running is checked again inside the lock
                // because endCall or callState may clear it during the sleep.
                while (running) {
                    synchronized (coreLock) {
                        if (running)
                            linphoneCore.iterate();
                    }

                    sleepTime(20);
                }
            } catch (Exception e) {
                LogUtil.d("", e);
            }
        }

        /**
         * A caught interrupt restores the thread's interrupt flag instead of dropping it, and the
         * loop keeps going while running is true.
         */
        private void sleepTime(int time) {
            try {
                Thread.sleep(time);
            } catch (InterruptedException e) {
                LogUtil.d("", e);
                Thread.currentThread().interrupt();
            }
        }

        /**
         * Same flow as doCall, with video enabled and a custom Call-ID header added to the invite.
         */
        private void doCallVideo() {
            try {
                LinphoneCallParams linphoneCallParams = linphoneCore.createCallParams(null);
                linphoneCallParams.setVideoEnabled(true);
                // The header value is videoCallFlow followed by 32 random hex characters from
                // randomHex(16).
                linphoneCallParams.addCustomHeader("Call-ID", videoCallFlow + randomHex(16));

                callNumber = "sip:" + videoCallFlow + "@" + proxy;

                LinphoneAddress linphoneAddress = LinphoneCoreFactory.instance().createLinphoneAddress(callNumber);

                call = linphoneCore.inviteAddressWithParams(linphoneAddress, linphoneCallParams);
                if (call == null) {
                    return;
                }
                running = true;
                while (running) {
                    synchronized (coreLock) {
                        if (running)
                            linphoneCore.iterate();
                    }
                    sleepTime(20);
                }
            } catch (Exception e) {
                LogUtil.d("", e);
            }
        }
    }

    /**
     * All callbacks are posted to the main thread. initLinphone sends the two register callbacks,
     * and callState sends the four call callbacks.
     */
    public interface CallListener {
        void onRegisterDone();

        void onStartRegister();

        void onStartCall();

        void onEndCall();

        void onCallError();

        void onCallConnected();
    }

    public interface VideoListener {
        void onVideoReady();
    }


    /**
     * The listener methods up to callState only log, or do nothing. Credentials are supplied ahead
     * of time through addAuthInfo, so authInfoRequested adds none.
     */
    @Override
    public void callStatsUpdated(LinphoneCore linphoneCore, LinphoneCall linphoneCall, LinphoneCallStats linphoneCallStats) {

    }

    @Override
    public void authInfoRequested(LinphoneCore linphoneCore, String s, String s1, String s2) {
        showLog("authInfoRequested:" + s1);
    }

    @Override
    public void authenticationRequested(LinphoneCore linphoneCore, LinphoneAuthInfo linphoneAuthInfo, LinphoneCore.AuthMethod authMethod) {
        showLog("authenticationRequested:" + linphoneAuthInfo.getUsername());
    }


    @Override
    public void newSubscriptionRequest(LinphoneCore linphoneCore, LinphoneFriend linphoneFriend, String s) {
        showLog("newSubscriptionRequest:");
    }

    @Override
    public void notifyPresenceReceived(LinphoneCore linphoneCore, LinphoneFriend linphoneFriend) {
        showLog("notifyPresenceReceived:");
    }

    @Override
    public void dtmfReceived(LinphoneCore linphoneCore, LinphoneCall linphoneCall, int i) {
        showLog("dtmfReceived:");
    }

    @Override
    public void notifyReceived(LinphoneCore linphoneCore, LinphoneCall linphoneCall, LinphoneAddress linphoneAddress, byte[] bytes) {
        showLog("notifyReceived:");
    }

    @Override
    public void transferState(LinphoneCore linphoneCore, LinphoneCall linphoneCall, LinphoneCall.State state) {
        showLog("transferState:" + state.toString());
    }

    @Override
    public void infoReceived(LinphoneCore linphoneCore, LinphoneCall linphoneCall, LinphoneInfoMessage linphoneInfoMessage) {
        showLog("infoReceived:" + linphoneInfoMessage.getContent().getDataAsString());
    }

    @Override
    public void subscriptionStateChanged(LinphoneCore linphoneCore, LinphoneEvent linphoneEvent, SubscriptionState subscriptionState) {
        showLog("subscriptionStateChanged:" + subscriptionState.toString());
    }

    @Override
    public void notifyReceived(LinphoneCore linphoneCore, LinphoneEvent linphoneEvent, String s, LinphoneContent linphoneContent) {
        showLog("notifyReceived:");
    }

    @Override
    public void publishStateChanged(LinphoneCore linphoneCore, LinphoneEvent linphoneEvent, PublishState publishState) {
        showLog("publishStateChanged:" + publishState.toString());
    }

    @Override
    public void show(LinphoneCore linphoneCore) {
        showLog("show:");
    }

    @Override
    public void displayStatus(LinphoneCore linphoneCore, String s) {
        showLog("displayStatus:" + s);
    }

    @Override
    public void displayMessage(LinphoneCore linphoneCore, String s) {
        showLog("displayMessage:" + s);
    }

    @Override
    public void displayWarning(LinphoneCore linphoneCore, String s) {
        showLog("displayWarning:" + s);
    }

    @Override
    public void fileTransferProgressIndication(LinphoneCore linphoneCore, LinphoneChatMessage linphoneChatMessage, LinphoneContent linphoneContent, int i) {
        showLog("fileTransferProgressIndication:");
    }

    @Override
    public void fileTransferRecv(LinphoneCore linphoneCore, LinphoneChatMessage linphoneChatMessage, LinphoneContent linphoneContent, byte[] bytes, int i) {
        showLog("fileTransferRecv:");
    }

    @Override
    public int fileTransferSend(LinphoneCore linphoneCore, LinphoneChatMessage linphoneChatMessage, LinphoneContent linphoneContent, ByteBuffer byteBuffer, int i) {
        // Returns 0 without writing to the buffer.
        showLog("fileTransferSend:");
        return 0;
    }

    @Override
    public void globalState(LinphoneCore linphoneCore, LinphoneCore.GlobalState globalState, String s) {
        showLog("globalState:" + globalState.toString());
    }

    @Override
    public void registrationState(LinphoneCore linphoneCore, LinphoneProxyConfig linphoneProxyConfig, LinphoneCore.RegistrationState registrationState, String s) {
        showLog("registrationState:" + registrationState.toString());
    }

    @Override
    public void configuringStatus(LinphoneCore linphoneCore, LinphoneCore.RemoteProvisioningState remoteProvisioningState, String s) {
        showLog("configuringStatus:" + remoteProvisioningState.toString());
    }

    @Override
    public void messageReceived(LinphoneCore linphoneCore, LinphoneChatRoom linphoneChatRoom, LinphoneChatMessage linphoneChatMessage) {
        showLog("messageReceived:");
    }

    @Override
    public void messageReceivedUnableToDecrypted(LinphoneCore linphoneCore, LinphoneChatRoom linphoneChatRoom, LinphoneChatMessage linphoneChatMessage) {
        showLog("messageReceivedUnableToDecrypted:");
    }

    /**
     * Maps call states to listener events: CallEnd clears running, which ends the pump loop, and
     * posts onEndCall; StreamsRunning posts onStartCall; Connected posts onCallConnected; Error
     * posts onCallError. Each posted task catches exceptions thrown by the listener, so a failing
     * listener cannot break the main looper.
     */
    @Override
    public void callState(LinphoneCore linphoneCore, LinphoneCall linphoneCall, LinphoneCall.State state, String s) {
        showLog("callState:" + state.toString());
        // Reads the video and audio download bandwidth for every state change, for logging only.
        LinphoneCallStats statVideo = linphoneCall.getVideoStats();
        LinphoneCallStats statAudio = linphoneCall.getAudioStats();
        showLog("statVideo:" + statVideo.getDownloadBandwidth() + ", statAudio: " + statAudio.getDownloadBandwidth());
        final Handler handler = new Handler(Looper.getMainLooper());
        if (LinphoneCall.State.CallEnd.equals(state)) {
            running = false;
            if (callListener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callListener.onEndCall();
                        } catch (Exception e) {
                            LogUtil.d("viettel", e);
                        }
                    }
                });
            }
        }

        showLog(linphoneCall.getCurrentParams().getVideoEnabled() + ": " + state.toString());

        if (LinphoneCall.State.StreamsRunning.equals(state)) {
            if (callListener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callListener.onStartCall();
                        } catch (Exception e) {
                            LogUtil.d("viettel", e);
                        }
                    }
                });
            }
        }

        if (LinphoneCall.State.Connected.equals(state)) {
            if (callListener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callListener.onCallConnected();
                        } catch (Exception e) {
                            Log.e(e);
                            Log.e("viettel", e.getMessage());
                        }
                    }
                });
            }
        }

        if (LinphoneCall.State.Error.equals(state)) {
            if (callListener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callListener.onCallError();
                        } catch (Exception e) {
                            Log.e(e);
                            Log.e("viettel", e.getMessage());
                        }
                    }
                });
            }
        }

        showLog("TIMER: " + linphoneCall.getDuration() + " state:" + linphoneCall.getState().toString());
    }


    @Override
    public void callEncryptionChanged(LinphoneCore linphoneCore, LinphoneCall linphoneCall, boolean b, String s) {
        showLog("callEncryptionChanged:");
    }

    @Override
    public void isComposingReceived(LinphoneCore linphoneCore, LinphoneChatRoom linphoneChatRoom) {
        showLog("isComposingReceived:");
    }

    @Override
    public void ecCalibrationStatus(LinphoneCore linphoneCore, LinphoneCore.EcCalibratorStatus ecCalibratorStatus, int i, Object o) {
        showLog("ecCalibrationStatus:");
    }

    @Override
    public void uploadProgressIndication(LinphoneCore linphoneCore, int i, int i1) {
        showLog("uploadProgressIndication:");
    }

    @Override
    public void uploadStateChanged(LinphoneCore linphoneCore, LinphoneCore.LogCollectionUploadState logCollectionUploadState, String s) {
        showLog("uploadStateChanged:");
    }

    @Override
    public void friendListCreated(LinphoneCore linphoneCore, LinphoneFriendList linphoneFriendList) {
        showLog("friendListCreated:");
    }

    @Override
    public void friendListRemoved(LinphoneCore linphoneCore, LinphoneFriendList linphoneFriendList) {
        showLog("friendListRemoved:");
    }

    @Override
    public void networkReachableChanged(LinphoneCore linphoneCore, boolean b) {
        showLog("networkReachableChanged:" + b);
    }


    /**
     * Keeps the remote video view below and places the capture preview on top of it as a media overlay.
     */
    public void fixZOrder(SurfaceView mVideoViewSwitchable, SurfaceView mCaptureViewSwitchable) {
        // Without a capture view nothing changes, not even the remote view's order.
        if (mCaptureViewSwitchable == null)
            return;
        mVideoViewSwitchable.setZOrderOnTop(false);
        mCaptureViewSwitchable.setZOrderOnTop(true);
        mCaptureViewSwitchable.setZOrderMediaOverlay(true);
    }

    /**
     * Picks the id of the last front-facing camera found, or 0 when none is front-facing. For
     * example, cameras 0 (back) and 1 (front) give 1.
     */
    public void setUseFrontCamera() {
        int id = 0;
        AndroidCameraConfiguration.AndroidCamera[] cameras = AndroidCameraConfiguration.retrieveCameras();
        for (AndroidCameraConfiguration.AndroidCamera androidCamera : cameras) {
            if (androidCamera.frontFacing) {
                id = androidCamera.id;
            }
        }
        getLinphoneCore().setVideoDevice(id);
    }

    public void switchCamera(SurfaceView mCaptureViewSwitchable) {
        try {
            int currentDevice = getLinphoneCore().getVideoDevice();
            // Cycles to the next camera index, so device 1 of 2 wraps to 0. With no cameras the
            // modulo throws ArithmeticException, which is caught and logged.
            int nextId = (currentDevice + 1) % AndroidCameraConfiguration.retrieveCameras().length;
            // Switches only during a call, then applies the new device with updateCall on that
            // call using null params.
            if (getLinphoneCore() != null && call != null) {
                getLinphoneCore().setVideoDevice(nextId);
                getLinphoneCore().updateCall(call, null);
            }
        } catch (ArithmeticException ae) {
            LogUtil.d("", ae);
        }
    }
}
