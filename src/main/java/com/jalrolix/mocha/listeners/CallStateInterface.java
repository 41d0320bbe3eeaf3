/*
 * Receives events across the life of a call: ringing or busy, connection changes, per-second
 * ticks, quality reports, speaker and video changes, and the end of the call.
 */
package com.jalrolix.mocha.listeners;

import com.milatro.MilatroStream;

/**
 * Call progress callbacks carrying MilatroStream objects; the methods with empty default bodies
 * may be left unimplemented.
 */
public interface CallStateInterface {
    void onConnectChange();

    void onLocalStreamCreated(MilatroStream localStream);

    void onAddStream(MilatroStream remoteStream);

    void onCallEnd();

    void onRinging();

    void onCallBusy();

    void onTickTimeConnect(int second);

    void onVideoStateChange();

    void onQualityReported(long qualityPercent);

    void onSpeakerChanged(boolean isOnSpeaker);

    void onNotSupport(String from, boolean isVideo);

    /**
     * switchCamera receives whether the front camera is in use; the audio-source callbacks pass an
     * int audio code, plus an enabled flag on connect.
     */
    default void switchCamera(boolean isFront){}

    default void audioSourceEnable(int audio) {
    }

    default void onAudioSourceConnect(int audio, boolean enable) {
    }
    default void cameraClose() {}
    default void requestPermissionBluetooth(){}
}
