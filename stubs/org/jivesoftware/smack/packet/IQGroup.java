/*
 * Stand-in for the group IQ of the app's fork of the Smack 3 XMPP library, which no registry
 * serves: only the members this app calls. Reads (GET) or sets (SET) a group's settings; for
 * "configcallgroup" that is each member's audio/video config in a group call.
 * Wire form: <query xmlns="reeng:iq:group" action="..." groupid="..."><mute/><member/>...</query>.
 */
package org.jivesoftware.smack.packet;

import org.jivesoftware.smack.util.StringUtils;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class IQGroup extends IQ {
    private static final String TAG = "IQGroup";
    public static final String NAMESPACE = "reeng:iq:group";

    public enum GroupType {
        configcallgroup;

        public static GroupType fromString(String name) {
            for (GroupType t : values()) {
                if (t.name().equalsIgnoreCase(name)) return t;
            }
            return null;
        }
    }

    private GroupType mGroupType;
    private String mGroupId;
    private String mMute;
    private final List<Member> mMembers = new ArrayList<>();

    public IQGroup(GroupType groupType, IQ.Type type, String groupId) {
        mGroupType = groupType;
        mGroupId = groupId;
        setType(type);
    }

    public GroupType getGroupType() {
        return mGroupType;
    }

    public String getGroupId() {
        return mGroupId;
    }

    /**
     * Own audio/video config to set.
     */
    public void setMute(String mute) {
        mMute = mute;
    }

    public String getMute() {
        return mMute;
    }

    public List<Member> getMembers() {
        return mMembers;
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
                if ("member".equals(parser.getName())) {
                    mMembers.add(new Member(parser.getAttributeValue("", "jid"),
                            parser.getAttributeValue("", "name"), parser.getAttributeValue("", "mute")));
                } else if ("mute".equals(parser.getName())) {
                    mMute = parser.nextText();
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
        buf.append("<query xmlns=\"").append(NAMESPACE).append("\"");
        ReengCallPacket.appendAttr(buf, "action", mGroupType == null ? null : mGroupType.name());
        ReengCallPacket.appendAttr(buf, "groupid", mGroupId);
        buf.append(">");
        if (mMute != null) {
            buf.append("<mute>").append(StringUtils.escapeForXML(mMute)).append("</mute>");
        }
        for (Member m : mMembers) {
            buf.append("<member");
            ReengCallPacket.appendAttr(buf, "jid", m.getJid());
            ReengCallPacket.appendAttr(buf, "name", m.getNickName());
            ReengCallPacket.appendAttr(buf, "mute", m.getMute());
            buf.append("/>");
        }
        buf.append("</query>");
        return buf.toString();
    }
}
