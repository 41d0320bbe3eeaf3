/*
 * Callback for unblocking a blocked contact, given with its list position.
 */
package com.jalrolix.mocha.module.public_chat.listener;

import com.jalrolix.mocha.database.model.BlockContactModel;

public interface BlockListPublicChatListener {
    void onUnBlock(BlockContactModel blockContactModel, int pos);
}
