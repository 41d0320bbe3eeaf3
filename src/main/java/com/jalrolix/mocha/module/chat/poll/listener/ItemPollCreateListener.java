/*
 * Callbacks from a poll option input row, keyed by its position.
 */
package com.jalrolix.mocha.module.chat.poll.listener;

public interface ItemPollCreateListener {
    void onClickRemoveOption(int position);

    void onAddOption(int position, String text);
}
