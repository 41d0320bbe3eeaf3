/*
 * Signals that the lock screen keyguard has been dismissed.
 */
package com.jalrolix.mocha.listeners;

public interface KeyguardGoneListener {
    void onKeyguardGone();
}
