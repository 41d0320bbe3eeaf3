/*
 * Stand-in for the call message packet of the app's fork of the Smack 3 XMPP library, which no
 * registry serves: only the members this app calls. A ReengMessagePacket (subtype call_rtc,
 * call_rtc_2 or callgroup) carrying one-to-one call signalling (call data, ICE servers, status
 * code, ICE-restart settings) or a group-call invitation.
 */
package org.jivesoftware.smack.packet;

import org.jivesoftware.smack.model.CallData;
import org.jivesoftware.smack.model.IceServer;
import org.jivesoftware.smack.util.StringUtils;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * Keeps the call data, the ICE-server list and the group members as typed members, and everything
 * else in the inherited flat field store. The attributes of a parsed setting element are copied
 * into that store one by one, so the ICE-restart getters read them as plain fields; on the way
 * out, setSettingXML text is appended raw. When call data is written, its encrypted form wins over
 * the plain data, and the same holds for a server's domain. The static helpers that read and write
 * iceservers and item lists are shared with the other call and event packets. Each of their parse
 * loops ends at the end tag found at the depth where it started, or at the end of the document.
 */
public class ReengCallPacket extends ReengMessagePacket {
    private static final String TAG = "ReengCallPacket";

    static final String F_CALL_ERROR = "callerror";
    static final String F_CALL_SESSION = "callsession";
    static final String F_CALLER = "caller";
    static final String F_CALLEE = "callee";
    static final String F_CONFIDE = "confide";
    static final String F_VIDEO = "video";
    static final String F_ONLY_AUDIO = "onlyaudio";
    static final String F_RESTART_ICE = "restartICE";
    static final String F_ICE_TIMEOUT = "iceTimeout";
    static final String F_RESTART_DELAY = "restartICEDelay";
    static final String F_RESTART_PERIOD = "restartICEPeriod";
    static final String F_RESTART_LOOP = "restartICELoop";
    static final String F_ZERO_BW = "zeroBwEndCall";
    static final String F_NET2FAILED = "network2failedTime";
    static final String F_DIS2RECON = "timedis2recon";
    static final String F_RESTART_BW = "timeRestartBw";
    static final String F_DELAY_ON_FAILED = "delayRestartOnFailed";
    static final String F_BUNDLE = "bundlePolicy";
    static final String F_RTCP_MUX = "rtcpMuxPolicy";
    static final String F_ICE_TRANSPORTS = "iceTransportsType";
    static final String F_ICE_SERVER = "iceserver";
    static final String F_ICE_PASS = "icepass";
    static final String F_CSTATE = "cstate";
    static final String F_ROOM = "room";
    static final String F_SERVER = "server";
    static final String F_BITRATE = "bitrate";
    static final String F_PUBLISHER = "publisher";
    static final String F_EXPIRED_RINGING = "expiredringing";
    static final String F_EXPIRED = "expired";
    static final String F_STATE_CALL_GROUP = "statecallgroup";

    static final String E_CALL_DATA = "calldata";
    static final String E_ICE_SERVERS = "iceservers";
    static final String E_MEMBERS = "members";
    /**
     * The caller's ICE-restart settings travel as the attributes of one <setting/> element.
     */
    static final String E_SETTING = "setting";

    /**
     * Why an ICE restart was started; reported with the restart.
     */
    public enum RestartReason {
        NOT_CONNECTED, BEFORE_FAILED_5s, AFTER_FAILED_5s
    }

    /**
     * Status code of a one-to-one call packet.
     */
    public enum CallError {
        invite, ringing, connected, reconnect, timeOut, busyCall, endCall, lastSeen102, notSupport,
        videoEnable, videoDisable, connecting, failed, disconnect, close, restartICE, restartSuccess,
        timeConnect;

        public static CallError fromString(String name) {
            if (name == null) return null;
            for (CallError e : values()) {
                if (e.name().equalsIgnoreCase(name)) return e;
            }
            return null;
        }
    }

    private CallData mCallData;
    private ArrayList<IceServer> mIceServers;
    private ArrayList<String> mListMemberCallGroup;
    private String mSettingXML;

    public ReengCallPacket() {
        setSubType(SubType.call_rtc);
    }

    public CallData getCallData() {
        return mCallData;
    }

    public void setCallData(CallData callData) {
        mCallData = callData;
    }

    public ArrayList<IceServer> getIceServers() {
        return mIceServers;
    }

    public void setIceServers(ArrayList<IceServer> iceServers) {
        mIceServers = iceServers;
    }

    /**
     * A new offer or answer ("sdp" call data).
     */
    public boolean isSdp() {
        return mCallData != null && CallData.TYPE_SDP.equalsIgnoreCase(mCallData.getType());
    }

    /**
     * An SDP that the peer set locally after an ICE restart ("set-sdp" call data).
     */
    public boolean isSetLocalSDP() {
        return mCallData != null && CallData.TYPE_SET_SDP.equalsIgnoreCase(mCallData.getType());
    }

    public boolean isRemoveCandidate() {
        return mCallData != null && "remove-candidate".equalsIgnoreCase(mCallData.getType());
    }

    public CallError getCallError() {
        return CallError.fromString(getField(F_CALL_ERROR));
    }

    public void setCallError(CallError callError) {
        setField(F_CALL_ERROR, callError == null ? null : callError.name());
    }

    public String getCallSession() {
        return getField(F_CALL_SESSION);
    }

    public void setCallSession(String callSession) {
        setField(F_CALL_SESSION, callSession);
    }

    public String getCaller() {
        return getField(F_CALLER);
    }

    public void setCaller(String caller) {
        setField(F_CALLER, caller);
    }

    public String getCallee() {
        return getField(F_CALLEE);
    }

    public void setCallee(String callee) {
        setField(F_CALLEE, callee);
    }

    public boolean isCallConfide() {
        return getBooleanField(F_CONFIDE);
    }

    public boolean isVideoCall() {
        return getBooleanField(F_VIDEO);
    }

    public boolean isOnlyAudio() {
        return getBooleanField(F_ONLY_AUDIO);
    }

    public boolean isEnableRestartICE() {
        return getBooleanField(F_RESTART_ICE);
    }

    public int getIceTimeout() {
        return getIntField(F_ICE_TIMEOUT);
    }

    public long getRestartICEDelay() {
        return getLongField(F_RESTART_DELAY);
    }

    public long getRestartICEPeriod() {
        return getLongField(F_RESTART_PERIOD);
    }

    public int getRestartICELoop() {
        return getIntField(F_RESTART_LOOP);
    }

    public long getZeroBwEndCall() {
        return getLongField(F_ZERO_BW);
    }

    public long getNetwork2failedTime() {
        return getLongField(F_NET2FAILED);
    }

    public long getTimedis2recon() {
        return getLongField(F_DIS2RECON);
    }

    public long getTimeRestartBw() {
        return getLongField(F_RESTART_BW);
    }

    public long getDelayRestartOnFailed() {
        return getLongField(F_DELAY_ON_FAILED);
    }

    public String getBundlePolicy() {
        return getField(F_BUNDLE);
    }

    public String getRtcpMuxPolicy() {
        return getField(F_RTCP_MUX);
    }

    public String getIceTransportsType() {
        return getField(F_ICE_TRANSPORTS);
    }

    /**
     * Raw <setting .../> element (ICE-restart settings) sent with the caller's SDP.
     */
    public void setSettingXML(String settingXML) {
        mSettingXML = settingXML;
    }

    // ---- group call ----

    public String getIceserver() {
        return getField(F_ICE_SERVER);
    }

    public String getIcepass() {
        return getField(F_ICE_PASS);
    }

    public int getCState() {
        return getIntField(F_CSTATE);
    }

    public String getRoom() {
        return getField(F_ROOM);
    }

    public String getServer() {
        return getField(F_SERVER);
    }

    public String getBitrateCallGroup() {
        return getField(F_BITRATE);
    }

    public String getPublisher() {
        return getField(F_PUBLISHER);
    }

    public ArrayList<String> getListMemberCallGroup() {
        return mListMemberCallGroup;
    }

    public String getExpiredRingingCallGroup() {
        return getField(F_EXPIRED_RINGING);
    }

    public long getExpired() {
        return getLongField(F_EXPIRED);
    }

    /**
     * Group-call state code; 603 marks the end of the group call.
     */
    public int getStateCallGroup() {
        return getIntField(F_STATE_CALL_GROUP);
    }

    @Override
    public boolean parseChildElement(XmlPullParser parser, String name) throws Exception {
        if (E_CALL_DATA.equals(name)) {
            String type = parser.getAttributeValue("", "type");
            mCallData = new CallData(type, parser.nextText());
            return true;
        } else if (E_ICE_SERVERS.equals(name)) {
            mIceServers = parseIceServers(parser);
            return true;
        } else if (E_SETTING.equals(name)) {
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                setField(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            parser.nextText();
            return true;
        } else if (E_MEMBERS.equals(name)) {
            mListMemberCallGroup = parseStringList(parser, E_MEMBERS);
            return true;
        }
        return false;
    }

    @Override
    protected void appendChildElementsXML(StringBuilder buf) {
        if (mCallData != null) {
            String data = mCallData.getDataEncrypt() != null ? mCallData.getDataEncrypt() : mCallData.getData();
            buf.append("<").append(E_CALL_DATA);
            if (mCallData.getType() != null) {
                buf.append(" type=\"").append(StringUtils.escapeForXML(mCallData.getType())).append("\"");
            }
            buf.append(">").append(data == null ? "" : StringUtils.escapeForXML(data))
                    .append("</").append(E_CALL_DATA).append(">");
        }
        appendIceServers(buf, mIceServers);
        appendStringList(buf, E_MEMBERS, mListMemberCallGroup);
        if (mSettingXML != null) {
            buf.append(mSettingXML);
        }
    }

    // ---- helpers shared with the other call packets ----

    static void appendIceServers(StringBuilder buf, ArrayList<IceServer> servers) {
        if (servers == null) return;
        buf.append("<").append(E_ICE_SERVERS).append(">");
        for (IceServer s : servers) {
            String domain = s.getDomainEncrypt() != null ? s.getDomainEncrypt() : s.getDomain();
            buf.append("<server");
            appendAttr(buf, "user", s.getUser());
            appendAttr(buf, "credential", s.getCredential());
            appendAttr(buf, "domain", domain);
            buf.append("/>");
        }
        buf.append("</").append(E_ICE_SERVERS).append(">");
    }

    static ArrayList<IceServer> parseIceServers(XmlPullParser parser) throws Exception {
        ArrayList<IceServer> list = new ArrayList<>();
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG && "server".equals(parser.getName())) {
                list.add(new IceServer(parser.getAttributeValue("", "user"),
                        parser.getAttributeValue("", "credential"),
                        parser.getAttributeValue("", "domain")));
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return list;
    }

    static void appendStringList(StringBuilder buf, String element, ArrayList<String> values) {
        if (values == null) return;
        buf.append("<").append(element).append(">");
        for (String v : values) {
            buf.append("<item>").append(StringUtils.escapeForXML(v)).append("</item>");
        }
        buf.append("</").append(element).append(">");
    }

    static ArrayList<String> parseStringList(XmlPullParser parser, String element) throws Exception {
        ArrayList<String> list = new ArrayList<>();
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                list.add(parser.nextText());
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return list;
    }

    static void appendAttr(StringBuilder buf, String name, String value) {
        if (value != null) {
            buf.append(" ").append(name).append("=\"").append(StringUtils.escapeForXML(value)).append("\"");
        }
    }
}
