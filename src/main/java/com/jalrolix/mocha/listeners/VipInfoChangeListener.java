/*
 * Three change notifications without arguments, so the receiver must re-read the state itself.
 */
package com.jalrolix.mocha.listeners;

public interface VipInfoChangeListener {
    void onChange();

    void onAVNOChange();

    void onMoreConfigChange();
}
