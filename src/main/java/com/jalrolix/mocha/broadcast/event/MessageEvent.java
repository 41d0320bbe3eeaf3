/*
 * An abstract base with no members; subclasses share only this common type.
 */
package com.jalrolix.mocha.broadcast.event;

public abstract class MessageEvent {
}
