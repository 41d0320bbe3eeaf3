package com.milatro;

import android.text.TextUtils;

import org.json.JSONObject;
import org.webrtc.IceCandidate;

/**
 * An ICE candidate as exchanged with the peer: the JSON form is {sdpMid, sdpMLineIndex, sdp}.
 */
public class MilatroIceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public MilatroIceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }

    /**
     * Reads a candidate from its JSON form; missing members give "" and 0.
     */
    public static MilatroIceCandidate parseFromCallData(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new MilatroIceCandidate(json.optString("sdpMid"), json.optInt("sdpMLineIndex"),
                json.optString("sdp"));
    }

    /**
     * Same media line and same candidate line.
     */
    public static boolean compare(MilatroIceCandidate a, MilatroIceCandidate b) {
        if (a == null || b == null) {
            return false;
        }
        return a.sdpMLineIndex == b.sdpMLineIndex
                && TextUtils.equals(a.sdpMid, b.sdpMid)
                && TextUtils.equals(a.sdp, b.sdp);
    }

    IceCandidate toWebRtc() {
        return new IceCandidate(sdpMid, sdpMLineIndex, sdp);
    }

    static MilatroIceCandidate fromWebRtc(IceCandidate c) {
        return new MilatroIceCandidate(c.sdpMid, c.sdpMLineIndex, c.sdp);
    }

    @Override
    public String toString() {
        return sdpMid + ":" + sdpMLineIndex + ":" + sdp;
    }
}
