/*
 * Hands a group avatar URL string to the implementer.
 */
package com.jalrolix.mocha.listeners;

public interface ThreadDetailSettingListener {

    void transferGroupAvatar(String url);
}
