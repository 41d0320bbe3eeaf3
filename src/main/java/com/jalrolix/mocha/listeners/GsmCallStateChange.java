/*
 * Reports a GSM call state code together with the phone number involved.
 */
package com.jalrolix.mocha.listeners;

public interface GsmCallStateChange {
    void onCallGsmStateChanged(int state, String number);
}
