/*
 * Actions from a comment row: long press, reply, like, avatar and like-list taps.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedAction;

public interface OnMediaCommentHolderListener {
    void onLongClickItem(FeedAction feedAction);

    /**
     * The flag says whether the reply input should take focus, and position locates the row.
     */
    void onClickReply(FeedAction feedAction, int position, boolean focusEditText);

    void onClickLike(FeedAction feedAction, int position);

    void onAvatarClick(UserInfo userInfo);

    void onClickListLike(FeedAction feedAction);
}
