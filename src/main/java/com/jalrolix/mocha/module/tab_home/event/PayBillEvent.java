/*
 * Carries one success flag, fixed in the constructor and read through isSuccess, with no setter.
 */
package com.jalrolix.mocha.module.tab_home.event;

public class PayBillEvent {
    private boolean isSuccess;

    public boolean isSuccess() {
        return this.isSuccess;
    }

    public PayBillEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
