/*
 * Declares the chatbot operations for loading stored messages and sending a text message. It also
 * declares three callback contracts that report results back to the caller: single-message
 * notifications, voice playback ending or being cancelled, and a listener for message lists,
 * errors, voice result strings, connection status and status changes.
 */
package com.jalrolix.mocha.module.chatbot;

import com.jalrolix.mocha.database.model.ReengMessage;

import java.util.ArrayList;

public interface ChatBotInteractor {
    void queryDataFromDB();

    void sendMessage(String msg);

    /**
     * Receives one message at a time, unlike OnChatBotListener.onSuccess, which receives a whole
     * list.
     */
    interface OnNotifyChatBot {
        void onNotifyChatBot(ReengMessage message);
    }

    interface OnVoiceFinishListener {
        void onVoiceFinished();

        void onVoiceCanceled();
    }

    interface OnChatBotListener {
        void onSuccess(ArrayList<ReengMessage> listMessage);

        void onError(String id, String message);

        void onVoiceSpeechChanged(ArrayList<String> voiceResult);

        void onConnectionStatusChanged(int connectionStatus);

        void onStatusChanged(int status);
    }
}
