/*
 * Room lock updates with state, type and lock time, plus spam-stranger settings.
 */
package com.jalrolix.mocha.listeners;

public interface LockRoomListener {
    void notifyLockRoom(int state, int lockRoomType, long timeLock);
    void notifySpamStranger(int AllowTextMsg, String accessToken);
}
