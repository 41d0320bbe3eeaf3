package com.milatro;

import org.webrtc.MediaStream;

/**
 * The local or remote media of a call.
 */
public class MilatroStream {
    private final MediaStream mediaStream;
    private final boolean isLocal;

    MilatroStream(MediaStream mediaStream, boolean isLocal) {
        this.mediaStream = mediaStream;
        this.isLocal = isLocal;
    }

    public MediaStream getMediaStream() {
        return mediaStream;
    }

    public boolean isLocal() {
        return isLocal;
    }

    /**
     * Cumulative byte counters of a call at timeStamp (ms).
     */
    public static class MilatroAudioStats {
        public double timeStamp;
        public long audioBytesReceived;
        public long videoBytesReceived;
        public long audioBytesSent;
        public long videoBytesSent;
    }
}
