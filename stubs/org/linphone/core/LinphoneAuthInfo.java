/*
 * Stand-in for the Linphone 3.x SDK, which no registry serves: only the members this app calls.
 * There is no SIP stack here: registering reports RegistrationFailed and every call goes to
 * State.Error, through the LinphoneCoreListener the app registers, on the next iterate().
 */
package org.linphone.core;

public class LinphoneAuthInfo {

    private final String mUsername;
    private final String mPassword;
    private final String mRealm;
    private final String mDomain;

    LinphoneAuthInfo(String username, String password, String realm, String domain) {
        mUsername = username;
        mPassword = password;
        mRealm = realm;
        mDomain = domain;
    }

    public String getUsername() {
        return mUsername;
    }
}
