/*
 * Wraps one PeerConnectionClient2 and sits between it and the events given to init. It keeps its
 * own record per handle: the handle id, whether it publishes, a logging SDP observer and the
 * renderer given for a subscriber. Every WebRTC step goes to the wrapped client. The wrapped
 * client is given this object as its events, so each callback passes through here before reaching
 * the outer events. init has to come first, since until then the relays have no events to reach.
 */
package com.jalrolix.mocha.call;

import android.content.Context;

import com.jalrolix.mocha.call.janus.JanusConnection;
import com.jalrolix.mocha.util.Log;

import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;

import java.math.BigInteger;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Group call peer connections where each handle keeps its own renderer (JanusConnection): the
 * renderer given with the handle shows its video as soon as the feed arrives. The WebRTC work is
 * done by {@link PeerConnectionClient2}.
 */
public class PeerConnectionClient implements PeerConnectionClient2.PeerConnectionEvents {
    private static final String TAG = PeerConnectionClient.class.getSimpleName();

    private final PeerConnectionClient2 mClient = new PeerConnectionClient2();
    /**
     * Records by handle id. getOrCreate fills it; dispose and close empty it.
     */
    private final ConcurrentHashMap<BigInteger, JanusConnection> mConnections = new ConcurrentHashMap<>();
    private PeerConnectionClient2.PeerConnectionEvents mEvents;

    public void init(Context context, EglBase.Context eglContext, List<PeerConnection.IceServer> iceServers,
                     PeerConnectionClient2.PeerConnectionEvents events) {
        mEvents = events;
        // This object, not events, is registered, so the relays below see each callback first.
        mClient.init(context, eglContext, iceServers, this);
    }

    public void startLocalMedia(SurfaceViewRenderer localRender, boolean enableVideo) {
        mClient.startLocalMedia(localRender, enableVideo);
    }

    /**
     * The first call for a handle fixes its record. A later call returns that record unchanged,
     * even if isPublisher differs.
     */
    private JanusConnection getOrCreate(BigInteger handleId, boolean isPublisher) {
        JanusConnection connection = mConnections.get(handleId);
        if (connection == null) {
            connection = new JanusConnection();
            connection.handleId = handleId;
            connection.type = isPublisher;
            connection.sdpObserver = new SDPObserver(handleId);
            mConnections.put(handleId, connection);
        }
        return connection;
    }

    public void createPublisherOffer(BigInteger handleId) {
        // The record is made before the offer is requested, so a later dispose of this handle
        // finds it.
        getOrCreate(handleId, true);
        mClient.createPublisherOffer(handleId);
    }

    public void setPublisherRemoteJsep(BigInteger handleId, JSONObject jsep) {
        mClient.setPublisherRemoteJsep(handleId, jsep);
    }

    /**
     * A member's feed on its handle, drawn into videoRender.
     */
    public void subscriberHandleRemoteJsep(BigInteger handleId, JSONObject jsep, SurfaceViewRenderer videoRender) {
        JanusConnection connection = getOrCreate(handleId, false);
        // The renderer is stored even when null, replacing an earlier one in the record. Only a
        // non-null renderer is passed on. It is passed before the offer, so it is already mapped
        // when the feed's track arrives.
        connection.videoRender = videoRender;
        if (videoRender != null) mClient.setVideoRender(handleId, videoRender);
        mClient.subscriberHandleRemoteJsep(handleId, jsep);
    }

    public void dispose(BigInteger handleId) {
        // The renderer is detached in the wrapped client only when this record had one. The
        // connection is disposed either way.
        JanusConnection connection = mConnections.remove(handleId);
        if (connection != null && connection.videoRender != null) mClient.resetViewRender(handleId);
        mClient.dispose(handleId);
    }

    public void close() {
        // Only clears the records; the wrapped client ends the connections and releases the media.
        mConnections.clear();
        mClient.close();
    }

    @Override
    public void onPublisherLocalDescription(BigInteger handleId, JSONObject jsep) {
        // Each relay drops the callback while init has not set the events.
        if (mEvents != null) mEvents.onPublisherLocalDescription(handleId, jsep);
    }

    @Override
    public void onSubscriberLocalDescription(BigInteger handleId, JSONObject jsep) {
        if (mEvents != null) mEvents.onSubscriberLocalDescription(handleId, jsep);
    }

    @Override
    public void onIceCandidate(BigInteger handleId, IceCandidate candidate) {
        if (mEvents != null) mEvents.onIceCandidate(handleId, candidate);
    }

    @Override
    public void onIceGatheringComplete(BigInteger handleId) {
        if (mEvents != null) mEvents.onIceGatheringComplete(handleId);
    }

    @Override
    public void onIceConnectionChange(BigInteger handleId, PeerConnection.IceConnectionState state) {
        if (mEvents != null) mEvents.onIceConnectionChange(handleId, state);
    }

    @Override
    public void onRemoteVideoTrack(BigInteger handleId) {
        if (mEvents != null) mEvents.onRemoteVideoTrack(handleId);
    }

    @Override
    public void onPeerConnectionError(String description) {
        if (mEvents != null) mEvents.onPeerConnectionError(description);
    }

    /**
     * Logs what happens to the descriptions of one handle.
     */
    public class SDPObserver implements SdpObserver {
        private final BigInteger mHandleId;

        SDPObserver(BigInteger handleId) {
            this.mHandleId = handleId;
        }

        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            Log.d(TAG, "onCreateSuccess " + mHandleId);
        }

        @Override
        public void onSetSuccess() {
            Log.d(TAG, "onSetSuccess " + mHandleId);
        }

        @Override
        public void onCreateFailure(String error) {
            Log.e(TAG, "onCreateFailure " + mHandleId + ": " + error);
        }

        @Override
        public void onSetFailure(String error) {
            Log.e(TAG, "onSetFailure " + mHandleId + ": " + error);
        }
    }
}
