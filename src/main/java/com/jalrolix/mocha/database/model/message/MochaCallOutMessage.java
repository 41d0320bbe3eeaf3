/*
 * Models one signalling message of a call between the app and an ordinary phone number, as a
 * ReengMessage of type call. Whether the phone side started the call is fixed by the constructor
 * and can only be read afterwards. Every other value, from caller, callee and text call data to
 * ICE servers, the FS flag, the restart result and the connect time, goes through plain accessors.
 */
package com.jalrolix.mocha.database.model.message;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;

import org.jivesoftware.smack.model.IceServer;
import org.jivesoftware.smack.packet.ReengCallOutPacket;
import org.jivesoftware.smack.packet.ReengCallPacket;

import java.util.ArrayList;
import java.util.Date;

/**
 * Outgoing signal of a call between the app and an ordinary phone number (call out, or call in
 * when the phone side called).
 */
public class MochaCallOutMessage extends ReengMessage {
    private static final String TAG = "MochaCallOutMessage";
    /**
     * No setter exists, so the value given to the constructor holds for the life of the object.
     */
    private boolean callIn;
    private String caller;
    private String callee;
    /**
     * Kept as a String, unlike the CallData object of MochaCallMessage.
     */
    private String callData;
    private String callSession;
    private ReengCallOutPacket.CallOutType callOutType;
    private ReengCallOutPacket.CallStatus callStatus;
    /**
     * Held by reference; getIceServers returns this same list.
     */
    private ArrayList<IceServer> iceServers;
    /**
     * Stays false until setEnableCallViaFS(true) is called.
     */
    private boolean enableCallViaFS;
    private boolean restartICESuccess;
    /**
     * Uses the RestartReason type of ReengCallPacket, not one from ReengCallOutPacket.
     */
    private ReengCallPacket.RestartReason restartReason;
    private long timeConnect;

    /**
     * thread must not be null. As in MochaCallMessage's send constructor, the message starts as
     * sent from this side, already read, with status not sent and the current time in
     * milliseconds.
     */
    public MochaCallOutMessage(String sender, String receiver, ThreadMessage thread, boolean callIn) {
        super(thread.getThreadType(), ReengMessageConstant.MessageType.call);
        this.callIn = callIn;
        setSender(sender);
        setReceiver(receiver);
        setThreadId(thread.getId());
        setReadState(ReengMessageConstant.READ_STATE_READ);
        setStatus(ReengMessageConstant.STATUS_NOT_SEND);
        setDirection(ReengMessageConstant.Direction.send);
        setTime(new Date().getTime());
    }

    public boolean isCallIn() {
        return callIn;
    }

    public String getCaller() {
        return caller;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public String getCallee() {
        return callee;
    }

    public void setCallee(String callee) {
        this.callee = callee;
    }

    public String getCallData() {
        return callData;
    }

    public void setCallData(String callData) {
        this.callData = callData;
    }

    public String getCallSession() {
        return callSession;
    }

    public void setCallSession(String callSession) {
        this.callSession = callSession;
    }

    public ReengCallOutPacket.CallOutType getCallOutType() {
        return callOutType;
    }

    public void setCallOutType(ReengCallOutPacket.CallOutType callOutType) {
        this.callOutType = callOutType;
    }

    public ReengCallOutPacket.CallStatus getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(ReengCallOutPacket.CallStatus callStatus) {
        this.callStatus = callStatus;
    }

    public ArrayList<IceServer> getIceServers() {
        return iceServers;
    }

    public void setIceServers(ArrayList<IceServer> iceServers) {
        this.iceServers = iceServers;
    }

    public boolean isEnableCallViaFS() {
        return enableCallViaFS;
    }

    public void setEnableCallViaFS(boolean enableCallViaFS) {
        this.enableCallViaFS = enableCallViaFS;
    }

    public boolean isRestartICESuccess() {
        return restartICESuccess;
    }

    public void setRestartICESuccess(boolean restartICESuccess) {
        this.restartICESuccess = restartICESuccess;
    }

    public ReengCallPacket.RestartReason getRestartReason() {
        return restartReason;
    }

    public void setRestartReason(ReengCallPacket.RestartReason restartReason) {
        this.restartReason = restartReason;
    }

    public long getTimeConnect() {
        return timeConnect;
    }

    public void setTimeConnect(long timeConnect) {
        this.timeConnect = timeConnect;
    }
}
