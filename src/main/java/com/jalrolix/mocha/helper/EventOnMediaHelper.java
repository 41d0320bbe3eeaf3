/*
 * Routes taps on feed items and their authors to the matching screen: a profile, a chat, a video,
 * movie or web viewer, album playback, the image viewer, or share and context menus. A single
 * process-wide instance holds the application, its resources, the music and feed business objects,
 * and the activity of its latest caller, from which every navigation starts. A media tap goes from
 * handleClickMediaItem to handleMediaItemClick or handleFeedItemClick. These first check for a
 * listen-together session through checkMusicTogether, which either shows a confirm dialog or calls
 * handleClickPopupExitListenTogether. Otherwise they navigate directly or start playSongAlbum,
 * comparing URLs with the feed play list so that a feed that is already playing opens its album
 * instead of restarting.
 */
package com.jalrolix.mocha.helper;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ContactDetailActivity;
import com.jalrolix.mocha.activity.OnMediaActivityNew;
import com.jalrolix.mocha.activity.OnMediaViewImageActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.MusicBusiness;
import com.jalrolix.mocha.common.api.log.LogApi;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.module.keeng.widget.floatingView.MusicFloatingView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

public class EventOnMediaHelper {
    private static final String TAG = EventOnMediaHelper.class.getSimpleName();
    public MusicBusiness mMusicBusiness;
    public FeedBusiness mFeedBusiness;
    /**
     * Replaced on every getInstance call, so screens opened by this helper are started from
     * whichever activity asked for the instance last.
     */
    public BaseSlidingFragmentActivity mParentActivity;
    public Resources mRes;
    public ApplicationController mApplication;
    private static EventOnMediaHelper mInstance;
    private static final String PREFIX_HTTP = "http";
    private static final String ADD_PREFIX = "://";

    /**
     * The helper is kept for the whole process; each call stores the caller's activity, so
     * navigation uses the most recent caller's activity.
     */
    public static synchronized EventOnMediaHelper getInstance(BaseSlidingFragmentActivity activity) {
        // Only the first call runs the constructor, so the application, resources and business
        // objects come from the first activity's application; later calls swap just the activity
        // reference.
        if (mInstance == null) {
            mInstance = new EventOnMediaHelper(activity);
        } else {
            mInstance.mParentActivity = activity;
        }
        return mInstance;
    }

    /**
     * Casts the activity's application to ApplicationController, so the activity must run inside
     * that application class. The constructor is public, so instances built directly are not the
     * one getInstance returns.
     */
    public EventOnMediaHelper(BaseSlidingFragmentActivity activity) {
        this.mParentActivity = activity;
        mApplication = ((ApplicationController) mParentActivity.getApplication());
        mRes = mApplication.getResources();
        mMusicBusiness = mApplication.getMusicBusiness();
        mFeedBusiness = mApplication.getFeedBusiness();
    }

    /**
     * Checks the user's msisdn against the signed-in account's jid first, and the msisdn must be
     * non-null because equals is called on it. User type 0 then leads to contact detail, stranger
     * detail or a new stranger chat. Types 2, 3 and 4 open the official profile, and any other
     * type does nothing.
     */
    public void processUserClick(UserInfo userInfo) {
        String myJid = mApplication.getReengAccountBusiness().getJidNumber();
        if (userInfo.getMsisdn().equals(myJid)) {
            NavigateActivityHelper.navigateToMyProfile(mParentActivity);
        } else {
            if (userInfo.getUser_type() == 0) {
                if (userInfo.isUserMocha()) {
                    // A PhoneNumber found for the msisdn counts as a saved contact only when its
                    // id is non-null, because navigateToContactDetail passes only that id.
                    PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(userInfo.getMsisdn());
                    if (phoneNumber != null && phoneNumber.getId() != null) {
                        //bạn bè
                        navigateToContactDetail(phoneNumber);
                    } else {
                        //chưa phải là bạn
                        navigateToStrangerDetail(userInfo.getMsisdn(), userInfo.getName(),
                                userInfo.getAvatar(), "");
                    }
                } else {//người lạ
                    //tạo thread và data
                    ThreadMessage threadMessage = mApplication.getStrangerBusiness()
                            .createMochaStrangerAndThread(userInfo.getMsisdn(), userInfo.getName(),
                                    userInfo.getAvatar(), "mocha_stranger", true);
                    // The thread returned by the stranger business is handed straight to the chat
                    // screen, so the stranger record and thread exist before the chat opens.
                    NavigateActivityHelper.navigateToChatDetail(mParentActivity, threadMessage);
                }

            } else {
                if (userInfo.getUser_type() == 2 || userInfo.getUser_type() == 3 || userInfo.getUser_type() == 4)
                    navigateToOfficialProfile(userInfo.getMsisdn(), userInfo.getName(),
                            userInfo.getAvatar(), userInfo.getUser_type());
            }

        }
    }

    /**
     * Packs the official account's id, name, avatar and user type with detail type 5;
     * startActivity(intent, true) is the base activity's two-argument overload.
     */
    private void navigateToOfficialProfile(String jid, String name, String avatarUrl, int userType) {
        Intent intent = new Intent(mParentActivity, ContactDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CONTACT_DETAIL_TYPE", 5);
        bundle.putString("official_id", jid);
        bundle.putString("official_name", name);
        bundle.putString("official_avatar", avatarUrl);
        bundle.putInt("official_user_type", userType);
        intent.putExtras(bundle);
        mParentActivity.startActivity(intent, true);
    }

    /**
     * Detail type 1 carries only the contact id; processUserClick calls this only after checking
     * that the id is non-null.
     */
    private void navigateToContactDetail(PhoneNumber phoneNumber) {
        Intent intent = new Intent(mParentActivity, ContactDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CONTACT_DETAIL_TYPE", 1);
        bundle.putString("number_id", phoneNumber.getId());
        intent.putExtras(bundle);
        mParentActivity.startActivity(intent, true);
    }

    /**
     * Detail type 4 identifies the stranger by msisdn, and processUserClick passes an empty state.
     */
    private void navigateToStrangerDetail(String msisdn, String name, String avatarUrl, String state) {
        Intent intent = new Intent(mParentActivity, ContactDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CONTACT_DETAIL_TYPE", 4);
        bundle.putString("name", name);
        bundle.putString("lc_avatar", avatarUrl);
        bundle.putString("STRANGER_PHONE_NUMBER", msisdn);
        bundle.putString("status", state);
        intent.putExtras(bundle);
        mParentActivity.startActivity(intent, true);

    }

    /**
     * Dispatches on the item type and records an analytics event with the given category and
     * action ids. Song, album and video feeds go to handleMediaItemClick. News, audio and image
     * feeds open the web view only when the URL is non-empty, a total feed only when its open link
     * is non-empty, and a social link only when its content URL is non-empty, yet each of these is
     * still tracked. Unmatched types open the link processor when a link exists, otherwise they
     * only log, and they are not tracked.
     */
    public void handleClickMediaItem(FeedModelOnMedia feed, int categoryId, int actionId,
                                     OnMediaInterfaceListener onMediaInterfaceListener,
                                     ClickListener.IconListener callBack) {
        FeedContent feedContent = feed.getFeedContent();
        // The item type must be non-null, since every branch before the social check calls equals
        // on it.
        String itemType = feedContent.getItemType();

        if (itemType.equals("song")) {
            handleMediaItemClick(feed, onMediaInterfaceListener, callBack);
            mParentActivity.trackingEvent(categoryId, actionId, R.string.ga_onmedia_label_click_song);
        } else if (itemType.equals("album")) {
            handleMediaItemClick(feed, onMediaInterfaceListener, callBack);
            mParentActivity.trackingEvent(categoryId, actionId, R.string.ga_onmedia_label_click_song);
        } else if (OnMediaHelper.isFeedViewVideo(feed)) {
            handleMediaItemClick(feed, onMediaInterfaceListener, callBack);
            mParentActivity.trackingEvent(categoryId, actionId, R.string.ga_onmedia_label_click_video);
        } else if (itemType.equals("news")) {
            if (!TextUtils.isEmpty(feedContent.getUrl())) {
                onMediaInterfaceListener.navigateToWebView(feed);
            }
            mParentActivity.trackingEvent(categoryId, actionId, R.string.ga_onmedia_label_click_news);
        } else if (itemType.equals("audio")) {
            if (!TextUtils.isEmpty(feedContent.getUrl())) {
                onMediaInterfaceListener.navigateToWebView(feed);
            }
            mParentActivity.trackingEvent(categoryId, actionId, R.string.ga_onmedia_label_click_news);
        } else if (itemType.equals("image")) {
            if (!TextUtils.isEmpty(feedContent.getUrl())) {
                onMediaInterfaceListener.navigateToWebView(feed);
            }
            mParentActivity.trackingEvent(categoryId, actionId, R.string.ga_onmedia_label_click_news);
        } else if (itemType.equals("total")) {
            if (!TextUtils.isEmpty(feedContent.getOpenLink())) {
                onMediaInterfaceListener.navigateToWebView(feed);
            }
            mParentActivity.trackingEvent(categoryId, actionId, R.string.ga_onmedia_label_click_total);
        } else if ("social".equals(itemType) && "social_link".equals(feedContent.getItemSubType())) {
            if (!TextUtils.isEmpty(feedContent.getContentUrl())) {
                onMediaInterfaceListener.navigateToWebView(feed);
            }
            mParentActivity.trackingEvent(categoryId, actionId, R.string.ga_onmedia_label_click_news);
        } else {
            if (!TextUtils.isEmpty(feed.getFeedContent().getLink())) {
                onMediaInterfaceListener.navigateToProcessLink(feed);
            } else {
                Log.i(TAG, "Loi roi@@@@");
            }
        }
    }

    /**
     * Any feed OnMediaHelper reports as video, movie or audio goes to handleFeedItemClick first.
     * The rest dispatch by item type as in the tracked overload, except that an unmatched type
     * only logs and never opens the link processor.
     */
    public void handleClickMediaItem(FeedModelOnMedia feed,
                                     OnMediaInterfaceListener onMediaInterfaceListener,
                                     ClickListener.IconListener callBack) {
        FeedContent feedContent = feed.getFeedContent();
        String itemType = feedContent.getItemType();

        if (OnMediaHelper.isFeedViewVideo(feed) || OnMediaHelper.isFeedViewMovie(feed) || OnMediaHelper.isFeedViewAudio(feed)) {
            handleFeedItemClick(feed, onMediaInterfaceListener, callBack);
        } else {
            if (itemType.equals("song")) {
                handleMediaItemClick(feed, onMediaInterfaceListener, callBack);
            } else if (itemType.equals("album")) {
                handleMediaItemClick(feed, onMediaInterfaceListener, callBack);
            } else if (OnMediaHelper.isFeedViewVideo(feed)) {
                handleMediaItemClick(feed, onMediaInterfaceListener, callBack);
            } else if (itemType.equals("news")) {
                if (!TextUtils.isEmpty(feedContent.getUrl())) {
                    onMediaInterfaceListener.navigateToWebView(feed);
                }
            } else if (itemType.equals("audio")) {
                if (!TextUtils.isEmpty(feedContent.getUrl())) {
                    onMediaInterfaceListener.navigateToWebView(feed);
                }
            } else if (itemType.equals("image")) {
                if (!TextUtils.isEmpty(feedContent.getUrl())) {
                    onMediaInterfaceListener.navigateToWebView(feed);
                }
            } else if (itemType.equals("total")) {
                if (!TextUtils.isEmpty(feedContent.getOpenLink())) {
                    onMediaInterfaceListener.navigateToWebView(feed);
                }
            } else if ("social".equals(itemType) && "social_link".equals(feedContent.getItemSubType())) {
                if (!TextUtils.isEmpty(feedContent.getContentUrl())) {
                    onMediaInterfaceListener.navigateToWebView(feed);
                }
            } else {
                Log.i(TAG, "Loi roi@@@@");
            }
        }

    }

    /**
     * Each branch checks three states in order: a listen-together session goes to
     * checkMusicTogether, playing music is closed before navigating, and otherwise it navigates at
     * once. Without an interface listener the callback gets code 135, and with neither nothing
     * happens.
     */
    private void handleFeedItemClick(FeedModelOnMedia feed,
                                     OnMediaInterfaceListener onMediaInterfaceListener,
                                     ClickListener.IconListener callBack) {
        Log.i(TAG, "handleFeedItemClick: " + feed);
        FeedContent feedContent = feed.getFeedContent();
        if (OnMediaHelper.isFeedViewMovie(feed)) {
            // The session check comes before the playing check, so an active listen-together
            // session is never closed here without going through checkMusicTogether.
            if (mMusicBusiness.isExistListenMusic()) {
                checkMusicTogether(feed, callBack, onMediaInterfaceListener);
            } else if (mApplication.getPlayMusicController().isPlaying()) {
                mApplication.getPlayMusicController().closeMusic();
                if (onMediaInterfaceListener != null) {
                    onMediaInterfaceListener.navigateToMovieView(feed);
                } else if (callBack != null) {
                    callBack.onIconClickListener(null, feed, 135);
                }
            } else if (onMediaInterfaceListener != null) {
                onMediaInterfaceListener.navigateToMovieView(feed);
            } else if (callBack != null) {
                callBack.onIconClickListener(null, feed, 135);
            }
        } else if (OnMediaHelper.isFeedViewVideo(feed)) {
            if (mMusicBusiness.isExistListenMusic()) {
                checkMusicTogether(feed, callBack, onMediaInterfaceListener);
            } else if (mApplication.getPlayMusicController().isPlaying()) {
                mApplication.getPlayMusicController().closeMusic();
                if (onMediaInterfaceListener != null) {
                    // Video feeds open the video screen only when OnMediaHelper allows video
                    // detail, otherwise the web view.
                    if (OnMediaHelper.canMoveVideoDetail(feed))
                        onMediaInterfaceListener.navigateToVideoView(feed);
                    else
                        onMediaInterfaceListener.navigateToWebView(feed);

                } else if (callBack != null) {
                    callBack.onIconClickListener(null, feed, 135);
                }
            } else if (onMediaInterfaceListener != null) {
                if (OnMediaHelper.canMoveVideoDetail(feed))
                    onMediaInterfaceListener.navigateToVideoView(feed);
                else
                    onMediaInterfaceListener.navigateToWebView(feed);
            } else if (callBack != null) {
                callBack.onIconClickListener(null, feed, 135);
            }
        } else {
            if (mMusicBusiness.isExistListenMusic()) {
                checkMusicTogether(feed, callBack, onMediaInterfaceListener);
            } else if (mApplication.getPlayMusicController().isPlayFromFeed()
                    && mApplication.getFeedBusiness().getFeedPlayList() != null) {
                FeedContent feedContentPlay = mApplication.getFeedBusiness().getFeedPlayList().getFeedContent();
                String urlPlay = feedContentPlay.getUrl();
                String urlSong = feedContent.getUrl();
                if (urlSong.equals(urlPlay)) {
                    if (onMediaInterfaceListener != null) {
                        // When the URLs match and no listener is given, the tap does nothing,
                        // since the callback is not used on this path.
                        onMediaInterfaceListener.navigateToAlbum(feed);
                    }
                } else {
                    playSongAlbum(feed, onMediaInterfaceListener);
                }
            } else {
                playSongAlbum(feed, onMediaInterfaceListener);
            }
        }
    }


    /**
     * Follows the same three-state order as handleFeedItemClick, and the callback again receives
     * code 135 when no listener is given.
     */
    private void handleMediaItemClick(FeedModelOnMedia feed, OnMediaInterfaceListener onMediaInterfaceListener, ClickListener.IconListener callBack) {
        FeedContent feedContent = feed.getFeedContent();
        // The movie, video and music blocks are joined by else, so a feed runs only the first
        // block it matches.
        if (OnMediaHelper.isFeedViewMovie(feed)) {
            if (mMusicBusiness.isExistListenMusic()) {
                checkMusicTogether(feed, callBack, onMediaInterfaceListener);
            } else if (mApplication.getPlayMusicController().isPlaying()) {
                mApplication.getPlayMusicController().closeMusic();
                if (onMediaInterfaceListener != null) {
                    onMediaInterfaceListener.navigateToMovieView(feed);
                } else if (callBack != null) {
                    callBack.onIconClickListener(null, feed, 135);
                }
            } else if (onMediaInterfaceListener != null) {
                onMediaInterfaceListener.navigateToMovieView(feed);
            } else if (callBack != null) {
                callBack.onIconClickListener(null, feed, 135);
            }
        } else if (OnMediaHelper.isFeedViewVideo(feed)) {
            // Video items go to the video or web screen, and every item that is neither a movie
            // nor a video reaches the song and album branch.
            if (mMusicBusiness.isExistListenMusic()) {
                checkMusicTogether(feed, callBack, onMediaInterfaceListener);
            } else if (mApplication.getPlayMusicController().isPlaying()) {
                mApplication.getPlayMusicController().closeMusic();
                if (onMediaInterfaceListener != null) {
                    if (OnMediaHelper.canMoveVideoDetail(feed))
                        onMediaInterfaceListener.navigateToVideoView(feed);
                    else
                        onMediaInterfaceListener.navigateToWebView(feed);

                } else if (callBack != null) {
                    callBack.onIconClickListener(null, feed, 135);
                }
            } else if (onMediaInterfaceListener != null) {
                // When no music is playing, this path also accepts film detail for the video
                // screen, which handleFeedItemClick does not.
                if (OnMediaHelper.canMoveVideoDetail(feed) || OnMediaHelper.canMoveFilmDetail(feed))
                    onMediaInterfaceListener.navigateToVideoView(feed);
                else
                    onMediaInterfaceListener.navigateToWebView(feed);
            } else if (callBack != null) {
                callBack.onIconClickListener(null, feed, 135);
            }
        } else {
            if (mMusicBusiness.isExistListenMusic()) {
                checkMusicTogether(feed, callBack, onMediaInterfaceListener);
            } else if (mApplication.getPlayMusicController().isPlayFromFeed()
                    && mApplication.getFeedBusiness().getFeedPlayList() != null) {
                FeedContent feedContentPlay = mApplication.getFeedBusiness().getFeedPlayList().getFeedContent();
                String urlPlay = feedContentPlay.getUrl();
                String urlSong = feedContent.getUrl();
                if (urlSong.equals(urlPlay)) {
                    if (onMediaInterfaceListener != null) {
                        onMediaInterfaceListener.navigateToAlbum(feed);
                    }
                } else {
                    playSongAlbum(feed, onMediaInterfaceListener);
                }
            } else {
                playSongAlbum(feed, onMediaInterfaceListener);
            }
        }
    }

    /**
     * check dang co 1 bai play for myself hay khong
     *
     * @param feed
     * @param callBack
     * @param onMediaInterfaceListener
     */
    private void checkMusicTogether(FeedModelOnMedia feed, ClickListener.IconListener callBack, OnMediaInterfaceListener
            onMediaInterfaceListener) {
        // stop nghe all
        if (mMusicBusiness.isPlayFromKeengMusic()) {
            // The floating music view is stopped before any dialog is shown, so it stays stopped
            // even if the user then cancels.
            MusicFloatingView.stop(mApplication);
        }

        // A non-empty friend number means a session with a friend, and the dialog names that
        // friend. A waiting stranger session uses the stranger label. The dialog gets the
        // callback, feed and code 135, so a confirmed choice returns through that callback rather
        // than through this method.
        String numberFriend = mMusicBusiness.getCurrentNumberFriend();
        MessageBusiness messageBusiness = mApplication.getMessageBusiness();
        if (!TextUtils.isEmpty(numberFriend)) {
            String name = messageBusiness.getFriendName(numberFriend);
            PopupHelper.getInstance().showDialogConfirm(mParentActivity, "",
                    String.format(mRes.getString(R.string.warning_quit_music_and_play_onmedia), name),
                    mRes.getString(R.string.ok), mRes.getString(R.string.cancel),
                    callBack, feed, 135);
        } else if (mMusicBusiness.isWaitingStrangerMusic()) {
            PopupHelper.getInstance().showDialogConfirm(mParentActivity, "",
                    String.format(mRes.getString(R.string.warning_quit_music_and_play_onmedia), mRes.getString(R.string.stranger)),
                    mRes.getString(R.string.ok), mRes.getString(R.string.cancel),
                    callBack, feed, 135);
        } else {
            // With no session to warn about, the listener path finishes the switch at once;
            // otherwise the callback receives code 135, and with neither nothing happens.
            if (onMediaInterfaceListener != null) {
                handleClickPopupExitListenTogether(feed, onMediaInterfaceListener);
            } else {
                if (callBack != null) {
                    callBack.onIconClickListener(null, feed, 135);
                }
            }
        }
    }

    /**
     * Public so that a confirm-dialog callback can complete the switch. Video feeds stop and close
     * the music session and cancel the stranger room when a session id is non-empty. Non-video
     * feeds may reload playback and always open the album.
     */
    public void handleClickPopupExitListenTogether(FeedModelOnMedia feedPlay, OnMediaInterfaceListener listenerNav) {
        if (mMusicBusiness.isPlayFromKeengMusic()) {
            MusicFloatingView.stop(mApplication);
        }
        FeedContent feedContent = feedPlay.getFeedContent();
        if (OnMediaHelper.isFeedViewVideo(feedPlay)) {
            mApplication.getPlayMusicController().pauseMusic();
            mMusicBusiness.closeMusic();
            if (!TextUtils.isEmpty(mMusicBusiness.getCurrentMusicSessionId())) {
                mMusicBusiness.cancelRoomStrangerRoom(mMusicBusiness.getCurrentMusicSessionId(), null, false);
            }
            // A video feed with an empty URL opens the video screen directly. Otherwise it opens
            // the video screen when a media URL exists, the URL is recognised as an in-app video
            // link, or video detail is allowed, and the web view in every other case.
            if (TextUtils.isEmpty(feedContent.getUrl())) {
                if (listenerNav != null)
                    listenerNav.navigateToVideoView(feedPlay);
            } else {
                if (!TextUtils.isEmpty(feedContent.getMediaUrl()) ||
                        TextHelper.getInstant().isLinkMochaVideo(feedContent.getUrl()) ||
                        OnMediaHelper.canMoveVideoDetail(feedPlay)) {
                    if (listenerNav != null)
                        listenerNav.navigateToVideoView(feedPlay);
                } else {
                    if (listenerNav != null)
                        listenerNav.navigateToWebView(feedPlay);
                }
            }
        } else {
            // Playback is left alone only when it already comes from the feed and either no feed
            // play list is set or its URL equals this feed's URL. Example: feed playback with
            // play-list URL "a" and a tapped URL "a" skips the restart. A tapped URL "b" pauses,
            // closes, loads the new playing list and marks feed playback.
            if (!(mApplication.getPlayMusicController().isPlayFromFeed() &&
                    (mFeedBusiness.getFeedPlayList() == null ||
                            feedContent.getUrl().equals(mFeedBusiness.getFeedPlayList().getFeedContent().getUrl())))) {
                mApplication.getPlayMusicController().pauseMusic();
                mMusicBusiness.closeMusic();
                mApplication.getPlayMusicController().getPlayingListDetail(feedContent.getMediaMode());
                mApplication.getPlayMusicController().setIsPlayFromFeed(true);
            }

            if (listenerNav != null) {
                listenerNav.navigateToAlbum(feedPlay);
            }
            // Logged on every non-video call, including when playback was not restarted.
            mApplication.getKeengProfileBusiness().logListenTogether(feedContent.getMediaMode());
        }
    }

    /**
     * Phat bai hat nay
     *
     * @param feed
     * @param onMediaInterfaceListener
     */
    private void playSongAlbum(FeedModelOnMedia feed, OnMediaInterfaceListener onMediaInterfaceListener) {
        // The floating music view is stopped first, just as in checkMusicTogether.
        if (mMusicBusiness.isPlayFromKeengMusic()) {
            MusicFloatingView.stop(mApplication);
        }

        // Unlike the exit path, this resets the music session instead of closing it and always
        // reloads the playing list. The feed's media model must be non-null, since the log line
        // dereferences it.
        mApplication.getPlayMusicController().pauseMusic();
        mMusicBusiness.resetSessionMusic();
        // processsService trong listSong - truyen list song qua listento
        MediaModel songModel = feed.getFeedContent().getMediaMode();
        mApplication.getPlayMusicController().getPlayingListDetail(songModel);
        mApplication.getKeengProfileBusiness().logListenTogether(songModel);
        Log.i(TAG, "mediamode: mediaurl: " + songModel.getMedia_url() + " itemid: " + songModel.getId() + " url: " + songModel.getUrl());
        // Marking playback as coming from the feed lets later taps compare the tapped URL with the
        // feed play list and open the album instead of replaying.
        mApplication.getPlayMusicController().setIsPlayFromFeed(true);
        if (onMediaInterfaceListener != null) {
            onMediaInterfaceListener.navigateToAlbum(feed);
        }
    }

    /**
     * Single-method callback type, taken as the last parameter of the five-argument getPreviewUrl.
     */
    public interface ShareLinkResponse {
        void onSuccess();
    }

    /**
     * Delegates with a null response.
     */
    public void getPreviewUrl(String url, int type, int actionType, FeedModelOnMedia.ActionFrom from) {
        getPreviewUrl(url, type, actionType, from, null);
    }

    /**
     * Opens OnMediaActivityNew with fragment type 10 and action type 2, passing the URL under
     * "data". The intent is built on the application context but started from the parent activity.
     */
    public void getPreviewUrl(String url, int type, int actionType, FeedModelOnMedia.ActionFrom actionFrom, ShareLinkResponse response) {
        Intent intent = new Intent(mApplication, OnMediaActivityNew.class);
        intent.putExtra("type_fragment", 10);
        intent.putExtra("action_type", 2);
        intent.putExtra("data", url);
        mParentActivity.startActivity(intent);
    }

    /**
     * Uses the same fragment type 10 with action type 1 and hands over the image list under
     * "list_image".
     */
    public void navigateToWriteStatusImage(ArrayList<String> list) {
        Intent intent = new Intent(mApplication, OnMediaActivityNew.class);
        intent.putExtra("type_fragment", 10);
        intent.putExtra("action_type", 1);
        intent.putStringArrayListExtra("list_image", list);
        mParentActivity.startActivity(intent);
    }


    /**
     * Acts only on total items, and the subtype must be non-null because equals is called on it. A
     * horoscope item renders its share layout into a bitmap and shares it through the activity's
     * Facebook share. A luckywheel item opens the lucky wheel, and any other subtype or item type
     * is only logged.
     */
    public void handleShareTotal(View convertView, FeedModelOnMedia feed, int categoryId, int actionId) {
        if (feed.getFeedContent().getItemType().equals("total")) {
            if (feed.getFeedContent().getItemSubType().equals("horoscope")) {
                // The share layout must exist inside convertView and already be laid out, since
                // getBitmapFromView sizes the bitmap from its current width and height.
                View layout = convertView.findViewById(R.id.layout_horoscope_share);
                Bitmap bitmap = getBitmapFromView(layout);
                mParentActivity.shareImageFacebook(bitmap, mRes.getString(R.string.ga_facebook_label_share_horoscope));
            } else if (feed.getFeedContent().getItemSubType().equals("luckywheel")) {
                LuckyWheelHelper.getInstance(mApplication).navigateToLuckyWheel(mParentActivity);
            } else {
                Log.i(TAG, "type total but not define subtype " + feed.getFeedContent().getItemSubType());
            }

        } else {
            Log.i(TAG, "Item type must be total, not " + feed.getFeedContent().getItemType());
        }
    }

    /**
     * Logs the banner reference under the ON_MEDIA service before handing the same reference to
     * the deep link helper to open.
     */
    public void handleDeeplink(FeedModelOnMedia feed, String ref) {
        if (mApplication != null) {
            mApplication.getLogApi().logBanner(ref, LogApi.TypeService.ON_MEDIA, null);
        }
        DeepLinkHelper.getInstance().openSchemaLink(mParentActivity, ref);
    }

    private Bitmap getBitmapFromView(View view) {
        // The background is set to white before drawing because RGB_565 has no alpha channel. The
        // view keeps that white background afterwards.
        view.setBackgroundColor(ContextCompat.getColor(mApplication, R.color.white));
        Log.i(TAG, "width: " + view.getWidth() + " height: " + view.getHeight());

        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, so a
        // view that has not been measured fails here.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Builds the share menu with action codes 193 and 215. The write-status item is added before
     * the share item when OnMediaHelper allows it, so it appears first in the menu.
     */
    public void showPopupContextMenuShare(FeedModelOnMedia feedModelOnMedia, ClickListener.IconListener callBack) {
        ArrayList<ItemContextMenu> list = new ArrayList<>();
        ItemContextMenu itemShare = new ItemContextMenu(mParentActivity,
                mRes.getString(R.string.onmedia_title_user_share), -1, feedModelOnMedia, 215);

        if (OnMediaHelper.isEnableWriteStatus(feedModelOnMedia)) {
            ItemContextMenu itemWriteStatus = new ItemContextMenu(mParentActivity,
                    mRes.getString(R.string.onmedia_write_status), -1, feedModelOnMedia, 193);
            list.add(itemWriteStatus);
        }
        list.add(itemShare);

        if (!list.isEmpty())
            PopupHelper.getInstance().showContextMenu(mParentActivity, null, list, callBack);
    }

    /**
     * Returns early when the feed has no user info. For user type 0, the name comes from the
     * account when the msisdn is the user's own, otherwise from the saved contact, falling back to
     * the feed's name. Other types use the feed's name. The msisdn must be non-null for type 0
     * because equals is called on it.
     */
    public void handleClickImage(FeedModelOnMedia feedModelOnMedia, int position, int type) {
        Log.i(TAG, "Click position image: " + position);
        UserInfo userInfo = feedModelOnMedia.getFeedContent().getUserInfo();
        if (userInfo == null)
            return;
        int userType = userInfo.getUser_type();
        String userJid = userInfo.getMsisdn();
        String name;
        if (userType == 0) {
            String current = mApplication.getReengAccountBusiness().getJidNumber();
            if (userJid.equals(current)) {
                name = mApplication.getReengAccountBusiness().getUserName();
            } else {
                PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(userJid);
                name = phoneNumber != null ? phoneNumber.getName() : userInfo.getName();
            }
        } else {
            name = userInfo.getName();
        }
        ArrayList<ImageProfile> listImageProfile = new ArrayList<>();
        List<FeedContent.ImageContent> itemList = feedModelOnMedia.getFeedContent().getListImage();
        // The image list must be non-null. An empty list still opens the viewer with no images.
        for (FeedContent.ImageContent imageContent : itemList) {
            ImageProfile imageProfile = new ImageProfile();
            // Every image gets type 1 when the item is a profile_cover and type 2 otherwise, read
            // again from the feed on each pass.
            if (feedModelOnMedia.getFeedContent().getItemType().equals("profile_cover")) {
                imageProfile.setTypeImage(1);
            } else {
                imageProfile.setTypeImage(2);
            }
            imageProfile.setIdServerString(imageContent.getIdImage());
            imageProfile.setImageThumb(imageContent.getThumbUrl(mApplication));
            imageProfile.setImageUrl(imageContent.getImgUrl(mApplication));

            listImageProfile.add(imageProfile);
        }
        // For type 2 the feed is stored in the feed business before the viewer opens, so it is
        // already set when the viewer starts.
        if (type == 2) {
            mFeedBusiness.setFeedProfileProcess(feedModelOnMedia);
        }
        showImageDetail(name, userJid, listImageProfile, position, feedModelOnMedia.getFeedContent().getItemType(), type);
    }

    /**
     * Starts the viewer from the application context, which is why FLAG_ACTIVITY_NEW_TASK is set.
     * It adds the isOpenProfile extra to the extras shared with the other overloads.
     */
    public static void showImageDetail(ApplicationController application, String name, String jid, ArrayList<ImageProfile> listImageProfile,
                                       int position, String itemType, int type, boolean isOpenProfile) {
        Log.i(TAG, "name: " + name + " | jid: " + jid + " | pos: " + position + " | itemType: " + itemType);
        Intent intent = new Intent(application, OnMediaViewImageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("list_image", listImageProfile);
        intent.putExtra("position", position);
        intent.putExtra("name", name);
        intent.putExtra("msisdn", jid);
        intent.putExtra("item_type", itemType);
        intent.putExtra("feed_from", type);
        intent.putExtra("isOpenProfile", isOpenProfile);
        application.startActivity(intent);
    }

    /**
     * Uses the same extras as the static overloads but starts from the parent activity, and it
     * keeps the new-task flag.
     */
    public void showImageDetail(String name, String jid, ArrayList<ImageProfile> listImageProfile,
                                int position, String itemType, int type) {
        Log.i(TAG, "name: " + name + " | jid: " + jid + " | pos: " + position + " | itemType: " + itemType);
        Intent intent = new Intent(mParentActivity, OnMediaViewImageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("list_image", listImageProfile);
        intent.putExtra("position", position);
        intent.putExtra("name", name);
        intent.putExtra("msisdn", jid);
        intent.putExtra("item_type", itemType);
        intent.putExtra("feed_from", type);
        mParentActivity.startActivity(intent);
    }

    /**
     * Same as the static overload above without the isOpenProfile extra.
     */
    public static void showImageDetail(ApplicationController application, String name, String jid, ArrayList<ImageProfile> listImageProfile,
                                       int position, String itemType, int type) {
        Log.i(TAG, "name: " + name + " | jid: " + jid + " | pos: " + position + " | itemType: " + itemType);
        Intent intent = new Intent(application, OnMediaViewImageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("list_image", listImageProfile);
        intent.putExtra("position", position);
        intent.putExtra("name", name);
        intent.putExtra("msisdn", jid);
        intent.putExtra("item_type", itemType);
        intent.putExtra("feed_from", type);
        application.startActivity(intent);
    }

    /**
     * The user's own post gets a delete item (code 100). Other authors get a report item (code
     * 206) unless their user type is 2, 3 or 4. The feed's user info must be non-null.
     */
    public void handleClickMoreOption(FeedModelOnMedia item, ClickListener.IconListener callBack) {
        ArrayList<ItemContextMenu> list = new ArrayList<>();

        if (item.getUserInfo().getMsisdn().equals(mApplication.getReengAccountBusiness().getJidNumber()))
            list.add(new ItemContextMenu(mApplication, mRes.getString(R.string.delete), -1, item, 100));
        else {
            if (item.getUserInfo().getUser_type() != 2 && item.getUserInfo().getUser_type() != 3 &&
                    item.getUserInfo().getUser_type() != 4) {
                ItemContextMenu itemReport = new ItemContextMenu(mParentActivity,
                        mRes.getString(R.string.onmedia_setting_report), -1, item, 206);
                list.add(itemReport);
            }
        }

        String itemType = item.getFeedContent().getItemType();
        String subType = item.getFeedContent().getItemSubType();

        // Because && binds tighter than ||, a social item gets the copy link item (code 102) only
        // with the social_link subtype, while the other listed types qualify on type alone.
        if ("album".equals(itemType) || "song".equals(itemType) ||
                "news".equals(itemType) || "video".equals(itemType)
                || "audio".equals(itemType) || "image".equals(itemType)
                || "social".equals(itemType) && "social_link".equals(subType)) {
            ItemContextMenu itemCopyLink = new ItemContextMenu(mApplication, mRes.getString(R.string.web_pop_copylink), -1, item, 102);
            list.add(itemCopyLink);
        }
        // The menu can be empty only for an official author whose item type is not listed, and
        // then no popup is shown.
        if (!list.isEmpty())
            PopupHelper.getInstance().showContextMenu(mParentActivity, null, list, callBack);
    }

    /**
     * Prefers the content URL, then the plain URL. Example: an empty content URL and a URL "x"
     * gives data "x". If both are empty, a toast is shown and nothing opens.
     */
    public void navigateToPostOnMedia(BaseSlidingFragmentActivity activity, FeedContent content,
                                      String url, String imagePath, boolean isEditFeed, FeedModelOnMedia.ActionFrom actionFrom) {
        String data = "";
        if(!TextUtils.isEmpty(content.getContentUrl())) {
            data = content.getContentUrl();
        }else if(!TextUtils.isEmpty(content.getUrl())){
            data = content.getUrl();
        }else{
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }
        Intent intent = new Intent(activity, OnMediaActivityNew.class);
        intent.putExtra("type_fragment", 10);
        intent.putExtra("edit_feed", isEditFeed);
        intent.putExtra("data", data);
        // The whole content object travels with the intent under content_data, next to the chosen
        // URL and the edit flag.
        intent.putExtra("content_data", content);
        activity.startActivity(intent);
    }

    /**
     * The long-press menu holds one copy-text item with action code 226.
     */
    public void showPopupContextMenuLongClick(FeedModelOnMedia feedModelOnMedia, ClickListener.IconListener callBack) {
        ArrayList<ItemContextMenu> list = new ArrayList<>();
        ItemContextMenu itemCopyText = new ItemContextMenu(mParentActivity, mRes.getString(R.string.onmedia_copy_text),
                -1, feedModelOnMedia, 226);
        list.add(itemCopyText);
        if (!list.isEmpty())
            PopupHelper.getInstance().showContextMenu(mParentActivity, null, list, callBack);
    }

}
