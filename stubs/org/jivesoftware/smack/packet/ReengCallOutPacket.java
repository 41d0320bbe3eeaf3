/*
 * Stand-in for the call-out packet of the app's fork of the Smack 3 XMPP library, which no
 * registry serves: only the members this app calls. A ReengMessagePacket (subtype call_out or
 * call_in) carrying signalling for calls to and from phone numbers: what it carries
 * (CallOutType), a status (CallStatus), raw SDP/candidate text and ICE servers.
 */
package org.jivesoftware.smack.packet;

import org.jivesoftware.smack.model.IceServer;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public class ReengCallOutPacket extends ReengMessagePacket {
    private static final String TAG = "ReengCallOutPacket";

    static final String F_CALL_OUT_TYPE = "callouttype";
    static final String F_CALL_STATUS = "callstatus";
    static final String F_CALL_OUT_DATA = "calloutdata";

    public enum CallOutType {
        invite, data_sdp, data_canditate, receive_status, stop_call;

        public static CallOutType fromString(String name) {
            if (name == null) return null;
            for (CallOutType t : values()) {
                if (t.name().equalsIgnoreCase(name)) return t;
            }
            return null;
        }
    }

    public enum CallStatus {
        ringing("180"), ringing_183("183"), connected("200"), session_ok("session_ok"),
        session_fail("session_fail"), timeOut("408"), busyCall("486"), endCall("603"),
        endCall_700("700"), connecting("connecting"), failed("failed"), disconnect("disconnect"),
        close("close"), restartICE("restartICE"), restartSuccess("restartSuccess"),
        timeConnect("timeConnect");

        private final String mValue;

        CallStatus(String value) {
            mValue = value;
        }

        /**
         * The status as written on the wire.
         */
        public String getValue() {
            return mValue;
        }

        public static CallStatus fromValue(String value) {
            if (value == null) return null;
            for (CallStatus s : values()) {
                if (s.mValue.equals(value) || s.name().equals(value)) return s;
            }
            return null;
        }

        /**
         * True for the statuses that end the call (busy, end, timeout, session failure).
         */
        public static boolean containsEndCall(CallStatus status) {
            return status == busyCall || status == endCall || status == endCall_700
                    || status == timeOut || status == session_fail;
        }
    }

    private ArrayList<IceServer> mIceServers;

    public ReengCallOutPacket() {
        setSubType(SubType.call_out);
    }

    public CallOutType getCallOutType() {
        return CallOutType.fromString(getField(F_CALL_OUT_TYPE));
    }

    public void setCallOutType(CallOutType type) {
        setField(F_CALL_OUT_TYPE, type == null ? null : type.name());
    }

    public CallStatus getCallStatus() {
        return CallStatus.fromValue(getField(F_CALL_STATUS));
    }

    public void setCallStatus(CallStatus status) {
        setField(F_CALL_STATUS, status == null ? null : status.getValue());
    }

    /**
     * Raw SDP or candidate line (data_sdp / data_canditate), or the call-in JSON on an invite.
     */
    public String getCallOutData() {
        return getField(F_CALL_OUT_DATA);
    }

    public void setCallOutData(String data) {
        setField(F_CALL_OUT_DATA, data);
    }

    public String getCallSession() {
        return getField(ReengCallPacket.F_CALL_SESSION);
    }

    public void setCallSession(String callSession) {
        setField(ReengCallPacket.F_CALL_SESSION, callSession);
    }

    public String getCaller() {
        return getField(ReengCallPacket.F_CALLER);
    }

    public void setCaller(String caller) {
        setField(ReengCallPacket.F_CALLER, caller);
    }

    public String getCallee() {
        return getField(ReengCallPacket.F_CALLEE);
    }

    public void setCallee(String callee) {
        setField(ReengCallPacket.F_CALLEE, callee);
    }

    public ArrayList<IceServer> getIceServers() {
        return mIceServers;
    }

    public void setIceServers(ArrayList<IceServer> iceServers) {
        mIceServers = iceServers;
    }

    @Override
    public boolean parseChildElement(XmlPullParser parser, String name) throws Exception {
        if (ReengCallPacket.E_ICE_SERVERS.equals(name)) {
            mIceServers = ReengCallPacket.parseIceServers(parser);
            return true;
        }
        return false;
    }

    @Override
    protected void appendChildElementsXML(StringBuilder buf) {
        ReengCallPacket.appendIceServers(buf, mIceServers);
    }
}
