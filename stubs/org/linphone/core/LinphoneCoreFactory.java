/*
 * Stand-in for the Linphone 3.x SDK, which no registry serves: only the members this app calls.
 * There is no SIP stack here: registering reports RegistrationFailed and every call goes to
 * State.Error, through the LinphoneCoreListener the app registers, on the next iterate().
 */
package org.linphone.core;

import android.content.Context;
import android.util.Log;

public class LinphoneCoreFactory {

    private static final String TAG = "LinphoneCoreFactory";
    private static LinphoneCoreFactory sInstance;

    private boolean mDebug;
    private String mDebugTag = TAG;

    public static synchronized LinphoneCoreFactory instance() {
        if (sInstance == null) {
            sInstance = new LinphoneCoreFactory();
        }
        return sInstance;
    }

    public void setDebugMode(boolean enable, String tag) {
        mDebug = enable;
        mDebugTag = tag;
    }

    public LinphoneCore createLinphoneCore(LinphoneCoreListener listener, Context context) throws LinphoneCoreException {
        if (mDebug) {
            Log.d(mDebugTag, "createLinphoneCore: no SIP stack in this build");
        }
        return new LinphoneCore(listener);
    }

    public LinphoneAuthInfo createAuthInfo(String username, String password, String realm, String domain) {
        return new LinphoneAuthInfo(username, password, realm, domain);
    }

    public LinphoneAddress createLinphoneAddress(String address) throws LinphoneCoreException {
        if (address == null || !address.startsWith("sip:")) {
            throw new LinphoneCoreException("Cannot create address from " + address);
        }
        return new LinphoneAddress(address);
    }
}
