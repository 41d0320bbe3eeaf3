/*
 * Stand-in for the Linphone 3.x SDK, which no registry serves: only the members this app calls.
 * There is no SIP stack here: registering reports RegistrationFailed and every call goes to
 * State.Error, through the LinphoneCoreListener the app registers, on the next iterate().
 */
package org.linphone.core;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds the settings the app makes and the calls it places. Events are queued and handed to the
 * listener from iterate(), on the thread that iterates, as the real core does.
 */
public class LinphoneCore {

    private static final String NO_SIP = "SIP is not available";

    public enum AuthMethod { HttpDigest, Tls }

    public enum GlobalState { GlobalOff, GlobalStartup, GlobalOn, GlobalShutdown, GlobalConfiguring }

    public enum RegistrationState { RegistrationNone, RegistrationProgress, RegistrationOk, RegistrationCleared, RegistrationFailed }

    public enum RemoteProvisioningState { ConfiguringSuccessful, ConfiguringFailed, ConfiguringSkipped }

    public enum EcCalibratorStatus { InProgress, Done, Failed, DoneNoEcho }

    public enum LogCollectionUploadState { LogCollectionUploadStateInProgress, LogCollectionUploadStateDelivered, LogCollectionUploadStateNotDelivered }

    /**
     * SIP ports per transport; 0 disables a transport.
     */
    public static class Transports {
        public int udp;
        public int tcp;
        public int tls;

        public Transports() {
        }

        public Transports(Transports t) {
            udp = t.udp;
            tcp = t.tcp;
            tls = t.tls;
        }
    }

    private LinphoneCoreListener mListener;
    private final List<Runnable> mPending = new LinkedList<>();
    private final List<LinphoneCall> mCalls = new ArrayList<>();
    private final List<LinphoneProxyConfig> mProxyConfigs = new ArrayList<>();
    private final List<LinphoneAuthInfo> mAuthInfos = new ArrayList<>();
    private LinphoneProxyConfig mDefaultProxyConfig;
    private Transports mTransports = new Transports();
    private VideoSize mPreferredVideoSize = VideoSize.VIDEO_SIZE_VGA;
    private float mPreferredFramerate;
    private boolean mVideoCaptureEnabled;
    private boolean mVideoDisplayEnabled;
    private boolean mSpeakerEnabled;
    private boolean mMicMuted;
    private boolean mEchoCancellation;
    private int mVideoDevice;
    private Object mVideoWindow;
    private Object mPreviewWindow;

    LinphoneCore(LinphoneCoreListener listener) {
        mListener = listener;
        mTransports.udp = 5060;
        mTransports.tcp = 5060;
        queue(new Runnable() {
            @Override
            public void run() {
                mListener.globalState(LinphoneCore.this, GlobalState.GlobalOn, "Ready");
            }
        });
    }

    private void queue(Runnable event) {
        synchronized (mPending) {
            mPending.add(event);
        }
    }

    /**
     * Delivers the queued events to the listener.
     */
    public void iterate() {
        while (true) {
            Runnable event;
            synchronized (mPending) {
                if (mPending.isEmpty()) {
                    return;
                }
                event = mPending.remove(0);
            }
            if (mListener != null) {
                event.run();
            }
        }
    }

    public void enableEchoCancellation(boolean enable) {
        mEchoCancellation = enable;
    }

    public void setPreferredFramerate(float fps) {
        mPreferredFramerate = fps;
    }

    public void setPreferredVideoSize(VideoSize size) {
        mPreferredVideoSize = size;
    }

    public VideoSize getPreferredVideoSize() {
        return mPreferredVideoSize;
    }

    public void enableVideo(boolean videoCapture, boolean videoDisplay) {
        mVideoCaptureEnabled = videoCapture;
        mVideoDisplayEnabled = videoDisplay;
    }

    /**
     * Empty body: both flags are ignored in this stub, unlike the real core, which stores the
     * policy that decides whether video is offered on outgoing calls and accepted on incoming
     * ones.
     */
    public void setVideoPolicy(boolean autoInitiate, boolean autoAccept) {
    }

    public void enableSpeaker(boolean value) {
        mSpeakerEnabled = value;
    }

    public void muteMic(boolean isMuted) {
        mMicMuted = isMuted;
    }

    public void setVideoDevice(int id) {
        mVideoDevice = id;
    }

    public int getVideoDevice() {
        return mVideoDevice;
    }

    /**
     * The window is only stored in this stub and nothing is ever drawn to it, unlike the real
     * core, which renders remote video into it.
     */
    public void setVideoWindow(Object window) {
        mVideoWindow = window;
    }

    public void setPreviewWindow(Object window) {
        mPreviewWindow = window;
    }

    public void addAuthInfo(LinphoneAuthInfo info) {
        mAuthInfos.add(info);
    }

    public Transports getSignalingTransportPorts() {
        return new Transports(mTransports);
    }

    public void setSignalingTransportPorts(Transports transports) {
        mTransports = new Transports(transports);
    }

    /**
     * The route and enableRegister arguments are ignored in this stub, unlike the real core, which
     * applies them to the new config.
     */
    public LinphoneProxyConfig createProxyConfig(String identity, String proxy, String route, boolean enableRegister)
            throws LinphoneCoreException {
        if (identity == null || proxy == null) {
            throw new LinphoneCoreException("Bad proxy config: " + identity + " / " + proxy);
        }
        return new LinphoneProxyConfig(identity, proxy);
    }

    /**
     * Stores the config; the registration it starts fails, as there is no SIP stack.
     */
    public void addProxyConfig(final LinphoneProxyConfig proxyCfg) throws LinphoneCoreException {
        mProxyConfigs.add(proxyCfg);
        queue(new Runnable() {
            @Override
            public void run() {
                mListener.registrationState(LinphoneCore.this, proxyCfg, RegistrationState.RegistrationProgress, "Registration in progress");
            }
        });
        queue(new Runnable() {
            @Override
            public void run() {
                mListener.registrationState(LinphoneCore.this, proxyCfg, RegistrationState.RegistrationFailed, NO_SIP);
            }
        });
    }

    public void setDefaultProxyConfig(LinphoneProxyConfig proxyCfg) {
        mDefaultProxyConfig = proxyCfg;
    }

    public LinphoneCallParams createCallParams(LinphoneCall call) {
        boolean video = call != null ? call.getCurrentParams().getVideoEnabled() : mVideoCaptureEnabled;
        return new LinphoneCallParams(video);
    }

    /**
     * Places the call; it goes OutgoingInit, then Error and Released, as no SIP stack can carry it.
     */
    public LinphoneCall inviteAddressWithParams(LinphoneAddress to, LinphoneCallParams params) throws LinphoneCoreException {
        final LinphoneCall call = new LinphoneCall(to, params);
        mCalls.add(call);
        changeState(call, LinphoneCall.State.OutgoingInit, "Starting outgoing call");
        changeState(call, LinphoneCall.State.Error, NO_SIP);
        changeState(call, LinphoneCall.State.Released, "Call released");
        return call;
    }

    private void changeState(final LinphoneCall call, final LinphoneCall.State state, final String message) {
        queue(new Runnable() {
            @Override
            public void run() {
                call.setState(state);
                if (state == LinphoneCall.State.Released) {
                    mCalls.remove(call);
                }
                mListener.callState(LinphoneCore.this, call, state, message);
            }
        });
    }

    /**
     * Only swaps the params on the call object in this stub: no event is queued and the remote
     * party is not contacted, unlike the real core, which renegotiates the running call with the
     * new params.
     */
    public void updateCall(LinphoneCall call, LinphoneCallParams params) {
        if (call != null && params != null) {
            call.setParams(params);
        }
    }

    public void terminateAllCalls() {
        for (LinphoneCall call : new ArrayList<>(mCalls)) {
            if (call.getState() != LinphoneCall.State.Error && call.getState() != LinphoneCall.State.Released) {
                changeState(call, LinphoneCall.State.CallEnd, "Call terminated");
                changeState(call, LinphoneCall.State.Released, "Call released");
            }
        }
    }

    /**
     * Frees the core: pending events and calls are dropped and the listener is no longer told.
     */
    public void destroy() {
        synchronized (mPending) {
            mPending.clear();
        }
        mCalls.clear();
        mListener = null;
    }

    public LinphoneCall getCurrentCall() {
        for (LinphoneCall call : mCalls) {
            LinphoneCall.State s = call.getState();
            if (s == LinphoneCall.State.Connected || s == LinphoneCall.State.StreamsRunning) {
                return call;
            }
        }
        return null;
    }

    public int getCallsNb() {
        return mCalls.size();
    }

    public LinphoneCall[] getCalls() {
        return mCalls.toArray(new LinphoneCall[0]);
    }
}
