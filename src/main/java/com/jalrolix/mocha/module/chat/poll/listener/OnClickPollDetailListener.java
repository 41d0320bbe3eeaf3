/*
 * Callbacks from a poll option row for vote toggles and detail taps.
 */
package com.jalrolix.mocha.module.chat.poll.listener;

import com.jalrolix.mocha.database.model.PollItem;

public interface OnClickPollDetailListener {
    void onClickVote(PollItem item, boolean b);
    void onClickDetail(PollItem item);
}
