/*
 * Signals the start of a chat search, then its finish with key and results.
 */
package com.jalrolix.mocha.module.search.listener;

import com.jalrolix.mocha.module.search.model.ChatProvisional;

public interface SearchChatListener {

    void onPrepareSearchChat();

    void onFinishedSearchChat(String keySearch, ChatProvisional provisional);

}
