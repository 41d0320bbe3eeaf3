/*
 * Groups the result callbacks for feed, action, content, notification, video, comment and
 * suggestion requests as nested interfaces. It also declares navigation from a FeedModelOnMedia to
 * the comment, share list, video, album, movie, web and link screens.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedAction;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.RestAllFeedAction;
import com.jalrolix.mocha.database.model.onmedia.RestAllFeedContent;
import com.jalrolix.mocha.database.model.onmedia.RestAllFeedsModel;
import com.jalrolix.mocha.database.model.onmedia.RestAllNotifyModel;
import com.jalrolix.mocha.database.model.onmedia.SieuHaiModel;
import com.jalrolix.mocha.model.tab_video.Video;

import java.util.ArrayList;

public interface OnMediaInterfaceListener {
    /**
     * Nested interfaces here are implicitly public and static, so they can be implemented without
     * implementing the outer navigation methods.
     */
    interface GetListFeedActionListener {
        void onGetListFeedAction(RestAllFeedAction responseObject);
    }

    interface GetListFeedContentListener {
        void onGetListFeedContent(RestAllFeedContent response);
    }

    interface GetListNotifyListener {
        void onGetListNotifyDone(RestAllNotifyModel response);
    }

    interface GetListFeedListener {
        void onGetListFeedDone(RestAllFeedsModel responseObject);
    }

    /**
     * Unlike the single-method result callbacks above, this one also reports failure as an int
     * code and a message.
     */
    interface GetListVideoSieuHai {
        void onError(int code, String message);
        void onGetListVideoDone(ArrayList<SieuHaiModel> sieuHaiModels);
    }

    interface GetListComment{
        /**
         * On success it delivers the actions, the users, a header action and a long time value
         * together.
         */
        void onGetListCommentSuccess(ArrayList<FeedAction> actions, ArrayList<UserInfo> names, FeedAction headerMode, long longTime);
        void onGetListCommentError(int code, String message);
    }
    interface GetListSuggestFriend{
        void onGetListSuggestFriendDone(ArrayList<UserInfo> users, String msg);
        void onError(int code, String msg);
    }

    interface OnClickItemSieuHai{
        /**
         * Reports a click on a Video from the tab_video package, with its list position.
         */
        void onClickVideoSieuHai(Video video, int position);
    }

    void navigateToComment(FeedModelOnMedia feedModelOnMedia);

    void navigateToListShare(String feedId);

    void navigateToVideoView(FeedModelOnMedia feedModelOnMedia);

    void navigateToAlbum(FeedModelOnMedia feedModelOnMedia);

    void navigateToMovieView(FeedModelOnMedia feedModelOnMedia);

    void navigateToWebView(FeedModelOnMedia feedModelOnMedia);

    void navigateToProcessLink(FeedModelOnMedia feedModelOnMedia);
}
