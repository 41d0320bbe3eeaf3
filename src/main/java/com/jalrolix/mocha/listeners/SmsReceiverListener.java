/*
 * Delivers received SMS content. Only onSmsChatReceived returns a boolean to the caller; the two
 * password callbacks return nothing.
 */
package com.jalrolix.mocha.listeners;

public interface SmsReceiverListener {
    void onSmsPasswordReceived(String smsContent);

    void onSmsPasswordLixiReceived(String smsContent);

    boolean onSmsChatReceived(String inputNumber, String smsContent);
}
