package com.jalrolix.mocha.module.utilities.network.response;

import java.io.Serializable;

/**
 * Voice minutes the number can share, and whether it has already shared in this period.
 */
public class GetInfoTotalMinuteResponse implements Serializable {
    private Integer minVoice;
    private boolean shared;

    public Integer getMinVoice() {
        return minVoice;
    }

    public void setMinVoice(Integer minVoice) {
        this.minVoice = minVoice;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }
}
