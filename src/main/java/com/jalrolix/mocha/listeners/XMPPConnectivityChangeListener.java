/*
 * Reports XMPP connection state: connecting, connected or disconnected.
 */
package com.jalrolix.mocha.listeners;

public interface XMPPConnectivityChangeListener {
    void onXMPPConnecting();

    void onXMPPConnected();

    void onXMPPDisconnected();
}
