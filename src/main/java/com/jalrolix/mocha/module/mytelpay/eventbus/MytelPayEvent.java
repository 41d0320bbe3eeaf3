package com.jalrolix.mocha.module.mytelpay.eventbus;

/**
 * Posted when a wallet action completes: linking (no type) or a paid service (its type, for
 * example "TOP_UP", "FTTH_POSTPAID" or "FTTH_PREPAID").
 */
public class MytelPayEvent {
    private String type;

    public MytelPayEvent() {
    }

    public MytelPayEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
