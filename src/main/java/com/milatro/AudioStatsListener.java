package com.milatro;

/**
 * Receives the byte counters of a call, asked for with MilatroCall.getStats.
 */
public interface AudioStatsListener {
    void onAudioStats(MilatroStream.MilatroAudioStats stats);
}
