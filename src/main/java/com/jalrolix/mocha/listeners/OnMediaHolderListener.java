/*
 * Feed row actions include user and suggested-friend taps, media and image clicks, like, comment,
 * share, report, deep links and channel info, each given the FeedModelOnMedia or a UserInfo.
 */
package com.jalrolix.mocha.listeners;

import android.view.View;

import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;

public interface OnMediaHolderListener {
    void onClickUser(UserInfo userInfo);

    void onClickMoreOption(FeedModelOnMedia feed);

    /**
     * Position says which image in the feed was tapped.
     */
    void onClickImageItem(FeedModelOnMedia feed, int position);

    void onClickMediaItem(FeedModelOnMedia feed);

    void onClickSuggestFriend(UserInfo userInfo);

    void onLongClickStatus(FeedModelOnMedia feed);

    void onClickLikeFeed(FeedModelOnMedia feed);

    void onClickCommentFeed(FeedModelOnMedia feed);

    void onClickShareFeed(FeedModelOnMedia feed);

    void onDeepLinkClick(FeedModelOnMedia feed, String deeplink);

    void onClickButtonTotal(View view, FeedModelOnMedia feedModelOnMedia);

    void onReportContent(FeedModelOnMedia feed);

    /**
     * Takes the deep link string along with the feed in order to open a store page.
     */
    void openPlayStore(FeedModelOnMedia feed, String deeplink);

    void openChannelInfo(FeedModelOnMedia feedModelOnMedia);
}
