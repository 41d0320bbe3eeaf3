/*
 * Callbacks keyed by Janus handle id: remote SDP for the publisher and for subscribers, joins and
 * leaves, and signaling channel errors or closing.
 */
package com.jalrolix.mocha.call.janus;

import java.math.BigInteger;

import org.json.JSONObject;

public interface JanusRTCEvents {
    void onPublisherRemoteJsep(BigInteger handleId, JSONObject jsep);

    void subscriberHandleRemoteJsep(BigInteger handleId, JSONObject jsep);

    void onLeaving(BigInteger handleId);

    void onPublisherJoined(BigInteger handleId);

    void onChannelError(String error);

    void onChannelClose();
}
