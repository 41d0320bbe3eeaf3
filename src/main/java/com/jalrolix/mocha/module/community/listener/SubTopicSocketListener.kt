/*
 * Callbacks for a subscribed STOMP topic: each received message, which may be null, or a failed
 * connection with its cause.
 */
package com.jalrolix.mocha.module.community.listener

import com.jalrolix.mocha.common.utils.listener.Listener
import ua.naiksoftware.stomp.dto.StompMessage

interface SubTopicSocketListener : Listener {
    fun onReceiveMessage(message: StompMessage?)

    fun onConnectFailed(throwable: Throwable?)
}
