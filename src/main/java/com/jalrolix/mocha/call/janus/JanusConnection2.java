/*
 * Same grouping as JanusConnection, but for PeerConnectionClient2 and without a render surface.
 * All public fields start null or false.
 */
package com.jalrolix.mocha.call.janus;

import com.jalrolix.mocha.call.PeerConnectionClient2;

import java.math.BigInteger;

import org.webrtc.PeerConnection;
import org.webrtc.VideoTrack;

public class JanusConnection2 {
    public BigInteger handleId;
    public VideoTrack videoTrack;
    public PeerConnection peerConnection;
    public PeerConnectionClient2.SDPObserver sdpObserver;
    public boolean type;

    public JanusConnection2() {

    }
}
