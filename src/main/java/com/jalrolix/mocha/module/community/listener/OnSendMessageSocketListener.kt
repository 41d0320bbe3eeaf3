/*
 * Callbacks around sending a message over the socket. Every method has a default body, so an
 * implementer overrides only the stages it needs.
 */
package com.jalrolix.mocha.module.community.listener

import com.jalrolix.mocha.common.utils.listener.Listener
import com.jalrolix.mocha.util.Log

interface OnSendMessageSocketListener : Listener {
    fun onPrepareSendMessage(socketClientId: String?) {
        Log.d("onPrepareSendMessage: $socketClientId")
    }
    /**
     * Empty by default, unlike the other three callbacks, which write a debug log.
     */
    fun onIdMessage(id: String) {

    }

    fun onSendMessageSuccess(dest: String?, socketClientId: String?) {
        Log.d("onSendMessageSuccess $dest\n$socketClientId")
    }

    fun onSendMessageFailure(dest: String?, socketClientId: String?) {
        Log.d("onSendMessageFailure $dest\n$socketClientId")

    }
}
