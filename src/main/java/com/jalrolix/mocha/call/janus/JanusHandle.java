/*
 * Record for one handle: its id, display name and feed id, plus callbacks for joining, leaving and
 * remote SDP.
 */
package com.jalrolix.mocha.call.janus;

import java.math.BigInteger;

import org.json.JSONObject;

public class JanusHandle {
    public BigInteger handleId;
    public String display;
    public OnJoined onJoined;
    /**
     * Leaving reuses the OnJoined signature and receives this handle.
     */
    public OnJoined onLeaving;
    public OnRemoteJsep onRemoteJsep;

    public String feedId;

    public interface OnJoined {
        void onJoined(JanusHandle handle);
    }

    public interface OnRemoteJsep {
        void onRemoteJsep(JanusHandle handle, JSONObject jsep);
    }
}
