/*
 * Callback contract through which message and thread code pushes chat events to a screen: new
 * incoming or outgoing messages, media and send results, group, room, typing and timed-message
 * changes. Six methods have empty default bodies, so an implementer overrides those only when it
 * needs them, and must implement every other method.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;

import java.util.List;

public interface ReengMessageListener {

    void onRefreshMessage(int threadId);

    void notifyNewIncomingMessage(ReengMessage message, ThreadMessage threadMessage);

    /**
     * Empty by default, so calling it on a listener that does not override it has no effect.
     */
    default void notifyChangeToBottom() {
    }

    void notifyNewOutgoingMessage();

    void onUpdateMediaDetail(MediaModel mediaModel, int status);

    void onChangeSettingTimedMessage(int time);

    void onTickTimedMessage(int time);

    void onNonReengResponse(int responseCode, ReengMessage message, boolean isEnd, String msisdn);

    void onGSMSendMessageError(ReengMessage mReengMessage, XMPPResponseCode returnResult);

    /**
     * Takes a list rather than a single message, so one call can report several failed sends at
     * once.
     */
    void onSendMessagesError(List<ReengMessage> mReengMessage);

    void notifyMessageSentSuccessfully(int threadId);

    void onDissolveGroup(ThreadMessage mThreadMessage);

    void onBannerDeepLinkUpdate(ReengMessage message, ThreadMessage threadMessage);

    void onUpdateStateRoom();

    void onUpdateStateAcceptStranger(String number);

    void onUpdateStateTyping(String number, ThreadMessage mThreadMessage);

    default void notifyLoadImageLocation(ReengMessage message) {
    }

    default void onMessageIOStateChange(ReengMessage message) {
    }

    default void showDialogProcessWhenCompressImage() {
    }

    default void notifyMessageRestoreSuccess(int threadId, String threadName) {
    }


    default void onProgressMessage(ReengMessage message){}

}
