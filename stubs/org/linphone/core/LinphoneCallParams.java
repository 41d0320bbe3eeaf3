/*
 * Stand-in for the Linphone 3.x SDK, which no registry serves: only the members this app calls.
 * There is no SIP stack here: registering reports RegistrationFailed and every call goes to
 * State.Error, through the LinphoneCoreListener the app registers, on the next iterate().
 */
package org.linphone.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinphoneCallParams {

    private boolean mVideoEnabled;
    private final Map<String, String> mCustomHeaders = new LinkedHashMap<>();

    LinphoneCallParams(boolean videoEnabled) {
        mVideoEnabled = videoEnabled;
    }

    public void setVideoEnabled(boolean enabled) {
        mVideoEnabled = enabled;
    }

    public boolean getVideoEnabled() {
        return mVideoEnabled;
    }

    public void addCustomHeader(String name, String value) {
        mCustomHeaders.put(name, value);
    }

    /**
     * Nothing is sent without a SIP stack, so the sent size is 0x0.
     */
    public VideoSize getSentVideoSize() {
        return new VideoSize(0, 0);
    }
}
