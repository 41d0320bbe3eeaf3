/*
 * Runs every WebRTC step for the group call on one single-thread executor, so factory creation,
 * local media, connections and renderer changes happen one at a time, in the order requested. init
 * queues factory creation first; tasks that make media or connections return early when there is
 * no factory. The publisher connection carries the local tracks and only sends. Each subscriber
 * connection answers the server's offer and only receives. SDPObserver sets created descriptions
 * locally and hands them out as JSON. PeerObserver relays candidates and states and attaches
 * arriving video to the renderer stored for its handle.
 */
package com.jalrolix.mocha.call;

import android.content.Context;

import com.jalrolix.mocha.call.janus.JanusConnection2;
import com.jalrolix.mocha.util.Log;

import org.json.JSONException;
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
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import java.math.BigInteger;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * WebRTC side of a group call: one peer connection per Janus handle. The publisher handle sends
 * the user's camera and microphone; each subscriber handle receives one member, whose video is
 * drawn into the renderer the screen gives for that handle. Offers, answers and candidates go out
 * through {@link PeerConnectionEvents}.
 */
public class PeerConnectionClient2 {
    private static final String TAG = PeerConnectionClient2.class.getSimpleName();
    private static final String VIDEO_TRACK_ID = "ARDAMSv0";
    private static final String AUDIO_TRACK_ID = "ARDAMSa0";
    /**
     * Capture size and rate passed to startCapture: 640 x 480 at 20 frames per second.
     */
    private static final int VIDEO_WIDTH = 640;
    private static final int VIDEO_HEIGHT = 480;
    private static final int VIDEO_FPS = 20;

    /**
     * One thread with an unbounded queue, so tasks run one at a time in submission order. The
     * discard policy only takes effect after shutdown, when new tasks are dropped without an
     * error.
     */
    private final ExecutorService mExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(), new ThreadPoolExecutor.DiscardPolicy());
    /**
     * Peer connections by handle id, changed on the executor.
     */
    private final ConcurrentHashMap<BigInteger, JanusConnection2> mConnections = new ConcurrentHashMap<>();
    /**
     * Renderers by handle id. They are updated at once on the caller's thread, so a video track
     * arriving later still finds its renderer.
     */
    private final ConcurrentHashMap<BigInteger, VideoSink> mRenders = new ConcurrentHashMap<>();
    private Context mContext;
    private EglBase.Context mEglContext;
    private PeerConnectionFactory mFactory;
    private List<PeerConnection.IceServer> mIceServers;
    private PeerConnectionEvents mEvents;
    private CameraVideoCapturer mVideoCapturer;
    private SurfaceTextureHelper mSurfaceTextureHelper;
    private VideoSource mVideoSource;
    private VideoTrack mLocalVideoTrack;
    private AudioSource mAudioSource;
    private AudioTrack mLocalAudioTrack;
    private VideoSink mLocalRender;
    /**
     * Wanted states, kept apart from the tracks so they can be set before the tracks exist; they
     * are read when the tracks are made.
     */
    private boolean isVideoEnabled = true;
    private boolean isAudioEnabled = true;

    public void init(Context context, EglBase.Context eglContext, List<PeerConnection.IceServer> iceServers,
                     PeerConnectionEvents events) {
        mContext = context.getApplicationContext();
        mEglContext = eglContext;
        mIceServers = iceServers;
        mEvents = events;
        mExecutor.execute(() -> {
            // Runs on the executor, so any task queued after init finds mFactory set.
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(mContext)
                    .createInitializationOptions());
            mFactory = PeerConnectionFactory.builder()
                    .setVideoEncoderFactory(new DefaultVideoEncoderFactory(mEglContext, true, true))
                    .setVideoDecoderFactory(new DefaultVideoDecoderFactory(mEglContext))
                    .createPeerConnectionFactory();
        });
    }

    /**
     * Starts the camera and microphone and shows the user's own picture in localRender.
     */
    public void startLocalMedia(VideoSink localRender, boolean enableVideo) {
        // Saved at once; the task below reads them when it makes the tracks.
        mLocalRender = localRender;
        isVideoEnabled = enableVideo;
        mExecutor.execute(() -> {
            // Without a factory nothing is made. Once audio exists, a second call does nothing, so
            // local media is created only once.
            if (mFactory == null || mLocalAudioTrack != null) return;
            mAudioSource = mFactory.createAudioSource(new MediaConstraints());
            mLocalAudioTrack = mFactory.createAudioTrack(AUDIO_TRACK_ID, mAudioSource);
            mLocalAudioTrack.setEnabled(isAudioEnabled);
            // With no camera the call goes on with audio only and no local video track.
            mVideoCapturer = createCapturer();
            if (mVideoCapturer != null) {
                mSurfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", mEglContext);
                mVideoSource = mFactory.createVideoSource(false);
                // The capturer delivers frames through the texture helper's thread into the video
                // source.
                mVideoCapturer.initialize(mSurfaceTextureHelper, mContext, mVideoSource.getCapturerObserver());
                mVideoCapturer.startCapture(VIDEO_WIDTH, VIDEO_HEIGHT, VIDEO_FPS);
                mLocalVideoTrack = mFactory.createVideoTrack(VIDEO_TRACK_ID, mVideoSource);
                mLocalVideoTrack.setEnabled(isVideoEnabled);
                // The user's own picture is drawn only when a renderer was given.
                if (mLocalRender != null) mLocalVideoTrack.addSink(mLocalRender);
            }
        });
    }

    /**
     * Uses Camera2 when the device supports it. Returns the first front camera, else the first
     * camera of any kind, else null when there is none.
     */
    private CameraVideoCapturer createCapturer() {
        CameraEnumerator enumerator = Camera2Enumerator.isSupported(mContext)
                ? new Camera2Enumerator(mContext) : new Camera1Enumerator(true);
        for (String name : enumerator.getDeviceNames()) {
            if (enumerator.isFrontFacing(name)) return enumerator.createCapturer(name, null);
        }
        // This loop returns on its first name, so it simply takes the first device.
        for (String name : enumerator.getDeviceNames()) {
            return enumerator.createCapturer(name, null);
        }
        return null;
    }

    private JanusConnection2 createConnection(final BigInteger handleId, boolean isPublisher) {
        // Unified plan, with the ICE servers given to init.
        PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(mIceServers);
        config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        final JanusConnection2 connection = new JanusConnection2();
        connection.handleId = handleId;
        connection.type = isPublisher;
        // Both observers get the record itself, so their callbacks know the handle and its role.
        connection.sdpObserver = new SDPObserver(connection);
        connection.peerConnection = mFactory.createPeerConnection(config, new PeerObserver(connection));
        // Putting the record replaces any earlier connection kept for the same handle.
        mConnections.put(handleId, connection);
        return connection;
    }

    /**
     * Sends the user's media on the publisher handle: an offer is made and given to the events.
     */
    public void createPublisherOffer(final BigInteger handleId) {
        // Local tracks are in the offer only if startLocalMedia was called before this; a missing
        // track is simply left out.
        mExecutor.execute(() -> {
            if (mFactory == null) return;
            JanusConnection2 connection = createConnection(handleId, true);
            if (mLocalAudioTrack != null) connection.peerConnection.addTrack(mLocalAudioTrack);
            if (mLocalVideoTrack != null) connection.peerConnection.addTrack(mLocalVideoTrack);
            MediaConstraints constraints = new MediaConstraints();
            // The publisher only sends, so the offer asks to receive neither audio nor video.
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"));
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
            connection.peerConnection.createOffer(connection.sdpObserver, constraints);
        });
    }

    /**
     * The answer of the server to the publisher's offer.
     */
    public void setPublisherRemoteJsep(final BigInteger handleId, final JSONObject jsep) {
        mExecutor.execute(() -> {
            // An answer for a handle with no connection, such as one already disposed, is ignored.
            JanusConnection2 connection = mConnections.get(handleId);
            if (connection == null) return;
            // Only the sdp field of the JSON is read; the type is fixed as answer.
            SessionDescription sdp = new SessionDescription(SessionDescription.Type.ANSWER, jsep.optString("sdp"));
            connection.peerConnection.setRemoteDescription(connection.sdpObserver, sdp);
        });
    }

    /**
     * The offer of a member's feed on a subscriber handle: an answer is made and given to the
     * events.
     */
    public void subscriberHandleRemoteJsep(final BigInteger handleId, final JSONObject jsep) {
        mExecutor.execute(() -> {
            if (mFactory == null) return;
            JanusConnection2 connection = mConnections.get(handleId);
            // A subscriber connection is made on the first offer for the handle and reused for
            // later ones.
            if (connection == null) connection = createConnection(handleId, false);
            SessionDescription sdp = new SessionDescription(SessionDescription.Type.OFFER, jsep.optString("sdp"));
            // The remote offer is set before the answer is asked for.
            connection.peerConnection.setRemoteDescription(connection.sdpObserver, sdp);
            MediaConstraints constraints = new MediaConstraints();
            // The answer receives both audio and video from the member.
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
            connection.peerConnection.createAnswer(connection.sdpObserver, constraints);
        });
    }

    /**
     * Draws the video of the handle into renderer (the handle's feed when it arrives later).
     */
    public void setVideoRender(final BigInteger handleId, final SurfaceViewRenderer renderer) {
        if (handleId == null || renderer == null) return;
        // The map is updated at once and returns the earlier renderer, so the task below can move
        // the video from that renderer to the new one.
        VideoSink old = mRenders.put(handleId, renderer);
        mExecutor.execute(() -> {
            JanusConnection2 connection = mConnections.get(handleId);
            // If the track has not arrived yet, nothing more happens here; onAddTrack attaches the
            // stored renderer later.
            if (connection == null || connection.videoTrack == null) return;
            if (old != null && old != renderer) connection.videoTrack.removeSink(old);
            connection.videoTrack.addSink(renderer);
        });
    }

    /**
     * Stops drawing the video of the handle.
     */
    public void resetViewRender(final BigInteger handleId) {
        if (handleId == null) return;
        // Removed from the map at once, so a track arriving later is not drawn. The task detaches
        // the renderer from a track already present.
        final VideoSink render = mRenders.remove(handleId);
        mExecutor.execute(() -> {
            JanusConnection2 connection = mConnections.get(handleId);
            if (connection != null && connection.videoTrack != null && render != null) {
                connection.videoTrack.removeSink(render);
            }
        });
    }

    /**
     * Closes the connection of the handle (a member left).
     */
    public void dispose(final BigInteger handleId) {
        if (handleId == null) return;
        // The renderer is forgotten at once. The connection is removed and disposed on the
        // executor, after any tasks already queued for the handle.
        mRenders.remove(handleId);
        mExecutor.execute(() -> {
            JanusConnection2 connection = mConnections.remove(handleId);
            if (connection != null && connection.peerConnection != null) {
                connection.peerConnection.dispose();
            }
        });
    }

    public void setVideoEnabled(final boolean enable) {
        // The field changes at once, so isVideoEnabled reports the new state before the task runs.
        isVideoEnabled = enable;
        mExecutor.execute(() -> {
            if (mLocalVideoTrack != null) mLocalVideoTrack.setEnabled(enable);
        });
    }

    public void setAudioEnabled(final boolean enable) {
        isAudioEnabled = enable;
        mExecutor.execute(() -> {
            if (mLocalAudioTrack != null) mLocalAudioTrack.setEnabled(enable);
        });
    }

    public boolean isVideoEnabled() {
        return isVideoEnabled;
    }

    public boolean isAudioEnabled() {
        return isAudioEnabled;
    }

    public void switchCamera() {
        mExecutor.execute(() -> {
            // Does nothing without a camera; null means no result callback.
            if (mVideoCapturer != null) mVideoCapturer.switchCamera(null);
        });
    }

    /**
     * Ends every connection and releases the camera and microphone.
     */
    public void close() {
        // Queued behind earlier work, so tasks already waiting run before the release.
        mRenders.clear();
        mExecutor.execute(() -> {
            // Every connection is disposed before the shared sources and the factory they were
            // made from.
            for (JanusConnection2 connection : mConnections.values()) {
                if (connection.peerConnection != null) connection.peerConnection.dispose();
            }
            mConnections.clear();
            if (mVideoCapturer != null) {
                try {
                    mVideoCapturer.stopCapture();
                } catch (InterruptedException e) {
                    // An interrupt during stop is kept on the thread, and the capturer is still
                    // disposed.
                    Thread.currentThread().interrupt();
                }
                mVideoCapturer.dispose();
                mVideoCapturer = null;
            }
            if (mVideoSource != null) {
                mVideoSource.dispose();
                mVideoSource = null;
            }
            if (mSurfaceTextureHelper != null) {
                mSurfaceTextureHelper.dispose();
                mSurfaceTextureHelper = null;
            }
            if (mAudioSource != null) {
                mAudioSource.dispose();
                mAudioSource = null;
            }
            // The tracks are only dropped here; their sources were disposed above.
            mLocalAudioTrack = null;
            mLocalVideoTrack = null;
            if (mFactory != null) {
                mFactory.dispose();
                mFactory = null;
            }
        });
        // After shutdown the executor still runs queued tasks, including the release above, but
        // drops new ones, so this object cannot be used again.
        mExecutor.shutdown();
    }

    /**
     * Builds an object with type (the lowercase form such as offer or answer) and sdp (the
     * description text). On a JSON error, whatever was built so far is returned.
     */
    private static JSONObject toJsep(SessionDescription sdp) {
        JSONObject jsep = new JSONObject();
        try {
            jsep.put("type", sdp.type.canonicalForm());
            jsep.put("sdp", sdp.description);
        } catch (JSONException e) {
            Log.e(TAG, "toJsep", e);
        }
        return jsep;
    }

    /**
     * Sets each SDP it creates as the local description and hands it on to the events.
     */
    public class SDPObserver implements SdpObserver {
        private final JanusConnection2 mConnection;
        /**
         * The SDP created but not yet handed out; null at other times.
         */
        private SessionDescription mLocalSdp;

        SDPObserver(JanusConnection2 connection) {
            this.mConnection = connection;
        }

        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            // Kept here, then set as the local description with this same observer, so this
            // observer's onSetSuccess follows.
            mLocalSdp = sessionDescription;
            mExecutor.execute(() -> mConnection.peerConnection.setLocalDescription(this, sessionDescription));
        }

        @Override
        public void onSetSuccess() {
            mExecutor.execute(() -> {
                // Setting the remote and the local description both end in onSetSuccess. An SDP is
                // handed out only when one is pending and a local description is in place, so
                // setting the remote description alone sends nothing.
                if (mLocalSdp == null || mConnection.peerConnection.getLocalDescription() == null) return;
                SessionDescription sdp = mLocalSdp;
                // Cleared before handing out, so a later success does not send the same SDP twice.
                mLocalSdp = null;
                if (mEvents == null) return;
                // type true marks the publisher record.
                if (mConnection.type) {
                    mEvents.onPublisherLocalDescription(mConnection.handleId, toJsep(sdp));
                } else {
                    mEvents.onSubscriberLocalDescription(mConnection.handleId, toJsep(sdp));
                }
            });
        }

        @Override
        public void onCreateFailure(String error) {
            Log.e(TAG, "onCreateFailure: " + error);
            // Failures are logged and reported to the events by their text only.
            if (mEvents != null) mEvents.onPeerConnectionError(error);
        }

        @Override
        public void onSetFailure(String error) {
            Log.e(TAG, "onSetFailure: " + error);
            if (mEvents != null) mEvents.onPeerConnectionError(error);
        }
    }

    private class PeerObserver implements PeerConnection.Observer {
        private final JanusConnection2 mConnection;

        PeerObserver(JanusConnection2 connection) {
            this.mConnection = connection;
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
            if (mEvents != null) mEvents.onIceConnectionChange(mConnection.handleId, state);
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState state) {
            // Only the complete state is reported.
            if (state == PeerConnection.IceGatheringState.COMPLETE && mEvents != null) {
                mEvents.onIceGatheringComplete(mConnection.handleId);
            }
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            if (mEvents != null) mEvents.onIceCandidate(mConnection.handleId, candidate);
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        }

        @Override
        public void onAddStream(MediaStream stream) {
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

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
            // Only video tracks are kept; audio tracks are not stored here.
            if (receiver.track() instanceof VideoTrack) {
                // Moved onto the executor so that storing the track and reading the renderer map
                // are ordered with setVideoRender and resetViewRender tasks.
                mExecutor.execute(() -> {
                    mConnection.videoTrack = (VideoTrack) receiver.track();
                    VideoSink render = mRenders.get(mConnection.handleId);
                    if (render != null) mConnection.videoTrack.addSink(render);
                    // The events learn of the track after its renderer, if any, is attached.
                    if (mEvents != null) mEvents.onRemoteVideoTrack(mConnection.handleId);
                });
            }
        }
    }

    /**
     * What the peer connections tell the signalling side.
     */
    public interface PeerConnectionEvents {
        /**
         * The publisher's offer, as JSON from toJsep.
         */
        void onPublisherLocalDescription(BigInteger handleId, JSONObject jsep);

        /**
         * A subscriber's answer, as JSON from toJsep.
         */
        void onSubscriberLocalDescription(BigInteger handleId, JSONObject jsep);

        void onIceCandidate(BigInteger handleId, IceCandidate candidate);

        void onIceGatheringComplete(BigInteger handleId);

        void onIceConnectionChange(BigInteger handleId, PeerConnection.IceConnectionState state);

        void onRemoteVideoTrack(BigInteger handleId);

        /**
         * The text of a failed create or set.
         */
        void onPeerConnectionError(String description);
    }
}
