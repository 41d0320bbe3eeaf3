/*
 * Most public methods post a task to a single-thread scheduled executor. That thread alone changes
 * the peer connection, tracks, capturer and early-candidate queue, and tasks run in the order they
 * were posted. startCall posts createPeerConnection, which builds the factory, the connection and
 * the local tracks; later calls such as setRemoteDescription or addIceCandidate queue up behind
 * it. LocalSdpObserver, PcObserver and CameraEvents carry WebRTC events back: some repost to the
 * executor, while others call the listener on the thread WebRTC delivers them on. Events from all
 * threads go into one synchronized log that getWebrtcInternalDumpObj serializes. init must run
 * before startCall; stopCall posts the teardown and shuts the executor down, after which posted
 * work is dropped.
 */
package com.milatro;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStats;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * One one-to-one WebRTC call: it builds the peer connection with the given ICE servers and
 * policies, captures the microphone (and the camera on video calls), makes the first offer on a
 * data call it places, answers offers it receives, and reports SDPs, candidates, streams and
 * connection states to its listener. All WebRTC work runs on one thread of the call.
 */
public class MilatroCall {
    private static final String TAG = "MilatroCall";
    private static final String STREAM_ID = "milatro";
    private static final int VIDEO_WIDTH = 1280;
    private static final int VIDEO_HEIGHT = 720;
    private static final int VIDEO_FPS = 30;
    /**
     * Shared by every call in the process and guarded by the class lock in init, so
     * PeerConnectionFactory.initialize runs at most once per process.
     */
    private static boolean sFactoryInitialized;

    private MilatroCallListener listener;
    /**
     * A codec name such as "opus", matched case-insensitively against a=rtpmap names by
     * preferCodec. Null or empty leaves the SDP order as it is.
     */
    private String preferedAudioCodec;
    private String preferedVideoCodec;
    /**
     * Read by createPeerConnection on the executor and by the dump. Servers set after
     * createPeerConnection has run are not used by the connection.
     */
    private LinkedList<MilatroIceServer> iceServers = new LinkedList<>();
    private Context context;

    /**
     * Runs every posted task, and the ICE timeout, one at a time in submission order. The fields
     * it touches therefore need no locking between those tasks.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Written from the caller's thread, the executor and WebRTC callback threads, so it is a
     * synchronized list.
     */
    private final List<SignalingStatisticElement> signalingStatistics = Collections.synchronizedList(new ArrayList<SignalingStatisticElement>());
    /**
     * Remote candidates that arrive before the remote description is set. It is touched only on
     * the executor and emptied by drainRemoteCandidates or stopCall.
     */
    private final List<IceCandidate> queuedRemoteCandidates = new ArrayList<>();

    /**
     * Created only when a video call is started without a shared EGL context, and released in
     * stopCall. A context passed to startCall is used but never released here.
     */
    private EglBase ownEglBase;
    private EglBase.Context eglContext;
    private PeerConnectionFactory factory;
    private PeerConnection peerConnection;
    private AudioSource audioSource;
    private AudioTrack localAudioTrack;
    private VideoSource videoSource;
    private VideoTrack localVideoTrack;
    private CameraVideoCapturer videoCapturer;
    private SurfaceTextureHelper surfaceTextureHelper;
    private MediaStream localMediaStream;
    private MediaStream remoteMediaStream;
    private MilatroStream remoteStream;

    private boolean isCallOut;
    private boolean isVideoCall;
    private boolean isDataCall;
    /**
     * Set on the first CONNECTED state; the ICE timeout reads it to decide whether to report
     * FAILED.
     */
    private boolean isConnected;
    private boolean isRestarting;
    /**
     * Guards the capturer so it is never started twice or stopped twice in a row.
     */
    private boolean isCapturing;
    private boolean notFoundFrontCam;
    /**
     * Starts true. It is cleared when no front camera is found and then follows each completed
     * camera switch.
     */
    private boolean isFrontCamera = true;
    /**
     * The last value passed to enableVideo. renderStream and restartCamera will not start the
     * camera while it is false.
     */
    private boolean isVideoEnabled = true;
    private int callVersion;
    private String iceTransportsType;
    private String bundlePolicy;
    private String rtcpMuxPolicy;
    private boolean isForceTurn;
    /**
     * Cancelled when ICE reaches CONNECTED or when stopCall runs.
     */
    private ScheduledFuture<?> iceTimeoutTask;
    /**
     * Time of startCall in epoch ms. It is used for the "connected after" message and the dump.
     */
    private long startTime;

    public MilatroCall(MilatroCallListener listener) {
        this.listener = listener;
    }

    public void setListener(MilatroCallListener listener) {
        this.listener = listener;
    }

    public void setPreferedAudioCodec(String codec) {
        this.preferedAudioCodec = codec;
    }

    public void setPreferedVideoCodec(String codec) {
        this.preferedVideoCodec = codec;
    }

    public void setIceServers(LinkedList<MilatroIceServer> iceServers) {
        // A null list becomes an empty one, so createPeerConnection and the dump can loop over the
        // servers without null checks.
        this.iceServers = iceServers == null ? new LinkedList<MilatroIceServer>() : iceServers;
    }

    /**
     * Initializes WebRTC for the application once per process.
     */
    public void init(Context context) {
        // Only the application context is kept. The camera enumerator and capturer use it, and an
        // activity passed in is not retained.
        this.context = context.getApplicationContext();
        // The class lock covers calls from several MilatroCall instances on different threads.
        synchronized (MilatroCall.class) {
            if (!sFactoryInitialized) {
                PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions
                        .builder(this.context).createInitializationOptions());
                sFactoryInitialized = true;
            }
        }
    }

    /**
     * Starts the call.
     *
     * @param isDataCall        an app-to-app call (type 1); as the placing side with no remote
     *                          offer it makes the first offer
     * @param isCallOut         a call to or from a phone number: the gateway makes the offers
     * @param isVideoCall       capture the camera too
     * @param callVersion       version of the call protocol, kept in the call dump
     * @param eglContext        shared EGL context for video, or null for one of the call's own
     * @param iceTimeout        ms to reach CONNECTED before the call reports FAILED (0: no limit)
     * @param bundlePolicy      "balanced", "max-bundle" or "max-compat"; empty for the default
     * @param rtcpMuxPolicy     "negotiate" or "require"; empty for the default
     * @param iceTransportsType "all", "relay", "nohost" or "none"; empty for the default
     * @param isMute            start with the microphone muted
     * @param isForceTurn       only relay candidates
     */
    public void startCall(boolean isDataCall, boolean isCallOut, boolean isVideoCall, int callVersion,
                          EglBase.Context eglContext, int iceTimeout, String bundlePolicy, String rtcpMuxPolicy,
                          String iceTransportsType, boolean isMute, boolean isForceTurn) {
        // These fields are written on the caller's thread before executor.execute. The executor's
        // happens-before guarantee means the posted tasks see these values.
        this.isDataCall = isDataCall;
        this.isCallOut = isCallOut;
        this.isVideoCall = isVideoCall;
        this.callVersion = callVersion;
        this.eglContext = eglContext;
        this.bundlePolicy = bundlePolicy;
        this.rtcpMuxPolicy = rtcpMuxPolicy;
        this.iceTransportsType = iceTransportsType;
        this.isForceTurn = isForceTurn;
        this.startTime = System.currentTimeMillis();
        final boolean mute = isMute;
        addSignalingStatistics(new SignalingStatisticElement("startCall", "dataCall=" + isDataCall
                + " callOut=" + isCallOut + " video=" + isVideoCall + " forceTurn=" + isForceTurn));
        // startCall hands this task to the executor directly rather than through post.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                createPeerConnection(mute);
                // Queued behind any remote description handed over right after startCall, so the
                // answering side never makes an offer of its own.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Only a data call that is not a call-out and has no remote description
                        // yet makes the offer. For example, dataCall=true, callOut=false and no
                        // remote SDP leads to createOffer(false). If createPeerConnection failed,
                        // peerConnection is null and nothing happens.
                        if (peerConnection != null && MilatroCall.this.isDataCall && !MilatroCall.this.isCallOut
                                && peerConnection.getRemoteDescription() == null) {
                            createOffer(false);
                        }
                    }
                });
            }
        });
        // An iceTimeout of 0 or less schedules nothing. The timer runs on the same executor, so it
        // never fires in the middle of another call task.
        if (iceTimeout > 0) {
            iceTimeoutTask = executor.schedule(new Runnable() {
                @Override
                public void run() {
                    // For example, with iceTimeout 15000 and no CONNECTED within 15 s of
                    // startCall, the listener gets "ice timeout" and then FAILED. The connection
                    // itself stays open. After stopCall, peerConnection is null and the check does
                    // nothing.
                    if (!isConnected && peerConnection != null) {
                        addSignalingStatistics(new SignalingStatisticElement("iceTimeout", ""));
                        reportError("ice timeout");
                        notifyState(MilatroCallListener.MilatroConnectionState.FAILED);
                    }
                }
            }, iceTimeout, TimeUnit.MILLISECONDS);
        }
    }

    private void createPeerConnection(boolean isMute) {
        // A video call started without a shared context gets its own. The encoder, decoder and
        // capture texture helper then all use one EGL context.
        if (eglContext == null && isVideoCall) {
            ownEglBase = EglBase.create();
            eglContext = ownEglBase.getEglBaseContext();
        }
        PeerConnectionFactory.Builder builder = PeerConnectionFactory.builder();
        // Video codec factories are set only when an EGL context exists. An audio call with no
        // context uses the builder's defaults.
        if (eglContext != null) {
            builder.setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglContext, true, true))
                    .setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglContext));
        }
        factory = builder.createPeerConnectionFactory();

        List<PeerConnection.IceServer> servers = new ArrayList<>();
        // Each server becomes a WebRTC IceServer. Username and password are set only when
        // non-null, so an entry without credentials stays plain.
        for (MilatroIceServer s : iceServers) {
            PeerConnection.IceServer.Builder b = PeerConnection.IceServer.builder(s.uri);
            if (s.username != null) b.setUsername(s.username);
            if (s.password != null) b.setPassword(s.password);
            servers.add(b.createIceServer());
        }
        PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(servers);
        // With unified plan, local media goes through addTrack and remote media arrives through
        // onAddTrack. Continual gathering keeps reporting new candidates through onIceCandidate
        // after the first ones.
        config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        config.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        PeerConnection.IceTransportsType transports = parseIceTransportsType(iceTransportsType);
        // isForceTurn overrides the parsed value, e.g. "nohost" with isForceTurn gives RELAY. A
        // null result, from empty or unknown text, keeps the library default.
        if (isForceTurn) transports = PeerConnection.IceTransportsType.RELAY;
        if (transports != null) config.iceTransportsType = transports;
        // The comparisons ignore case. Any other text, including null, leaves the RTCConfiguration
        // default for bundle and rtcp-mux.
        if ("max-bundle".equalsIgnoreCase(bundlePolicy)) {
            config.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        } else if ("max-compat".equalsIgnoreCase(bundlePolicy)) {
            config.bundlePolicy = PeerConnection.BundlePolicy.MAXCOMPAT;
        } else if ("balanced".equalsIgnoreCase(bundlePolicy)) {
            config.bundlePolicy = PeerConnection.BundlePolicy.BALANCED;
        }
        if ("negotiate".equalsIgnoreCase(rtcpMuxPolicy)) {
            config.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.NEGOTIATE;
        } else if ("require".equalsIgnoreCase(rtcpMuxPolicy)) {
            config.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        }
        // PcObserver receives every connection event. If creation fails it is reported, no tracks
        // are made, and later public methods see null and return.
        peerConnection = factory.createPeerConnection(config, new PcObserver());
        if (peerConnection == null) {
            reportError("createPeerConnection failed");
            return;
        }

        // This stream only groups the local tracks for the listener. What is sent is what addTrack
        // attaches under STREAM_ID.
        localMediaStream = factory.createLocalMediaStream("local");
        audioSource = factory.createAudioSource(new MediaConstraints());
        localAudioTrack = factory.createAudioTrack("audio0", audioSource);
        // Muting disables the track rather than removing it, so it stays negotiated and
        // setMicrophoneMute can turn it back on.
        localAudioTrack.setEnabled(!isMute);
        localMediaStream.addTrack(localAudioTrack);
        peerConnection.addTrack(localAudioTrack, Collections.singletonList(STREAM_ID));
        if (isVideoCall) {
            createVideoTrack();
            // If no camera was found, localVideoTrack stays null and only audio is sent. The offer
            // and answer still ask to receive video.
            if (localVideoTrack != null) {
                localMediaStream.addTrack(localVideoTrack);
                peerConnection.addTrack(localVideoTrack, Collections.singletonList(STREAM_ID));
            }
        }
        // The listener is read once into a local, so a concurrent setListener cannot change it
        // between the null check and the call.
        MilatroCallListener l = listener;
        if (l != null) {
            l.onLocalStreamCreated(new MilatroStream(localMediaStream, true));
        }
    }

    private void createVideoTrack() {
        // Uses Camera2 when the device supports it, otherwise Camera1 with texture capture.
        CameraEnumerator enumerator = Camera2Enumerator.isSupported(context)
                ? new Camera2Enumerator(context) : new Camera1Enumerator(true);
        String chosen = null;
        // The first front-facing device wins. If there is none, the first device of any facing is
        // used; e.g. a phone with only camera "0" at the back picks "0", sets notFoundFrontCam and
        // clears isFrontCamera.
        for (String name : enumerator.getDeviceNames()) {
            if (enumerator.isFrontFacing(name)) {
                chosen = name;
                break;
            }
        }
        notFoundFrontCam = chosen == null;
        if (chosen == null) {
            isFrontCamera = false;
            String[] names = enumerator.getDeviceNames();
            if (names.length > 0) chosen = names[0];
        }
        // With no camera at all, the error goes to the listener as CAMERA_ERROR and no video track
        // is created.
        if (chosen == null) {
            reportError("no camera");
            notifyCamera(MilatroCallListener.CAMERA_ERROR);
            return;
        }
        videoCapturer = enumerator.createCapturer(chosen, new CameraEvents());
        // The capturer must be initialized with the helper and the source's observer before
        // startCapture. The helper uses the EGL context chosen in createPeerConnection.
        surfaceTextureHelper = SurfaceTextureHelper.create("MilatroCapture", eglContext);
        videoSource = factory.createVideoSource(videoCapturer.isScreencast());
        videoCapturer.initialize(surfaceTextureHelper, context, videoSource.getCapturerObserver());
        startCapture();
        // The track is made after capture starts and is tied to the same source, so frames already
        // flowing reach it.
        localVideoTrack = factory.createVideoTrack("video0", videoSource);
    }

    private void startCapture() {
        if (videoCapturer != null && !isCapturing) {
            // 1280x720 at 30 fps is the requested format; the camera may deliver the nearest
            // format it supports.
            videoCapturer.startCapture(VIDEO_WIDTH, VIDEO_HEIGHT, VIDEO_FPS);
            isCapturing = true;
        }
    }

    private void stopCapture() {
        if (videoCapturer != null && isCapturing) {
            try {
                // stopCapture waits for the camera to stop. If interrupted, the thread's interrupt
                // flag is set again and isCapturing is still cleared.
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            isCapturing = false;
        }
    }

    /**
     * Case is ignored. Empty or unknown text gives null, which createPeerConnection treats as
     * keeping the default.
     */
    private static PeerConnection.IceTransportsType parseIceTransportsType(String value) {
        if (TextUtils.isEmpty(value)) return null;
        switch (value.toLowerCase()) {
            case "relay":
                return PeerConnection.IceTransportsType.RELAY;
            case "nohost":
                return PeerConnection.IceTransportsType.NOHOST;
            case "none":
                return PeerConnection.IceTransportsType.NONE;
            case "all":
                return PeerConnection.IceTransportsType.ALL;
            default:
                return null;
        }
    }

    private void createOffer(final boolean isRestart) {
        if (peerConnection == null) return;
        MediaConstraints constraints = new MediaConstraints();
        // Audio is always requested and video only on a video call. IceRestart asks for fresh ICE
        // credentials in the new offer.
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", String.valueOf(isVideoCall)));
        if (isRestart) {
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("IceRestart", "true"));
        }
        // A new observer is made for each SDP, so each one carries its own isRestart flag and its
        // own local description.
        peerConnection.createOffer(new LocalSdpObserver(isRestart), constraints);
    }

    private void createAnswer() {
        if (peerConnection == null) return;
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", String.valueOf(isVideoCall)));
        peerConnection.createAnswer(new LocalSdpObserver(false), constraints);
    }

    /**
     * Applies the peer's SDP; an offer is answered.
     */
    public void setRemoteDescription(final MilatroSessionDescription sdp) {
        // Posted like the other calls, so it runs after createPeerConnection. After stopCall, post
        // only logs the rejection.
        post(new Runnable() {
            @Override
            public void run() {
                if (peerConnection == null) return;
                addSignalingStatistics(new SignalingStatisticElement("setRemoteDescription", sdp.type.name()));
                // The peer's SDP gets the same codec reordering as local ones before it is
                // applied.
                String description = preferCodecs(sdp.description);
                // The type comes from the converted description, and the text from the reordered
                // one.
                final SessionDescription remote = new SessionDescription(sdp.toWebRtc().type, description);
                peerConnection.setRemoteDescription(new SdpObserver() {
                    @Override
                    public void onCreateSuccess(SessionDescription sessionDescription) {
                    }

                    @Override
                    public void onSetSuccess() {
                        // The success callback comes on a WebRTC thread, so this work is reposted
                        // to the executor where the candidate queue lives. Queued candidates are
                        // added only now that the remote description exists.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                drainRemoteCandidates();
                                // Only an OFFER is answered. An ANSWER to our own offer, including
                                // a restart offer, just completes the exchange.
                                if (remote.type == SessionDescription.Type.OFFER) {
                                    createAnswer();
                                }
                            }
                        });
                    }

                    @Override
                    public void onCreateFailure(String s) {
                    }

                    @Override
                    public void onSetFailure(String s) {
                        // The failure is logged and reported once; nothing is retried, and
                        // candidates stay queued.
                        addSignalingStatistics(new SignalingStatisticElement("setRemoteDescriptionFailure", s));
                        reportError("setRemoteDescription: " + s);
                    }
                }, remote);
            }
        });
    }

    /**
     * Adds the peer's candidate; before the remote description it is kept and added after it.
     */
    public void addIceCandidate(final MilatroIceCandidate candidate, boolean isCallOut) {
        post(new Runnable() {
            @Override
            public void run() {
                if (peerConnection == null || candidate == null) return;
                // Before a remote description exists the candidate is queued in arrival order, and
                // drainRemoteCandidates adds it later.
                if (peerConnection.getRemoteDescription() == null) {
                    queuedRemoteCandidates.add(candidate.toWebRtc());
                } else {
                    peerConnection.addIceCandidate(candidate.toWebRtc());
                }
            }
        });
    }

    public void removeIceCandidate(final MilatroIceCandidate[] candidates, boolean isCallOut) {
        post(new Runnable() {
            @Override
            public void run() {
                if (peerConnection == null || candidates == null) return;
                List<IceCandidate> list = new ArrayList<>();
                for (MilatroIceCandidate c : candidates) {
                    if (c == null) continue;
                    IceCandidate ice = c.toWebRtc();
                    list.add(ice);
                    // The loop walks backwards so remove(i) does not shift entries not yet
                    // checked. Every queued copy with the same m-line index and the same candidate
                    // text is dropped.
                    for (int i = queuedRemoteCandidates.size() - 1; i >= 0; i--) {
                        IceCandidate q = queuedRemoteCandidates.get(i);
                        if (q.sdpMLineIndex == ice.sdpMLineIndex && TextUtils.equals(q.sdp, ice.sdp)) {
                            queuedRemoteCandidates.remove(i);
                        }
                    }
                }
                peerConnection.removeIceCandidates(list.toArray(new IceCandidate[0]));
            }
        });
    }

    /**
     * Runs on the executor after the remote description is set. Candidates are added in arrival
     * order and the queue is then emptied.
     */
    private void drainRemoteCandidates() {
        for (IceCandidate c : queuedRemoteCandidates) {
            peerConnection.addIceCandidate(c);
        }
        queuedRemoteCandidates.clear();
    }

    /**
     * Makes a new offer with fresh ICE credentials; the peer gets it as "set-sdp".
     */
    public void restartICE() {
        post(new Runnable() {
            @Override
            public void run() {
                if (peerConnection == null) return;
                isRestarting = true;
                addSignalingStatistics(new SignalingStatisticElement("restartICE", ""));
                // The new offer goes through LocalSdpObserver, which reports it to the listener
                // with isRestart true.
                createOffer(true);
            }
        });
    }

    public void setMicrophoneMute(final boolean mute) {
        post(new Runnable() {
            @Override
            public void run() {
                // Posted in order behind startCall's task, so the track normally exists. Before
                // any call was started the track is null and the request is ignored.
                if (localAudioTrack != null) localAudioTrack.setEnabled(!mute);
            }
        });
    }

    /**
     * Turns the camera track on or off; the camera stops while the track is off.
     */
    public void enableVideo(final boolean enable) {
        post(new Runnable() {
            @Override
            public void run() {
                // The flag is stored even when there is no track, so later renderStream and
                // restartCamera calls respect it.
                isVideoEnabled = enable;
                if (localVideoTrack == null) return;
                localVideoTrack.setEnabled(enable);
                // Turning video off also stops the camera. startCapture does nothing if capture is
                // already running.
                if (enable) startCapture();
                else stopCapture();
            }
        });
    }

    /**
     * Turns on the video tracks of the stream so that its sinks get frames; for the local stream
     * the camera is started too.
     */
    public void renderStream(final MilatroStream stream, final boolean isLocal) {
        post(new Runnable() {
            @Override
            public void run() {
                if (stream == null || stream.getMediaStream() == null) return;
                // Every video track of the stream is enabled, local or remote. The camera starts
                // only for the local stream and only if video has not been turned off.
                for (VideoTrack track : stream.getMediaStream().videoTracks) {
                    track.setEnabled(true);
                }
                if (isLocal && isVideoEnabled) startCapture();
            }
        });
    }

    public void switchCamera(final CameraVideoCapturer.CameraSwitchHandler handler) {
        post(new Runnable() {
            @Override
            public void run() {
                if (videoCapturer == null) {
                    if (handler != null) handler.onCameraSwitchError("no camera");
                    return;
                }
                // The caller's handler, which may be null, is wrapped so isFrontCamera records the
                // new facing before the result is passed on.
                videoCapturer.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
                    @Override
                    public void onCameraSwitchDone(boolean isFront) {
                        isFrontCamera = isFront;
                        if (handler != null) handler.onCameraSwitchDone(isFront);
                    }

                    @Override
                    public void onCameraSwitchError(String error) {
                        if (handler != null) handler.onCameraSwitchError(error);
                    }
                });
            }
        });
    }

    /**
     * Restarts the capture (after the activity comes back, the camera may have been taken).
     */
    public void restartCamera() {
        post(new Runnable() {
            @Override
            public void run() {
                // Does nothing with no capturer or with video turned off. A stop followed by a
                // start makes the capturer open the camera again; a start alone would be skipped
                // while isCapturing is set.
                if (videoCapturer == null || !isVideoEnabled) return;
                stopCapture();
                startCapture();
            }
        });
    }

    public boolean isNotFoundFrontCam() {
        // Written on the executor in createVideoTrack, so this is false until a video call has
        // looked for cameras.
        return notFoundFrontCam;
    }

    /**
     * Reads the byte counters of the call and hands them to the listener.
     */
    public void getStats(final AudioStatsListener statsListener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (peerConnection == null || statsListener == null) return;
                // The report callback is not posted back to the executor, so statsListener is
                // called on the thread WebRTC delivers the report on.
                peerConnection.getStats(report -> {
                    MilatroStream.MilatroAudioStats stats = new MilatroStream.MilatroAudioStats();
                    // Microseconds to ms, e.g. 1,500,000 µs gives 1500.0.
                    stats.timeStamp = report.getTimestampUs() / 1000.0;
                    for (RTCStats s : report.getStatsMap().values()) {
                        Map<String, Object> m = s.getMembers();
                        // Byte counts are summed per direction and kind; any entry whose kind is
                        // not "video" counts as audio. For example, two inbound audio entries of
                        // 1000 and 500 bytes give audioBytesReceived 1500.
                        boolean isVideo = "video".equals(m.get("kind"));
                        if ("inbound-rtp".equals(s.getType())) {
                            long bytes = toLong(m.get("bytesReceived"));
                            if (isVideo) stats.videoBytesReceived += bytes;
                            else stats.audioBytesReceived += bytes;
                        } else if ("outbound-rtp".equals(s.getType())) {
                            long bytes = toLong(m.get("bytesSent"));
                            if (isVideo) stats.videoBytesSent += bytes;
                            else stats.audioBytesSent += bytes;
                        }
                    }
                    statsListener.onAudioStats(stats);
                });
            }
        });
    }

    /**
     * Counters may come as BigInteger or another Number. Anything else, including a missing
     * member, counts as 0.
     */
    private static long toLong(Object value) {
        if (value instanceof BigInteger) return ((BigInteger) value).longValue();
        if (value instanceof Number) return ((Number) value).longValue();
        return 0;
    }

    /**
     * Can be called from any thread, because the list is synchronized.
     */
    public void addSignalingStatistics(SignalingStatisticElement element) {
        signalingStatistics.add(element);
    }

    /**
     * The call's settings and signalling log, for the call report.
     */
    public JSONObject getWebrtcInternalDumpObj() {
        JSONObject dump = new JSONObject();
        try {
            dump.put("version", callVersion);
            dump.put("startTime", startTime);
            dump.put("dataCall", isDataCall);
            dump.put("callOut", isCallOut);
            dump.put("video", isVideoCall);
            dump.put("audioCodec", preferedAudioCodec);
            dump.put("videoCodec", preferedVideoCodec);
            // Shows "relay" under forced TURN, matching the override in createPeerConnection.
            dump.put("iceTransportsType", isForceTurn ? "relay" : iceTransportsType);
            dump.put("bundlePolicy", bundlePolicy);
            dump.put("rtcpMuxPolicy", rtcpMuxPolicy);
            JSONArray servers = new JSONArray();
            for (MilatroIceServer s : iceServers) {
                servers.put(s.uri);
            }
            dump.put("iceServers", servers);
            JSONArray log = new JSONArray();
            // Looping over a synchronized list needs its lock held by hand. Otherwise an add from
            // another thread during the loop could throw ConcurrentModificationException.
            synchronized (signalingStatistics) {
                for (SignalingStatisticElement e : signalingStatistics) {
                    log.put(e.toJson());
                }
            }
            dump.put("signaling", log);
        } catch (Exception e) {
            Log.e(TAG, "dump", e);
        }
        return dump;
    }

    /**
     * Ends the call and frees its media. Nothing is reported after this.
     */
    public void stopCall() {
        // Recorded at once on the caller's thread, ahead of the queued teardown.
        addSignalingStatistics(new SignalingStatisticElement("stopCall", ""));
        if (iceTimeoutTask != null) {
            // The timeout is cancelled without interrupting. A timeout task that still runs finds
            // peerConnection null after the teardown and does nothing.
            iceTimeoutTask.cancel(false);
        }
        // The teardown is queued, so it runs after every task already posted. The factory is
        // disposed after the objects created from it, and the EGL base after the factory whose
        // codecs use it.
        post(new Runnable() {
            @Override
            public void run() {
                if (peerConnection != null) {
                    peerConnection.dispose();
                    peerConnection = null;
                }
                stopCapture();
                if (videoCapturer != null) {
                    videoCapturer.dispose();
                    videoCapturer = null;
                }
                if (surfaceTextureHelper != null) {
                    surfaceTextureHelper.dispose();
                    surfaceTextureHelper = null;
                }
                if (videoSource != null) {
                    videoSource.dispose();
                    videoSource = null;
                }
                if (audioSource != null) {
                    audioSource.dispose();
                    audioSource = null;
                }
                if (factory != null) {
                    factory.dispose();
                    factory = null;
                }
                if (ownEglBase != null) {
                    ownEglBase.release();
                    ownEglBase = null;
                }
                queuedRemoteCandidates.clear();
            }
        });
        // The queued teardown still runs, but new tasks are refused; post catches those, while
        // startCall's direct execute throws.
        executor.shutdown();
    }

    // ---- helpers ----

    private void post(Runnable task) {
        try {
            // Once shutdown has run, every later post lands in the catch and is dropped with a
            // warning.
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            Log.w(TAG, "call already stopped", e);
        }
    }

    private void notifyState(MilatroCallListener.MilatroConnectionState state) {
        MilatroCallListener l = listener;
        if (l != null) l.onChangeConnectionState(state);
    }

    private void notifyCamera(int state) {
        MilatroCallListener l = listener;
        if (l != null) l.cameraChangeState(state);
    }

    private void reportError(String message) {
        Log.e(TAG, message);
        // Errors reach the listener only if it also implements CallConnectionListener; otherwise
        // they are only logged. reportInfo drops the message in that case.
        if (listener instanceof CallConnectionListener) {
            ((CallConnectionListener) listener).onError(message);
        }
    }

    private void reportInfo(String message) {
        if (listener instanceof CallConnectionListener) {
            ((CallConnectionListener) listener).onInfo(message);
        }
    }

    /**
     * Puts the preferred audio and video codecs first on their media lines.
     */
    private String preferCodecs(String sdp) {
        // Audio is reordered first, then video, each with its own preferred codec.
        String result = preferCodec(sdp, preferedAudioCodec, "audio");
        return preferCodec(result, preferedVideoCodec, "video");
    }

    /**
     * Example: with "m=audio 9 UDP/TLS/RTP/SAVPF 111 103 0", "a=rtpmap:0 PCMU/8000" and codec
     * "pcmu", the m= line becomes "m=audio 9 UDP/TLS/RTP/SAVPF 0 111 103". Payloads are gathered
     * from every a=rtpmap line in the SDP, and the last m= line of that media is the one
     * rewritten.
     */
    private static String preferCodec(String sdp, String codec, String media) {
        if (TextUtils.isEmpty(codec) || sdp == null) return sdp;
        // split drops a trailing empty string, and each line is rebuilt with CRLF, so an SDP
        // ending in CRLF keeps its shape.
        String[] lines = sdp.split("\r\n");
        int mLine = -1;
        List<String> payloads = new ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith("m=" + media + " ")) {
                mLine = i;
            } else if (lines[i].startsWith("a=rtpmap:")) {
                String rest = lines[i].substring("a=rtpmap:".length());
                int space = rest.indexOf(' ');
                // The match is on the codec name up to "/" and ignores case, so "opus" matches
                // "111 opus/48000/2" but not "111 opusx/48000".
                if (space > 0 && rest.substring(space + 1).toLowerCase().startsWith(codec.toLowerCase() + "/")) {
                    payloads.add(rest.substring(0, space));
                }
            }
        }
        if (mLine < 0 || payloads.isEmpty()) return sdp;
        String[] parts = lines[mLine].split(" ");
        // The first three parts are media, port and protocol. A line with nothing after them has
        // no payloads and is left as it is.
        if (parts.length <= 3) return sdp;
        StringBuilder m = new StringBuilder(parts[0] + " " + parts[1] + " " + parts[2]);
        for (String p : payloads) m.append(' ').append(p);
        for (int i = 3; i < parts.length; i++) {
            // The remaining payloads keep their order, minus the ones already moved to the front.
            if (!payloads.contains(parts[i])) m.append(' ').append(parts[i]);
        }
        lines[mLine] = m.toString();
        StringBuilder out = new StringBuilder();
        for (String line : lines) out.append(line).append("\r\n");
        return out.toString();
    }

    private class LocalSdpObserver implements SdpObserver {
        private final boolean isRestart;
        private SessionDescription local;

        LocalSdpObserver(boolean isRestart) {
            this.isRestart = isRestart;
        }

        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            // The SDP is reordered before it is applied, so the description set locally and the
            // one handed to the listener match.
            local = new SessionDescription(sdp.type, preferCodecs(sdp.description));
            post(new Runnable() {
                @Override
                public void run() {
                    // This observer is passed again, so its onSetSuccess reports the SDP stored
                    // above. A call stopped in the meantime leaves peerConnection null and skips
                    // the set.
                    if (peerConnection != null) peerConnection.setLocalDescription(LocalSdpObserver.this, local);
                }
            });
        }

        @Override
        public void onSetSuccess() {
            // local is filled in onCreateSuccess before setLocalDescription is called with this
            // observer.
            if (local == null) return;
            addSignalingStatistics(new SignalingStatisticElement("setLocalDescription", local.type.canonicalForm()));
            MilatroCallListener l = listener;
            // The listener gets the SDP to send to the peer. isRestart tells it whether the SDP
            // came from restartICE.
            if (l != null) l.onSetSdpSuccess(isRestart, MilatroSessionDescription.fromWebRtc(local));
        }

        @Override
        public void onCreateFailure(String s) {
            addSignalingStatistics(new SignalingStatisticElement("createSdpFailure", s));
            reportError("create sdp: " + s);
        }

        @Override
        public void onSetFailure(String s) {
            addSignalingStatistics(new SignalingStatisticElement("setLocalDescriptionFailure", s));
            reportError("set local sdp: " + s);
        }
    }

    private class PcObserver implements PeerConnection.Observer {
        @Override
        public void onSignalingChange(PeerConnection.SignalingState state) {
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
            MilatroCallListener.MilatroConnectionState mapped = null;
            switch (state) {
                case CHECKING:
                    mapped = MilatroCallListener.MilatroConnectionState.CHECKING;
                    break;
                case CONNECTED:
                    mapped = MilatroCallListener.MilatroConnectionState.CONNECTED;
                    break;
                case FAILED:
                    mapped = MilatroCallListener.MilatroConnectionState.FAILED;
                    break;
                case DISCONNECTED:
                    mapped = MilatroCallListener.MilatroConnectionState.DISCONNECTED;
                    break;
                case CLOSED:
                    mapped = MilatroCallListener.MilatroConnectionState.CLOSED;
                    break;
                default:
                    // NEW and COMPLETED add nothing for the app
                    break;
            }
            if (mapped == null) return;
            // Each CONNECTED state, including one after a DISCONNECTED, cancels the timeout and
            // reports the elapsed time. For example, startTime 10000 and now 12350 gives
            // "connected after 2350 ms".
            if (mapped == MilatroCallListener.MilatroConnectionState.CONNECTED) {
                isConnected = true;
                isRestarting = false;
                if (iceTimeoutTask != null) iceTimeoutTask.cancel(false);
                if (listener instanceof CallConnectionListener) {
                    ((CallConnectionListener) listener).onSuccess("connected after "
                            + (System.currentTimeMillis() - startTime) + " ms");
                }
            } else if (mapped == MilatroCallListener.MilatroConnectionState.FAILED) {
                reportError("ice failed");
            }
            // Every mapped state reaches the listener, repeats included, after the bookkeeping
            // above.
            notifyState(mapped);
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState state) {
            reportInfo("ice gathering " + state);
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            // Local candidates go to the listener at once on WebRTC's thread, without passing
            // through the executor.
            MilatroCallListener l = listener;
            if (l != null) l.onCreateIceCandidate(MilatroIceCandidate.fromWebRtc(candidate));
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
            MilatroCallListener l = listener;
            if (l != null) l.onIceCandidatesRemoved(candidates);
        }

        @Override
        public void onAddStream(MediaStream stream) {
            // Unified plan: the remote media comes through onAddTrack.
        }

        @Override
        public void onAddTrack(final RtpReceiver receiver, MediaStream[] streams) {
            // Posted so remoteMediaStream is built on the executor. A null factory means stopCall
            // has already run.
            post(new Runnable() {
                @Override
                public void run() {
                    if (factory == null) return;
                    MediaStreamTrack track = receiver.track();
                    // One remote stream collects all remote tracks. The listener hears about it on
                    // the first track and again for each video track; audio then video gives two
                    // onAddStream calls with the same object.
                    boolean isNew = remoteMediaStream == null;
                    if (isNew) {
                        // A local media stream is used here only as a container for the received
                        // tracks.
                        remoteMediaStream = factory.createLocalMediaStream("remote");
                        remoteStream = new MilatroStream(remoteMediaStream, false);
                    }
                    if (track instanceof AudioTrack) {
                        remoteMediaStream.addTrack((AudioTrack) track);
                    } else if (track instanceof VideoTrack) {
                        remoteMediaStream.addTrack((VideoTrack) track);
                    }
                    MilatroCallListener l = listener;
                    if (l != null && (isNew || track instanceof VideoTrack)) {
                        l.onAddStream(remoteStream);
                    }
                }
            });
        }

        @Override
        public void onRemoveStream(MediaStream stream) {
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
        }

        @Override
        public void onRenegotiationNeeded() {
        }
    }

    private class CameraEvents implements CameraVideoCapturer.CameraEventsHandler {
        @Override
        public void onCameraError(String s) {
            // Camera errors and disconnections both reach the listener as CAMERA_ERROR. A freeze
            // is only logged.
            addSignalingStatistics(new SignalingStatisticElement("cameraError", s));
            notifyCamera(MilatroCallListener.CAMERA_ERROR);
        }

        @Override
        public void onCameraDisconnected() {
            notifyCamera(MilatroCallListener.CAMERA_ERROR);
        }

        @Override
        public void onCameraFreezed(String s) {
            addSignalingStatistics(new SignalingStatisticElement("cameraFreezed", s));
        }

        @Override
        public void onCameraOpening(String s) {
            notifyCamera(MilatroCallListener.CAMERA_OPENING);
        }

        @Override
        public void onFirstFrameAvailable() {
            notifyCamera(MilatroCallListener.CAMERA_FIRST_FRAME);
        }

        @Override
        public void onCameraClosed() {
            notifyCamera(MilatroCallListener.CAMERA_CLOSED);
        }
    }
}
