/*
 * Stand-in for the group member model of the app's fork of the Smack 3 XMPP library, which no
 * registry serves: only the members this app calls. One member of a group as listed in a group
 * IQ: jid, nick name and media config ("mute").
 */
package org.jivesoftware.smack.packet;

import java.io.Serializable;

public class Member implements Serializable {
    private static final String TAG = "Member";

    private final String mJid;
    private final String mNickName;
    private final String mMute;

    public Member(String jid, String nickName, String mute) {
        mJid = jid;
        mNickName = nickName;
        mMute = mute;
    }

    public String getJid() {
        return mJid;
    }

    public String getNickName() {
        return mNickName;
    }

    public String getMute() {
        return mMute;
    }
}
