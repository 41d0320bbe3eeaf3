package com.milatro;

import org.webrtc.IceCandidate;

/**
 * Callbacks of a MilatroCall. They come on the call's own thread.
 */
public interface MilatroCallListener {

    /**
     * ICE connection states, plus the app's own restart and removal markers.
     */
    enum MilatroConnectionState {
        CHECKING, CONNECTED, FAILED, DISCONNECTED, CLOSED, RESTARTICE_ONFAIL, RESTARTICE_CONNECTED, ICE_REMOVE
    }

    /**
     * Camera states passed to cameraChangeState.
     */
    int CAMERA_OPENING = 0;
    int CAMERA_FIRST_FRAME = 1;
    int CAMERA_ERROR = 2;
    int CAMERA_CLOSED = 3;

    void onLocalStreamCreated(MilatroStream milatroStream);

    void onAddStream(MilatroStream milatroStream);

    void onIceCandidatesRemoved(IceCandidate[] iceCandidates);

    /**
     * A local description was set. isOffer is true for an offer made by restartICE (sent as
     * "set-sdp"), false for the first offer or an answer.
     */
    void onSetSdpSuccess(boolean isOffer, MilatroSessionDescription sessionDescription);

    void onCreateIceCandidate(MilatroIceCandidate candidate);

    void onChangeConnectionState(MilatroConnectionState state);

    void cameraChangeState(int state);
}
