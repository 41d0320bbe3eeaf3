/*
 * Holds one call history entry: the friend's and own number, the call state, type and direction
 * codes, the call time and the duration. An entry is either built whole by the seven-argument
 * constructor or left at defaults by the empty one and filled through setters. callId and id are
 * set only through their setters. Every code is a plain int stored as given, with no range check.
 */
package com.jalrolix.mocha.database.model.call;

import java.io.Serializable;

public class CallHistoryDetail implements Serializable {
    private static final String TAG = "CallHistoryDetail";
    private int callDirection;
    private long callId;
    private int callState;
    private long callTime;
    private int callType;
    private int duration;
    private String friendNumber;
    private String ownerNumber;
    private long id;

    /**
     * Leaves every field at 0 or null, so a caller filling it through setters gets 0 for any
     * number it skips, callId and id included.
     */
    public CallHistoryDetail() {
    }

    // CallBusiness passes: friend jid, own jid, call state, history type, direction, time, duration (seconds)
    public CallHistoryDetail(String friendNumber, String ownerNumber, int callState, int callType, int callDirection,
                             long callTime, int duration) {
        // callId and id are not among the arguments, so they stay 0 after this constructor until
        // setCallId or setId is called.
        this.friendNumber = friendNumber;
        this.ownerNumber = ownerNumber;
        this.callState = callState;
        this.callType = callType;
        this.callDirection = callDirection;
        this.callTime = callTime;
        this.duration = duration;
    }

    public int getCallDirection() {
        return callDirection;
    }
    public long getCallId() {
        return callId;
    }
    public int getCallState() {
        return callState;
    }
    public long getCallTime() {
        return callTime;
    }
    public int getCallType() {
        return callType;
    }
    public int getDuration() {
        return duration;
    }
    public String getFriendNumber() {
        return friendNumber;
    }
    public String getOwnerNumber() {
        return ownerNumber;
    }
    public void setCallDirection(int callDirection) {
        this.callDirection = callDirection;
    }
    public void setCallId(long callId) {
        this.callId = callId;
    }
    public void setCallState(int callState) {
        this.callState = callState;
    }
    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }
    public void setCallType(int callType) {
        this.callType = callType;
    }
    public void setDuration(int duration) {
        this.duration = duration;
    }
    public void setFriendNumber(String friendNumber) {
        this.friendNumber = friendNumber;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setOwnerNumber(String ownerNumber) {
        this.ownerNumber = ownerNumber;
    }
}
