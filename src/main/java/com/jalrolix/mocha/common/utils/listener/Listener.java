package com.jalrolix.mocha.common.utils.listener;

/**
 * Base type of the listeners kept by ListenerUtils; each sub-interface says what it hears.
 */
public interface Listener {
}
