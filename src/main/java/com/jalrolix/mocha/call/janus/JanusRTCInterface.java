/*
 * Callbacks for publisher SDP, subscriber SDP, leaving and a publisher joining, each keyed by
 * Janus handle id.
 */
package com.jalrolix.mocha.call.janus;

import java.math.BigInteger;

import org.json.JSONObject;

public interface JanusRTCInterface {
    void onPublisherRemoteJsep(BigInteger handleId, JSONObject jsep);

    void subscriberHandleRemoteJsep(BigInteger handleId, JSONObject jsep);

    void onLeaving(BigInteger handleId);

    void onPublisherJoined(BigInteger handleId);
}
