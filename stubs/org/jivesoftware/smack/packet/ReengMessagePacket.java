/*
 * Stand-in for the message packet of the app's fork of the Smack 3 XMPP library, which no
 * registry serves: only the members this app calls. A <message/> stanza with the fork's "type"
 * values (chat, groupchat, offical, roomchat), a "subtype" attribute naming what it carries, an
 * optional "external" attribute, a body and flat child elements for the remaining fields.
 * PacketParserUtils (also in stubs/) reads it back from the wire; toXML writes it.
 */
package org.jivesoftware.smack.packet;

import android.text.TextUtils;

import org.jivesoftware.smack.util.StringUtils;
import org.xmlpull.v1.XmlPullParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReengMessagePacket extends Packet {
    private static final String TAG = "ReengMessagePacket";

    // flat fields: wire element name -> value
    static final String F_APP_ID = "appid";
    static final String F_TO_NAME = "toname";
    static final String F_FROM_NAME = "fromname";
    static final String F_FROM_AVATAR = "fromavatar";
    static final String F_TO_AVATAR = "toavatar";
    static final String F_MUTE = "mute";
    static final String F_SENDER = "sender";
    static final String F_SENDER_NAME = "sendername";
    static final String F_TIME_SEND = "timesend";
    static final String F_NICK = "nick";
    static final String F_STRANGER_AVATAR = "strangeravatar";
    static final String F_AVATAR_URL = "avatarurl";
    static final String F_STICKY = "sticky";
    static final String F_PRE_KEY = "prekey";
    static final String F_TO_OPR = "toopr";
    static final String F_FROM_OPR = "fromopr";
    static final String F_STATUS = "status";

    public enum Type {
        normal, chat, groupchat, offical, roomchat, error;

        public static Type fromString(String name) {
            if (name == null) return chat;
            for (Type t : values()) {
                if (t.name().equalsIgnoreCase(name)) return t;
            }
            return normal;
        }
    }

    public enum SubType {
        text, image, sharevideov2, voicemail, file, empty, event, no_route,
        create, join, leave, groupAvatar, invite_friend, invite_success,
        music_action, music_ping, music_pong, music_info, music_stranger_accept, music_stranger_reinvite,
        call_rtc, call_rtc_2, call_out, call_in, callgroup;

        /**
         * Unknown or missing names give {@link #empty}, so a packet of a newer kind still parses.
         */
        public static SubType fromString(String name) {
            if (name == null) return empty;
            for (SubType t : values()) {
                if (t.name().equalsIgnoreCase(name)) return t;
            }
            return empty;
        }
    }

    public enum FileType {
        image, voicemail, sharevideov2
    }

    private Type mType = Type.chat;
    private SubType mSubType = SubType.text;
    private String mBody;
    private String mExternal;
    private boolean mNoStore;
    private long mTimeReceive;
    protected final Map<String, String> mFields = new LinkedHashMap<>();

    public ReengMessagePacket() {
    }

    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        mType = type == null ? Type.chat : type;
    }

    public SubType getSubType() {
        return mSubType;
    }

    public void setSubType(SubType subType) {
        mSubType = subType;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public String getExternal() {
        return mExternal;
    }

    public void setExternal(String external) {
        mExternal = external;
    }

    public boolean isNoStore() {
        return mNoStore;
    }

    /**
     * Asks the server not to keep the packet for offline delivery (signalling, acks).
     */
    public void setNoStore(boolean noStore) {
        mNoStore = noStore;
    }

    /**
     * Local time at which the packet was parsed; 0 for packets built here.
     */
    public long getTimeReceive() {
        return mTimeReceive;
    }

    public void setTimeReceive(long timeReceive) {
        mTimeReceive = timeReceive;
    }

    public String getAppId() {
        return getField(F_APP_ID);
    }

    public String getToName() {
        return getField(F_TO_NAME);
    }

    public String getFromName() {
        return getField(F_FROM_NAME);
    }

    public String getFromAvatar() {
        return getField(F_FROM_AVATAR);
    }

    public String getToAvatar() {
        return getField(F_TO_AVATAR);
    }

    public String getMute() {
        return getField(F_MUTE);
    }

    public String getSender() {
        return getField(F_SENDER);
    }

    public String getSenderName() {
        return getField(F_SENDER_NAME);
    }

    public long getTimeSend() {
        return getLongField(F_TIME_SEND);
    }

    public void setTimeSend(long timeSend) {
        setField(F_TIME_SEND, String.valueOf(timeSend));
    }

    public String getNick() {
        return getField(F_NICK);
    }

    public String getStrangerAvatar() {
        return getField(F_STRANGER_AVATAR);
    }

    public String getAvatarUrl() {
        return getField(F_AVATAR_URL);
    }

    public int getStickyState() {
        return getIntField(F_STICKY);
    }

    public String getPreKey() {
        return getField(F_PRE_KEY);
    }

    public void setToOpr(String toOpr) {
        setField(F_TO_OPR, toOpr);
    }

    public void setFromOpr(String fromOpr) {
        setField(F_FROM_OPR, fromOpr);
    }

    /**
     * The "status" field; "end" on an invite that the caller has already cancelled.
     */
    public String getAttrStatus() {
        return getField(F_STATUS);
    }

    // ---- flat field store shared by the packet kinds ----

    public String getField(String name) {
        return mFields.get(name);
    }

    public void setField(String name, String value) {
        if (value == null) {
            mFields.remove(name);
        } else {
            mFields.put(name, value);
        }
    }

    protected long getLongField(String name) {
        String v = mFields.get(name);
        if (TextUtils.isEmpty(v)) return 0;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    protected int getIntField(String name) {
        return (int) getLongField(name);
    }

    protected boolean getBooleanField(String name) {
        String v = mFields.get(name);
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }

    protected void setBooleanField(String name, boolean value) {
        mFields.put(name, value ? "1" : "0");
    }

    /**
     * Called by the parser for each child element of the stanza that is not the body, an error or
     * an extension. Kinds with structured children override it and return true when they have
     * consumed the element (up to its end tag).
     */
    public boolean parseChildElement(XmlPullParser parser, String name) throws Exception {
        return false;
    }

    /**
     * Kinds with structured children append them here.
     */
    protected void appendChildElementsXML(StringBuilder buf) {
    }

    @Override
    public String toXML() {
        StringBuilder buf = new StringBuilder();
        buf.append("<message");
        if (getXmlns() != null) {
            buf.append(" xmlns=\"").append(getXmlns()).append("\"");
        }
        if (getPacketID() != null) {
            buf.append(" id=\"").append(StringUtils.escapeForXML(getPacketID())).append("\"");
        }
        if (getTo() != null) {
            buf.append(" to=\"").append(StringUtils.escapeForXML(getTo())).append("\"");
        }
        if (getFrom() != null) {
            buf.append(" from=\"").append(StringUtils.escapeForXML(getFrom())).append("\"");
        }
        buf.append(" type=\"").append(mType.name()).append("\"");
        if (mSubType != null) {
            buf.append(" subtype=\"").append(mSubType.name()).append("\"");
        }
        if (mExternal != null) {
            buf.append(" external=\"").append(StringUtils.escapeForXML(mExternal)).append("\"");
        }
        if (mNoStore) {
            buf.append(" nostore=\"1\"");
        }
        buf.append(">");
        if (mBody != null) {
            buf.append("<body>").append(StringUtils.escapeForXML(mBody)).append("</body>");
        }
        for (Map.Entry<String, String> e : mFields.entrySet()) {
            buf.append("<").append(e.getKey()).append(">")
                    .append(StringUtils.escapeForXML(e.getValue()))
                    .append("</").append(e.getKey()).append(">");
        }
        appendChildElementsXML(buf);
        XMPPError error = getError();
        if (error != null) {
            buf.append(error.toXML());
        }
        buf.append(getExtensionsXML());
        buf.append("</message>");
        return buf.toString();
    }

    @Override
    public String toString() {
        return toXML();
    }
}
