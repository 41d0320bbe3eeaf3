/*
 * Read-only event flag for whether a scratch payment succeeded; Lombok generates its getter.
 */
package com.jalrolix.mocha.module.selfcare.event;

import lombok.Getter;

@Getter
public class PayScratchEvent {
    private boolean isSuccess;

    public PayScratchEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
