/*
 * Receives user interactions on chat message rows, including content taps, long presses,
 * reactions, replies, links, avatars and in-message actions, each with the ReengMessage and
 * sometimes the tapped View.
 */
package com.jalrolix.mocha.listeners;

import android.view.View;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.database.model.message.ReplyMessage;

/**
 * Most methods are abstract, so every implementer must handle them; those with default bodies do
 * nothing unless overridden.
 */
public interface MessageInteractionListener {
    void textContentClickCallBack(ReengMessage message);

    void imageContentClickCallBack(ReengMessage entry);

    void gifContentClickCallBack(ReengMessage entry);

    void videoContentClickCallBack(ReengMessage message, View v);

    void voicemailContentClickCallBack(ReengMessage entry);

    void voiceStickerClickCallBack(ReengMessage entry, View convertView);

    /**
     * The flag separates a download request from other taps on a file message.
     */
    void fileContentClickCallBack(ReengMessage entry, boolean isDownloadFile);

    void longClickBgrCallback(ReengMessage message, View v);

    void onInviteMusicViaFBClick(ReengMessage message);

    void onAcceptInviteMusicClick(ReengMessage message);

    void onCancelInviteMusicClick(ReengMessage message);

    void onReinviteShareMusicClick(ReengMessage message);

    void onTryPlayMusicClick(ReengMessage message);

    void onCall(ReengMessage message);

    void onFollowRoom(ReengMessage message);

    void onLuckyWheelHelpClick(ReengMessage message);

    void shareContactClickCallBack(ReengMessage entry);

    void onAcceptMusicGroupClick(ReengMessage message);

    void shareLocationClickCallBack(ReengMessage entry);

    /**
     * The boolean tells whether a play button is shown, and onPollDetail takes the same flag.
     */
    void onWatchVideoClick(ReengMessage entry, boolean showPlayButton);

    void onSendCrbtGift(ReengMessage message, MediaModel data);

    void onAcceptCrbtGift(ReengMessage message, MediaModel data);

    void replyClickCallBack(ReengMessage entry);

    void reportClickCallBack(ReengMessage entry);

    /**
     * Receives the raw URL string; openLink and onClickPreviewUrl are separate entry points for
     * links.
     */
    void onClickHyperLink(String url);

    /**
     * The default does nothing, so the location image loads only if an implementer overrides this.
     */
    default void loadUrlImageLocation(ReengMessage entry) {}

    void onFriendAvatarClick(String number, String name);

    void onPollDetail(ReengMessage entry, boolean showPlayButton);

    void onClickPreviewUrl(ReengMessage entry, String url);

    default void onClickViewDrag() {}

    default void clickVoteSuggest() {}

    void onInfoMessageCallBack();

    void onMyAvatarClick();

    void onOpenViewReaction(View v, ReengMessage message);

    void onOpenListReaction(ReengMessage message, View v);

    void onClickOpenGiftLixi(ReengMessage message);

    void onClickReplyLixi(ReengMessage message);

    void retryClickCallBack(ReengMessage entry);

    void onClickImageReply(ReplyMessage replyMessage, int position);

    void onDeepLinkClick(ReengMessage message, String deepLink);

    void onClickReaction(ReengMessage message, View view);

    void onFakeMoClick(ReengMessage message);

    /**
     * Receives only the pinned message id, not the message itself.
     */
    void onClickPinMessage(String mPinMessageId);

    default void openLink(String url) {}

    default void onReplyMessage(ReengMessage message, int position) {}

    /**
     * The default does nothing, but it receives the caller's role and a type string for
     * public-chat options.
     */
    default void onOpenViewOptionPublicChat(View v, ReengMessage message, String myRole, String type) {}

    default void replyPublicChatCallBack(ReengMessage entry) {}

    void onBplus(ReengMessage message);

    /**
     * The action is an enum from ReengMessageConstant, which lets one callback cover every
     * change-number action.
     */
    void onClickActionChangeNumber(ReengMessage message, ReengMessageConstant.ActionChangeNumber action);

    void onGreetingStickerPreviewCallBack(StickerItem stickerItem);

    /**
     * Smart text taps deliver the matched content and an int type code.
     */
    void onSmartTextClick(String content, int type);

    default void onMytelPayClick(ReengMessage message, boolean enabled) {
    }
    /**
     * This nested interface is implicitly public and static, and reports load progress: it fires
     * at the start, then again once all threads have reloaded.
     */
    interface LoadUnknownMessageAndReloadAllThread {
        void onStartLoadData();
        void onLoadAllDone();
    }
}
