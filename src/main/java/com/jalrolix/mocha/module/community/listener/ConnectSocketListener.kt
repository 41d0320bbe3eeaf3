/*
 * Callback for STOMP connection lifecycle events, handed the library's LifecycleEvent, which may
 * be null.
 */
package com.jalrolix.mocha.module.community.listener

import com.jalrolix.mocha.common.utils.listener.Listener
import ua.naiksoftware.stomp.dto.LifecycleEvent

interface ConnectSocketListener : Listener {
    fun onProcessEventSocket(event: LifecycleEvent?)
}
