/*
 * Stand-in for the Linphone 3.x SDK, which no registry serves: only the members this app calls.
 * There is no SIP stack here: registering reports RegistrationFailed and every call goes to
 * State.Error, through the LinphoneCoreListener the app registers, on the next iterate().
 */
package org.linphone.core;

/**
 * A SIP address as text, e.g. "sip:user@host".
 */
public class LinphoneAddress {

    private final String mUri;

    LinphoneAddress(String uri) {
        mUri = uri;
    }

    @Override
    public String toString() {
        return mUri;
    }
}
