/*
 * Callbacks keyed by Janus handle id: remote SDP, member lists, joins together with the current
 * members, leaves, notifications, and signaling channel errors or closing.
 */
package com.jalrolix.mocha.call.janus;

import com.jalrolix.mocha.model.call.MemberJanus;

import java.math.BigInteger;
import java.util.List;

import org.json.JSONObject;

public interface JanusRTCEvents2 {
    void onRemoteJsep(BigInteger handleId, JSONObject jsep);

    void onListMember(List<MemberJanus> members);

    void onLeft(BigInteger handleId);

    void onPublisherJoined(BigInteger handleId, List<MemberJanus> members);

    void onNotification(String message);

    void onChannelError(String error);

    void onChannelClose();
}
