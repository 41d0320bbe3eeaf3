/*
 * A single callback signalling a change to sticky officer accounts.
 */
package com.jalrolix.mocha.listeners;

public interface OfficerAccountChangeListener {
    void onStickyOfficerChange();
}
