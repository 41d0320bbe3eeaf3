/*
 * Runs the app's shared-listening features. A one-to-one music session with a friend goes over
 * XMPP. Group and room playback follow room events. Stranger "music" and "confide" room lists are
 * fetched over HTTP with Volley, and hot-video lists are fetched the same way. Session state lives
 * in instance fields (session id, friend number, group id, room id, current song, isOnRoom). The
 * session methods set and clear these together, and isExistListenMusic and its sibling checks read
 * them to decide what is active. Change-song packets wait in a map keyed by packet id until a
 * reply arrives or a CountDownTimer fires, and ping/pong Timers count missed replies and end the
 * session after five. The constructor and then init() must run before the data sources or the XMPP
 * listener are used; results go out through static listener lists and per-call callbacks.
 */
package com.jalrolix.mocha.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.datasource.MediaDataSource;
import com.jalrolix.mocha.database.datasource.TopSongDataSource;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerMusic;
import com.jalrolix.mocha.database.model.StrangerSticky;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.SoloShareMusicMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.Constants;
import com.jalrolix.mocha.helper.LogKQIHelper;
import com.jalrolix.mocha.helper.LuckyWheelHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.PrefixChangeNumberHelper;
import com.jalrolix.mocha.helper.StrangerFilterHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.helper.message.CountDownInviteManager;
import com.jalrolix.mocha.helper.message.MessageConstants;
import com.jalrolix.mocha.helper.message.PacketMessageId;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.XMPPConnectivityChangeListener;
import com.jalrolix.mocha.module.keeng.widget.floatingView.MusicFloatingView;
import com.jalrolix.mocha.network.xmpp.XMPPManager;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.ReengMessagePacket;
import org.jivesoftware.smack.packet.ReengMusicPacket;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MusicBusiness implements XMPPConnectivityChangeListener {
    private static final String TAG = MusicBusiness.class.getSimpleName();
    /**
     * Every collaborator is fetched from this application object at call time: the player
     * controller, message business, XMPP manager and account business. None of them are cached
     * here.
     */
    private ApplicationController mApplication;
    /**
     * Music-action packets still waiting for a reply, keyed by packet id. An entry leaves the map
     * when a matching reply arrives or when the response timer expires for a change action,
     * because getMusicPacketFromListWaitingResponse removes what it returns.
     */
    private ConcurrentHashMap<String, ReengMusicPacket> mWaitingResponseMusicAction;
    /**
     * The single response timer. startTimerReceiveResponse cancels the previous one first, so only
     * the most recently sent action is timed at any moment.
     */
    private CountDownTimer timerReceiveResponse;
    private TopSongDataSource mTopSongDataSource;
    /**
     * Id of the solo or stranger session. For an invite it is the invite packet id (see
     * onCreateSessionMusic). For a stranger room it is the server session id. An empty value means
     * there is no solo or stranger session.
     */
    private String currentMusicSessionId;
    /**
     * The peer's number. sendActionChangeSong turns it into an XMPP address by appending a fixed
     * resource suffix. Together with the session id it decides isExistListenerSolo.
     */
    private String currentNumberFriend;
    /**
     * A non-empty value means group listening is active; isExistListenerGroup and
     * isShowPlayerGroup read it.
     */
    private String currentGroupId;
    /**
     * Server id of the room being listened to. It is set by createRoomMusic and cleared when the
     * room is left or the session is reset.
     */
    private String currentRoomId;
    /**
     * Session id of the room song now playing. processPlayRoomMusic compares it against incoming
     * songs so that a repeated message for the same session is ignored. Playlist playback leaves
     * it null.
     */
    private String currentRoomSessionId;
    private String descSongRoom;
    private String currentFriendNameAccepted;
    /**
     * Playlist of the last joined room thread. stopEventRoomMusic reuses it to fall back to
     * playlist playback after an event ends.
     */
    private ArrayList<MediaModel> currentPlayList;
    private MediaModel currentSong;
    private MediaDataSource mMediaDataSource;
    /**
     * Memory cache of media models keyed by song id. It stays null until initMedia runs, and
     * isDataReady reports exactly that.
     */
    private ConcurrentHashMap<String, MediaModel> mCurrentHashMapMedia;
    /**
     * Set to -1 when no stranger room is waiting. createSessionStrangerMusic sets it to the
     * creation time. Any positive value makes isWaitingStrangerMusic true, and isExistListenMusic
     * checks it for expiry.
     */
    private long currentTimeStrangerMusic = -1;
    /**
     * True once playback in a session has actually started (accepted solo, group or room). While a
     * solo invite is still outstanding it stays false, which is what onLeaveMusic uses to treat
     * leaving as cancelling the invite.
     */
    private boolean isOnRoom = false;
    private Resources mRes;
    private ReengAccount account;
    private ArrayList<StrangerMusic> strangerMusics = new ArrayList<StrangerMusic>();//list stranger chua gop sticky
    private ArrayList<StrangerMusic> newStrangerMusics = new ArrayList<StrangerMusic>();//kiem tra xem co phong moi hay ko
    /**
     * Sticky banners from the last full list load. The music and confide loads share this one
     * list, so whichever load finished last owns it.
     */
    private ArrayList<StrangerSticky> stickyStrangerMusics = new ArrayList<StrangerSticky>();
    private ArrayList<StrangerSticky> newStickyStrangerMusics = new ArrayList<StrangerSticky>();
    private StrangerBusiness mStrangerBusiness;
    /**
     * Group id returned by the server when this account created a room. cancelRoomStrangerRoom
     * signs and sends it, not the filter group.
     */
    private int currentPosterGroupId = -1;
    private String strangerMusicBannerUrl;
    /**
     * Group filter returned by the last listing response; it stays -1 until one arrives. It is
     * sent and signed in the list, create, accept and clear-history requests.
     */
    private int mGroupFiler = -1;
    private SharedPreferences mPref;
    private ArrayList<StrangerMusic> strangerConfides = new ArrayList<>();//list stranger chua gop sticky
    private ArrayList<StrangerMusic> newStrangerConfides = new ArrayList<>();//kiem tra xem co phong moi hay ko
    /**
     * Chooses which pair of lists getStrangerList, setStrangerList and getNewStrangerList work on:
     * the confide lists when true, the music lists when false.
     */
    private boolean isSelectedConfide = false;
    /**
     * Set only when this account creates a confide room. It is cleared by resetRoomConfide, by a
     * successful cancel, or by checkResetConfideSessionAndNotifyRefresh when that session ends.
     */
    private String currentConfideSession = null;
    /**
     * True when room playback came from the room playlist rather than a single song message.
     * Several room handlers skip their work while it is set.
     */
    private boolean isPlayList = false;
    private boolean listenAlbum = false;
    /**
     * The last hot-video list parsed. getListWatchVideo also restores it from preferences when it
     * is empty.
     */
    private ArrayList<MediaModel> listTopVideoDefault = new ArrayList<>();
    private boolean isPlayFromKeengMusic = false;

    public MusicBusiness(ApplicationController application) {
        mApplication = application;
        mRes = application.getResources();
        // Timestamp used only for the log line below, which reports how long fetching the
        // preferences took.
        long startTime1 = System.currentTimeMillis();
        // Every preference read and write here uses this one file. The pref helpers fetch it again
        // if the field is ever null.
        mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        currentConfideSession = null;
        stopPingPong();
        Log.d(TAG, "[] pref take: " + (System.currentTimeMillis() - startTime1));
    }

    /**
     * Must be called after the constructor and before the top-song, media-lookup and data-source
     * methods, since they use the sources set here. It also registers this object for XMPP
     * connectivity callbacks and replaces the pending-packet map, so any entry added before init
     * is dropped.
     */
    public void init() {
        mTopSongDataSource = TopSongDataSource.getInstance(mApplication);
        mMediaDataSource = MediaDataSource.getInstance(mApplication);
        XMPPManager.addXMPPConnectivityChangeListener(this);
        mWaitingResponseMusicAction = new ConcurrentHashMap<>();
    }

    /**
     * Pass -1 to clear the waiting state or a positive time to mark a stranger room as waiting.
     * isWaitingStrangerMusic only checks for a value greater than zero.
     */
    public void setCurrentTimeStrangerMusic(long currentTimeStrangerMusic) {
        this.currentTimeStrangerMusic = currentTimeStrangerMusic;
    }

    public String getCurrentMusicSessionId() {
        return currentMusicSessionId;
    }

    public void setCurrentMusicSessionId(String currentMusicSessionId) {
        this.currentMusicSessionId = currentMusicSessionId;
    }

    public String getCurrentNumberFriend() {
        return currentNumberFriend;
    }

    public void setCurrentNumberFriend(String currentNumberFriend) {
        this.currentNumberFriend = currentNumberFriend;
    }

    public void setCurrentSong(MediaModel currentSong) {
        this.currentSong = currentSong;
    }

    public boolean isOnRoom() {
        return isOnRoom;
    }

    public String getStrangerMusicBannerUrl() {
        return strangerMusicBannerUrl;
    }

    public boolean isSelectedConfide() {
        return isSelectedConfide;
    }

    public void setSelectedConfide(boolean selectedConfide) {
        isSelectedConfide = selectedConfide;
    }

    /**
     * A confide room exists only while a session id was recorded by createRoomStrangerConfide and
     * has not been reset.
     */
    public boolean isExistRoomConfide() {
        return !TextUtils.isEmpty(currentConfideSession);
    }

    public String getCurrentConfideSession() {
        return currentConfideSession;
    }

    public void resetRoomConfide() {
        currentConfideSession = null;
    }

    /**
     * The map is created lazily, so this works even if init has not run. Putting a packet under an
     * existing id replaces the old entry, which is how the retry in showDialogTimeoutChangeSong
     * re-arms the same packet.
     */
    public void addMusicPacketToWaitingResponse(ReengMusicPacket reengMusicPacket) {
        if (mWaitingResponseMusicAction == null) {
            mWaitingResponseMusicAction = new ConcurrentHashMap<>();
        }
        mWaitingResponseMusicAction.put(reengMusicPacket.getPacketID(), reengMusicPacket);
    }

    /**
     * Take-and-remove lookup. A second call with the same id returns null, so a reply and a
     * timeout can never both handle the same packet. It also returns null when the map is missing
     * or empty.
     */
    public ReengMusicPacket getMusicPacketFromListWaitingResponse(String packetId) {
        if (mWaitingResponseMusicAction == null || mWaitingResponseMusicAction.isEmpty()) {
            return null;
        }
        ReengMusicPacket reengMusicPacket = mWaitingResponseMusicAction.get(packetId);
        if (reengMusicPacket != null) {
            mWaitingResponseMusicAction.remove(packetId);
        }
        return reengMusicPacket;
    }

    /**
     * A null session is ignored. The confide room is only reset, and listeners told to reload,
     * when the ended session equals the one this account created.
     */
    public void checkResetConfideSessionAndNotifyRefresh(String currentSession) {
        if (currentSession == null) return;
        if (currentConfideSession != null && currentConfideSession.equals(currentSession)) {
            resetRoomConfide();
            notifyReloadStrangerData();
        }
    }

    /**
     * --------------OnActionMusicResponseListener-------------------
     */
    private static ArrayList<OnActionMusicResponseListener> mActionMusicResponseListeners = new ArrayList<>();

    /**
     * The list is static, so listeners outlive any one instance and stay registered until they are
     * removed. Adding the same listener twice has no effect.
     */
    public static void addActionMusicResponseListener(OnActionMusicResponseListener listener) {
        if (!mActionMusicResponseListeners.contains(listener)) mActionMusicResponseListeners.add(listener);
    }

    /**
     * The contains check is there only to skip a removal that would do nothing.
     */
    public static void removeActionMusicResponseListener(OnActionMusicResponseListener listener) {
        if (mActionMusicResponseListeners.contains(listener)) mActionMusicResponseListeners.remove(listener);
    }

    /**
     * Walks the live ArrayList with a for-each. A listener that adds or removes listeners from
     * inside the callback would cause a ConcurrentModificationException.
     */
    private static void notifyActionMusicResponse(ReengMusicPacket responseObj) {
        if (mActionMusicResponseListeners != null && !mActionMusicResponseListeners.isEmpty()) {
            for (OnActionMusicResponseListener listener : mActionMusicResponseListeners) {
                listener.onActionResponse(responseObj);
            }
        }
    }

    /**
     * Reached from the CountDownTimer onFinish in startTimerReceiveResponse, once for each packet
     * that got no reply within its timeout.
     */
    private static void notifyActionMusicTimeout(ReengMusicPacket responseObj) {
        if (mActionMusicResponseListeners != null && !mActionMusicResponseListeners.isEmpty()) {
            for (OnActionMusicResponseListener listener : mActionMusicResponseListeners) {
                listener.onTimeOutRequest(responseObj);
            }
        }
    }

    /**
     * Callbacks for change-song actions: either the peer's confirming reply or the expiry of the
     * response timer, each carrying the original outgoing packet.
     */
    public interface OnActionMusicResponseListener {
        void onActionResponse(ReengMusicPacket responseObj);

        void onTimeOutRequest(ReengMusicPacket responseObj);
    }

    /**
     * --------------OnLoadDataResponseListener -------------------
     */
    private static ArrayList<OnLoadDataResponseListener> mLoadDataResponseListeners = new ArrayList<>();

    /**
     * Static registry shared by every stranger-list load. Duplicates are ignored, and a listener
     * stays registered until it is removed.
     */
    public static void addLoadDataResponseListener(OnLoadDataResponseListener listener) {
        if (!mLoadDataResponseListeners.contains(listener))
            mLoadDataResponseListeners.add(listener);
    }

    public static void removeLoadDataResponseListener(OnLoadDataResponseListener listener) {
        if (mLoadDataResponseListeners.contains(listener))
            mLoadDataResponseListeners.remove(listener);
    }

    /**
     * Fired only at the start of a full list load. A background check for new rooms does not call
     * it.
     */
    private static void notifyStarting() {
        if (mLoadDataResponseListeners != null && !mLoadDataResponseListeners.isEmpty()) {
            for (OnLoadDataResponseListener listener : mLoadDataResponseListeners) {
                listener.onStarting();
            }
        }
    }

    /**
     * Hands over the freshly parsed list and sticky banners, which were stored into the fields
     * just before this call.
     */
    private static void notifyRefreshDataResponse(ArrayList<StrangerMusic> list, ArrayList<StrangerSticky> listSticky) {
        if (mLoadDataResponseListeners != null && !mLoadDataResponseListeners.isEmpty()) {
            for (OnLoadDataResponseListener listener : mLoadDataResponseListeners) {
                listener.onRefreshDataResponse(list, listSticky);
            }
        }
    }

    /**
     * Before notifying, this replaces the cached music list and sticky list with empty lists; the
     * confide lists are not touched. After a filter failure, getStrangerList in music mode returns
     * an empty list.
     */
    private void notifyFilterError(int errorCode) {
        strangerMusics = new ArrayList<>();
        stickyStrangerMusics = new ArrayList<>();
        if (mLoadDataResponseListeners != null && !mLoadDataResponseListeners.isEmpty()) {
            for (OnLoadDataResponseListener listener : mLoadDataResponseListeners) {
                listener.onFilterDataError(errorCode);
            }
        }
    }

    /**
     * Reports whether a background check found enough newer rooms (see checkNotifyNewRoom). Errors
     * during a check are also reported as false.
     */
    private static void notifyNewRoomResponse(boolean haveNew) {
        if (mLoadDataResponseListeners != null && !mLoadDataResponseListeners.isEmpty()) {
            for (OnLoadDataResponseListener listener : mLoadDataResponseListeners) {
                listener.onNotifyNewRoomResponse(haveNew);
            }
        }
    }

    /**
     * Fired after presence data has updated an entry in a cached list in place, so listeners can
     * redraw without reloading.
     */
    private static void notifyRefreshData() {
        if (mLoadDataResponseListeners != null && !mLoadDataResponseListeners.isEmpty()) {
            for (OnLoadDataResponseListener listener : mLoadDataResponseListeners) {
                listener.onRefreshDataWhenReceiverPresence();
            }
        }
    }

    /**
     * listAll is the whole cached list after appending and listNew is just the fetched page; the
     * page may be empty. A log line is written once per listener.
     */
    private static void notifyLoadMoreDataResponse(ArrayList<StrangerMusic> listAll, ArrayList<StrangerMusic> listNew) {
        if (mLoadDataResponseListeners != null && !mLoadDataResponseListeners.isEmpty()) {
            for (OnLoadDataResponseListener listener : mLoadDataResponseListeners) {
                listener.onLoadMoreDataResponse(listAll, listNew);
                Log.d(TAG, "notify display load More: " + TimeHelper.getCurrentTime());
            }
        }
    }

    /**
     * Public so that other parts of the app can make every list listener reload, for example after
     * a confide session ends.
     */
    public static void notifyReloadStrangerData() {
        if (mLoadDataResponseListeners != null && !mLoadDataResponseListeners.isEmpty()) {
            for (OnLoadDataResponseListener listener : mLoadDataResponseListeners) {
                listener.onReloadDataWhenEventMessage();
            }
        }
    }

    /**
     * Codes passed on are -2 for the local pre-check, -1 for transport failure, or the server code
     * or the parse-time code otherwise.
     */
    private static void notifyResponseError(int errorCode) {
        if (mLoadDataResponseListeners != null && !mLoadDataResponseListeners.isEmpty()) {
            for (OnLoadDataResponseListener listener : mLoadDataResponseListeners) {
                listener.onError(errorCode);
            }
        }
    }


    /**
     * Callbacks for the stranger-room list screens. Every notify helper above calls exactly one of
     * these on each registered listener.
     */
    public interface OnLoadDataResponseListener {
        void onStarting();

        void onRefreshDataResponse(ArrayList<StrangerMusic> list, ArrayList<StrangerSticky> listSticky);

        void onFilterDataError(int errorCode);

        void onNotifyNewRoomResponse(boolean haveNew);

        void onRefreshDataWhenReceiverPresence();

        void onLoadMoreDataResponse(ArrayList<StrangerMusic> listAll, ArrayList<StrangerMusic> listNew);

        void onReloadDataWhenEventMessage();

        void onError(int errorCode);
    }


    public boolean isListenAlbum() {
        return listenAlbum;
    }

    public void setListenAlbum(boolean listenAlbum) {
        this.listenAlbum = listenAlbum;
    }

    public String getCurrentGroupId() {
        return currentGroupId;
    }

    public void setCurrentGroupId(String currentGroupId) {
        this.currentGroupId = currentGroupId;
    }

    /**
     * True only when the given number is the current friend and playback has actually started; a
     * pending invite does not count.
     */
    public boolean isShowPlayer(String number) {
        return currentNumberFriend != null && currentNumberFriend.equals(number) && isOnRoom;
    }

    public boolean isShowPlayerGroup(String groupId) {
        return currentGroupId != null && currentGroupId.equals(groupId) && isOnRoom;
    }

    public boolean isShowPlayerRoom(String idRoom) {
        return currentRoomId != null && currentRoomId.equals(idRoom) && isOnRoom;
    }

    /**
     * Checked in this order: feed playback, the play-from flag, room, group, then the solo or
     * stranger session. Any true check returns at once, so an expired stranger wait is only
     * cleared when none of the earlier checks match.
     */
    public boolean isExistListenMusic() {//neu player dang phat nhac feed thi khong an
        if (mApplication.getPlayMusicController().isPlayFromFeed()) {
            return true;
        }
        if (isPlayFromKeengMusic()) {
            return true;
        }
        if (isExistListenerRoom()) {
            return true;
        }
        if (isExistListenerGroup()) {
            return true;
        }
        // With no session id nothing is active. With one, a stranger wait that has expired (judged
        // by TimeHelper) clears both the time and the session id and reports false.
        if (TextUtils.isEmpty(currentMusicSessionId)) {
            return false;
        } else {
            if (TimeHelper.checkTimeOutStrangerMusic(currentTimeStrangerMusic)) {//timeout thi xoa luon
                currentTimeStrangerMusic = -1;
                currentMusicSessionId = null;
                return false;
            }
            return true;
        }
    }

    /**
     * Both the session id and the friend number must be set. A stranger room created by this
     * account has a session id but no friend number, so it counts as waiting, not as solo.
     */
    public boolean isExistListenerSolo() {
        return !TextUtils.isEmpty(currentMusicSessionId) && !TextUtils.isEmpty(currentNumberFriend);
    }

    public boolean isExistListenerGroup() {
        return !TextUtils.isEmpty(currentGroupId);
    }

    public boolean isExistListenerRoom() {
        return !TextUtils.isEmpty(currentRoomId);
    }

    public boolean isWaitingStrangerMusic() {
        return currentTimeStrangerMusic > 0;
    }

    /**
     * Clears the session, the wait time and the song. The friend number, group, room, isOnRoom and
     * the player stay as they are, so local playback continues after the peer leaves or stops
     * answering pings.
     */
    public void resetSessionMusicAndKeepPlayer() {
        setCurrentMusicSessionId(null);
        currentTimeStrangerMusic = -1;
        currentSong = null;
    }

    /**
     * Clears every session field and sets isOnRoom to false. It does not touch the player; callers
     * that want playback stopped close the player themselves.
     */
    public void resetSessionMusic() {
        Log.d(TAG, "resetSessionMusic");
        setCurrentMusicSessionId(null);
        setCurrentNumberFriend(null);
        setCurrentGroupId(null);
        setCurrentRoomId(null);
        setCurrentRoomSessionId(null);
        currentTimeStrangerMusic = -1;
        currentSong = null;
        isOnRoom = false;
    }


    /**
     * Used after a stranger room is cancelled. Only the session id and wait time are cleared, so
     * the friend, group and room fields are kept.
     */
    public void resetSessionStranger() {
        setCurrentMusicSessionId(null);
        currentTimeStrangerMusic = -1;
    }

    /**
     * The order matters here. onLeaveMusic runs while the session fields are still set, because it
     * reads them to notify the friend and close the player. Only then are the fields reset and the
     * floating view stopped.
     */
    public void closeMusic() {
        Log.i(TAG, "onCloseMusic click quit in notify");
        listenAlbum = false;
        onLeaveMusic(true);
        mApplication.getPlayMusicController().setStatePauseChangeSong(false);
        resetSessionMusic();
        setPlayFromKeengMusic(false);
        MusicFloatingView.stop(mApplication);
    }

    /**
     * Creates a pending solo session. The invite packet id becomes the session id and every group
     * or room field is cleared. isOnRoom stays false until onStartMusic confirms the start.
     */
    public void onCreateSessionMusic(String packetId, String friendJid, MediaModel mediaModel) {
        currentMusicSessionId = packetId;
        currentNumberFriend = friendJid;
        currentSong = mediaModel;
        currentTimeStrangerMusic = -1;
        currentGroupId = null;
        currentRoomId = null;
        currentRoomSessionId = null;
        isOnRoom = false;
        listenAlbum = false;
    }

    /**
     * Starts only when the session matches the current one and playback has not begun yet, so a
     * repeated start for the same session is ignored.
     */
    public void onStartMusic(String currentSession) {
        if (currentSession != null && currentSession.equals(currentMusicSessionId)
                && !isOnRoom) {
            isOnRoom = true;
            currentTimeStrangerMusic = -1;
            currentGroupId = null;

            startPlayingMusic();
            mApplication.getPlayMusicController().setStatePauseChangeSong(false);
        }
    }

    /**
     * The song must be set before startPlayingMusic, because that method reads currentSong. The
     * solo and room fields are cleared afterwards, which leaves only the group active.
     */
    public void startGroupMusic(String groupId, ReengMessage message) {
        listenAlbum = false;
        setCurrentGroupId(groupId);
        setCurrentSong(message.getSongModel(this));
        isOnRoom = true;
        startPlayingMusic();
        currentTimeStrangerMusic = -1;
        currentMusicSessionId = null;
        currentNumberFriend = null;
        currentRoomId = null;
        currentRoomSessionId = null;
        mApplication.getPlayMusicController().setStatePauseChangeSong(false);
    }

    /**
     * Acceptor side of a solo session. onCreateSessionMusic first sets isOnRoom to false, then
     * this method sets it to true, starts playback and starts the ping timer that watches the
     * peer.
     */
    public void onAcceptAndPlayMusic(String packetId, String friendJid, MediaModel mediaModel) {
        onCreateSessionMusic(packetId, friendJid, mediaModel);
        isOnRoom = true;
        startPlayingMusic();
        currentTimeStrangerMusic = -1;
        mApplication.getPlayMusicController().setStatePauseChangeSong(false);
        startTimerPingMusic();
    }

    /**
     * Returns false with a toast when there is no friend or no connection. A true result means
     * only that the change packet was sent; the peer's answer arrives later through
     * OnActionMusicResponseListener.
     */
    public boolean sendAndWaitConfirmChangeSong(BaseSlidingFragmentActivity activity,
                                                MediaModel mediaModel, ReengMessage message) {
        XMPPManager xmppManager = mApplication.getXmppManager();
        if (TextUtils.isEmpty(getCurrentNumberFriend())) {
            activity.showToast(R.string.music_room_no_longer_exist);
            return false;
        }
        if (!NetworkHelper.isConnectInternet(activity) || !xmppManager.isConnected()) {
            activity.showToast(R.string.no_connectivity_not_feature);
            return false;
        }
        sendActionChangeSong(mediaModel);
        return true;
    }

    /**
     * Builds a no-store chat packet of subtype music_action with a fresh packet id and the current
     * session. The packet is registered and its 30 000 ms timer started before sending, so even a
     * very fast reply finds it in the map. A null media model sends a packet with no song fields.
     */
    public void sendActionChangeSong(MediaModel mediaModel) {
        ReengMusicPacket musicPacket = new ReengMusicPacket();
        musicPacket.setNoStore(true);
        musicPacket.setType(ReengMessagePacket.Type.chat);
        musicPacket.setSubType(ReengMessagePacket.SubType.music_action);
        String packetId = PacketMessageId.getInstance().genPacketId(musicPacket.getType()
                .toString(), musicPacket.getSubType().toString());
        musicPacket.setPacketID(packetId);
        musicPacket.setTo(currentNumberFriend + "@reeng/reeng");
        musicPacket.setSessionId(currentMusicSessionId);
        musicPacket.setMusicAction(ReengMusicPacket.MusicAction.change);
        if (mediaModel != null) {
            musicPacket.setSongId(mediaModel.getId());
            musicPacket.setSongName(mediaModel.getName());
            musicPacket.setSinger(mediaModel.getSinger());
            musicPacket.setSongUrl(mediaModel.getUrl());
            musicPacket.setMediaUrl(mediaModel.getMedia_url());
            musicPacket.setSongThumb(mediaModel.getImage());
            musicPacket.setCrbtCode(mediaModel.getCrbtCode());
            musicPacket.setCrbtPrice(mediaModel.getCrbtPrice());
        }
        addMusicPacketToWaitingResponse(musicPacket);
        startTimerReceiveResponse(ReengMusicPacket.MusicAction.change, packetId, 30000);
        mApplication.getXmppManager().sendXmppPacket(musicPacket);
    }

    /**
     * The peer left, so pinging stops and the session is cleared. The player keeps playing
     * locally.
     */
    public void onReceivedLeaveMusic(ReengMessage message) {
        stopPingPong();
        resetSessionMusicAndKeepPlayer();
    }

    /**
     * A confirmation goes back only for chat-type packets. The player's paused state is recorded
     * before changeSong so the controller knows whether it was paused when the song was swapped.
     */
    public void onReceivedChangeSong(ReengMusicPacket musicPacket, String from, MediaModel song) {
        if (musicPacket.getType() == ReengMessagePacket.Type.chat)
            mApplication.getXmppManager().sendConfirmMusicActionPacket(from, musicPacket.getMusicAction(),
                    musicPacket.getPacketID(), currentMusicSessionId);
        if (mApplication.getPlayMusicController().isPaused()) {
            mApplication.getPlayMusicController().setStatePauseChangeSong(true);
        } else {
            mApplication.getPlayMusicController().setStatePauseChangeSong(false);
        }
        changeSong(song);
    }

    /**
     * Replies from anyone other than the current friend are ignored. A matching pending packet is
     * removed from the map and passed to listeners, and then the single response timer is stopped.
     */
    public void onReceivedResponseAction(ReengMusicPacket packet, String from, ThreadMessage threadMessage) {
        if (from != null && from.equals(currentNumberFriend)) {
            ReengMusicPacket musicPacket = getMusicPacketFromListWaitingResponse(packet.getResponsePacketId());
            if (musicPacket != null) {
                notifyActionMusicResponse(musicPacket);
                stopTimerReceiveResponse();
                Log.i(TAG, "message action response " + musicPacket.toString());
            }
        }
    }

    /**
     * The session is checked again inside the click handler, because it may end while the dialog
     * is open. The retry resends the very same packet under its original id and starts a fresh 30
     * 000 ms timer.
     */
    public void showDialogTimeoutChangeSong(ReengMusicPacket musicPacket, final BaseSlidingFragmentActivity mActivity,
                                            FragmentManager fragmentManager) {
        if (!isExistListenMusic() || !isOnRoom()) {
            return;
        }
        Resources mRes = mActivity.getResources();
        String titleStr = mRes.getString(R.string.close);
        String mesageStr = mRes.getString(R.string.retry);
        String button2Str = mRes.getString(R.string.note_title);
        String songName = musicPacket.getSongName();
        if (songName == null) songName = "";
        // A missing song name becomes an empty string, so String.format still fills the
        // placeholder.
        String message = String.format(mRes.getString(R.string.timeout_change_song), songName);
        ClickListener.IconListener callBack = new ClickListener.IconListener() {
            @Override
            public void onIconClickListener(View view, Object entry, int menuId) {
                Log.d(TAG, "showDialogTimeoutChangeSong click: " + menuId);
                if (!isExistListenMusic() || !isOnRoom()) {
                    return;
                }
                ReengMusicPacket reengMusicPacket = (ReengMusicPacket) entry;
                // 183 is the menu id passed as the last argument to showDialogConfirm below, so
                // only the confirming button takes this path.
                if (reengMusicPacket != null && menuId == 183) {
                    addMusicPacketToWaitingResponse(reengMusicPacket);
                    startTimerReceiveResponse(ReengMusicPacket.MusicAction.change, reengMusicPacket.getPacketID()
                            , 30000);
                    mApplication.getXmppManager().sendXmppPacket(reengMusicPacket);
                }
            }
        };

        PopupHelper.getInstance().showDialogConfirm(mActivity, button2Str, message,
                mesageStr, titleStr, callBack, musicPacket, 183);
    }

    /**
     * The saved invite thread id is cleared first. Without a solo session this only stops pinging,
     * resets the fields and closes the notification. Otherwise a leave packet is always sent, and
     * a local "left" message is added only when sendToFriend is true and no pending invite was
     * cancelled instead.
     */
    public void onLeaveMusic(boolean sendToFriend) {
        updatePrefSendInviteMusic(-1);
        if (TextUtils.isEmpty(currentMusicSessionId) || TextUtils.isEmpty(currentNumberFriend)) {
            stopPingPong();
            resetSessionMusic();
            mApplication.getPlayMusicController().closeNotifyMusicAndClearDataSong();
            return;
        }

        MessageBusiness mMessageBusiness = mApplication.getMessageBusiness();
        ThreadMessage thread = mMessageBusiness.findExistingSoloThread(currentNumberFriend);
        //check xem da cancel chua
        boolean cancled = false;
        // When the invite was never accepted (isOnRoom is false), leaving means cancelling it.
        if (!isOnRoom && !TextUtils.isEmpty(currentNumberFriend)) {//neu la kich nhac khi chua share nhac la huy message
            Resources mRes = mApplication.getResources();
            if (thread != null) {
                ReengMessage message = mApplication.getMessageBusiness().findLastMessageSendInviteMusic(thread);
                // Only a last invite whose music state is still 4 is changed. Its countdown is
                // stopped and it is set to state 2 with the cancelled text, once as plain text and
                // once with bold HTML, then saved and the thread refreshed.
                if (message != null && message.getMusicState() == 4) {
                    message.setDuration(0);
                    CountDownInviteManager.getInstance(mApplication).stopCountDownMessage(message);
                    message.setMusicState(2);
                    String myName = mRes.getString(R.string.you);
                    message.setContent(String.format(mRes.getString(R.string.invite_share_music_canceled), myName));
                    message.setFileName(String.format(mRes.getString(R.string.invite_share_music_canceled),
                            TextHelper.textBoldWithHTML(mRes.getString(R.string.you))));
                    mMessageBusiness.refreshThreadWithoutNewMessage(message.getThreadId());
                    mMessageBusiness.updateAllFieldsOfMessage(message);
                    cancled = true;
                }
            }
        }

        String currentAccountJid = mApplication.getReengAccountBusiness().getJidNumber();
        if (!cancled && sendToFriend) {
            insertMessageLeaveMusicBeforeSend(mMessageBusiness, currentAccountJid);
        }
        stopPingPong();
        // The leave packet is sent before resetSessionMusic, since it needs the friend number and
        // session id that the reset clears.
        mApplication.getXmppManager().sendLeaveMusic(currentNumberFriend, currentMusicSessionId, thread);
        resetSessionMusic();
        mApplication.getPlayMusicController().closeMusic();
    }

    /**
     * Reached after five missed ping or pong rounds. A thread that is not a stranger thread gets a
     * local notice naming the friend. The session is cleared but the player keeps running.
     */
    public void onTimeOutPingPong() {
        if (TextUtils.isEmpty(currentMusicSessionId) || TextUtils.isEmpty(currentNumberFriend)) {
            return;
        }

        MessageBusiness mMessageBusiness = mApplication.getMessageBusiness();
        ThreadMessage threadMessage = mMessageBusiness.findExistingOrCreateNewThread(currentNumberFriend);
        if (!threadMessage.isStranger()) {
            Resources mRes = mApplication.getResources();
            String friendName = mMessageBusiness.getFriendName(currentNumberFriend);
            String friendUnnavaiable = String.format(mRes.getString(R.string.unavaiable_music_room), friendName);
            insertMessageNotifyMusic(mMessageBusiness, threadMessage, friendUnnavaiable);
        }
        stopPingPong();
        resetSessionMusicAndKeepPlayer();
    }

    /**
     * Group and room sessions close silently. A solo session first inserts a timeout notice into
     * the friend's thread and then resets. The notice must come first, because
     * insertMessageNotifyMusic reads currentNumberFriend and currentSong.
     */
    public void onMediaPlayerTimeOut() {
        if (isExistListenerGroup() || isExistListenerRoom()) {
            resetSessionMusic();
            mApplication.getPlayMusicController().closeMusic();
            return;
        }
        if (TextUtils.isEmpty(currentMusicSessionId) || TextUtils.isEmpty(currentNumberFriend)) {
            stopPingPong();
            resetSessionMusic();
            mApplication.getPlayMusicController().closeMusic();
            return;
        }
        MessageBusiness mMessageBusiness = mApplication.getMessageBusiness();
        String contentNotify = mApplication.getResources().getString(R.string.play_music_time_out);
        ThreadMessage threadMessage = mMessageBusiness.findExistingOrCreateNewThread(currentNumberFriend);
        insertMessageNotifyMusic(mMessageBusiness, threadMessage, contentNotify);

        stopPingPong();
        resetSessionMusic();
        mApplication.getPlayMusicController().closeMusic();
    }

    /**
     * Builds a local notification message from this account to the friend, carrying the current
     * song and song id -2. setStatus is called twice; the later value, 4, is the one stored. It is
     * inserted through insertNewMessageBeforeSend on the friend's solo thread, which is created if
     * missing.
     */
    private ReengMessage insertMessageLeaveMusicBeforeSend(MessageBusiness mMessageBusiness, String currentAccountJid) {
        Resources res = mApplication.getResources();
        ThreadMessage message = mMessageBusiness.findExistingOrCreateNewThread(currentNumberFriend);
        ReengMessage reengMessage = new ReengMessage();
        reengMessage.setPacketId(PacketMessageId.getInstance().genMessagePacketIdDefault());
        reengMessage.setSender(currentAccountJid);
        reengMessage.setReceiver(currentNumberFriend);
        reengMessage.setThreadId(message.getId());
        reengMessage.setReadState(1);
        reengMessage.setChatMode(1);
        reengMessage.setStatus(7);
        reengMessage.setDirection(ReengMessageConstant.Direction.send);
        reengMessage.setSize(1);
        reengMessage.setTime(new Date().getTime());
        reengMessage.setStatus(4);
        reengMessage.setMessageType(ReengMessageConstant.MessageType.notification);
        reengMessage.setFileName(MessageConstants.NOTIFY_TYPE.leaveMusic.name());
        reengMessage.setSongId(-2L);
        reengMessage.setSongModel(currentSong);

        String content = res.getString(R.string.left_music_room_you);
        reengMessage.setContent(content);
        mMessageBusiness.insertNewMessageBeforeSend(message, 0, reengMessage);
        return reengMessage;
    }

    /**
     * The notice is built with the friend's number and this account's jid, gets a share-music
     * packet id of the thread's type, status 4 and the current song. It goes through
     * notifyReengMessage rather than the insert-before-send path used for outgoing messages.
     */
    private void insertMessageNotifyMusic(MessageBusiness mMessageBusiness, ThreadMessage threadMessage, String content) {
        String currentAccountJid = mApplication.getReengAccountBusiness().getJidNumber();
        SoloShareMusicMessage notifyMessage = new SoloShareMusicMessage(threadMessage, currentNumberFriend, currentAccountJid);
        notifyMessage.setPacketId(PacketMessageId.getInstance().genShareMusicPacketId(threadMessage.getThreadType(), null));
        notifyMessage.setStatus(4);
        notifyMessage.setMessageType(ReengMessageConstant.MessageType.notification);
        notifyMessage.setSongId(-2L);
        notifyMessage.setSongModel(currentSong);
        notifyMessage.setContent(content);
        mMessageBusiness.notifyReengMessage(mApplication, threadMessage, notifyMessage, threadMessage.getThreadType());
    }

    /**
     * Does nothing when there is no current song or no player controller. Otherwise it loads the
     * song details into the player, marks playback as not coming from the feed, and logs a
     * listen-together event.
     */
    public void startPlayingMusic() {
        if (currentSong != null) {
            if (mApplication.getPlayMusicController() != null) {
                mApplication.getPlayMusicController().getPlayingListDetail(currentSong);
                mApplication.getPlayMusicController().setIsPlayFromFeed(false);
                mApplication.getKeengProfileBusiness().logListenTogether(currentSong);
            }
        }
    }

    /**
     * Replaces the current song and restarts playback through the same path used when a session
     * starts.
     */
    public void changeSong(MediaModel song) {
        currentSong = song;
        startPlayingMusic();
    }


    /***********************
     * interface XMPPConnectivityChangeListener
     ******************/


    @Override
    public void onXMPPConnecting() {
    }

    /**
     * A disconnect only logs; the session state is kept across reconnects.
     */
    @Override
    public void onXMPPDisconnected() {
        Log.d(TAG, "onXMPPDisconnected reset room");
    }

    @Override
    public void onXMPPConnected() {
    }

    /**
     * Returns an empty list when init has not run yet. The delete and insert methods below have no
     * such guard and need init first.
     */
    public ArrayList<MediaModel> getListTopSongFromDb() {
        if (mTopSongDataSource == null) return new ArrayList<>();
        return mTopSongDataSource.getListTopSong();
    }

    public void deleteTopSongFromDb() {
        mTopSongDataSource.deleteAllTable();
    }

    public void insertListTopSongToDb(ArrayList<MediaModel> songModels) {
        mTopSongDataSource.insertListTopSong(songModels);
    }

    /**
     * Full stop: clears every session field and closes the player.
     */
    public void clearSessionAndNotifyMusic() {
        Log.d(TAG, "reset session");
        resetSessionMusic();
        mApplication.getPlayMusicController().closeMusic();
    }

    public boolean isDataReady() {
        return mCurrentHashMapMedia != null;
    }

    /**
     * Synchronized so that two threads calling this at the same time end up sharing one map.
     */
    public synchronized void initMedia() {
        if (mCurrentHashMapMedia == null) {
            mCurrentHashMapMedia = new ConcurrentHashMap<>();
        }
    }

    /**
     * Looks in the memory cache first, then the database, caching any hit. On a double miss it
     * returns a new MediaModel holding only the id. That placeholder is not cached, so the next
     * call queries the database again. The result is never null.
     */
    public MediaModel getMediaModelBySongId(String songId) {
        initMedia();
        MediaModel media = mCurrentHashMapMedia.get(songId);
        if (media != null) return media;
        media = mMediaDataSource.getMediaFromSongId(songId);
        if (media != null) {
            mCurrentHashMapMedia.put(songId, media);
            return media;
        }
        return new MediaModel(songId);//tra ve empty
    }

    /**
     * True only when all six fields (name, singer, media url, image, ringback code, ringback
     * price) are non-null in "me" and equal to those in "other". A null field in "me" makes the
     * result false even when the matching field in "other" is also null.
     */
    private boolean compareMediaModel(MediaModel me, MediaModel other) {
        String meName = other.getName();
        String meSinger = other.getSinger();
        String meUrl = other.getMedia_url();
        String meThum = other.getImage();
        String meCrbtCode = other.getCrbtCode();
        String meCrbtPrice = other.getCrbtPrice();

        String otherName = me.getName();
        String otherSinger = me.getSinger();
        String otherUrl = me.getMedia_url();
        String otherThum = me.getImage();
        String otherCrbtCode = me.getCrbtCode();
        String otherCrbtPrice = me.getCrbtPrice();

        return otherName != null && otherName.equals(meName) && otherSinger != null && otherSinger.equals(meSinger)
                && otherUrl != null && otherUrl.equals(meUrl)
                && otherThum != null && otherThum.equals(meThum)
                && otherCrbtCode != null && otherCrbtCode.equals(meCrbtCode)
                && otherCrbtPrice != null && otherCrbtPrice.equals(meCrbtPrice);
    }

    /******************
     * ping pong
     ********************/
    private Timer mTimerPing, mTimerPong;
    /**
     * Tasks of the Timers declared above. Each start creates a new Timer and task, because a
     * cancelled java.util.Timer cannot be scheduled again.
     */
    private TimerTask mTimerTaskPing, mTimerTaskPong;
    /**
     * Missed-reply counters. Each alarm raises its counter; a pong or an "available" ping sets it
     * back to zero.
     */
    private int musicPingFailCount, musicPongFailCount;

    /**
     * Runs on the Timer thread. Without pongs, ticks at 0, 30, 60, 90 and 120 s each send a ping
     * and raise the count to 1 through 5. The tick at 150 s sees 5, which is greater than 4, and
     * ends the session.
     */
    private void onReceiveMusicPingAlarm() {
        Log.d(TAG, "onReceivePingAlarm: count fail: > " + musicPingFailCount);
        if (musicPingFailCount > 4) {
            onTimeOutPingPong();
        } else {
            mApplication.getXmppManager().sendMusicPingPongPacket(currentNumberFriend, currentMusicSessionId, null,
                    ReengMessagePacket.SubType.music_ping);
            musicPingFailCount++;
        }
    }

    /**
     * Any pong resets the ping counter; the number and session arguments are not checked.
     */
    public void onReceivePongPacket(String number, String sessionId) {
        musicPingFailCount = 0;//neu nhan duoc goi tra loi -> reset ping
    }

    /**
     * Ignored unless it matches the current solo session. A busy reply ends pinging and clears the
     * session while playback goes on.
     */
    public void onReceivePongBusyPacket(String sessionId, ThreadMessage threadMessage) {
        if (TextUtils.isEmpty(currentMusicSessionId) || TextUtils.isEmpty(currentNumberFriend)
                || !currentMusicSessionId.equals(sessionId)) {
            return;
        }
        stopPingPong();
        resetSessionMusicAndKeepPlayer();
    }

    /**
     * Raised before it is checked. Without incoming pings, ticks at 0, 30, 60 and 90 s bring the
     * count to 4, and the tick at 120 s brings it to 5 and ends the session.
     */
    private void onReceiveMusicPongAlarm() {
        musicPongFailCount++;
        Log.d(TAG, "onReceivePongAlarm: count fail: > " + musicPongFailCount);
        if (musicPongFailCount > 4) {
            onTimeOutPingPong();
        }
    }

    /**
     * Always answers with a pong that echoes the received status. Only an "available" status
     * resets the pong counter, so pings with another status still let the timeout build up.
     */
    public void onReceivePingPacket(String jidSender, String sessionId, ReengMusicPacket.MusicStatus musicStatus) {
        mApplication.getXmppManager().sendMusicPingPongPacket(jidSender, sessionId, musicStatus,
                ReengMessagePacket.SubType.music_pong);
        if (musicStatus == ReengMusicPacket.MusicStatus.available)
            musicPongFailCount = 0;//reset pong fail khi nhan dc ping
    }

    /**
     * Stops both directions. Called whenever a session ends and also from the constructor.
     */
    public void stopPingPong() {
        Log.i(TAG, "stopPingPong");
        stopTimerPing();
        stopTimerPong();
    }

    /**
     * The timer field is nulled after cancelling, so calling this twice is harmless.
     */
    public void stopTimerReceiveResponse() {
        if (timerReceiveResponse != null) {
            timerReceiveResponse.cancel();
            timerReceiveResponse = null;
        }
    }

    /**
     * The tick interval equals the timeout, so only onFinish does any work. For change, it takes
     * the packet out of the map and reports a timeout if it was still there. For invite, it marks
     * the invite message as failed. Other actions do nothing. CountDownTimer posts through a
     * Handler, so this must run on a thread with a Looper.
     */
    public void startTimerReceiveResponse(final ReengMusicPacket.MusicAction action, final String packetId, int timeOut) {
        stopTimerReceiveResponse();
        Log.i(TAG, "startTimerReceiveResponse");
        timerReceiveResponse = new CountDownTimer(timeOut, timeOut) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                Log.i(TAG, "End timer ============================> " + packetId);
                if (action == ReengMusicPacket.MusicAction.change) {
                    ReengMusicPacket reengMusicPacket = getMusicPacketFromListWaitingResponse(packetId);
                    if (reengMusicPacket != null) notifyActionMusicTimeout(reengMusicPacket);
                } else if (action == ReengMusicPacket.MusicAction.invite) {
                    updateMessageInviteFail(packetId);
                }
            }
        }.start();
    }

    /**
     * Only messages still in memory are found. A message applies if its type is inviteShareMusic
     * or its status is 7. It then has its countdown stopped, is set to music state 3 and status 2
     * with the "not sent" text, and is saved, and its thread is refreshed.
     */
    private void updateMessageInviteFail(String packetId) {
        MessageBusiness mMessageBusiness = mApplication.getMessageBusiness();
        ReengMessage message = mMessageBusiness.findMessageInMemByPacketId(packetId);
        if (message == null) return;
        if (message.getMessageType() == ReengMessageConstant.MessageType.inviteShareMusic
                || message.getStatus() == 7) {
            CountDownInviteManager.getInstance(mApplication).stopCountDownMessage(message);
            message.setMusicState(3);
            message.setContent(mApplication.getResources().getString(R.string.invite_share_music_not_send));
            message.setFileName(mApplication.getResources().getString(R.string.invite_share_music_not_send));
            message.setStatus(2);
            mMessageBusiness.refreshThreadWithoutNewMessage(message.getThreadId());
            mMessageBusiness.updateAllFieldsOfMessage(message);
        }
    }


    /**
     * Only thread type 0 is handled. When the last sent invite is still in music state 4 it is
     * marked cancelled, a leave packet is sent, and the whole session is reset.
     */
    public void cancelLastMusicInviteMessage(ThreadMessage thread) {//neu message cuoi cung la gui invite
        if (thread.getThreadType() != 0) return;
        MessageBusiness mMessageBusiness = mApplication.getMessageBusiness();
        Resources mRes = mApplication.getResources();
        ReengMessage message = mApplication.getMessageBusiness().findLastMessageSendInviteMusic(thread);
        if (message != null && message.getMusicState() == 4) {
            updatePrefSendInviteMusic(-1);//neu ko lam lenh nay se bi restart lai bai cu khi restart lai app ma k can thiet
            message.setDuration(0);
            CountDownInviteManager.getInstance(mApplication).stopCountDownMessage(message);
            message.setMusicState(2);
            String myName = mRes.getString(R.string.you);
            message.setContent(String.format(mRes.getString(R.string.invite_share_music_canceled), myName));
            message.setFileName(String.format(mRes.getString(R.string.invite_share_music_canceled),
                    TextHelper.textBoldWithHTML(mRes.getString(R.string.you))));
            mMessageBusiness.refreshThreadWithoutNewMessage(message.getThreadId());
            mMessageBusiness.updateAllFieldsOfMessage(message);
            mApplication.getXmppManager().sendLeaveMusic(currentNumberFriend, currentMusicSessionId, thread);
            resetSessionMusic();
        }
    }

    /**
     * Restores an invite that was pending when the app stopped. It reads the thread id saved by
     * updatePrefSendInviteMusic. Example: an invite sent 40 000 ms ago gets a remaining duration
     * of 119 000 − 40 000 = 79 000 ms and its countdown restarts. One sent 130 000 ms ago, or one
     * without a song, is marked timed out instead.
     */
    public void updateStateAndSessionMusicAfterRestartApp() {
        if (mPref == null) {
            mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        }
        int messageID = mPref.getInt("pref_send_music_last_thread_id", -1);
        if (messageID == -1) return;
        MessageBusiness mMessageBusiness = mApplication.getMessageBusiness();
        ThreadMessage thread = mMessageBusiness.findThreadByThreadId(messageID);
        if (thread == null) return;

        ReengMessage message = mApplication.getMessageBusiness().findLastMessageSendInviteMusic(thread);
        if (message == null || message.getMusicState() != 4) return;
        MediaModel song = message.getSongModel(this);
        long timeThreadDifferentNow = TimeHelper.getCurrentTime() - message.getTime();
        if (song == null || timeThreadDifferentNow > 119000L) {//qua thoi gian 2 phut
            mMessageBusiness.updateSendInviteMessageTimeout(message);
            CountDownInviteManager.getInstance(mApplication).stopCountDownMessage(message);
            if (!TextUtils.isEmpty(currentMusicSessionId)) {
                resetSessionMusic();
            }
        } else {//van trong thoi gian cho nhan
            message.setDuration(119000 - (int) timeThreadDifferentNow);
            CountDownInviteManager.getInstance(mApplication).startCountDownMessage(message);
            // The pending session is restored only if nothing else is active, so an already
            // running session is not overwritten.
            if (!isExistListenMusic()) {
                currentMusicSessionId = message.getPacketId();
                currentNumberFriend = message.getReceiver();
                currentSong = song;
                isOnRoom = false;
                listenAlbum = false;
            }
        }
        // The message is saved in both branches, so either the new duration or the timeout state
        // is stored.
        mMessageBusiness.updateAllFieldsOfMessage(message);
    }

    /**
     * Stores the sender time minus the local time. Example: a packet stamped 1 000 500 received
     * when local time is 1 000 000 stores +500, and getCurrentTimeAfterDifferenceTime then adds
     * 500 to the local clock.
     */
    public void updatePrefReceiveInviteMusic(ReengMusicPacket musicPacket) {
        if (mPref == null) {
            mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        }
        long timeSendOffline = musicPacket.getTimeSend();
        long differenceTime = timeSendOffline - TimeHelper.getCurrentTime();
        mPref.edit().putLong("pref_receive_music_difference_time", differenceTime).apply();
    }

    public long getCurrentTimeAfterDifferenceTime() {
        if (mPref == null) {
            mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        }
        // Before any offset is stored, the default of 1 ms is added.
        long different = mPref.getLong("pref_receive_music_difference_time", 1);
        return TimeHelper.getCurrentTime() + different;
    }

    /**
     * Stores the id of the thread holding the pending invite so that a restart can resume its
     * countdown. -1 clears it, and updateStateAndSessionMusicAfterRestartApp stops at once when it
     * reads -1.
     */
    public void updatePrefSendInviteMusic(int threadID) {
        if (mPref == null) {
            mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        }
        mPref.edit().putInt("pref_send_music_last_thread_id", threadID).apply();
    }

    /*****************************Stranger music***********************************/
    public ArrayList<StrangerMusic> getStrangerList() {
        // The list returned depends on isSelectedConfide. Callers get the live cached list, not a
        // copy.
        return isSelectedConfide ? strangerConfides : strangerMusics;
    }

    /**
     * Only the main lists are replaced. The "new" lists and the sticky banners are kept.
     */
    public void resetStrangerList() {
        strangerConfides = new ArrayList<>();
        strangerMusics = new ArrayList<>();
    }

    public void setStrangerList(ArrayList<StrangerMusic> strangerMusics) {
        if (isSelectedConfide) this.strangerConfides = strangerMusics;
        else this.strangerMusics = strangerMusics;
    }

    public ArrayList<StrangerMusic> getNewStrangerList() {
        return isSelectedConfide ? newStrangerConfides : newStrangerMusics;
    }

    public ArrayList<StrangerSticky> getStickyStrangerMusics() {
        return stickyStrangerMusics;
    }

    public void setStickyStrangerMusics(ArrayList<StrangerSticky> stickyStrangerMusics) {
        this.stickyStrangerMusics = stickyStrangerMusics;
    }

    public ArrayList<StrangerSticky> getNewStickyStrangerMusics() {
        return newStickyStrangerMusics;
    }

    /**
     * Separate Volley tags, so a background check for new rooms and a visible list load cancel
     * only their own kind of request. loadMoreStrangerMusic cancels the list tag, so a load-more
     * replaces a list load still in flight.
     */
    private static final String TAG_STRANGER_CHECK_NEWS = "TAG_STRANGER_CHECK_NEWS";
    private static final String TAG_STRANGER_LIST = "TAG_STRANGER_LIST";

    /**
     * Needs this.account to be set; every caller assigns it just before. The signed string joins
     * the fields in a fixed order and ends with the token and the timestamp. The same timestamp
     * goes into the URL, so reordering or changing any field changes the security value sent.
     * Hometown is always sent as "-1".
     */
    private String getUrlGetListStrangerMusic(String cursor, boolean isTalkStranger) {
        StrangerFilterHelper mStrangerFilterHelper = StrangerFilterHelper.getInstance(mApplication);
        long mCurrentTime = TimeHelper.getCurrentTime();
        String encodeMsisdn = HttpHelper.EncoderUrl(account.getJidNumber());
        String myRegionCode = account.getRegionCode();
        String token = account.getToken();
        String filterGroupId = String.valueOf(getGroupFiler());
        String filterSex = String.valueOf(mStrangerFilterHelper.getFilterSex());
        String filterHometown = "-1";
        String filterLocationId = mStrangerFilterHelper.getFilterLocationId();
        String filterAgeMin = String.valueOf(mStrangerFilterHelper.getFilterAgeMin());
        String filterAgeMax = String.valueOf(mStrangerFilterHelper.getFilterAgeMax());
        int isCTV = (mApplication.getReengAccountBusiness().isVip() ? 1 : 0);
        StringBuilder builderSecurity = new StringBuilder();
        builderSecurity.append(account.getJidNumber());
        builderSecurity.append(myRegionCode);
        builderSecurity.append(filterGroupId);
        builderSecurity.append(filterSex);
        builderSecurity.append(filterHometown);
        builderSecurity.append(cursor);
        builderSecurity.append(filterLocationId);
        builderSecurity.append(filterAgeMin);
        builderSecurity.append(filterAgeMax);
        builderSecurity.append(isCTV);
        builderSecurity.append(mApplication.getReengAccountBusiness().getOperator());
        builderSecurity.append(token);
        builderSecurity.append(mCurrentTime);
        // The concatenated fields are encrypted with the account token, and the result is
        // URL-encoded, because it goes into the query string.
        String param = HttpHelper.EncoderUrl(HttpHelper.encryptDataV2(mApplication, builderSecurity.toString(), token));
        String url;
        // Both templates take the same thirteen arguments in the same order; only the configured
        // URL differs between confide and music.
        if (isTalkStranger) {
            url = String.format(UrlConfigHelper.getInstance(mApplication).
                    getUrlConfigOfFile(Config.UrlEnum.GET_STRANGER_CONFIDE), encodeMsisdn, myRegionCode, filterGroupId, filterSex, filterHometown,
                    cursor, HttpHelper.EncoderUrl(filterLocationId), filterAgeMin, filterAgeMax, String.valueOf(isCTV), String.valueOf(mCurrentTime), param, mApplication.getReengAccountBusiness().getOperator());
        } else {
            url = String.format(UrlConfigHelper.getInstance(mApplication).
                    getUrlConfigOfFile(Config.UrlEnum.GET_STRANGER_MUSIC), encodeMsisdn, myRegionCode, filterGroupId, filterSex, filterHometown,
                    cursor, HttpHelper.EncoderUrl(filterLocationId), filterAgeMin, filterAgeMax, String.valueOf(isCTV), String.valueOf(mCurrentTime), param, mApplication.getReengAccountBusiness().getOperator());
        }

        Log.d(TAG, "getUrlGetListStrangerMusic: " + url);
        return url;
    }

    /**
     * Always asks for the first page with cursor "-1". When isCheckNewRoom is true, the result
     * only fills the "new" lists and answers with a yes or no. Otherwise it replaces the cached
     * lists and notifies a refresh. isFiter chooses the filter error callback, which also clears
     * the music list. Error codes are -2 for the local pre-check, -1 for transport failure, or the
     * server code.
     */
    public void loadListStrangerMusic(final boolean isCheckNewRoom, final boolean isLoadData, final boolean isFiter, final boolean isConfide) {
        String tag = isCheckNewRoom ? TAG_STRANGER_CHECK_NEWS : TAG_STRANGER_LIST;
        // Cancels any request of the same kind still queued, so only the latest answer reaches the
        // listeners.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(tag);
        this.account = mApplication.getReengAccountBusiness().getCurrentAccount();
        // Anonymous logins are refused only here; loadMoreStrangerMusic does not check for them.
        if (!NetworkHelper.isConnectInternet(mApplication) || account == null || !account.isActive() || mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            if (isFiter) {
                notifyFilterError(-2);
            } else {
                notifyResponseError(-2);
            }
            return;
        }

        if (!isCheckNewRoom) {
            notifyStarting();
        }

        // The start time feeds the KQI log of how long the request took, in both the success and
        // the error listener.
        final long startTimeGetListStranger = System.currentTimeMillis();
        String url = getUrlGetListStrangerMusic("-1", isConfide);
        StringRequest getListStrangerMusicAPI = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        long timeEnd = System.currentTimeMillis();
                        // The body is encrypted with the account token and must be decrypted
                        // before it can be parsed as JSON.
                        String responseProcess = HttpHelper.decryptResponse(response, account.getToken());
                        Log.d(TAG, "decryptResponse: " + responseProcess);
                        int code = -1;
                        try {
                            JSONObject responseObject = new JSONObject(responseProcess);
                            // A missing code counts as -1. Any exception thrown after this point
                            // reports the code already read; for example a non-integer groupId in
                            // a 200 response reaches the error path with code 200.
                            code = responseObject.optInt("code", -1);

                            String tag = isConfide ? "STRANGER_GET_LIST_STRAGER_TALK"
                                    : "STRANGER_GET_LIST_STRAGER_MUSIC";
                            LogKQIHelper.getInstance(mApplication).saveLogKQI(tag, String.valueOf(timeEnd - startTimeGetListStranger),
                                    String.valueOf(startTimeGetListStranger), String.valueOf(code));

                            if (code == 200) {
                                // The server may return a new group filter, which later requests
                                // then sign and send.
                                if (responseObject.has("groupId")) {
                                    int group = responseObject.getInt("groupId");
                                    Log.d(TAG, "filterGroupId: " + group);
                                    updateGroupFilter(group);
                                }
                                // An absent banner is stored as an empty string, never as null.
                                if (responseObject.has("banner")) {
                                    strangerMusicBannerUrl = responseObject.getString("banner");
                                } else {
                                    strangerMusicBannerUrl = "";
                                }
                                Log.d(TAG, "strangerMusicBannerUrl: " + strangerMusicBannerUrl);

                                // These locals hide the fields of the same name. The fields are
                                // only changed in the branches below, through MusicBusiness.this.
                                ArrayList<StrangerMusic> strangerMusics = parserStrangerMusic(responseObject, isConfide);
                                ArrayList<StrangerSticky> stickyStrangerMusics = parserStickyStrangerMusic(responseObject);
                                if (isCheckNewRoom) {
                                    boolean displayNotifyNewRoom = checkNotifyNewRoom(strangerMusics, isConfide);//check xem ko phong moi ko
                                    if (displayNotifyNewRoom) {
                                        if (isConfide) {
                                            newStrangerConfides = strangerMusics;
                                        } else {
                                            newStrangerMusics = strangerMusics;
                                        }
                                        newStickyStrangerMusics = stickyStrangerMusics;
                                        notifyNewRoomResponse(true);
                                    } else {
                                        notifyNewRoomResponse(false);
                                    }
                                } else {
                                    if (isConfide) {
                                        MusicBusiness.this.strangerConfides = strangerMusics;
                                    } else {
                                        MusicBusiness.this.strangerMusics = strangerMusics;
                                    }
                                    MusicBusiness.this.stickyStrangerMusics = stickyStrangerMusics;
                                    notifyRefreshDataResponse(strangerMusics, stickyStrangerMusics);
                                }
                            } else {
                                // During a background check every failure is reported as "no new
                                // rooms", never as an error.
                                if (isCheckNewRoom) {
                                    notifyNewRoomResponse(false);
                                } else if (isFiter) {
                                    notifyFilterError(code);
                                } else {
                                    notifyResponseError(code);
                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            if (isCheckNewRoom) {
                                notifyNewRoomResponse(false);
                            } else if (isFiter) {
                                notifyFilterError(code);
                            } else {
                                notifyResponseError(code);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                long timeEnd = System.currentTimeMillis();
                String tag = isConfide ? "STRANGER_GET_LIST_STRAGER_TALK"
                        : "STRANGER_GET_LIST_STRAGER_MUSIC";
                LogKQIHelper.getInstance(mApplication).saveLogKQI(tag, String.valueOf(timeEnd - startTimeGetListStranger),
                        String.valueOf(startTimeGetListStranger), Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
                if (isCheckNewRoom) {
                    notifyNewRoomResponse(false);
                } else if (isFiter) {
                    notifyFilterError(-1);
                } else {
                    notifyResponseError(-1);
                }

            }
        });
        // The tag lets the next call of the same kind cancel this one. The false argument is
        // passed through to VolleyHelper.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(getListStrangerMusicAPI, tag, false);
    }

    /**
     * The cursor is the time value handed in by the caller; -1 means there is no cursor and is
     * reported as error -2. The fetched page is appended to the cached list in place, and
     * listeners get both the full list and the page.
     */
    public void loadMoreStrangerMusic(long currentTime, final boolean isConfide) {
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_STRANGER_LIST);
        this.account = mApplication.getReengAccountBusiness().getCurrentAccount();
        if (currentTime == -1 || !NetworkHelper.isConnectInternet(mApplication) || account == null
                || !account.isActive()) {
            notifyResponseError(-2);
            return;
        }

        String url = getUrlGetListStrangerMusic(String.valueOf(currentTime), isConfide);
        final long startTimeLoadMore = System.currentTimeMillis();
        StringRequest getListStrangerMusicAPI = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        long timeEnd = System.currentTimeMillis();
                        String responseProcess = HttpHelper.decryptResponse(response, account.getToken());
                        Log.d(TAG, "decryptResponse: " + responseProcess);
                        int code = -1;
                        try {
                            JSONObject responseObject = new JSONObject(responseProcess);
                            code = responseObject.optInt("code", -1);

                            String tag = isConfide ? "STRANGER_GET_LIST_STRAGER_TALK"
                                    : "STRANGER_GET_LIST_STRAGER_MUSIC";
                            LogKQIHelper.getInstance(mApplication).saveLogKQI(tag,
                                    String.valueOf(timeEnd - startTimeLoadMore),
                                    String.valueOf(startTimeLoadMore), String.valueOf(code));

                            // Like the full load, a 200 reply refreshes the group filter and the
                            // banner. Sticky banners are not parsed on load-more.
                            if (code == 200) {
                                if (responseObject.has("groupId")) {
                                    int group = responseObject.getInt("groupId");
                                    updateGroupFilter(group);
                                }
                                if (responseObject.has("banner")) {
                                    strangerMusicBannerUrl = responseObject.getString("banner");
                                } else {
                                    strangerMusicBannerUrl = "";
                                }

                                ArrayList<StrangerMusic> result = parserStrangerMusic(responseObject, isConfide);
                                // An empty page appends nothing, but listeners are still notified
                                // so they can stop loading.
                                if (!result.isEmpty()) {
                                    if (isConfide) {
                                        strangerConfides.addAll(result);
                                    } else {
                                        strangerMusics.addAll(result);
                                    }
                                }
                                notifyLoadMoreDataResponse(isConfide ? strangerConfides : strangerMusics, result);
                            } else {
                                notifyResponseError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            notifyResponseError(code);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                long timeEnd = System.currentTimeMillis();
                String tag = isConfide ? "STRANGER_GET_LIST_STRAGER_TALK"
                        : "STRANGER_GET_LIST_STRAGER_MUSIC";
                LogKQIHelper.getInstance(mApplication).saveLogKQI(tag, String.valueOf(timeEnd - startTimeLoadMore),
                        String.valueOf(startTimeLoadMore), Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
                notifyResponseError(-1);
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(getListStrangerMusicAPI, TAG_STRANGER_LIST, false);
    }


    /**
     * Result of creating a room. onResponse receives the cached list with the new room already at
     * the front.
     */
    public interface onCreateStrangerRoomListener {
        void onResponse(ArrayList<StrangerMusic> list);

        void onError(int code);
    }

    /**
     * On a 200 reply this builds this account's own room entry (type 1, state 5) with the server's
     * session id, room id and group id. It moves the entry to the front of the music list and
     * starts a waiting stranger session so that isWaitingStrangerMusic becomes true. It then calls
     * the listener and logs the lucky-wheel mission and event.
     */
    public void createRoomStrangerMusic(final MediaModel songInfo, final onCreateStrangerRoomListener listener) {
        this.account = mApplication.getReengAccountBusiness().getCurrentAccount();
        if (!NetworkHelper.isConnectInternet(mApplication) || account == null || !account.isActive()) {
            listener.onError(-2);
            return;
        }
        String url = UrlConfigHelper.getInstance(mApplication).
                getUrlConfigOfFile(Config.UrlEnum.POST_STRANGER_MUSIC);

        StringRequest stickerDataRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "response: " + response);
                        int code = -1;
                        String responseProcess = HttpHelper.decryptResponse(response, account.getToken());
                        Log.d(TAG, "decryptResponse: " + responseProcess);
                        try {
                            JSONObject responseObject = new JSONObject(responseProcess);
                            code = responseObject.optInt("code", -1);
                            if (code == 200) {//thanh cong
                                StrangerMusic me = new StrangerMusic();
                                me.setTypeObj(1);
                                me.setPosterJid(account.getJidNumber());
                                me.setPosterName(account.getName());
                                me.setPosterLastAvatar(account.getLastChangeAvatar());
                                me.setPosterIsStar(0);
                                me.setState(5);
                                if (responseObject.has("sessionId")) {
                                    String sessionId = responseObject.getString("sessionId");
                                    me.setSessionId(sessionId);
                                }
                                if (responseObject.has("groupId")) {
                                    currentPosterGroupId = responseObject.getInt("groupId");
                                }
                                if (responseObject.has("roomId")) {
                                    long roomId = responseObject.getLong("roomId");
                                    me.setRoomId(roomId);
                                }
                                me.setSongModel(songInfo);//cos song
                                updateListStrangerAfterCreateRoom(me, false);
                                createSessionStrangerMusic(me);
                                // Receives the whole music list, not just the new entry.
                                listener.onResponse(strangerMusics);
                                LuckyWheelHelper.getInstance(mApplication).doMission(1);
                                InsiderUtils.logEvent(mApplication, "dating_create_music_forum_click", null);
                            } else {
                                listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "JSONException:", e);
                            listener.onError(code);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1);
            }
        }) {
            // Volley calls this when it builds the POST body. The timestamp is computed once and
            // used in both the signature and the form, so the two always agree.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long currentTime = TimeHelper.getCurrentTime();
                String posterInfo = createUserInfoParams(account);
                String songInfo1 = createSongInfoParams(songInfo);
                int groupId = getGroupFiler();
                String myNumber = account.getJidNumber();
                String myRegionCode = account.getRegionCode();
                String token = account.getToken();
                StringBuilder builderSecurity = new StringBuilder();
                builderSecurity.append(myNumber);
                builderSecurity.append(posterInfo);
                builderSecurity.append(songInfo1);
                builderSecurity.append(myRegionCode);
                builderSecurity.append(groupId);
                builderSecurity.append(token);
                builderSecurity.append(currentTime);
                // Signs the number, poster info, song info, region code, group id, token and
                // timestamp in that order.
                String secirity = HttpHelper.encryptDataV2(mApplication,
                        builderSecurity.toString(), account.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("posterInfo", posterInfo);
                params.put("songInfo", songInfo1);
                params.put("countryCode", account.getRegionCode());
                params.put("groupId", String.valueOf(groupId));
                params.put("timestamp", String.valueOf(currentTime));
                params.put("security", secirity);
                Log.i(TAG, "param: " + params.toString());
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stickerDataRequest, TAG, false);
    }

    /**
     * Same flow as createRoomStrangerMusic, but the entry has type 3 and carries the status text
     * instead of a song. The session id is stored as the confide session. No music session or
     * waiting time is started.
     */
    public void createRoomStrangerConfide(String status, final onCreateStrangerRoomListener listener) {
        this.account = mApplication.getReengAccountBusiness().getCurrentAccount();
        if (!NetworkHelper.isConnectInternet(mApplication) || account == null || !account.isActive()) {
            listener.onError(-2);
            return;
        }
        String url = UrlConfigHelper.getInstance(mApplication).
                getUrlConfigOfFile(Config.UrlEnum.POST_STRANGER_CONFIDE);

        StringRequest stickerDataRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "response: " + response);
                        int code = -1;
                        String responseProcess = HttpHelper.decryptResponse(response, account.getToken());
                        Log.d(TAG, "decryptResponse: " + responseProcess);
                        try {
                            JSONObject responseObject = new JSONObject(responseProcess);
                            code = responseObject.optInt("code", -1);
                            if (code == 200) {//thanh cong
                                StrangerMusic me = new StrangerMusic();
                                me.setTypeObj(3);
                                me.setPosterJid(account.getJidNumber());
                                me.setPosterName(account.getName());
                                me.setPosterLastAvatar(account.getLastChangeAvatar());
                                me.setPosterIsStar(0);
                                me.setState(5);
                                if (responseObject.has("sessionId")) {
                                    String sessionId = responseObject.getString("sessionId");
                                    me.setSessionId(sessionId);
                                    currentConfideSession = sessionId;
                                }
                                if (responseObject.has("groupId")) {
                                    currentPosterGroupId = responseObject.getInt("groupId");
                                }
                                if (responseObject.has("roomId")) {
                                    long roomId = responseObject.getLong("roomId");
                                    me.setRoomId(roomId);
                                }
                                me.setConfideStatus(status);
                                updateListStrangerAfterCreateRoom(me, true);
                                listener.onResponse(strangerConfides);
                            } else {
                                listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "JSONException:", e);
                            listener.onError(code);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long currentTime = TimeHelper.getCurrentTime();
                String posterInfo = createUserInfoParams(account);
                int groupId = getGroupFiler();
                String myNumber = account.getJidNumber();
                String myRegionCode = account.getRegionCode();
                String token = account.getToken();
                StringBuilder builderSecurity = new StringBuilder();
                builderSecurity.append(myNumber);
                builderSecurity.append(posterInfo);
                builderSecurity.append(status);
                builderSecurity.append(myRegionCode);
                builderSecurity.append(groupId);
                builderSecurity.append(token);
                builderSecurity.append(currentTime);
                String secirity = HttpHelper.encryptDataV2(mApplication,
                        builderSecurity.toString(), account.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("posterInfo", posterInfo);
                params.put("status", status);
                params.put("countryCode", account.getRegionCode());
                params.put("groupId", String.valueOf(groupId));
                params.put("timestamp", String.valueOf(currentTime));
                params.put("security", secirity);
                Log.i(TAG, "param: " + params.toString());
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stickerDataRequest, TAG, false);
    }

    public interface onAcceptStrangerRoomListener {
        void onResponse(ThreadMessage mMessage, StrangerMusic mStrangerMusic, boolean isConfide);

        void onError(int code, String posterName, boolean isConfide);
    }

    /**
     * A 200 reply fills the acceptor fields (state 10), creates the thread, and for music also
     * starts the session. Codes 100 and 0 drop the room from the music list and report an error.
     * Code 205 copies the existing acceptor from roomInfo into the given room before reporting an
     * error. Any other code is just reported. Every error carries the poster's name for
     * getMessageErrorByErrorCode.
     */
    public void acceptRoomStranger(final StrangerMusic mStrangerMusic,
                                   final onAcceptStrangerRoomListener listener, final boolean isConfide) {
        this.account = mApplication.getReengAccountBusiness().getCurrentAccount();
        if (!NetworkHelper.isConnectInternet(mApplication) || account == null || !account.isActive()) {
            listener.onError(-2, mStrangerMusic.getPosterName(),
                    isConfide);
            return;
        }
        String url = isConfide ? UrlConfigHelper.getInstance(mApplication).
                getUrlConfigOfFile(Config.UrlEnum.ACCEPT_STRANGER_CONFIDE) :
                UrlConfigHelper.getInstance(mApplication).
                        getUrlConfigOfFile(Config.UrlEnum.ACCEPT_STRANGER_MUSIC);
        StringRequest stickerDataRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "response: " + response);
                        int code = -1;
                        String responseProcess = HttpHelper.decryptResponse(response, account.getToken());
                        Log.d(TAG, "acceptRoomStranger decryptResponse: " + responseProcess);
                        try {
                            JSONObject responseObject = new JSONObject(responseProcess);
                            code = responseObject.optInt("code", -1);
                            if (code == 200) {
                                String sessionId = responseObject.optString("sessionId");
                                mStrangerMusic.setSessionId(sessionId);
                                mStrangerMusic.setState(10);
                                mStrangerMusic.setAcceptorJid(account.getJidNumber());
                                mStrangerMusic.setAcceptorName(account.getName());
                                mStrangerMusic.setAcceptorLastAvatar(account.getLastChangeAvatar());
                                // For music, processAcceptedStrangerMusic also inserts and sends
                                // the accept message and starts playback with pinging. For
                                // confide, only a thread is created.
                                ThreadMessage mMessage = isConfide ?
                                        processAcceptStrangerConfide(mStrangerMusic) : processAcceptedStrangerMusic(mStrangerMusic);
                                listener.onResponse(mMessage, mStrangerMusic, isConfide);
                                if (!isConfide) {
                                    LuckyWheelHelper.getInstance(mApplication).doMission(1);
                                    InsiderUtils.logEvent(ApplicationController.self(), "dating_join_music_forum_click", null);
                                }
                            } else if (code == 100 || code == 0) {
                                // Removed from strangerMusics in both modes, whichever list the
                                // room came from.
                                strangerMusics.remove(mStrangerMusic);
                                listener.onError(code, mStrangerMusic.getPosterName(), isConfide);
                            } else if (code == 205) {
                                JSONObject jsonStrangeChat = responseObject.optJSONObject("roomInfo");
                                if (jsonStrangeChat != null) {
                                    StrangerMusic me = new StrangerMusic();
                                    me.setJsonObject(jsonStrangeChat, isConfide);
                                    String sessionId = responseObject.optString("sessionId");
                                    mStrangerMusic.setSessionId(sessionId);
                                    mStrangerMusic.setState(10);
                                    mStrangerMusic.setAcceptorJid(me.getAcceptorJid());
                                    mStrangerMusic.setAcceptorName(me.getAcceptorName());
                                    mStrangerMusic.setAcceptorLastAvatar(me.getAcceptorLastAvatar());
                                    mStrangerMusic.setAcceptorStatus(me.getAcceptorStatus());
                                    mStrangerMusic.setAcceptorBirthDay(me.getAcceptorBirthDay());
                                }
                                listener.onError(code, mStrangerMusic.getPosterName(), isConfide);
                            } else {
                                listener.onError(code, mStrangerMusic.getPosterName(), isConfide);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "JSONException:", e);
                            listener.onError(code, mStrangerMusic.getPosterName(), isConfide);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1, mStrangerMusic.getPosterName(), isConfide);
            }
        }) {
            // Signs the number, acceptor info, the room's session id, region code, group filter,
            // token and timestamp. The form sends the same session id and group id.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long currentTime = TimeHelper.getCurrentTime();
                String acceptorInfo = createUserInfoParams(account);
                int groupId = getGroupFiler();
                String myNumber = account.getJidNumber();
                String sessionId = mStrangerMusic.getSessionId();
                String myCode = account.getRegionCode();
                String token = account.getToken();
                StringBuilder builderSecurity = new StringBuilder();
                builderSecurity.append(myNumber);
                builderSecurity.append(acceptorInfo);
                builderSecurity.append(sessionId);
                builderSecurity.append(myCode);
                builderSecurity.append(groupId);
                builderSecurity.append(token);
                builderSecurity.append(currentTime);
                String secirity = HttpHelper.encryptDataV2(mApplication,
                        builderSecurity.toString(), account.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("acceptorInfo", acceptorInfo);
                params.put("sessionId", mStrangerMusic.getSessionId());
                params.put("countryCode", account.getRegionCode());
                params.put("groupId", String.valueOf(groupId));
                params.put("timestamp", String.valueOf(currentTime));
                params.put("security", secirity);
                Log.i(TAG, "params: " + params.toString());
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stickerDataRequest, TAG, false);
    }

    public interface onCancelStrangeRoomListener {
        void onResponse();

        void onError(int code);
    }

    /**
     * Offline or without an account, this reports -1 instead of the -2 used elsewhere. Server
     * codes 200 and 100 both count as success. Success clears the confide session and the stranger
     * session and removes this account's room from the matching list. The listener may be null.
     */
    public void cancelRoomStrangerRoom(final String currentSession,
                                       final onCancelStrangeRoomListener listener, final boolean isConfide) {
        this.account = mApplication.getReengAccountBusiness().getCurrentAccount();
        if (!NetworkHelper.isConnectInternet(mApplication) || account == null || !account.isActive()) {
            listener.onError(-1);
            return;
        }
        String url = isConfide ? UrlConfigHelper.getInstance(mApplication).
                getUrlConfigOfFile(Config.UrlEnum.CANCEL_STRANGER_CONFIDE) :
                UrlConfigHelper.getInstance(mApplication).
                        getUrlConfigOfFile(Config.UrlEnum.CANCEL_STRANGER_MUSIC);
        StringRequest stickerDataRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "response: " + response);
                        int code = -1;
                        String responseProcess = HttpHelper.decryptResponse(response, account.getToken());
                        Log.d(TAG, "decryptResponse: " + responseProcess);
                        try {
                            JSONObject responseObject = new JSONObject(responseProcess);
                            code = responseObject.optInt("code", -1);
                            if (code == 200 || code == 100) {
                                resetRoomConfide();
                                resetSessionStranger();
                                updateListStrangerMusicAfterCancelRoom(account.getJidNumber(), isConfide);
                                if (listener != null) listener.onResponse();
                            } else {
                                if (listener != null) listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            if (listener != null) listener.onError(code);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                if (listener != null) listener.onError(-1);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long currentTime = TimeHelper.getCurrentTime();
                String myJid = account.getJidNumber();
                String session = currentSession;
                String myCode = account.getRegionCode();
                // Signs and sends the group id saved when the room was created, not the current
                // filter.
                int groupID = currentPosterGroupId;
                String token = account.getToken();
                StringBuilder builderSecurity = new StringBuilder();
                builderSecurity.append(myJid);
                builderSecurity.append(session);
                builderSecurity.append(myCode);
                builderSecurity.append(groupID);
                builderSecurity.append(token);
                builderSecurity.append(currentTime);
                String secirity = HttpHelper.encryptDataV2(mApplication,
                        builderSecurity.toString(), account.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("poster", account.getJidNumber());
                params.put("sessionId", currentSession);
                params.put("countryCode", account.getRegionCode());
                params.put("groupId", String.valueOf(currentPosterGroupId));
                params.put("timestamp", String.valueOf(currentTime));
                params.put("security", secirity);
                Log.i(TAG, "param: " + params.toString());
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stickerDataRequest, TAG, false);
    }

    public interface onReInviteListener {
        void onResponse(ThreadMessage message);
    }

    /**
     * Makes no network request and reads this.account as left by an earlier request method, so one
     * of those must have run first. The room is set to state 15 with this account as acceptor, a
     * stranger thread is created, and a re-invite message is inserted and sent. The waiting time
     * is then cleared.
     */
    public void reInviteStrangerMusic(StrangerMusic strangerMusic, onReInviteListener listener) {
        strangerMusic.setState(15);//chuyen state
        strangerMusic.setAcceptorJid(account.getJidNumber());
        strangerMusic.setAcceptorName(account.getName());
        strangerMusic.setAcceptorLastAvatar(account.getLastChangeAvatar());
        strangerMusic.setAcceptorBirthDay(account.getBirthdayString());
        strangerMusic.setAcceptorGender(account.getGender());
        mStrangerBusiness = mApplication.getStrangerBusiness();
        ThreadMessage thread = mStrangerBusiness.processOutGoingStrangerMusic(strangerMusic);//tao thread
        insertMessageReinviteStrangeMusic(mApplication.getMessageBusiness(), thread, strangerMusic);//insert message
        currentTimeStrangerMusic = -1;
        listener.onResponse(thread);
    }

    /**
     * Returns null when the account is missing, inactive or has no token. The name falls back to
     * the number. Avatar, birthday and status are left out when empty. hideStrangleHistory is
     * always 0, and a null operator is sent as an empty string.
     */
    public String createUserInfoParams(ReengAccount account) {
        if (account == null || !account.isActive() || TextUtils.isEmpty(account.getToken())) {
            return null;
        }
        String dataEncode;
        try {
            JSONObject data = new JSONObject();
            data.put("msisdn", account.getJidNumber());
            String accName = account.getName();
            if (TextUtils.isEmpty(accName)) accName = account.getJidNumber();
            data.put("name", accName);
            if (!TextUtils.isEmpty(account.getLastChangeAvatar())) {
                data.put("lastChangeAvatar", account.getLastChangeAvatar());
            }
            if (!TextUtils.isEmpty(account.getBirthdayString())) {
                data.put("birthdayStr", account.getBirthdayString());
            }
            if (!TextUtils.isEmpty(account.getStatus())) {
                data.put("status", account.getStatus());
            }
            data.put("gender", account.getGender());
            data.put("hideStrangleHistory", 0);
            data.put("locationId", mApplication.getReengAccountBusiness().getLocationId());
            String operator = mApplication.getReengAccountBusiness().getOperator();
            data.put("currOperator", operator != null ? operator : "");
            dataEncode = data.toString();
        } catch (JSONException e) {
            Log.e(TAG, "Exception", e);
            dataEncode = null;
        }
        return dataEncode;
    }

    /**
     * Serializes the song fields under the keys the room server reads. It returns null only if
     * JSON building throws.
     */
    private String createSongInfoParams(MediaModel songInfo) {
        try {
            JSONObject mediaObject = new JSONObject();
            mediaObject.put("id", songInfo.getId());
            mediaObject.put("name", songInfo.getName());
            mediaObject.put("singer", songInfo.getSinger());
            mediaObject.put("image", songInfo.getImage());
            mediaObject.put("url", songInfo.getUrl());
            mediaObject.put("mediaurl", songInfo.getMedia_url());
            mediaObject.put("crbt_code", songInfo.getCrbtCode());
            mediaObject.put("crbt_price", songInfo.getCrbtPrice());
            return mediaObject.toString();
        } catch (JSONException e) {
            Log.e(TAG, "Exception", e);
        }
        return null;
    }

    /**
     * A response without listRoom gives an empty list. A malformed entry throws JSONException up
     * to the caller's catch, which turns it into an error callback.
     */
    private ArrayList<StrangerMusic> parserStrangerMusic(JSONObject mainObject, boolean isTalkStranger) throws JSONException {
        ArrayList<StrangerMusic> result = new ArrayList<>();
        if (mainObject.has("listRoom")) {
            JSONArray arr = mainObject.getJSONArray("listRoom");
            int length = arr.length();
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    StrangerMusic mStrangerMsuic = new StrangerMusic();
                    mStrangerMsuic.setJsonObject(obj, isTalkStranger);
                    result.add(mStrangerMsuic);
                }
            }
        }
        return result;
    }

    /**
     * Same rules as parserStrangerMusic, applied to listStickyBanner.
     */
    private ArrayList<StrangerSticky> parserStickyStrangerMusic(JSONObject mainObject) throws JSONException {
        ArrayList<StrangerSticky> result = new ArrayList<>();
        if (mainObject.has("listStickyBanner")) {
            JSONArray arr = mainObject.getJSONArray("listStickyBanner");
            Log.d(TAG, "listStickyBanner" + arr.toString());
            int length = arr.length();
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    StrangerSticky mSticky = new StrangerSticky();
                    mSticky.setJsonObject(obj);
                    result.add(mSticky);
                }
            }
        }
        return result;
    }


    /**
     * Marks a stranger room as waiting from this moment. The friend number is left as is, so with
     * no friend set this counts as waiting rather than as solo listening.
     */
    private void createSessionStrangerMusic(StrangerMusic me) {
        currentMusicSessionId = me.getSessionId();
        currentSong = me.getSongModel();
        currentTimeStrangerMusic = TimeHelper.getCurrentTime();
        isOnRoom = false;
        listenAlbum = false;
    }

    /**
     * Keeps one entry per poster, with the newest at the front. Example: [A, Me(old), B] loses
     * Me(old) to give [A, B], then the new entry goes to index 0 to give [Me, A, B]. Only the
     * first match is removed, and entries with a null poster jid are skipped.
     */
    private void updateListStrangerAfterCreateRoom(StrangerMusic me, boolean isTalkStranger) {
        ArrayList<StrangerMusic> listRoom = isTalkStranger ? strangerConfides : strangerMusics;
        if (listRoom.isEmpty()) {
            listRoom.add(me);
        } else {
            int size = listRoom.size();
            for (int i = 0; i < size; i++) {
                StrangerMusic obj1 = listRoom.get(i);
                if (obj1.getPosterJid() == null || !obj1.getPosterJid().equals(me.getPosterJid())) {
                    continue;
                }
                listRoom.remove(i);
                break;
            }
            listRoom.add(0, me);//them vao vi tri dau
        }
    }


    private void updateGroupFilter(int nowGroupId) {
        Log.d(TAG, "updateGroupFilter: " + nowGroupId);
        mGroupFiler = nowGroupId;
    }

    private int getGroupFiler() {
        return mGroupFiler;
    }

    /**
     * Runs in this order: create the outgoing stranger thread, insert and send the accept message,
     * clear the waiting time, then start the solo session. The poster's number is converted
     * through the prefix helper and falls back to the raw jid when no conversion applies.
     */
    private ThreadMessage processAcceptedStrangerMusic(StrangerMusic mStrangerMusic) {//tao thread message
        Log.d(TAG, "processAcceptedStrangerMusic: " + mStrangerMusic.toString());
        mStrangerBusiness = mApplication.getStrangerBusiness();
        ThreadMessage mMessage = mStrangerBusiness.processOutGoingStrangerMusic(mStrangerMusic);
        insertMessageAcceptedStrangeMusic(mApplication.getMessageBusiness(), mMessage, mStrangerMusic);
        currentTimeStrangerMusic = -1;
        final String posterJid = mStrangerMusic.getPosterJid();
        String posterNumber = PrefixChangeNumberHelper.getInstant(mApplication).convertNewPrefix(posterJid);
        String friendNumber = posterNumber == null ? posterJid : posterNumber;//luon dung so moi
        onAcceptAndPlayMusic(mStrangerMusic.getSessionId(), friendNumber, mStrangerMusic.getSongModel());
        return mMessage;
    }

    /**
     * Confide rooms only need a thread, created with the "talk_stranger" label; no music session
     * is started.
     */
    private ThreadMessage processAcceptStrangerConfide(StrangerMusic mStrangerMusic) {//tao thread message
        Log.d(TAG, "processAcceptStrangerConfide: " + mStrangerMusic.toString());
        return mApplication.getStrangerBusiness().processOutGoingStrangerMusic(mStrangerMusic, "talk_stranger");
    }


    /**
     * khi accept -> tao ra 1 message roi gui cho nguoi do voi sys mess
     * insert sysMessage cho thang dc accept
     */
    public void insertMessageAcceptedStrangeMusic(MessageBusiness mMessageBusiness, ThreadMessage message, StrangerMusic mStrangerMusic) {
        // The room's session id is carried in the image-url field. Duration is set to 0 and the
        // countdown stopped, then set to 1 so the row can be stored (see the note below). The XMPP
        // packet is sent only if the local insert succeeded.
        Resources res = mApplication.getResources();
        String currentAccountJid = mApplication.getReengAccountBusiness().getJidNumber();
        SoloShareMusicMessage shareMusicMessage = new SoloShareMusicMessage(message, currentAccountJid, mStrangerMusic.getPosterJid());
        shareMusicMessage.setPacketId(PacketMessageId.getInstance().genShareMusicPacketId(message.getThreadType(), ReengMessagePacket.SubType.music_stranger_accept));
        shareMusicMessage.setMessageType(ReengMessageConstant.MessageType.inviteShareMusic);
        shareMusicMessage.setDirection(ReengMessageConstant.Direction.send);
        shareMusicMessage.setStatus(7);
        shareMusicMessage.setSongId(-2L);
        shareMusicMessage.setSongModel(mStrangerMusic.getSongModel());
        shareMusicMessage.setImageUrl(mStrangerMusic.getSessionId());
        shareMusicMessage.setDuration(0);
        CountDownInviteManager.getInstance(mApplication).stopCountDownMessage(shareMusicMessage);
        shareMusicMessage.setMusicState(1);
        String content = String.format(res.getString(R.string.stranger_music_acceptor_accepted), mStrangerMusic.getPosterName());
        String fileName = String.format(res.getString(R.string.stranger_music_acceptor_accepted), TextHelper.textBoldWithHTML(mStrangerMusic.getPosterName()));
        shareMusicMessage.setContent(content);
        shareMusicMessage.setFileName(fileName);
        shareMusicMessage.setDuration(1);//set song chieu dai de insert vao db
        if (mMessageBusiness.insertNewMessageBeforeSend(message, 0, shareMusicMessage)) {
            mMessageBusiness.refreshThreadWithoutNewMessage(shareMusicMessage.getThreadId());
            XMPPManager xmppManager = mApplication.getXmppManager();
            xmppManager.sendStrangerMusicMessage(shareMusicMessage, mStrangerMusic, message, ReengMessagePacket.SubType.music_stranger_accept);
        }
    }

    /**
     * Unlike the accept message, the image-url field here holds the message's own packet id. As
     * before, sending happens only after a successful insert.
     */
    public void insertMessageReinviteStrangeMusic(MessageBusiness mMessageBusiness, ThreadMessage message, StrangerMusic me) {
        Resources res = mApplication.getResources();
        String currentAccountJid = mApplication.getReengAccountBusiness().getJidNumber();
        SoloShareMusicMessage shareMusicMessage = new SoloShareMusicMessage(message, currentAccountJid, me.getPosterJid());
        shareMusicMessage.setPacketId(PacketMessageId.getInstance().genShareMusicPacketId(message.getThreadType(), ReengMessagePacket.SubType.music_stranger_reinvite));
        shareMusicMessage.setMessageType(ReengMessageConstant.MessageType.inviteShareMusic);
        shareMusicMessage.setDirection(ReengMessageConstant.Direction.send);
        shareMusicMessage.setStatus(7);
        shareMusicMessage.setSongId(-2L);
        shareMusicMessage.setSongModel(me.getSongModel());
        shareMusicMessage.setImageUrl(shareMusicMessage.getPacketId());
        String content = String.format(res.getString(R.string.invite_share_music_send), me.getPosterName());
        String fileName = String.format(res.getString(R.string.invite_share_music_send), TextHelper.textBoldWithHTML(me.getPosterName()));
        shareMusicMessage.setContent(content);
        shareMusicMessage.setFileName(fileName);
        if (mMessageBusiness.insertNewMessageBeforeSend(message, 0, shareMusicMessage)) {
            mMessageBusiness.refreshThreadWithoutNewMessage(shareMusicMessage.getThreadId());
            XMPPManager xmppManager = mApplication.getXmppManager();
            xmppManager.sendStrangerMusicMessage(shareMusicMessage, me, message, ReengMessagePacket.SubType.music_stranger_reinvite);
        }
    }

    /**
     * Removes the first entry posted by the given number whose state is not 10, so accepted rooms
     * stay. The loop stops right after the removal, which keeps the for-each from touching the
     * changed list again. Null or empty lists are left alone.
     */
    public void updateListStrangerMusicAfterCancelRoom(String poster, boolean isTalkStranger) {
        ArrayList<StrangerMusic> strangerMusics = isTalkStranger ? this.strangerConfides : this.strangerMusics;
        if (strangerMusics == null || strangerMusics.isEmpty()) {
            return;
        }
        for (StrangerMusic strangerMusic : strangerMusics) {
            if (strangerMusic.getState() != 10) {
                if (strangerMusic.getPosterJid() != null && strangerMusic.getPosterJid().equals(poster)) {
                    strangerMusics.remove(strangerMusic);
                    break;
                }
            }
        }
    }

    /**
     * Maps server and local error codes to strings. Code 205 names the poster, with different
     * wording for confide and music. With no poster name it falls back to the generic message, as
     * does any unlisted code.
     */
    public String getMessageErrorByErrorCode(int errorCode, String posterName, boolean isTalkStranger) {
        String message;
        Resources mRes = mApplication.getResources();
        switch (errorCode) {
            case -2:
                message = mRes.getString(R.string.error_internet_disconnect);
                break;
            case 401:
                message = mRes.getString(R.string.e401_unauthorized);
                break;
            case 0:
                message = mRes.getString(R.string.e0_error_stranger_music_cancel);
                break;
            case 100:
                message = mRes.getString(R.string.e100_error_stranger_music_not_found);
                break;
            case 101:
                message = mRes.getString(R.string.e101_error_stranger_music_no_permission);
                break;
            case 205:
                if (posterName == null) message = mRes.getString(R.string.e601_error_but_undefined);
                else if (isTalkStranger)
                    message = String.format(mRes.getString(R.string.e205_error_stranger_confider_accepted), posterName);
                else
                    message = String.format(mRes.getString(R.string.e205_error_stranger_music_accepted), posterName);
                break;
            case 206:
                message = mRes.getString(R.string.e206_error_stranger_music_time_out);
                break;
            default:
                message = mRes.getString(R.string.e601_error_but_undefined);
        }
        return message;
    }

    //neu ko them nhan dc hon 3 phong do so voi phong cu nhat => bao la ko co phong m
    private boolean checkNotifyNewRoom(ArrayList<StrangerMusic> listNew, boolean isTalkStranger) {
        // Compares against the room id of the first cached entry, even though the variable is
        // called oldestTime. It counts leading new entries with a larger room id and stops at the
        // first one that is not larger. Example: first cached id 500 and new [520, 510, 505, 480]
        // gives 3, so true; new [520, 490, 510] gives 1, so false. An empty cache means any
        // non-empty result is news.
        ArrayList<StrangerMusic> oldList = isTalkStranger ? strangerConfides : strangerMusics;
        if (listNew == null || listNew.isEmpty()) {
            return false;
        }
        if (oldList == null || oldList.isEmpty()) {
            return true;
        }

        long oldestTime = oldList.get(0).getRoomId();
        int newCount = 0;
        for (StrangerMusic newStrangerMusic : listNew) {
            if (newStrangerMusic.getRoomId() > oldestTime)
                newCount++;
            else break;
        }
        if (newCount >= 3) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Only music_info and confide_accepted presences with non-empty music info are used; the
     * latter selects the confide lists. The parsed room updates the first matching room id in the
     * "new" list and in the cached list. Only a match in the cached list triggers a refresh. Parse
     * errors are logged and otherwise ignored.
     */
    public void updateStrangerMusicAfterReceiverPresence(Presence p, Presence.SubType subtype) {
        String musicInfo = p.getMusicInfo();
        if (TextUtils.isEmpty(musicInfo)) return;
        if (subtype == Presence.SubType.music_info || subtype == Presence.SubType.confide_accepted) {
            boolean isTalkStranger = subtype == Presence.SubType.confide_accepted;
            try {
                StrangerMusic mStrangerMusic = new StrangerMusic();
                JSONObject responseObject = new JSONObject(musicInfo);
                if (responseObject.has("info")) {
                    ArrayList<StrangerMusic> newList = isTalkStranger ? newStrangerConfides : newStrangerMusics;
                    ArrayList<StrangerMusic> oldList = isTalkStranger ? strangerConfides : strangerMusics;
                    JSONObject infoObject = responseObject.getJSONObject("info");
                    mStrangerMusic.setJsonObject(infoObject, isTalkStranger);
                    if (newList != null) {
                        for (StrangerMusic strangerMusic : newList) {
                            if (strangerMusic.getRoomId() == mStrangerMusic.getRoomId()) {
                                updateStranger(strangerMusic, mStrangerMusic);
                                break;
                            }
                        }
                    }
                    if (oldList != null) {
                        for (StrangerMusic strangerMusic : oldList) {
                            if (strangerMusic.getRoomId() == mStrangerMusic.getRoomId()) {
                                updateStranger(strangerMusic, mStrangerMusic);
                                notifyRefreshData();
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "Exception", e);
            }
        }
    }

    /**
     * Copies only the acceptor details and the state onto the cached entry; poster and song fields
     * stay as they were.
     */
    private void updateStranger(StrangerMusic strangerMusic, StrangerMusic mStrangerMusic) {
        strangerMusic.setAcceptorName(mStrangerMusic.getAcceptorName());
        strangerMusic.setAcceptorJid(mStrangerMusic.getAcceptorJid());
        strangerMusic.setAcceptorLastAvatar(mStrangerMusic.getAcceptorLastAvatar());
        strangerMusic.setAcceptorGender(mStrangerMusic.getAcceptorGender());
        strangerMusic.setAcceptorBirthDay(mStrangerMusic.getAcceptorBirthDay());
        strangerMusic.setState(mStrangerMusic.getState());
    }

    //State Room
    public void setCurrentRoomId(String currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public String getCurrentRoomId() {
        return currentRoomId;
    }

    public void setCurrentRoomSessionId(String currentRoomSessionId) {
        this.currentRoomSessionId = currentRoomSessionId;
    }

    public boolean isPlayList() {
        return isPlayList;
    }

    public String getDescSongRoom() {
        return descSongRoom;
    }

    private void leaveListenerSoloOrStrangerMusic() {//neu dang invite -> cancel
        // Solo listening is left, with the friend notified. A waiting stranger room is cancelled
        // on the server with empty callbacks, so the result of that cancel is ignored.
        if (isExistListenerSolo()) {
            onLeaveMusic(true);
        } else if (isWaitingStrangerMusic()) {
            cancelRoomStrangerRoom(getCurrentMusicSessionId(), new onCancelStrangeRoomListener() {
                @Override
                public void onResponse() {
                }

                @Override
                public void onError(int code) {
                }
            }, false);
        }
    }

    /**
     * The current solo or stranger session is ended first, while its fields are still set. Then
     * the solo and group fields are cleared and the room ids set. isOnRoom is not changed here;
     * callers set it.
     */
    public void createRoomMusic(String threadId, String roomSessionId) {
        leaveListenerSoloOrStrangerMusic();
        currentTimeStrangerMusic = -1;
        setCurrentMusicSessionId(null);
        setCurrentNumberFriend(null);
        setCurrentGroupId(null);
        mApplication.getPlayMusicController().setStatePauseChangeSong(false);
        listenAlbum = false;
        setCurrentRoomId(threadId);
        setCurrentRoomSessionId(roomSessionId);
    }

    public void processResponseLeaveRoom(String serverId, boolean isNotifyMusic) {
        // Marks the official account's room state as 0 and unsubscribes from the room's chat. When
        // asked, it also notifies config listeners. The listening session is cleared only if this
        // exact room is the one playing.
        OfficerAccount officerAccount = mApplication.getOfficerBusiness().getOfficerAccountByServerId(serverId);
        if (officerAccount != null) {
            officerAccount.setRoomState(0);
            mApplication.getOfficerBusiness().updateOfficerAccount(officerAccount);
        }
        PubSubManager.getInstance(mApplication).unSubscribeRoomChat(serverId);

        if (isNotifyMusic) {
            mApplication.getMessageBusiness().notifyConfigRoomChange(serverId, true);
        }
        if (isExistListenerRoom() && currentRoomId.equals(serverId)) {
            currentRoomId = null;
            clearSessionAndNotifyMusic();
        }
    }

    /**
     * Stores the thread's playlist and description. An online-star state of 0 starts playlist
     * playback. Any other state stops playlist playback if it is running and clears the playlist
     * flag.
     */
    public void processJoinRoomChat(ThreadMessage mThread) {
        currentPlayList = mThread.getListSongStars();
        descSongRoom = mThread.getDescSongStar();
        if (mThread.getStateOnlineStar() == 0) {
            processPlayRoomListMusic(mThread, currentPlayList);
        } else {
            if (isPlayList() && isOnRoom) {
                clearSessionAndNotifyMusic();
            }
            isPlayList = false;
        }
    }

    public void processChangeMemberFollow(Presence p) {
        // The room id is the part of the sender jid before "@"; for example "abc@host/x" gives
        // "abc".
        String roomId = p.getFrom().split("@")[0].trim();
        int follow = p.getFollow();
        MessageBusiness messageBusiness = mApplication.getMessageBusiness();
        ThreadMessage mThread = messageBusiness.findRoomThreadByRoomId(roomId);
        if (mThread != null) {
            mThread.setFollowStar(follow);
            messageBusiness.notifyConfigRoomChange(roomId, false);
        }
    }

    public void processChangeBackgroundRoom(Presence p) {
        String roomId = p.getFrom().split("@")[0].trim();
        String backgroundRoom = p.getBackgroundRoom();
        MessageBusiness messageBusiness = mApplication.getMessageBusiness();
        ThreadMessage mThread = messageBusiness.findRoomThreadByRoomId(roomId);
        if (mThread != null) {
            messageBusiness.checkAndUpdateBackground(mThread, backgroundRoom);
            messageBusiness.notifyConfigRoomChange(roomId, false);
        }
    }

    /**
     * With no playlist, a running room session is stopped. If room music is turned off in
     * settings, nothing happens. If the playlist of this same room is already playing, nothing
     * happens. If solo or stranger listening is active, the user is asked first; otherwise the
     * playlist plays at once.
     */
    private void processPlayRoomListMusic(ThreadMessage message, ArrayList<MediaModel> playList) {
        if (playList == null || playList.isEmpty()) {
            if (currentRoomId != null && isOnRoom) {
                clearSessionAndNotifyMusic();
            }
            return;
        }
        if (SettingBusiness.getInstance(mApplication).getPrefOffMusicInRoom()) {
            return;
        }
        if (currentRoomId != null && currentRoomId.equals(message.getServerId())) {
            if (isPlayList) return;
        }
        Resources mRes = mApplication.getResources();
        if (isExistListenerSolo()) {
            String number = mApplication.getMessageBusiness().getFriendName(currentNumberFriend);
            String msgConfirm = String.format(mRes.getString(R.string.confirm_music_solo_in_room_playlist), number, message.getThreadName());
            confirmPlayListMusicRoom(message, playList, msgConfirm);
        } else if (isWaitingStrangerMusic()) {
            String msgConfirm = String.format(mRes.getString(R.string.confirm_music_stranger_in_room_playlist), message.getThreadName());
            confirmPlayListMusicRoom(message, playList, msgConfirm);
        } else {
            playListMusicInRoom(message.getServerId(), playList);
        }
    }


    public String getCurrentFriendNameAccepted() {
        return currentFriendNameAccepted;
    }

    /**
     * The room song's session id travels in the image-url field. Nothing happens when the song or
     * session is missing, when room music is off, or when this session is already playing. Active
     * solo or stranger listening makes the user confirm first.
     */
    public void processPlayRoomMusic(ThreadMessage mMessage, ReengMessage msg) {
        MediaModel songModel = msg.getSongModel(this);
        String sessionId = msg.getImageUrl();
        if (songModel == null || TextUtils.isEmpty(sessionId)) {
            return;
        }

        if (SettingBusiness.getInstance(mApplication).getPrefOffMusicInRoom()) {
            return;
        }
        if (currentRoomSessionId != null && currentRoomSessionId.equals(sessionId)) {
            Log.d(TAG, "playRoomMusic: cung sessionId");
            return;
        }

        /**kiemt tra list dang nghe*/
        Resources mRes = mApplication.getResources();
        if (isExistListenerSolo()) {
            String number = mApplication.getMessageBusiness().getFriendName(currentNumberFriend);
            String msgConfirm = String.format(mRes.getString(R.string.confirm_music_solo_in_room), number, mMessage.getThreadName());
            confirmPlayMusicRoom(mMessage, msg, msgConfirm);
        } else if (isWaitingStrangerMusic()) {
            String msgConfirm = String.format(mRes.getString(R.string.confirm_music_stranger_in_room), mMessage.getThreadName());
            confirmPlayMusicRoom(mMessage, msg, msgConfirm);
        } else {
            playMusicInRoom(mMessage, msg);
        }
    }

    /**
     * If the helper shows no dialog and returns false, the song plays at once. If a dialog is
     * shown, it plays only after the positive answer, using the message passed back as the result.
     */
    private void confirmPlayMusicRoom(ThreadMessage mThread, ReengMessage msg, String msgConfirm) {
        boolean waitConfirm = PopupHelper.getInstance().checkAndShowDialogConfirmAnyWhere(null, msgConfirm, msg, new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                try {
                    playMusicInRoom(mThread, (ReengMessage) result);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            }
        });
        if (!waitConfirm) {
            playMusicInRoom(mThread, msg);
        }
    }

    /**
     * Same pattern as confirmPlayMusicRoom. The room id is captured before the dialog so the
     * callback does not depend on the thread object.
     */
    private void confirmPlayListMusicRoom(ThreadMessage mThread, ArrayList<MediaModel> playList, String msgConfirm) {
        final String roomId = mThread.getServerId();
        boolean waitConfirm = PopupHelper.getInstance().checkAndShowDialogConfirmAnyWhere(null, msgConfirm, playList, new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                try {
                    playListMusicInRoom(roomId, (ArrayList<MediaModel>) result);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            }
        });
        if (!waitConfirm) {
            playListMusicInRoom(roomId, playList);
        }
    }

    /**
     * createRoomMusic ends any solo or stranger session before the flags are set. The sender's
     * name is kept for display, and the song is loaded into the player. The message is then passed
     * to notifyReengMessage with thread type 3.
     */
    private void playMusicInRoom(ThreadMessage mThread, ReengMessage msg) {
        MediaModel songModel = msg.getSongModel(this);
        if (songModel == null) return;
        String sessionId = msg.getImageUrl();
        createRoomMusic(mThread.getServerId(), sessionId);
        isOnRoom = true;
        isPlayList = false;
        currentFriendNameAccepted = msg.getSenderName();
        setCurrentSong(songModel);
        if (mApplication.getPlayMusicController() != null) {
            mApplication.getPlayMusicController().getPlayingListDetail(songModel);
            mApplication.getPlayMusicController().setIsPlayFromFeed(false);
        }
        mApplication.getMessageBusiness().notifyReengMessage(mApplication, mThread, msg, 3);
    }

    /**
     * Playlist mode has no song session, so currentRoomSessionId stays null. Playback starts at
     * index 0 with repeat state 0.
     */
    private void playListMusicInRoom(String roomId, ArrayList<MediaModel> playList) {
        createRoomMusic(roomId, null);
        isOnRoom = true;
        isPlayList = true;
        currentRoomSessionId = null;
        if (mApplication.getPlayMusicController() != null) {
            mApplication.getPlayMusicController().setPlayList(playList, 0);
            mApplication.getPlayMusicController().setStateRepeat(0);//không repeat
        }
    }


    /**
     * Sets the room thread's online-star state back to 0 and notifies. If the room chat is still
     * subscribed and no playlist is playing, playback switches to the stored playlist. Otherwise,
     * if this room's single-song session was playing, the session is reset and the player cleared.
     */
    public void stopEventRoomMusic(String serverId) {
        if (TextUtils.isEmpty(serverId)) return;
        ThreadMessage mThread = mApplication.getMessageBusiness().findRoomThreadByRoomId(serverId);
        if (mThread == null) return;
        //phan phat nhac cong dong
        mThread.setStateOnlineStar(0);
        mApplication.getMessageBusiness().notifyStateRoomChanged();
        if (PubSubManager.getInstance(mApplication).isExistSubRoomChat(serverId) && !isPlayList) {
            processPlayRoomListMusic(mThread, currentPlayList);
        } else if (serverId.equals(currentRoomId) && !isPlayList) {
            resetSessionMusic();
            mApplication.getPlayMusicController().closeNotifyMusicAndClearDataSong();
        }
    }

    public MediaModel getCurrentSong() {
        return currentSong;
    }

    public interface OnConfirmMusic {
        void onGotoSelect();

        void onGotoChange();
    }

    /**
     * Messaging yourself only shows a toast. With nothing active, the song picker opens. Room
     * listening is ended before picking. Group listening allows a change when actionType is 1 and
     * the group matches, and is ended otherwise. Solo with the same friend allows a change if
     * playback has started, or shows a waiting toast if not. Any other active case asks for
     * confirmation first.
     */
    public void showConfirmOrNavigateToSelectSong(final BaseSlidingFragmentActivity activity, int actionType
            , String targetId, String roomName, final OnConfirmMusic callBack) {
        String myJid = mApplication.getReengAccountBusiness().getJidNumber();
        if (myJid.equals(targetId)) {
            activity.showToast(R.string.invite_not_send_me);
            return;
        }
        if (!isExistListenMusic()) {
            callBack.onGotoSelect();
            return;
        }
        if (isExistListenerRoom()) {
            clearSessionAndNotifyMusic();
            callBack.onGotoSelect();
        } else if (isExistListenerGroup()) {
            if (actionType == 1 && currentGroupId.equals(targetId)) {
                callBack.onGotoChange();
            } else {
                clearSessionAndNotifyMusic();
                callBack.onGotoSelect();
            }
        } else {//nghe solo hoac dang waiting phong
            String currentJidWithMusic = getCurrentNumberFriend();
            if (!TextUtils.isEmpty(currentJidWithMusic) && currentJidWithMusic.equals(targetId)) { //kiem tra xem dang nghe nhac voi ng kich hay ko
                if (isOnRoom()) {//đang trong phòng
                    callBack.onGotoChange();
                } else {
                    String messageInform = String.format(mRes.getString(R.string.already_waiting_accept_music), mApplication.getMessageBusiness().getFriendName(currentJidWithMusic));
                    activity.showToast(messageInform, 1);
                }
            } else {
                // With no friend and no waiting room (for example a solo session already cleared),
                // nothing needs confirming; the state is cleared and the picker opens.
                if (TextUtils.isEmpty(currentJidWithMusic) && !isWaitingStrangerMusic()) {
                    clearSessionAndNotifyMusic();
                    callBack.onGotoSelect();
                } else {
                    String msgConfirm;
                    if (!TextUtils.isEmpty(currentJidWithMusic)) {//dang nghe nhac voi ng kich
                        String contactName = mApplication.getMessageBusiness().getFriendName(currentJidWithMusic);
                        // actionType picks the warning text: 3 uses the playlist wording, 5 the
                        // create-room wording, anything else the accept wording.
                        if (actionType == 3) {
                            msgConfirm = String.format(mRes.getString(R.string.confirm_music_solo_in_room_playlist), contactName, roomName);
                        } else if (actionType == 5) {
                            msgConfirm = String.format(mRes.getString(R.string.stranger_music_warning_create_when_already_join), contactName);
                        } else {
                            msgConfirm = String.format(mRes.getString(R.string.warning_accept_when_already_join), contactName, roomName);
                        }
                    } else  // spam voi nguoi la
                    {
                        if (actionType == 3) {
                            msgConfirm = String.format(mRes.getString(R.string.confirm_music_stranger_in_room_playlist), roomName);
                        } else {
                            msgConfirm = String.format(mRes.getString(R.string.confirm_music_stranger_in_room), roomName);
                        }
                    }
                    PopupHelper.getInstance().showDialogConfirm(activity, "", msgConfirm,
                            mRes.getString(R.string.ok), mRes.getString(R.string.cancel),
                            new ClickListener.IconListener() {
                                @Override
                                public void onIconClickListener(View view, Object entry, int menuId) {
                                    // On confirm, a waiting stranger room must be cancelled on the
                                    // server first, and the picker opens only after that succeeds.
                                    // A solo session is left straight away, with the friend
                                    // notified.
                                    if (isWaitingStrangerMusic()) {
                                        activity.showLoadingDialog(null, mRes.getString(R.string.waiting));
                                        cancelRoomStrangerRoom(getCurrentMusicSessionId(),
                                                new onCancelStrangeRoomListener() {
                                                    @Override
                                                    public void onResponse() {
                                                        activity.hideLoadingDialog();
                                                        resetSessionMusic();
                                                        callBack.onGotoSelect();
                                                    }

                                                    @Override
                                                    public void onError(int errorCode) {
                                                        activity.hideLoadingDialog();
                                                        String message = getMessageErrorByErrorCode(errorCode, null, false);
                                                        activity.showToast(message, 1);
                                                    }
                                                }, false);
                                    } else {
                                        onLeaveMusic(true);
                                        callBack.onGotoSelect();
                                    }
                                }
                            }, -1, 1);
                }
            }
        }
    }

    public interface OnCancelStrangerRoom {
        void onResponse();
    }

    /**
     * The dialog only asks. On yes, the room is cancelled with a loading indicator shown, and any
     * failure is shown as a toast through getMessageErrorByErrorCode using the same confide flag.
     */
    public void showDialogCancelStrangerRoom(final BaseSlidingFragmentActivity activity, final String currentSession
            , String message, final boolean isTalkStranger, final OnCancelStrangerRoom callBack) {
        DialogConfirm mDialogConfirm = new DialogConfirm(activity, true).
                setLabel(null).
                setMessage(message).
                setNegativeLabel(mRes.getString(R.string.dating_popup_cancel)).
                setPositiveLabel(mRes.getString(R.string.dating_popup_yes)).
                setPositiveListener(new PositiveListener<Object>() {
                    @Override
                    public void onPositive(Object result) {
                        activity.showLoadingDialog(null, mRes.getString(R.string.waiting));
                        cancelRoomStrangerRoom(currentSession,
                                new onCancelStrangeRoomListener() {
                                    @Override
                                    public void onResponse() {
                                        activity.hideLoadingDialog();
                                        if (callBack != null) callBack.onResponse();
                                    }

                                    @Override
                                    public void onError(int errorCode) {
                                        activity.hideLoadingDialog();
                                        String message = getMessageErrorByErrorCode(errorCode, null, isTalkStranger);
                                        activity.showToast(message, 1);
                                    }
                                }, isTalkStranger);
                    }
                });
        mDialogConfirm.show();
    }

    /**
     * Offline or with an invalid account, this reports -1 without a request. Unlike the room
     * calls, the reply is parsed without decrypting. Group id -1 is signed and sent when isNearYou
     * is true; otherwise the current filter is used.
     */
    public void clearStrangerHistory(final onCancelStrangeRoomListener listener, final boolean isNearYou) {
        if (!NetworkHelper.isConnectInternet(mApplication) || !mApplication.getReengAccountBusiness().isValidAccount()) {
            listener.onError(-1);
            return;
        }
        this.account =
                mApplication.getReengAccountBusiness().getCurrentAccount();

        String url = UrlConfigHelper.getInstance(mApplication).
                getUrlConfigOfFile(Config.UrlEnum.DELETE_STRANGER_HISTORY);
        StringRequest stickerDataRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "response: " + response);
                        int code = -1;
                        try {
                            JSONObject responseObject = new JSONObject(response);
                            if (responseObject.has("code"))
                                code = responseObject.getInt("code");
                            if (code == 200) {
                                if (listener != null) listener.onResponse();
                            } else {
                                if (listener != null) listener.onError(code);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            if (listener != null) listener.onError(code);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                if (listener != null) listener.onError(-1);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long currentTime = TimeHelper.getCurrentTime();
                int groupOfFriend;
                if (isNearYou) {
                    groupOfFriend = -1;
                } else {
                    groupOfFriend = getGroupFiler();
                }
                String myJid = account.getJidNumber();
                String myCode = account.getRegionCode();
                String token = account.getToken();
                StringBuilder builderSecurity = new StringBuilder();
                builderSecurity.append(myJid);
                builderSecurity.append(myCode);
                builderSecurity.append(groupOfFriend);
                builderSecurity.append(token);
                builderSecurity.append(currentTime);
                String secirity = HttpHelper.encryptDataV2(mApplication,
                        builderSecurity.toString(), account.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("posterMsisdn", account.getJidNumber());
                params.put("countryCode", account.getRegionCode());
                params.put("groupId", String.valueOf(groupOfFriend));
                params.put("timestamp", String.valueOf(currentTime));
                params.put("security", secirity);
                Log.d(TAG, "params: " + params.toString());
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stickerDataRequest, TAG, false);

    }

    public ArrayList<MediaModel> getListTopVideoDefault() {
        return listTopVideoDefault;
    }

    /**
     * Tags used to cancel an earlier list or search request before a new one is queued.
     */
    public static final String TAG_GET_LIST_WATCH_VIDEO = "TAG_GET_LIST_WATCH_VIDEO";
    public static final String TAG_SEARCH_VIDEO = "TAG_SEARCH_VIDEO";

    private boolean isOjectNull(Object object) {
        return object == null;
    }

    public interface OnGetListWatchVideoListener {
        void onResponse(ArrayList<MediaModel> mMediaList);

        void onError(int code, String msg);
    }

    /**
     * If the memory list is empty, it is first restored from the preferences cache, so
     * getListTopVideoDefault has data even offline. On a 200 reply the raw response is stored back
     * into preferences and the parsed list replaces the memory list.
     */
    public void getListWatchVideo(final OnGetListWatchVideoListener listener, int offset) {
        if (listTopVideoDefault == null || listTopVideoDefault.isEmpty()) {
            String strResult = mPref.getString("PREF_LIST_TOP_VIDEO", "");
            if (!TextUtils.isEmpty(strResult)) {
                listTopVideoDefault = parseJsonListVideo(strResult);
            }
        }
        if (!NetworkHelper.isConnectInternet(mApplication) || !mApplication.getReengAccountBusiness().isValidAccount()) {
            listener.onError(-1, "");
            return;
        }
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_GET_LIST_WATCH_VIDEO);
        account = mApplication.getReengAccountBusiness().getCurrentAccount();
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.GET_LIST_VIDEO_HOT);
        Log.i(TAG, "url getListWatchVideo: " + url);
        StringRequest request = new StringRequest(Request.Method.GET, url
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = -1;
                    if (jsonObject.has("code")) code = jsonObject.getInt("code");
                    if (code == 200) {
                        if (listener != null) {
                            ArrayList<MediaModel> list = parseJsonListVideo(response);
                            // The parser returns null only when the JSON could not be read; that
                            // case is reported as error 0.
                            if (!isOjectNull(list)) {
                                mPref.edit().putString("PREF_LIST_TOP_VIDEO", response).apply();
                                listTopVideoDefault = list;
                                listener.onResponse(list);
                            } else {
                                if (!isOjectNull(listener)) listener.onError(0, "");
                            }
                        }
                    } else {
                        if (listener != null) listener.onError(code, "");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    if (listener != null) listener.onError(0, "");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                if (listener != null) listener.onError(0, "");
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_GET_LIST_WATCH_VIDEO, false);
    }

    /**
     * Each item becomes a MediaModel of type 3 with id, name, link and image. A missing or empty
     * lstVideo gives an empty list, and a parse failure gives null.
     */
    private ArrayList<MediaModel> parseJsonListVideo(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray array = jsonObject.optJSONArray("lstVideo");
            ArrayList<MediaModel> mMediaList = new ArrayList<>();
            if (array != null && array.length() > 0) {
                int length = array.length();
                for (int index = 0; index < length; index++) {
                    jsonObject = array.getJSONObject(index);
                    MediaModel mediaModel = new MediaModel();
                    mediaModel.setType(3);
                    mediaModel.setId(jsonObject.optString("id"));
                    mediaModel.setName(jsonObject.optString("name"));
                    mediaModel.setUrl(jsonObject.optString("link"));
                    mediaModel.setImage(jsonObject.optString("image"));
                    mMediaList.add(mediaModel);
                }
            }
            return mMediaList;
        } catch (JSONException e) {
            Log.e(TAG, "Exception", e);
        }
        return null;
    }

    /**
     * Walks grouped, then type, then groups[0], then doclist, then docs, parsing each step again
     * as JSON from its string form. Any missing step returns an empty list. The result is never
     * null, so callers can pass it straight on.
     */
    private ArrayList<MediaModel> parseJsonListVideoFromSearch(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String grouped = jsonObject.optString("grouped");
            if (TextUtils.isEmpty(grouped)) return new ArrayList<>();
            jsonObject = new JSONObject(grouped);
            String type = jsonObject.optString("type");
            if (TextUtils.isEmpty(type)) return new ArrayList<>();
            jsonObject = new JSONObject(type);
            JSONArray array = jsonObject.optJSONArray("groups");
            if (array == null || array.length() <= 0) return new ArrayList<>();
            jsonObject = array.getJSONObject(0);
            type = jsonObject.optString("doclist");
            if (TextUtils.isEmpty(type)) return new ArrayList<>();
            jsonObject = new JSONObject(type);
            array = jsonObject.optJSONArray("docs");
            ArrayList<MediaModel> mMediaList = new ArrayList<>();
            if (array != null && array.length() > 0) {
                int length = array.length();
                for (int index = 0; index < length; index++) {
                    jsonObject = array.getJSONObject(index);
                    MediaModel mediaModel = new MediaModel();
                    mediaModel.setType(3);
                    mediaModel.setId(jsonObject.optString("id"));
                    mediaModel.setName(jsonObject.optString("name"));
                    mediaModel.setUrl(jsonObject.optString("link"));
                    mediaModel.setImage(jsonObject.optString("image"));
                    mMediaList.add(mediaModel);
                }
            }
            return mMediaList;
        } catch (JSONException e) {
            Log.e(TAG, "Exception", e);
        }
        return new ArrayList<>();
    }

    public interface OnGetDetailWatchVideoListener {
        void onResponse(MediaModel mediaModel);

        void onError(int code, String msg);
    }

    private static final String TAG_GET_DETAIL_WATCH_VIDEO = "TAG_GET_DETAIL_WATCH_VIDEO";

    /**
     * Asks the server for the playable url and writes it into the given model. An empty result
     * becomes error 0 even when the code is 200.
     */
    public void getDetailWatchVideo(final OnGetDetailWatchVideoListener listener, final MediaModel mediaModel) {
        if (!NetworkHelper.isConnectInternet(mApplication) || !mApplication.getReengAccountBusiness().isValidAccount()) {
            listener.onError(-1, "");
            return;
        }
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_GET_DETAIL_WATCH_VIDEO);
        String url = String.format(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.GET_DETAIL_VIDEO)
                , mediaModel.getId(), HttpHelper.EncoderUrl(mApplication.getReengAccountBusiness().getJidNumber()));
        Log.i(TAG, "url getDetailWatchVideo: " + url);
        StringRequest request = new StringRequest(Request.Method.GET, url
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = -1;
                    if (jsonObject.has("code")) code = jsonObject.getInt("code");
                    if (code == 200) {
                        if (listener != null && mediaModel != null) {
                            mediaModel.setMedia_url(jsonObject.optString("result"));
                            if (!TextUtils.isEmpty(mediaModel.getMedia_url())) {
                                listener.onResponse(mediaModel);
                            } else {
                                listener.onError(0, "");
                            }
                        }
                    } else {
                        if (listener != null) listener.onError(code, "");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    if (listener != null) listener.onError(0, "");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                if (listener != null) listener.onError(0, "");
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_GET_DETAIL_WATCH_VIDEO, false);
    }

    /**
     * Makes no request: it answers from the media url already on the model and reports error 0
     * when that is empty.
     */
    public void getDetailWatchVideoV2(final OnGetDetailWatchVideoListener listener, final MediaModel mediaModel) {
        if (!NetworkHelper.isConnectInternet(mApplication) || !mApplication.getReengAccountBusiness().isValidAccount()) {
            listener.onError(-1, "");
        } else {
            if (!TextUtils.isEmpty(mediaModel.getMedia_url())) {
                listener.onResponse(mediaModel);
            } else {
                listener.onError(0, "");
            }
        }
    }

    /**
     * The search key is URL-encoded into the configured template. A response that cannot be parsed
     * still reaches onResponse as an empty list, since the parser returns an empty list instead of
     * throwing.
     */
    public void getListSearchVideo(final OnGetListWatchVideoListener listener, String keySearch) {
        if (!NetworkHelper.isConnectInternet(mApplication) || !mApplication.getReengAccountBusiness().isValidAccount()) {
            if (listener != null) listener.onError(-1, "");
            return;
        }
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_SEARCH_VIDEO);
        String url = String.format(UrlConfigHelper.getInstance(mApplication)
                .getUrlConfigOfFile(Config.UrlEnum.SEARCH_VIDEO), HttpHelper.EncoderUrl(keySearch));
        Log.i(TAG, "url getListSearchVideo: " + url);
        StringRequest request = new StringRequest(Request.Method.GET, url
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "response: " + response);
                if (listener != null) {
                    try {
                        ArrayList<MediaModel> list = parseJsonListVideoFromSearch(response);
                        listener.onResponse(list);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                        listener.onError(0, "");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                if (listener != null) listener.onError(0, "");
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_SEARCH_VIDEO, false);
    }

    /**
     * show confirm before play video , if playing music
     */
    public void showConfirmCloseMusicAndPlayVideo(BaseSlidingFragmentActivity activity, PositiveListener<Object> positiveListener, Object object) {
        // A warning is built only while music is active and either a stranger room is waiting or a
        // friend is set. Group or room listening alone produces no warning, and the positive
        // listener runs at once.
        String content = null;
        if (isExistListenMusic()) {
            String friendNumberInMusic = getCurrentNumberFriend();
            MessageBusiness messageBusiness = mApplication.getMessageBusiness();
            if (isWaitingStrangerMusic()) {
                content = String.format(mRes.getString(R.string.warning_quit_music_and_play_onmedia), mRes.getString(R.string.stranger));
            } else if (!TextUtils.isEmpty(friendNumberInMusic)) {
                content = String.format(mRes.getString(R.string.warning_quit_music_and_play_onmedia), messageBusiness.getFriendName(friendNumberInMusic));
            }
        }
        if (TextUtils.isEmpty(content)) {
            positiveListener.onPositive(object);
        } else {
            new DialogConfirm(activity, true)
                    .setLabel(null).setMessage(content).setEntry(object).
                    setNegativeLabel(mRes.getString(R.string.cancel)).
                    setPositiveLabel(mRes.getString(R.string.ok)).
                    setPositiveListener(positiveListener).show();
        }
    }

    /**
     * The Timer reference is kept after cancel. A cancelled Timer cannot be rescheduled, so the
     * start methods always create a new one.
     */
    private void stopTimerPing() {
        if (mTimerPing != null) {
            mTimerPing.cancel();
        }
    }

    private void stopTimerPong() {
        if (mTimerPong != null) {
            mTimerPong.cancel();
        }
    }

    /**
     * The first alarm fires immediately (delay 0) and then every 30 000 ms on the Timer's own
     * background thread. Because of that, the alarm handlers and onTimeOutPingPong run off the
     * main thread.
     */
    private void startTimerPingMusic() {
        Log.d(TAG, "startTimerPingMusic");
        stopTimerPing();
        musicPingFailCount = 0;
        mTimerPing = new Timer();
        mTimerTaskPing = new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, "TimerTaskPingMusic: ");
                onReceiveMusicPingAlarm();
            }
        };
        mTimerPing.schedule(mTimerTaskPing, 0, 30000L);
    }

    /**
     * Same schedule as the ping timer, tracking pings received rather than pongs. Any previous
     * pong timer is cancelled and the counter reset before starting.
     */
    public void startTimerPongMusic() {
        Log.d(TAG, "startTimerPongMusic");
        stopTimerPong();
        musicPongFailCount = 0;
        mTimerPong = new Timer();
        mTimerTaskPong = new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, "TimerTaskPongMusic: ");
                onReceiveMusicPongAlarm();
            }
        };
        mTimerPong.schedule(mTimerTaskPong, 0, 30000L);

    }

    public boolean isPlayFromKeengMusic() {
        return isPlayFromKeengMusic;
    }

    public void setPlayFromKeengMusic(boolean playFromKeengMusic) {
        isPlayFromKeengMusic = playFromKeengMusic;
    }
}
