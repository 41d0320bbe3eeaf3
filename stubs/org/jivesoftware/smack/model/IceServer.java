/*
 * Stand-in for the ICE-server model of the app's fork of the Smack 3 XMPP library, which no
 * registry serves: only the members this app calls. One TURN/STUN server as it travels in call
 * packets: user, credential and the server URI ("domain"), plus its encrypted form on secure calls.
 */
package org.jivesoftware.smack.model;

import java.io.Serializable;

public class IceServer implements Serializable {
    private static final String TAG = "IceServer";

    private String mUser;
    private String mCredential;
    private String mDomain;
    private String mDomainEncrypt;

    public IceServer(String user, String credential, String domain) {
        mUser = user;
        mCredential = credential;
        mDomain = domain;
    }

    public String getUser() {
        return mUser;
    }

    public String getCredential() {
        return mCredential;
    }

    public String getDomain() {
        return mDomain;
    }

    public void setDomain(String domain) {
        mDomain = domain;
    }

    public String getDomainEncrypt() {
        return mDomainEncrypt;
    }

    public void setDomainEncrypt(String domainEncrypt) {
        mDomainEncrypt = domainEncrypt;
    }

    @Override
    public String toString() {
        return "IceServer{user=" + mUser + ", domain=" + mDomain + "}";
    }
}
