/*
 * Describes one call member's media settings, keyed by a BigInteger handle id. The two-character
 * audioVideoConfig string drives isEnableAudio and isEnableVideo. Equality and hashing look only
 * at handleId, so two instances with different jid or config but the same handle count as the same
 * member in sets and maps.
 */
package com.jalrolix.mocha.model.call;

import java.math.BigInteger;
import java.util.Objects;

public class MemberConfig {
    private BigInteger handleId;
    private String jidNumber;
    private String audioVideoConfig;
    private long timeChange;
    private boolean isMirror;

    public MemberConfig() {

    }

    /**
     * Leaves handleId null, so such an instance equals only other null-handle members until
     * setHandleId is called.
     */
    public MemberConfig(String jid, String state) {
        this.jidNumber = jid;
        this.audioVideoConfig = state;
    }

    public String getJidNumber() {
        return jidNumber;
    }

    public void setJidNumber(String jidNumber) {
        this.jidNumber = jidNumber;
    }

    public String getAudioVideoConfig() {
        return audioVideoConfig;
    }

    public void setAudioVideoConfig(String audioVideoConfig) {
        this.audioVideoConfig = audioVideoConfig;
    }

    /**
     * Video is on for "01" and "11", and also when no config is set; "10", "00" or any other
     * string gives false.
     */
    public boolean isEnableVideo() {
        if (audioVideoConfig == null || audioVideoConfig.equals("01") || audioVideoConfig.equals("11")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * "10" and "11" or a null config enable audio, so "01" turns audio off while video stays on.
     */
    public boolean isEnableAudio() {
        if (audioVideoConfig == null || audioVideoConfig.equals("10") || audioVideoConfig.equals("11")) {
            return true;
        } else {
            return false;
        }
    }

    public long getTimeChange() {
        return timeChange;
    }

    public void setTimeChange(long timeChange) {
        this.timeChange = timeChange;
    }

    public BigInteger getHandleId() {
        return handleId;
    }

    public void setHandleId(BigInteger handleId) {
        this.handleId = handleId;
    }

    public boolean isMirror() {
        return isMirror;
    }

    public void setMirror(boolean mirror) {
        isMirror = mirror;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        MemberConfig that = (MemberConfig) o;
        // Null handleIds compare equal only to each other.
        return Objects.equals(handleId, that.handleId);
    }

    /**
     * Hashes only handleId to match equals; changing handleId while the object is in a HashSet or
     * is a HashMap key leaves it under the old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.handleId);
    }
}
