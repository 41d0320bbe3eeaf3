/*
 * Callback that receives the result of checking whether a room exists.
 */
package com.jalrolix.mocha.call.janus;

public interface IRoomExists {
    void onExists(boolean exists);
}
