/*
 * Callbacks for one socket's connection lifecycle and its topic subscriptions, each keyed by the
 * socket url and, for topic events, the topic id. Every body is an empty default, so an
 * implementer overrides only the events it handles.
 */
package com.jalrolix.mocha.module.community.listener

import com.jalrolix.mocha.common.utils.listener.Listener

interface OnSocketListener : Listener {
    fun onConnectingSocket(url: String) {
    }

    fun onOpenedSocket(url: String) {
    }

    fun onErrorSocket(url: String, exception: Throwable?) {
    }

    fun onClosedSocket(url: String) {
    }

    fun onSubscribingTopic(url: String, topicId: String) {
    }

    fun onSubscribeTopicSuccess(url: String, topicId: String) {
    }

    fun onSubscribeTopicFailure(url: String, topicId: String) {
    }

    /**
     * Hands over the received message body as a plain string for the given topic.
     */
    fun onReceivedMessage(url: String, topicId: String, payload: String) {
    }

    fun onUnsubscribeTopic(url: String, topicId: String) {
    }
}
