/*
 * Wraps a boolean subscription outcome, set when the event is constructed and read back through
 * isSubscribeSuccess.
 */
package com.jalrolix.mocha.module.public_chat.event;

public class SubscribeTopicEvent {
    private boolean isSuccess;

    public SubscribeTopicEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSubscribeSuccess() {
        return isSuccess;
    }

    public void setSubscribeSuccess(boolean subscribe) {
    }
}
