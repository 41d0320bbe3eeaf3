/*
 * Mutable holder that groups one Janus handle id with the WebRTC peer connection, SDP observer,
 * video track and render surface used for it. The fields are public and start null or false.
 */
package com.jalrolix.mocha.call.janus;

import com.jalrolix.mocha.call.PeerConnectionClient;

import java.math.BigInteger;

import org.webrtc.PeerConnection;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public class JanusConnection {
    public BigInteger handleId;
    public VideoTrack videoTrack;
    public SurfaceViewRenderer videoRender;
    public PeerConnection peerConnection;
    public PeerConnectionClient.SDPObserver sdpObserver;
    public boolean type;

    public JanusConnection() {

    }
}
