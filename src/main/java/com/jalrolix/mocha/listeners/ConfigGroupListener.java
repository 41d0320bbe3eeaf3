/*
 * Group changes carry a thread and a start position; room changes carry a leave flag.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.ThreadMessage;

public interface ConfigGroupListener {
    void onConfigGroupChange(ThreadMessage msg, int startPos);
    void onConfigRoomChange(String rooomid, boolean isLeave);
}
