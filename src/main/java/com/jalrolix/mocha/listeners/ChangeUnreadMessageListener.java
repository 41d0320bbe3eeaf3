/*
 * Receives the new unread message count whenever it changes.
 */
package com.jalrolix.mocha.listeners;

public interface ChangeUnreadMessageListener {
    void onChangeUnreadMessage(int newUnreadMess);
}
