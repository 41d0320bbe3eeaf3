/*
 * A single success callback for logging in from an anonymous session.
 */
package com.jalrolix.mocha.listeners;

public interface LoginFromAnonymousListener {
    void onLoginSuccess();
}
