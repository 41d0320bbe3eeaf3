/*
 * Popup button callbacks: accept passes an untyped entry, and cancel passes nothing.
 */
package com.jalrolix.mocha.listeners;

public interface ButtonPopupClickListener {
    void onAcceptClick(Object entry);
    void onCancerClick();
}
