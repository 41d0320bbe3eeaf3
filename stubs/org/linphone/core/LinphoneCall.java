/*
 * Stand-in for the Linphone 3.x SDK, which no registry serves: only the members this app calls.
 * There is no SIP stack here: registering reports RegistrationFailed and every call goes to
 * State.Error, through the LinphoneCoreListener the app registers, on the next iterate().
 */
package org.linphone.core;

public class LinphoneCall {

    public enum State {
        Idle, OutgoingInit, OutgoingProgress, OutgoingRinging, Connected, StreamsRunning, Error, CallEnd, Released
    }

    private final LinphoneAddress mRemoteAddress;
    private LinphoneCallParams mParams;
    private State mState = State.Idle;
    private boolean mCameraEnabled;
    private final LinphoneCallStats mAudioStats = new LinphoneCallStats();
    private final LinphoneCallStats mVideoStats = new LinphoneCallStats();

    LinphoneCall(LinphoneAddress remoteAddress, LinphoneCallParams params) {
        mRemoteAddress = remoteAddress;
        mParams = params;
        mCameraEnabled = params.getVideoEnabled();
    }

    void setState(State state) {
        mState = state;
    }

    void setParams(LinphoneCallParams params) {
        mParams = params;
    }

    public State getState() {
        return mState;
    }

    public LinphoneAddress getRemoteAddress() {
        return mRemoteAddress;
    }

    public LinphoneCallParams getCurrentParams() {
        return mParams;
    }

    public void enableCamera(boolean enabled) {
        mCameraEnabled = enabled;
    }

    public LinphoneCallStats getAudioStats() {
        return mAudioStats;
    }

    public LinphoneCallStats getVideoStats() {
        return mVideoStats;
    }

    /**
     * Seconds the call has been connected; never connected here.
     */
    public int getDuration() {
        return 0;
    }
}
