/*
 * Stand-in for the call-setup IQ of the app's fork of the Smack 3 XMPP library, which no registry
 * serves: only the members this app calls. The request asks the server to set up a one-to-one
 * call (namespace "mocha:iq:initcall", "mocha:iq:initcallv2", "mocha:iq:initcallout") or a group
 * call ("initcallgroup"); the result carries the error code, ICE servers, codec preferences and
 * ICE-restart settings. Fields travel as flat child elements of <query/>.
 */
package org.jivesoftware.smack.packet;

import android.text.TextUtils;

import org.jivesoftware.smack.model.IceServer;
import org.jivesoftware.smack.util.StringUtils;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class IQCall extends IQ {
    private static final String TAG = "IQCall";

    private final String mNamespace;
    private final Map<String, String> mFields = new LinkedHashMap<>();
    private ArrayList<IceServer> mIceServers;

    public IQCall(String namespace) {
        mNamespace = namespace;
    }

    public String getNamespace() {
        return mNamespace;
    }

    /**
     * True for the namespaces that this IQ answers, so the parser can pick it.
     */
    public static boolean isCallNamespace(String namespace) {
        return namespace != null && (namespace.startsWith("mocha:iq:initcall") || "initcallgroup".equals(namespace));
    }

    // ---- request ----

    public void setCallSession(String callSession) {
        put("callsession", callSession);
    }

    public void setCaller(String caller) {
        put("caller", caller);
    }

    public void setCallee(String callee) {
        put("callee", callee);
    }

    public void setToOpr(String toOpr) {
        put("toopr", toOpr);
    }

    public void setFromOpr(String fromOpr) {
        put("fromopr", fromOpr);
    }

    public void setVirtual(String virtual) {
        put("virtual", virtual);
    }

    public void setVideo(boolean video) {
        put("video", video ? "1" : "0");
    }

    public void setLanguage(String language) {
        put("language", language);
    }

    public void setCountry(String country) {
        put("country", country);
    }

    public void setPlatform(String platform) {
        put("platform", platform);
    }

    public void setRevision(String revision) {
        put("revision", revision);
    }

    public void setUsingDesktop(int usingDesktop) {
        put("usingdesktop", String.valueOf(usingDesktop));
    }

    public void setCalloutGlobal(int calloutGlobal) {
        put("calloutglobal", String.valueOf(calloutGlobal));
    }

    public void setCallout(int callout) {
        put("callout", String.valueOf(callout));
    }

    public void setOsVersion(String osVersion) {
        put("osversion", osVersion);
    }

    public void setSecureCall(boolean secureCall) {
        put("securecall", secureCall ? "1" : "0");
    }

    public void setPublisher(String publisher) {
        put("publisher", publisher);
    }

    public void setRoomid(String roomId) {
        put("roomid", roomId);
    }

    // ---- result ----

    public String getErrorCode() {
        return mFields.get("errorcode");
    }

    public String getE2ePrekey() {
        return mFields.get("e2eprekey");
    }

    public String getCaller() {
        return mFields.get("caller");
    }

    public String getCallee() {
        return mFields.get("callee");
    }

    public ArrayList<IceServer> getIceServers() {
        return mIceServers;
    }

    public String getCodecPrefs() {
        return mFields.get("codecprefs");
    }

    public String getCodecVideoPrefs() {
        return mFields.get("codecvideoprefs");
    }

    public boolean isEnableRestartICE() {
        String v = mFields.get("restarticeenable");
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }

    public int getIceTimeout() {
        return (int) getLong("icetimeout");
    }

    public long getRestartICEDelay() {
        return getLong("restarticedelay");
    }

    public long getRestartICEPeriod() {
        return getLong("restarticeperiod");
    }

    public int getRestartICELoop() {
        return (int) getLong("restarticeloop");
    }

    public long getZeroBwEndCall() {
        return getLong("zerobwendcall");
    }

    public long getNetwork2failedTime() {
        return getLong("network2failedtime");
    }

    public long getTimedis2recon() {
        return getLong("timedis2recon");
    }

    public long getTimeRestartBw() {
        return getLong("timerestartbw");
    }

    public long getDelayRestartOnFailed() {
        return getLong("delayrestartonfailed");
    }

    /**
     * 1 when the server routes this data call through its switch (the call becomes a call-out).
     */
    public long getFcallviafs() {
        return getLong("fcallviafs");
    }

    public String getBundlePolicy() {
        return mFields.get("bundlepolicy");
    }

    public String getRtcpMuxPolicy() {
        return mFields.get("rtcpmuxpolicy");
    }

    public String getIceTransportsType() {
        return mFields.get("icetransportstype");
    }

    public String getBitrate() {
        return mFields.get("bitrate");
    }

    public String getServer() {
        return mFields.get("server");
    }

    public String getIceserver() {
        return mFields.get("iceserver");
    }

    public String getIcepass() {
        return mFields.get("icepass");
    }

    private void put(String name, String value) {
        if (value == null) {
            mFields.remove(name);
        } else {
            mFields.put(name, value);
        }
    }

    private long getLong(String name) {
        String v = mFields.get(name);
        if (TextUtils.isEmpty(v)) return 0;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Reads the children of <query/>; the parser stands on its start tag and is left on its end
     * tag.
     */
    public void parseQuery(XmlPullParser parser) throws Exception {
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (ReengCallPacket.E_ICE_SERVERS.equals(name)) {
                    mIceServers = ReengCallPacket.parseIceServers(parser);
                } else {
                    mFields.put(name, parser.nextText());
                }
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
    }

    @Override
    public String getChildElementXML() {
        StringBuilder buf = new StringBuilder();
        buf.append("<query xmlns=\"").append(StringUtils.escapeForXML(mNamespace)).append("\">");
        for (Map.Entry<String, String> e : mFields.entrySet()) {
            buf.append("<").append(e.getKey()).append(">")
                    .append(StringUtils.escapeForXML(e.getValue()))
                    .append("</").append(e.getKey()).append(">");
        }
        ReengCallPacket.appendIceServers(buf, mIceServers);
        buf.append("</query>");
        return buf.toString();
    }
}
