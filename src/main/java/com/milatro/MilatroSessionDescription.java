/*
 * Wraps an SDP and its type so callers outside the package never touch WebRTC types, and toWebRtc
 * and fromWebRtc map the type between the two enums while carrying the SDP text unchanged.
 */
package com.milatro;

import org.webrtc.SessionDescription;

/**
 * An SDP with its type, as exchanged with the peer.
 */
public class MilatroSessionDescription {
    public enum Type {
        OFFER, PRANSWER, ANSWER
    }

    public final Type type;
    public final String description;

    public MilatroSessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }

    SessionDescription toWebRtc() {
        SessionDescription.Type t;
        switch (type) {
            case ANSWER:
                t = SessionDescription.Type.ANSWER;
                break;
            case PRANSWER:
                t = SessionDescription.Type.PRANSWER;
                break;
            // Every value other than ANSWER and PRANSWER, OFFER included, becomes a WebRTC OFFER.
            default:
                t = SessionDescription.Type.OFFER;
                break;
        }
        return new SessionDescription(t, description);
    }

    static MilatroSessionDescription fromWebRtc(SessionDescription sdp) {
        Type t;
        switch (sdp.type) {
            case ANSWER:
                t = Type.ANSWER;
                break;
            case PRANSWER:
                t = Type.PRANSWER;
                break;
            // Every WebRTC type other than ANSWER and PRANSWER is read as OFFER, not only OFFER
            // itself.
            default:
                t = Type.OFFER;
                break;
        }
        return new MilatroSessionDescription(t, sdp.description);
    }
}
