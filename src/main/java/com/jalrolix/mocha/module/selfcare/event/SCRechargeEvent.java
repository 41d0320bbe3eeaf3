package com.jalrolix.mocha.module.selfcare.event;

/**
 * Posted (sticky) when the user picks a number from the contact picker for a top-up, data or
 * voice share; the screen that asked fills its number field with it.
 */
public class SCRechargeEvent {
    private String phoneNumber;

    public SCRechargeEvent(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
