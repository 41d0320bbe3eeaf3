/*
 * An empty event class carrying no data; only its type tells it apart.
 */
package com.jalrolix.mocha.broadcast.event;

public class PermanentNotificationReloadEvent {

    public PermanentNotificationReloadEvent(){}
}
