/*
 * Callback pair: one for a subscriber accepting, one for showing the call controls.
 */
package com.jalrolix.mocha.call.callback;

public interface SubscriberListener {
    void onSubscriberAccept();

    void onShowControl();

}
