/*
 * Models one call signalling message as a ReengMessage of type call. It carries the 1-1 call setup
 * (caller, callee, CallData, session, settings XML, ICE servers and restart-ICE tuning) and the
 * group call data (server, room, publisher, members, bitrate, expiry). Fields are plain values
 * behind accessors. The class itself decides only three things: how a text song id becomes an int,
 * whether a group call has ended by its file id, and whether a group invite has expired. The
 * send-side constructor takes its thread type and id from a ThreadMessage.
 */
package com.jalrolix.mocha.database.model.message;

import android.text.TextUtils;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;

import org.jivesoftware.smack.model.CallData;
import org.jivesoftware.smack.model.IceServer;
import org.jivesoftware.smack.packet.ReengCallPacket;

import java.util.ArrayList;
import java.util.Date;

/**
 * A signal of a 1-1 call (invite, ringing, answer, end ...) or of a group call, with the call
 * setup it carries. The file id of a group call message is "1" while the call runs and "2" when
 * it has ended.
 */
public class MochaCallMessage extends ReengMessage {
    private static final String TAG = "MochaCallMessage";
    /**
     * Read and written through gettOpr and settOpr, which are declared after the constructors.
     */
    private String tOpr;
    private String caller;
    private String callee;
    /**
     * Here the call data is a CallData object, while MochaCallOutMessage keeps its callData as a
     * String.
     */
    private CallData callData;
    /**
     * Null unless setCallError is called; no default error is assumed.
     */
    private ReengCallPacket.CallError callError;
    private String callSession;
    private String settingXML;
    /**
     * Held by reference; getIceServers returns this same list.
     */
    private ArrayList<IceServer> iceServers;
    /**
     * enableRestartICE and the values down to delayRestartOnFailed are stored exactly as given. No
     * method here reads them or checks their range, so their units come from whoever fills them.
     */
    private boolean enableRestartICE;
    private int iceTimeout;
    private long restartICEDelay;
    private long restartICEPeriod;
    private int restartICELoop;
    private long zeroBwEndCall;
    private long network2failedTime;
    private long timedis2recon;
    private long timeRestartBw;
    private long delayRestartOnFailed;
    /**
     * bundlePolicy, rtcpMuxPolicy and iceTransportsType are free text, not enums, so an unknown
     * value is stored without error.
     */
    private String bundlePolicy;
    private String rtcpMuxPolicy;
    private String iceTransportsType;
    private boolean restartICESuccess;
    private ReengCallPacket.RestartReason restartReason;
    private long timeConnect;
    private int sticky;
    private String bitrateCallGroup;
    private String server;
    private String roomName;
    private String publisher;
    /**
     * Held by reference; getListMemberCallGroup returns this same list, null until set.
     */
    private ArrayList<String> listMemberCallGroup;
    /**
     * Epoch milliseconds, because isExpiredCallGroupMessage compares it with
     * System.currentTimeMillis; 0 or a negative value means no expiry.
     */
    private long expired;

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

    public CallData getCallData() {
        return callData;
    }

    public void setCallData(CallData callData) {
        this.callData = callData;
    }

    public ReengCallPacket.CallError getCallError() {
        return callError;
    }

    public void setCallError(ReengCallPacket.CallError callError) {
        this.callError = callError;
    }

    public String getCallSession() {
        return callSession;
    }

    public void setCallSession(String callSession) {
        this.callSession = callSession;
    }

    public String getSettingXML() {
        return settingXML;
    }

    public void setSettingXML(String settingXML) {
        this.settingXML = settingXML;
    }

    public ArrayList<IceServer> getIceServers() {
        return iceServers;
    }

    public void setIceServers(ArrayList<IceServer> iceServers) {
        this.iceServers = iceServers;
    }

    public boolean isEnableRestartICE() {
        return enableRestartICE;
    }

    public void setEnableRestartICE(boolean enableRestartICE) {
        this.enableRestartICE = enableRestartICE;
    }

    public int getIceTimeout() {
        return iceTimeout;
    }

    public void setIceTimeout(int iceTimeout) {
        this.iceTimeout = iceTimeout;
    }

    public long getRestartICEDelay() {
        return restartICEDelay;
    }

    public void setRestartICEDelay(long restartICEDelay) {
        this.restartICEDelay = restartICEDelay;
    }

    public long getRestartICEPeriod() {
        return restartICEPeriod;
    }

    public void setRestartICEPeriod(long restartICEPeriod) {
        this.restartICEPeriod = restartICEPeriod;
    }

    public int getRestartICELoop() {
        return restartICELoop;
    }

    public void setRestartICELoop(int restartICELoop) {
        this.restartICELoop = restartICELoop;
    }

    public long getZeroBwEndCall() {
        return zeroBwEndCall;
    }

    public void setZeroBwEndCall(long zeroBwEndCall) {
        this.zeroBwEndCall = zeroBwEndCall;
    }

    public long getNetwork2failedTime() {
        return network2failedTime;
    }

    public void setNetwork2failedTime(long network2failedTime) {
        this.network2failedTime = network2failedTime;
    }

    public long getTimedis2recon() {
        return timedis2recon;
    }

    public void setTimedis2recon(long timedis2recon) {
        this.timedis2recon = timedis2recon;
    }

    public long getTimeRestartBw() {
        return timeRestartBw;
    }

    public void setTimeRestartBw(long timeRestartBw) {
        this.timeRestartBw = timeRestartBw;
    }

    public long getDelayRestartOnFailed() {
        return delayRestartOnFailed;
    }

    public void setDelayRestartOnFailed(long delayRestartOnFailed) {
        this.delayRestartOnFailed = delayRestartOnFailed;
    }

    public String getBundlePolicy() {
        return bundlePolicy;
    }

    public void setBundlePolicy(String bundlePolicy) {
        this.bundlePolicy = bundlePolicy;
    }

    public String getRtcpMuxPolicy() {
        return rtcpMuxPolicy;
    }

    public void setRtcpMuxPolicy(String rtcpMuxPolicy) {
        this.rtcpMuxPolicy = rtcpMuxPolicy;
    }

    public String getIceTransportsType() {
        return iceTransportsType;
    }

    public void setIceTransportsType(String iceTransportsType) {
        this.iceTransportsType = iceTransportsType;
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

    public int getSticky() {
        return sticky;
    }

    public void setSticky(int sticky) {
        this.sticky = sticky;
    }

    public String getBitrateCallGroup() {
        return bitrateCallGroup;
    }

    public void setBitrateCallGroup(String bitrateCallGroup) {
        this.bitrateCallGroup = bitrateCallGroup;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    /**
     * Returns the list held in the field, so edits by the caller change this message.
     */
    public ArrayList<String> getListMemberCallGroup() {
        return listMemberCallGroup;
    }

    public void setListMemberCallGroup(ArrayList<String> listMemberCallGroup) {
        this.listMemberCallGroup = listMemberCallGroup;
    }

    public long getExpired() {
        return expired;
    }

    public void setExpired(long expired) {
        this.expired = expired;
    }

    /**
     * Sets only the message type. Sender, receiver, thread, status and time are not set here, so
     * the caller must fill them.
     */
    public MochaCallMessage() {
        setMessageType(ReengMessageConstant.MessageType.call);
    }

    /**
     * thread must not be null, since its type and id are read first. The message starts as sent
     * from this side, already read, with status not sent and the current time in milliseconds.
     */
    public MochaCallMessage(String sender, String receiver, ThreadMessage thread) {
        super(thread.getThreadType(), ReengMessageConstant.MessageType.call);
        setSender(sender);
        setReceiver(receiver);
        setThreadId(thread.getId());
        setReadState(ReengMessageConstant.READ_STATE_READ);
        setStatus(ReengMessageConstant.STATUS_NOT_SEND);
        setDirection(ReengMessageConstant.Direction.send);
        setTime(new Date().getTime());
    }

    public String gettOpr() {
        return tOpr;
    }

    public void settOpr(String tOpr) {
        this.tOpr = tOpr;
    }

    /**
     * The ringing time of a group call comes as text.
     */
    public void setSongId(String songId) {
        // Passes the parsed text to the int overload of setSongId. " 45 " gives 45 after trim, and
        // null or "" gives -1. "4a" makes parseInt throw NumberFormatException and also gives -1.
        try {
            setSongId(TextUtils.isEmpty(songId) ? -1 : Integer.parseInt(songId.trim()));
        } catch (NumberFormatException e) {
            setSongId(-1);
        }
    }

    public boolean isEndCallGroup() {
        // The constant comes first, so a null file id gives false without an exception, just as
        // "1" does.
        return "2".equals(getFileId());
    }

    /**
     * A group call invite is stale once its expiry time has passed.
     */
    public boolean isExpiredCallGroupMessage() {
        // With expired at 0 the test is false at once. With expired at 1000 it is false at time
        // 1000 and true from 1001, because the comparison is strict.
        return expired > 0 && System.currentTimeMillis() > expired;
    }
}
