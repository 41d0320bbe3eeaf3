/*
 * One callback per outgoing message kind, from plain text to voice sticker. Each receives the
 * ReengMessage being sent, so an implementer can handle each kind separately.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.ReengMessage;

public interface SendNewMessageListener {

    void onSendText(ReengMessage message);

    void onSendContact(ReengMessage message);

    void onSendVoiceMail(ReengMessage message);

    void onSendImage(ReengMessage message);

    void onSendFile(ReengMessage message);

    void onSendVideo(ReengMessage message);

    void onSendLocation(ReengMessage message);

    void onSendVoiceSticker(ReengMessage message);

}
