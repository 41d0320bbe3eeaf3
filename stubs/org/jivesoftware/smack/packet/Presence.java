/*
 * Stand-in for Presence of the app's fork of the Smack 3 XMPP library, which no registry serves.
 * It replaces the served smack 3.2.1 Presence on the class path (stubs/ comes first), so it keeps
 * the stock API that Smack's own classes call (types, modes, status, priority, language, toXML)
 * and adds the fork's members that this app calls: a "subtype" attribute and flat child elements
 * for the contact state (cstate, operator, last avatar, time stamps, music info, feed, ...).
 */
package org.jivesoftware.smack.packet;

import android.text.TextUtils;

import org.jivesoftware.smack.util.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the stanza's standard parts in typed fields and the extra child elements in an
 * insertion-ordered map keyed by element name, which toXML writes as escaped text elements after
 * status, priority and show, in the order they were first set. The numeric getters read that map
 * and give 0 when a value is missing, empty or not a number.
 */
public class Presence extends Packet {
    private static final String TAG = "Presence";

    static final String F_CONTACT_INFO = "contactinfo";
    static final String F_CSTATE = "cstate";
    static final String F_LAST_AVATAR = "lastavatar";
    static final String F_OPERATOR = "operator";
    static final String F_PERMISSION = "permission";
    static final String F_NOW_SV = "nowsv";
    static final String F_TIME_STAMP = "timestamp";
    static final String F_STATE = "state";
    static final String F_PRE_KEY = "prekey";
    static final String F_MUSIC_INFO = "musicinfo";
    static final String F_FOLLOW = "follow";
    static final String F_BACKGROUND = "background";
    static final String F_FEED = "feed";

    public enum Type {
        available, unavailable, subscribe, subscribed, unsubscribe, unsubscribed, error
    }

    public enum Mode {
        chat, available, away, xa, dnd
    }

    /**
     * What changed, for presences that the server sends about a contact.
     */
    public enum SubType {
        available, invisible, background, foreground, deactive, change_status, change_avatar,
        remove_avatar, change_operator, change_permission, client_info, new_user, music_info,
        confide_accepted;

        public static SubType fromString(String name) {
            if (name == null) return null;
            for (SubType t : values()) {
                if (t.name().equalsIgnoreCase(name)) return t;
            }
            return null;
        }
    }

    private Type mType = Type.available;
    private String mStatus;
    private int mPriority = Integer.MIN_VALUE;
    private Mode mMode;
    private String mLanguage;
    private SubType mSubType;
    private final Map<String, String> mFields = new LinkedHashMap<>();

    public Presence(Type type) {
        setType(type);
    }

    public Presence(Type type, String status, int priority, Mode mode) {
        setType(type);
        setStatus(status);
        setPriority(priority);
        setMode(mode);
    }

    public boolean isAvailable() {
        return mType == Type.available;
    }

    public boolean isAway() {
        return mType == Type.available && (mMode == Mode.away || mMode == Mode.xa || mMode == Mode.dnd);
    }

    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        if (type == null) {
            throw new NullPointerException("Type cannot be null");
        }
        mType = type;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        // Integer.MIN_VALUE passes this check as the "no priority" marker that toXML skips. Stock
        // Smack 3 range-checks every value here, so it throws for that value too.
        if (priority != Integer.MIN_VALUE && (priority < -128 || priority > 128)) {
            throw new IllegalArgumentException("Priority value " + priority + " is not valid");
        }
        mPriority = priority;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    // ---- fork members ----

    public SubType getSubType() {
        return mSubType;
    }

    public void setSubType(SubType subType) {
        mSubType = subType;
    }

    /**
     * Sets a fork field by its wire name; the parser uses it for each flat child element.
     */
    public void setField(String name, String value) {
        if (value == null) {
            mFields.remove(name);
        } else {
            mFields.put(name, value);
        }
    }

    public String getField(String name) {
        return mFields.get(name);
    }

    public String getContactInfo() {
        return mFields.get(F_CONTACT_INFO);
    }

    /**
     * Contact state: 0 or 1 as the server reports it.
     */
    public int getcState() {
        return (int) getLong(F_CSTATE);
    }

    public String getLastAvatar() {
        return mFields.get(F_LAST_AVATAR);
    }

    public String getOperator() {
        return mFields.get(F_OPERATOR);
    }

    public int getPermission() {
        return (int) getLong(F_PERMISSION);
    }

    /**
     * Server time when the presence was sent.
     */
    public long getNowSv() {
        return getLong(F_NOW_SV);
    }

    public long getTimeStamp() {
        return getLong(F_TIME_STAMP);
    }

    public String getStatePresence() {
        return mFields.get(F_STATE);
    }

    public String getPreKey() {
        return mFields.get(F_PRE_KEY);
    }

    public String getMusicInfo() {
        return mFields.get(F_MUSIC_INFO);
    }

    public int getFollow() {
        return (int) getLong(F_FOLLOW);
    }

    public String getBackgroundRoom() {
        return mFields.get(F_BACKGROUND);
    }

    public String getFeed() {
        return mFields.get(F_FEED);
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

    @Override
    public String toXML() {
        StringBuilder buf = new StringBuilder();
        buf.append("<presence");
        if (getXmlns() != null) {
            buf.append(" xmlns=\"").append(getXmlns()).append("\"");
        }
        if (mLanguage != null) {
            buf.append(" xml:lang=\"").append(mLanguage).append("\"");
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
        if (mType != Type.available) {
            buf.append(" type=\"").append(mType).append("\"");
        }
        if (mSubType != null) {
            buf.append(" subtype=\"").append(mSubType.name()).append("\"");
        }
        buf.append(">");
        if (mStatus != null) {
            buf.append("<status>").append(StringUtils.escapeForXML(mStatus)).append("</status>");
        }
        if (mPriority != Integer.MIN_VALUE) {
            buf.append("<priority>").append(mPriority).append("</priority>");
        }
        if (mMode != null && mMode != Mode.available) {
            buf.append("<show>").append(mMode).append("</show>");
        }
        for (Map.Entry<String, String> e : mFields.entrySet()) {
            buf.append("<").append(e.getKey()).append(">")
                    .append(StringUtils.escapeForXML(e.getValue()))
                    .append("</").append(e.getKey()).append(">");
        }
        buf.append(getExtensionsXML());
        XMPPError error = getError();
        if (error != null) {
            buf.append(error.toXML());
        }
        buf.append("</presence>");
        return buf.toString();
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(mType);
        if (mMode != null) {
            buf.append(": ").append(mMode);
        }
        if (mStatus != null) {
            buf.append(" (").append(mStatus).append(")");
        }
        return buf.toString();
    }
}
