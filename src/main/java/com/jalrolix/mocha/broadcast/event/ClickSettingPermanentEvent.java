/*
 * An empty event class whose instances carry no data beyond their type.
 */
package com.jalrolix.mocha.broadcast.event;

public class ClickSettingPermanentEvent {

    public ClickSettingPermanentEvent()
    {
    }
}
