/*
 * Has one callback per forwardable message kind, each given the ReengMessage to forward, so
 * implementers must handle all eight kinds.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.ReengMessage;

public interface ForwardMessageListener {
    void onForwardVideo(ReengMessage entry);

    void onForwardImage(ReengMessage entry);

    void onForwardText(ReengMessage entry);

    void onForwardContact(ReengMessage entry);

    void onForwardFile(ReengMessage entry);

    void onForwardVoiceSticker(ReengMessage entry);

    void onForwardVoiceMail(ReengMessage entry);

    void onForwardLocation(ReengMessage entry);
}
