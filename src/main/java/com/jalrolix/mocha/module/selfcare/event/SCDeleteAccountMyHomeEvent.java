package com.jalrolix.mocha.module.selfcare.event;

/**
 * Posted (sticky) when a MyHome account was removed or changed; delete tells which, success
 * whether the change went through.
 */
public class SCDeleteAccountMyHomeEvent {
    private boolean delete;
    private boolean success;

    public SCDeleteAccountMyHomeEvent(boolean delete) {
        this.delete = delete;
        this.success = true;
    }

    public SCDeleteAccountMyHomeEvent(boolean delete, boolean success) {
        this.delete = delete;
        this.success = success;
    }

    public boolean isDelete() {
        return delete;
    }

    public boolean isSuccess() {
        return success;
    }
}
