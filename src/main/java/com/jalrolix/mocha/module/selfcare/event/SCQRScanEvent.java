package com.jalrolix.mocha.module.selfcare.event;

import java.io.Serializable;

/**
 * Posted (sticky) with the text of a scanned scratch-card code; the recharge screen fills its
 * serial field with it.
 */
public class SCQRScanEvent implements Serializable {
    private String content;

    public SCQRScanEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
