/*
 * Single-method callback invoked when a group call ends.
 */
package com.jalrolix.mocha.call.callback;

public interface CallGroupStateListener {
    void onCallEnd();

}
