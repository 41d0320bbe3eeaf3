/*
 * Keeps an in-memory cache of stranger phone-number records loaded from StrangerDataSource, and
 * uses it to decide whether a one-to-one thread is a normal contact thread or a stranger thread.
 * It is called when invite, invite-success, music or stranger messages arrive or go out. Each
 * process or create method looks up the existing solo thread and the contact for the number, then
 * goes through the six-argument createOrUpdateStrangerPhoneNumber, which inserts or refreshes the
 * cached record and its database row. The class also queues Volley requests: accepting a stranger,
 * fetching an anonymous name and avatar, and paging or cancelling social friends, whose lists and
 * next-page cursors are kept per type in fields. init must run before any lookup, because it
 * creates the data source and fills the cache.
 */
package com.jalrolix.mocha.business;

import android.content.res.Resources;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.datasource.StrangerDataSource;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerMusic;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.contact.SocialFriendInfo;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PrefixChangeNumberHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.packet.ReengMessagePacket;
import org.jivesoftware.smack.packet.ReengMusicPacket;
import org.json.JSONException;
import org.json.JSONObject;

public class StrangerBusiness {
    private static final String TAG = StrangerBusiness.class.getSimpleName();
    private ApplicationController mApplication;
    private StrangerDataSource mStrangerDatasource;
    /**
     * Lookup index over allStrangerPhoneNumbers keyed by phone number; both are filled together in
     * loadAllStrangerPhoneNumber and insertStrangerPhoneNumber, so the same record object sits in
     * both.
     */
    private HashMap<String, StrangerPhoneNumber> mHashMapStrangers = new HashMap<>();
    /**
     * Stays null until init runs; getExistStrangerPhoneNumberFromNumber treats null or empty as
     * "no strangers" before it touches the map.
     */
    private List<StrangerPhoneNumber> allStrangerPhoneNumbers;
    private Resources mRes;

    private ReengAccountBusiness mAcountBusiness;
    /**
     * Per-type social lists, returned by reference from getSocialFriends. A first-page load
     * replaces the whole list object, and a load-more appends to the current one.
     */
    private ArrayList<SocialFriendInfo> mSocialsFriend = new ArrayList<>();
    private ArrayList<SocialFriendInfo> mSocialsBeFollowed = new ArrayList<>();
    private ArrayList<SocialFriendInfo> mSocialsSuggest = new ArrayList<>();
    /**
     * Next-page cursors, one per social type. An empty string asks for the first page; after each
     * non-empty response the cursor is overwritten with the response's "page" value.
     */
    private String pageFriend = "", pageBeFollowed = "", pageSuggest = "";
    /**
     * Sent as the page size in the URL and also concatenated into the signed string, so both must
     * use the same value.
     */
    private static final String SOCIAL_FRIENDS_LIMIT = "20";

    /**
     * Queue tag used only for getSocialFriendRequest, separate from TAG, which the other requests
     * here use.
     */
    public static final String TAG_SOCIAL_REQUEST = "SOCIAL_REQUEST";

    /**
     * These codes choose the cached list, the cursor and the URL template. getUrlGetSocialFriends
     * builds no URL for TYPE_SOCIAL_SUGGEST, so a fetch with that type ends in onError with -1.
     */
    public static final int TYPE_SOCIAL_FRIEND = 1;
    public static final int TYPE_SOCIAL_BE_FOLLOWED = 2;
    public static final int TYPE_SOCIAL_SUGGEST = 3;

    /**
     * Only stores the application and its resources; the data source and cache stay unset until
     * init is called.
     */
    public StrangerBusiness(ApplicationController context) {
        this.mApplication = context;
        mRes = context.getResources();
    }

    /**
     * Contructer luc start app load data len so sanh
     *
     */
    public void init() {
        // The data source has to exist before loadAllStrangerPhoneNumber, which reads through it.
        mStrangerDatasource = StrangerDataSource.getInstance(mApplication);
        loadAllStrangerPhoneNumber();
    }

    /**
     * Reloads the full set from the database. The map is cleared first so that records deleted
     * from the database drop out. If two rows share a number, the list keeps both and the map
     * keeps the later one.
     */
    public void loadAllStrangerPhoneNumber() {
        //load tat ca stranger
        allStrangerPhoneNumbers = mStrangerDatasource.getAllStrangerPhoneNumber();
        mHashMapStrangers.clear();
        for (StrangerPhoneNumber number : allStrangerPhoneNumbers) {
            mHashMapStrangers.put(number.getPhoneNumber(), number);
        }
    }

    /**
     * Returns the live cached list, not a copy, and returns null before init.
     */
    public List<StrangerPhoneNumber> getAllStrangerNumber() {
        return allStrangerPhoneNumbers;
    }

    /**
     * Kiem tra number co phai nguoi la khong
     *
     */
    public StrangerPhoneNumber getExistStrangerPhoneNumberFromNumber(String phoneNumber) {
        // Returns null for an empty number or an empty cache. Otherwise it is an exact-string map
        // lookup, so the number must already be in the stored form; for example,
        // createOrUpdateStrangerPhoneNumber converts the prefix before it looks up.
        if (TextUtils.isEmpty(phoneNumber) || allStrangerPhoneNumbers == null || allStrangerPhoneNumbers.isEmpty()) {
            return null;
        }
        return mHashMapStrangers.get(phoneNumber);
    }

    /**
     * Kiem tra phone number co ton tai trong danh sach hay khong
     *
     */
    private boolean isExits(StrangerPhoneNumber source, ArrayList<StrangerPhoneNumber> des) {
        // Linear scan by exact phone-number match. It returns false when the source number is
        // empty or the target list is null or empty, and stops at the first match.
        String phoneNumber = source.getPhoneNumber();
        if (TextUtils.isEmpty(phoneNumber) || des == null || des.isEmpty()) {
            return false;
        }
        boolean result = false;
        for (StrangerPhoneNumber item : des) {
            String number = item.getPhoneNumber();
            if (phoneNumber.equals(number)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Insert phone number thi them vo danh sach
     *
     */
    private void insertStrangerPhoneNumber(StrangerPhoneNumber phoneNumber) {
        // Writes the database row first, then adds the same object to both caches so that later
        // lookups find it without a reload.
        Log.d(TAG, "insertStrangerPhoneNumber" + phoneNumber.getAppId());
        mStrangerDatasource.insertStrangerPhoneNumber(phoneNumber);
        allStrangerPhoneNumbers.add(phoneNumber);
        mHashMapStrangers.put(phoneNumber.getPhoneNumber(), phoneNumber);
    }

    /**
     * Cap nhat phone number
     *
     */
    public void updateStrangerPhoneNumber(StrangerPhoneNumber phoneNumber) {
        // Writes only to the database. Callers in this class pass objects taken from the cache and
        // changed in place, so the cache already holds the new values.
        mStrangerDatasource.updateStrangerPhoneNumber(phoneNumber);
    }

    /**
     * Xoa phone number
     *
     */
    public void deleteStrangerPhoneNumber(StrangerPhoneNumber phoneNumber) {
        // After the row is deleted, the whole cache is rebuilt from the database rather than the
        // one entry being removed.
        mStrangerDatasource.deleteStrangerPhoneNumber(phoneNumber);
        loadAllStrangerPhoneNumber();
    }

    /**
     * Handles an incoming invite. For an existing stranger thread, the record is refreshed only
     * when it is missing or of type other_app_stranger. An existing normal thread with no messages
     * is turned into a stranger thread with state not_accept and saved. With no thread, a contact
     * gets a normal thread, and anyone else gets a new record marked not_accept plus an other-app
     * stranger thread created with false. The contact lookup matters only when no thread exists.
     */
    public ThreadMessage processInviteFriend(String senderJid, ReengMessagePacket
            message) {
        Log.d(TAG, "processInviteFriend");
        ContactBusiness contactBusiness = mApplication.getContactBusiness();
        MessageBusiness messageBusiness = mApplication.getMessageBusiness();
        PhoneNumber p = contactBusiness.getPhoneNumberFromNumber(senderJid);
        ThreadMessage threadMessage = messageBusiness.findExistingSoloThread(senderJid);
        if (threadMessage != null) {
            if (threadMessage.isStranger()) {
                if (threadMessage.getStrangerPhoneNumber() == null || threadMessage
                        .getStrangerPhoneNumber().getStrangerType() == StrangerPhoneNumber
                        .StrangerType.other_app_stranger)
                {
                    threadMessage.setStrangerPhoneNumber(createOrUpdateStrangerPhoneNumber
                            (senderJid, message, false));
                }
            } else {
                List<ReengMessage> listMessage = threadMessage.getAllMessages();
                if (listMessage == null || listMessage.isEmpty()) {
                    threadMessage.setStranger(true);
                    threadMessage.setStrangerPhoneNumber(createOrUpdateStrangerPhoneNumber
                            (senderJid, message, true));
                    messageBusiness.updateThreadMessage(threadMessage);
                }
            }
        } else {
            if (p != null) {
                threadMessage = messageBusiness.createNewThreadNormal(senderJid);
            } else {
                Log.d(TAG, "thread da ton tai khong co trong danh ba, chua co thread (danh dau la chua dong y)");
                StrangerPhoneNumber strangerPhoneNumber = createOrUpdateStrangerPhoneNumber
                        (senderJid, message, true);
                threadMessage = messageBusiness.createNewThreadStrangerOtherApp(senderJid,
                        strangerPhoneNumber, false);
            }
        }
        return threadMessage;
    }

    /**
     * Returns true as soon as any message in the thread has direction send; a null thread or an
     * empty message list gives false.
     */
    private boolean checkExistMessageSendFromThread(ThreadMessage threadMessage) {
        if (threadMessage != null && threadMessage.getAllMessages() != null && !threadMessage
                .getAllMessages().isEmpty()) {
            for (ReengMessage reengMessage : threadMessage.getAllMessages()) {
                if (reengMessage.getDirection() == ReengMessageConstant.Direction.send) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same branching as processInviteFriend, except that no record is marked not_accept here. A
     * new other-app stranger thread is created with true instead of false.
     */
    public ThreadMessage processInviteSuccess(String senderJid, ReengMessagePacket message) {
        MessageBusiness messageBusiness = mApplication.getMessageBusiness();
        ContactBusiness contactBusiness = mApplication.getContactBusiness();
        PhoneNumber p = contactBusiness.getPhoneNumberFromNumber(senderJid);
        ThreadMessage threadMessage = messageBusiness.findExistingSoloThread(senderJid);
        if (threadMessage != null) {
            if (threadMessage.isStranger()) {
                if (threadMessage.getStrangerPhoneNumber() == null ||
                        threadMessage.getStrangerPhoneNumber()
                                .getStrangerType() == StrangerPhoneNumber.StrangerType
                                        .other_app_stranger)
                {
                    threadMessage.setStrangerPhoneNumber(createOrUpdateStrangerPhoneNumber
                            (senderJid, message, false));
                }
            } else {
                List<ReengMessage> listMessage = threadMessage.getAllMessages();
                if (listMessage == null || listMessage.isEmpty()) {
                    threadMessage.setStranger(true);
                    StrangerPhoneNumber strangerPhoneNumber = createOrUpdateStrangerPhoneNumber
                            (senderJid, message, false);
                    threadMessage.setStrangerPhoneNumber(strangerPhoneNumber);
                    messageBusiness.updateThreadMessage(threadMessage);
                }
            }
        } else {
            if (p != null) {
                threadMessage = messageBusiness.createNewThreadNormal(senderJid);
            } else {
                StrangerPhoneNumber strangerPhoneNumber = createOrUpdateStrangerPhoneNumber
                        (senderJid, message, false);
                threadMessage = messageBusiness.createNewThreadStrangerOtherApp(senderJid,
                        strangerPhoneNumber, true);
            }
        }
        return threadMessage;
    }

    /**
     * The number passed as myJid is the other party's number (callers pass senderJid). For subtype
     * invite_friend, the packet's "to" side is this user and its "from" side is the friend. For
     * any other subtype the sides swap, so the friend's name and avatar come from the "to" fields.
     */
    private StrangerPhoneNumber createOrUpdateStrangerPhoneNumber(String myJid,
                                                                  ReengMessagePacket message, boolean isNotAccept) {
        Log.d(TAG, "createOrUpdateStrangerPhoneNumber" + isNotAccept);
        String appId, myName, friendName, friendAvatarUrl;
        if (message.getSubType() == ReengMessagePacket.SubType.invite_friend) {
            Log.d(TAG, "// minh duoc moi");
            appId = message.getAppId();
            myName = message.getToName();
            friendName = message.getFromName();
            friendAvatarUrl = message.getFromAvatar();
        } else {
            Log.d(TAG, "// ban tin bao minh moi thanh cong");
            appId = message.getAppId();
            myName = message.getFromName();
            friendName = message.getToName();
            friendAvatarUrl = message.getToAvatar();
        }
        return createOrUpdateStrangerPhoneNumber(myJid, myName, friendName,
                friendAvatarUrl, appId, isNotAccept);
    }

    /**
     * Maps a music record onto the main method: the acceptor name becomes myName, and the poster
     * name and last avatar become the friend's name and avatar. The record is never marked
     * not_accept.
     */
    private StrangerPhoneNumber createOrUpdateStrangerPhoneNumber(String myJid,
                                                                  StrangerMusic strangerMusic, String appId) {
        return createOrUpdateStrangerPhoneNumber(myJid,
                strangerMusic.getAcceptorName(),
                strangerMusic.getPosterName(),
                strangerMusic.getPosterLastAvatar(), appId, false);
    }

    /**
     * Central path for stranger records. Preconditions: myJid is non-null, and appId is non-null
     * whenever a record already exists, since both are dereferenced. For an existing record,
     * isNotAccept is ignored, so the stored accept state is never changed here. The returned
     * object is the one held in the cache.
     */
    public StrangerPhoneNumber createOrUpdateStrangerPhoneNumber(String myJid, String myName,
                                                                 String friendName, String friendAvatarUrl, String appId, boolean isNotAccept) {
        // Only 11-character numbers go through prefix conversion, and the converted number is used
        // only when the helper returns non-null. A 10-character number skips this and is looked up
        // as given.
        if (myJid.length() == 11) {
            PrefixChangeNumberHelper prefixBusiness = PrefixChangeNumberHelper.getInstant(mApplication);
            String newPrefixPhoneNumber = prefixBusiness.convertNewPrefix(myJid);
            if (newPrefixPhoneNumber != null) {
                myJid = newPrefixPhoneNumber;
            }
        }
        StrangerPhoneNumber strangerPhoneNumber = getExistStrangerPhoneNumberFromNumber(myJid);
        // The fallback masked name is built from the number after any prefix conversion. For an
        // existing record it also takes part in the equalsValues comparison.
        if (TextUtils.isEmpty(friendName)) {
            friendName = Utilities.hidenPhoneNumber(myJid);
        }
        if (strangerPhoneNumber == null) {
            Log.d(TAG, "strangerPhoneNumber == null");
            strangerPhoneNumber = new StrangerPhoneNumber();
            strangerPhoneNumber.setAppId(appId);
            strangerPhoneNumber.setPhoneNumber(myJid);
            strangerPhoneNumber.setMyName(myName);
            strangerPhoneNumber.setFriendName(friendName);
            strangerPhoneNumber.setFriendAvatarUrl(friendAvatarUrl);
            // Without isNotAccept, no state is set, so a new record keeps whatever default
            // StrangerPhoneNumber gives it.
            if (isNotAccept) {
                strangerPhoneNumber.setStateString(StrangerPhoneNumber.StateAccept.not_accept
                        .toString());
            }
            insertStrangerPhoneNumber(strangerPhoneNumber);
        } else {
            // When the app id differs, the stored record is returned unchanged, with its old names
            // and avatar.
            if (appId.equals(strangerPhoneNumber.getAppId())) {//kiem tra xem cung app id hay khong
                Log.d(TAG, "// cung app id cap nhat thong tin");
                // The database write is skipped when the name, friend name and avatar all already
                // match.
                if (!strangerPhoneNumber.equalsValues(myName, friendName, friendAvatarUrl)) {
                    strangerPhoneNumber.setMyName(myName);
                    strangerPhoneNumber.setFriendName(friendName);
                    strangerPhoneNumber.setFriendAvatarUrl(friendAvatarUrl);
                    updateStrangerPhoneNumber(strangerPhoneNumber);
                }
            }
        }
        return strangerPhoneNumber;
    }

    /**
     * Restores the stranger flag on a thread loaded from the database. A contact match always wins
     * and gives false. Otherwise a cached record gives true and is attached, and no record gives
     * false. On the false paths, a previously attached record is not cleared. It does nothing for
     * a null thread or an empty number.
     */
    public void updateStateThreadStrangerAfterLoadDB(ThreadMessage message, String
            phoneNumber) {
        if (message == null || TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        PhoneNumber phoneNumber1 = mApplication.getContactBusiness()
                .getPhoneNumberFromNumber(phoneNumber);
        if (phoneNumber1 != null) {
            message.setStranger(false);
        } else {
            StrangerPhoneNumber strangerPhoneNumber = getExistStrangerPhoneNumberFromNumber
                    (phoneNumber);
            if (strangerPhoneNumber != null) {
                message.setStranger(true);
                message.setStrangerPhoneNumber(strangerPhoneNumber);
            } else {
                message.setStranger(false);
            }
        }
    }

    /**
     * Runs only when onNet is true; phoneNumber must be non-null. The comparison state comes from
     * nonContact, or 0 when nonContact is null. The cached record takes the contact's nickname and
     * last avatar only when that state differs from the contact's state and the contact's state is
     * 1 or 4. Example: nonContact null (state 0) and contact state 4 gives an update; nonContact
     * state 4 and contact state 4 gives none.
     */
    public void updateStateBlockStrangerNumber(PhoneNumber phoneNumber, NonContact nonContact,
                                               boolean
                                                       onNet) {
        if (!onNet) {
            return;
        }
        int state = 0;
        if (nonContact != null) {
            state = nonContact.getState();
        } else {
            state = 0;
        }
        StrangerPhoneNumber strangerPhoneNumber = getExistStrangerPhoneNumberFromNumber
                (phoneNumber.getJidNumber());
        if (strangerPhoneNumber != null && state != phoneNumber.getState() && (phoneNumber
                .getState() == 1 || phoneNumber.getState() == 4))
        {
            strangerPhoneNumber.setFriendName(phoneNumber.getNickName());
            strangerPhoneNumber.setFriendAvatarUrl(phoneNumber.getLastChangeAvatar());
            updateStrangerPhoneNumber(strangerPhoneNumber);
        }
    }

    /**
     * Handles a music message sent to friendNumber, which is also the stranger key. myNumber fills
     * the myName slot. Unlike the invite paths, an existing normal thread is converted only when
     * the number is not a contact and the thread has no messages. An existing stranger thread is
     * refreshed only when its record is missing or of type music_stranger.
     */
    public ThreadMessage processOutGoingStrangerMusic(String myNumber,
                                                      String friendNumber, String posterName, String posterAvatar, String appId) {
        MessageBusiness messageBusiness = mApplication.getMessageBusiness();
        ContactBusiness contactBusiness = mApplication.getContactBusiness();
        ThreadMessage threadMessage = messageBusiness.findExistingSoloThread(friendNumber);
        PhoneNumber p = contactBusiness.getPhoneNumberFromNumber(friendNumber);
        if (threadMessage != null) {
            if (threadMessage.isStranger()) {
                if (threadMessage.getStrangerPhoneNumber() == null ||
                        threadMessage.getStrangerPhoneNumber().getStrangerType() ==
                                StrangerPhoneNumber.StrangerType.music_stranger)
                {
                    threadMessage.setStrangerPhoneNumber(createOrUpdateStrangerPhoneNumber
                            (friendNumber, myNumber, posterName, posterAvatar, appId, false));
                }
            } else {
                if (p == null) {
                    List<ReengMessage> listMessage = threadMessage.getAllMessages();
                    if (listMessage == null || listMessage.isEmpty()) {
                        threadMessage.setStranger(true);
                        StrangerPhoneNumber strangerPhoneNumber =
                                createOrUpdateStrangerPhoneNumber(friendNumber, myNumber,
                                        posterName,
                                        posterAvatar, appId, false);
                        threadMessage.setStrangerPhoneNumber(strangerPhoneNumber);
                        messageBusiness.updateThreadMessage(threadMessage);
                    }
                }
            }
        } else {
            if (p == null) {
                StrangerPhoneNumber strangerPhoneNumber = createOrUpdateStrangerPhoneNumber
                        (friendNumber, myNumber, posterName, posterAvatar, appId, false);
                // A new non-contact music stranger thread is always created with true here.
                threadMessage = messageBusiness.createNewThreadStrangerMusic(friendNumber,
                        strangerPhoneNumber, true);
            } else {
                threadMessage = messageBusiness.createNewThreadNormal(friendNumber);
            }
        }
        return threadMessage;
    }

    /**
     * Passes the acceptor name in the myNumber position, so it is stored as myName. The poster jid
     * becomes the stranger key.
     */
    public ThreadMessage processOutGoingStrangerMusic(StrangerMusic strangerMusic, String appId) {
        return processOutGoingStrangerMusic(strangerMusic.getAcceptorName(),
                strangerMusic.getPosterJid(), strangerMusic.getPosterName(),
                strangerMusic.getPosterLastAvatar(),
                appId);
    }

    public ThreadMessage processOutGoingStrangerMusic(StrangerMusic strangerMusic) {
        // Supplies the default app id used for music strangers when the caller gives none.
        return processOutGoingStrangerMusic(strangerMusic, "music_stranger");
    }

    /**
     * The arguments shift inside createMochaStrangerAndThread: the nick ends up stored as the
     * friend name and the stranger avatar as the friend avatar URL. The current user name is
     * stored as myName.
     */
    public ThreadMessage processInComingStrangerMusic(String sender, ReengMusicPacket message) {
        return createMochaStrangerAndThread(sender, message.getNick(), message
                .getStrangerAvatar(), "music_stranger", true);
    }

    /**
     * Mo cuoc hoi thoai tu server tra ve (tin nhan tu stranger)
     *
     */
    public ThreadMessage createMochaStrangerAndThread(String sender, String meName, String
            friendName, String appId, boolean isMessageMusic) {
        MessageBusiness messageBusiness = mApplication.getMessageBusiness();
        ContactBusiness contactBusiness = mApplication.getContactBusiness();
        String myNumber = mApplication.getReengAccountBusiness().getUserName();
        if(TextUtils.isEmpty(appId)){
            appId = "mocha_stranger";
        }
        ThreadMessage threadMessage = messageBusiness.findExistingSoloThread(sender);
        PhoneNumber p = contactBusiness.getPhoneNumberFromNumber(sender);
        if (threadMessage != null) {
            if (threadMessage.isStranger()) {
                if (threadMessage.getStrangerPhoneNumber() == null || threadMessage
                        .getStrangerPhoneNumber().getStrangerType() == StrangerPhoneNumber.StrangerType.mocha_stranger)
                {
                    threadMessage.setStrangerPhoneNumber(createOrUpdateStrangerPhoneNumber
                            (sender, myNumber, meName, friendName, appId,
                                    false));
                }
            } else {
                if (p == null) {
                    List<ReengMessage> listMessage = threadMessage.getAllMessages();
                    if (listMessage == null || listMessage.isEmpty()) {
                        threadMessage.setStranger(true);
                        StrangerPhoneNumber strangerPhoneNumber =
                                createOrUpdateStrangerPhoneNumber(sender, myNumber, meName,
                                        friendName, appId, false);
                        threadMessage.setStrangerPhoneNumber(strangerPhoneNumber);
                        messageBusiness.updateThreadMessage(threadMessage);
                    }
                }
            }
        } else {
            if (p == null) {
                StrangerPhoneNumber strangerPhoneNumber = createOrUpdateStrangerPhoneNumber
                        (sender, myNumber, meName, friendName, appId, false);
                // friendName here is the value stored as the avatar URL. When it is empty, a
                // background request is sent to fill in the names and avatar later; thread
                // creation does not wait for it.
                if ((TextUtils.isEmpty(friendName))) {
                    requestGetAnonymous(sender, appId);
                }
                threadMessage = messageBusiness.createNewThreadStrangerMusic(sender,
                        strangerPhoneNumber, isMessageMusic);
            } else {
                threadMessage = messageBusiness.createNewThreadNormal(sender);
            }
        }
        return threadMessage;
    }

    /**
     * Mo cuoc hoi thoai tu server tra ve (tin nhan tu stranger)
     *
     */
    public ThreadMessage createStrangerAndThreadAfterReceivedMessage(String sender, String
            meName, String appId) {
        // Only the "makefriend" app id is rewritten before delegation; any other value, including
        // "music_stranger", passes through unchanged. friendName is passed as null, so a new
        // non-contact thread always triggers requestGetAnonymous.
        if ("makefriend".equals(appId)) {
            appId = "keeng";
        } else if ("music_stranger".equals(appId)) {
            appId = "music_stranger";
        }
        return createMochaStrangerAndThread(sender, meName, null, appId, false);
    }

    public ThreadMessage createStrangerAndThreadAfterReceivedMessage(String sender, String
            meName, String friendName, String appId) {
        // Same app-id rewrite as the three-argument overload. Here friendName is forwarded and
        // ends up stored as the avatar URL.
        if ("makefriend".equals(appId)) {
            appId = "keeng";
        } else if ("music_stranger".equals(appId)) {
            appId = "music_stranger";
        }
        return createMochaStrangerAndThread(sender, meName, friendName, appId, false);
    }

    /**
     * Request chap nhan tin cho thang la cho keeng
     *
     */
    public interface onAcceptStrangeKeengListener {
        void onResponse();

        void onError(int code);
    }

    /**
     * POSTs the current jid, the caller's display name and the friend number. listener must be
     * non-null, since every path calls it. On errorCode 200 the cached record, if any, is set to
     * accepted and saved, and onResponse fires even when no record exists for friendNumber.
     */
    public void requestAcceptStranger(final String friendNumber, final String strMeName,
                                      final onAcceptStrangeKeengListener listener) {
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum
                .ACCEPT_STRANGER_KEENG);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "onResponse: requestAcceptStranger: " + response);
                // Stays -1 when the response has no errorCode field, which sends the flow to
                // onError(-1).
                int errorCode = -1;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("errorCode")) {
                        errorCode = jsonObject.getInt("errorCode");
                    }
                    if (errorCode == 200) {
                        StrangerPhoneNumber strangerPhoneNumber =
                                getExistStrangerPhoneNumberFromNumber(friendNumber);
                        if (strangerPhoneNumber != null) {
                            strangerPhoneNumber.setStateString(StrangerPhoneNumber.StateAccept
                                    .accepted.toString());
                            updateStrangerPhoneNumber(strangerPhoneNumber);
                        }
                        listener.onResponse();
                    } else {
                        listener.onError(errorCode);
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Exception", e);
                    listener.onError(errorCode);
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
                // Volley calls getParams when it builds the request body, so the jid is read at
                // send time, not when requestAcceptStranger was called.
                String from = mApplication.getReengAccountBusiness().getJidNumber();
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("from", from);
                params.put("from_name", strMeName);
                params.put("to", friendNumber);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    /**
     * Request lay ten va avatar khong luu luu ten
     *
     */
    private void requestGetAnonymous(final String friendNumber, String appId) {
        ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
        if(!NetworkHelper.isConnectInternet(mApplication) || account == null || !account.isActive()
                )
        {
            // Chua co network hoac bi khoa thi return luon
            return;
        }
        String encodeFrom = HttpHelper.EncoderUrl(account.getJidNumber());
        String encodeTo = HttpHelper.EncoderUrl(friendNumber);
        String encodeAppId = HttpHelper.EncoderUrl(appId);

        long currentTime = TimeHelper.getCurrentTime();
        // The signed string is from-jid, friend number, appId, token and time, in that order. The
        // same currentTime value is also put into the URL, so both carry one timestamp.
        String data = account.getJidNumber() + friendNumber+ appId + account.getToken() + currentTime;
        String security = HttpHelper.encryptDataV2(mApplication, data, account.getToken());
        String encodeSecurity = HttpHelper.EncoderUrl(security);
        // The template is filled in the order from, to, appId, time, security, with every value
        // except the time URL-encoded.
        String url = String.format(UrlConfigHelper.getInstance(mApplication)
                .getUrlConfigOfFile(Config.UrlEnum.ANONYMOUS_DETAIL), encodeFrom, encodeTo,
                encodeAppId, String.valueOf(currentTime), encodeSecurity);
        Log.d(TAG, "requestGetAnonymous url: " + url);
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Decrypts with the token read when the response arrives, not the one captured
                // when the request was signed.
                String decrypt = HttpHelper.decryptResponse(response, mApplication
                        .getReengAccountBusiness().getToken());
                Log.i(TAG, "onResponse: decrypt: " + decrypt);
                try {
                    JSONObject jsonObject = new JSONObject(decrypt);
                    // A missing code reads as -1, so only an explicit 200 updates anything; any
                    // parse or decrypt failure is caught and logged.
                    int errorCode = jsonObject.optInt("code", -1);
                    if (errorCode == 200) {
                        String friendName = jsonObject.optString("to_nickname", null);
                        String friendAvatarUrl = jsonObject.optString("to_lavatar", null);
                        String myName = jsonObject.optString("from_nickname", null);
                        // Both nicknames must be non-empty before anything is written; the avatar
                        // URL may be null and still overwrites the stored one.
                        if (!TextUtils.isEmpty(friendName) && !TextUtils.isEmpty(myName)) {
                            StrangerPhoneNumber strangerPhoneNumber =
                                    getExistStrangerPhoneNumberFromNumber(friendNumber);
                            if (strangerPhoneNumber != null) {
                                strangerPhoneNumber.setFriendName(friendName);
                                strangerPhoneNumber.setMyName(myName);
                                strangerPhoneNumber.setFriendAvatarUrl(friendAvatarUrl);
                                updateStrangerPhoneNumber(strangerPhoneNumber);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    /**
     * Request du lieu ban be tren mocha
     *
     */
    public interface onSocialFriendsRequestListener {
        void onResponse(int type, ArrayList<SocialFriendInfo> socialInfo);

        void onLoadMoreResponse(int type, ArrayList<SocialFriendInfo> socialInfo, boolean
                isEmpty);

        void onError(int type, int code, boolean isLoadMore);
    }

    /**
     * lay ds be tuong ung
     *
     */
    public ArrayList<SocialFriendInfo> getSocialFriends(int type) {
        if (type == TYPE_SOCIAL_FRIEND) {
            return mSocialsFriend;
        } else if (type == TYPE_SOCIAL_BE_FOLLOWED) {
            return mSocialsBeFollowed;
        } else if (type == TYPE_SOCIAL_SUGGEST) {
            return mSocialsSuggest;
        } else {
            return new ArrayList<>();
        }
    }

    public interface onCancelSocialFriend {
        void onResponse(int type, ArrayList<SocialFriendInfo> socialFriends);

        void onError(int type, int code);
    }

    public interface onDeleteListStranger {
        void onError(int code);

        void onResponse(String response);
    }

    /**
     * request delete friend, delete followed friend
     *
     */
    public void cancelSocialFriendRequest(final SocialFriendInfo info, final int type, final
    onCancelSocialFriend updateList) {
        // The field is reassigned on every call. getParams reads it later when Volley builds the
        // body, so it uses whatever account business the field holds at that moment.
        mAcountBusiness = mApplication.getReengAccountBusiness();
        if (!mAcountBusiness.isValidAccount() || info == null) {
            updateList.onError(type, -1);
            return;
        } else if (!NetworkHelper.isConnectInternet(mApplication)) {
            updateList.onError(type, -2);
            return;
        }
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfOnMedia(Config
                .UrlEnum.SOCIAL_CANCEL_FRIEND_REQUEST);
        StringRequest sendRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.i(TAG, "response: " + response);
                try {
                    int code;
                    JSONObject object = new JSONObject(response);
                    code = object.optInt("code", -1);
                    if (code == 200) {
                        ArrayList<SocialFriendInfo> socialFriends = getSocialFriends(type);
                        if (socialFriends != null) {
                            socialFriends.remove(info);
                        }
                        updateList.onResponse(type, socialFriends);
                    } else {
                        updateList.onError(type, code);
                    }

                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                    updateList.onError(type, -1);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                updateList.onError(type, -1);
                Log.e(TAG, "VolleyError", error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The timestamp is taken when Volley builds the body. The same value goes into the
                // signed string and into the "timestamp" parameter.
                long timeStamp = TimeHelper.getCurrentTime();
                String otherNumber = info.getUserFriendJid();
                // Signed string: own jid, then the other jid, token and timestamp, encrypted with
                // the token; it is sent as "security".
                String raw = mAcountBusiness.getJidNumber() + otherNumber +
                        mAcountBusiness.getToken() + timeStamp;
                raw = HttpHelper.encryptDataV2(mApplication, raw, mAcountBusiness.getToken());
                HashMap<String, String> params = new HashMap<>();
                params.put("msisdn", mAcountBusiness.getJidNumber());
                params.put("otherMsisdn", otherNumber);
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", raw);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(sendRequest, TAG, false);
    }

    /**
     * Fetches one page of social friends for the given type. A first load uses an empty cursor,
     * and a load-more uses the stored cursor for that type. Example, first friend load: page is
     * "", so the signed data is jid + "20" + "" + token + time, and it is encrypted and
     * URL-encoded before it goes into the URL.
     */
    public void getSocialFriendRequest(int type, boolean isLoadMore,
                                       onSocialFriendsRequestListener listener) {
        mAcountBusiness = mApplication.getReengAccountBusiness();
        if (!mAcountBusiness.isValidAccount()) {
            listener.onError(type, -1, isLoadMore);
            return;
        }
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(type, -2, isLoadMore);
            return;
        }
        long timeStamp = TimeHelper.getCurrentTime();
        String page = getPage(type, isLoadMore);
        Log.d(TAG, "getSocialFriendRequest page: " + page);
        String data = mAcountBusiness.getJidNumber() + SOCIAL_FRIENDS_LIMIT + page + mAcountBusiness
                .getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(mApplication, data, mAcountBusiness.getToken()
        );
        security = HttpHelper.EncoderUrl(security);
        String url = getUrlGetSocialFriends(type, page, timeStamp, security);
        // Any type without a URL template (suggest or an unknown code) stops here with onError -1,
        // before any request is queued.
        if (TextUtils.isEmpty(url)) {
            listener.onError(type, -1, isLoadMore);
            return;
        }
        Log.d(TAG, "getSocialFriendRequest url: " + isLoadMore + " --" + url);
        StringRequest sendRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.i(TAG, "response: " + response);
                try {
                    JsonParser parser = new JsonParser();
                    // getAsJsonObject throws when the body is not a JSON object; the catch below
                    // turns that into onError -1.
                    JsonObject jsonObject = parser.parse(response).getAsJsonObject();
                    int code = -1;
                    if (jsonObject.has("code")) {
                        code = jsonObject.get("code").getAsInt();
                    }
                    if (code == 200) {
                        ArrayList<SocialFriendInfo> list = parserSocialFriends(jsonObject, type);
                        // Contacts are attached before the list is stored or passed on, so
                        // listeners receive entries with their PhoneNumber already set.
                        initPhoneNumberBeforeLoadData(list);
                        String page = "";
                        if (jsonObject.has("page")) {
                            // A missing "page" leaves the cursor empty, so a later load-more for
                            // this type asks for the first page again.
                            page = jsonObject.get("page").getAsString();
                        }
                        processResponseGetSocial(list, page, isLoadMore, type, listener);
                    } else {
                        listener.onError(type, code, isLoadMore);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                    listener.onError(type, -1, isLoadMore);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onError(type, -1, isLoadMore);
                Log.e(TAG, "VolleyError", error);
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(sendRequest, TAG_SOCIAL_REQUEST,
                false);
    }

    /**
     * Returns "" for a first load or an unknown type, so only load-more requests reuse a stored
     * cursor.
     */
    private String getPage(int type, boolean loadMore) {
        String page;
        if (!loadMore) {
            page = "";
        } else {
            if (type == TYPE_SOCIAL_FRIEND) {
                page = pageFriend;
            } else if (type == TYPE_SOCIAL_BE_FOLLOWED) {
                page = pageBeFollowed;
            } else if (type == TYPE_SOCIAL_SUGGEST) {
                page = pageSuggest;
            } else {
                page = "";
            }
        }
        return page;
    }

    private String getUrlGetSocialFriends(int type, String page, long timeStamp, String security) {
        String url = "";
        if (type == TYPE_SOCIAL_FRIEND) {
            url = String.format(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfOnMedia
                    (Config.UrlEnum.SOCIAL_GET_FRIENDS), HttpHelper
                    .EncoderUrl(mAcountBusiness.getJidNumber()), SOCIAL_FRIENDS_LIMIT, HttpHelper
                    .EncoderUrl(page), String.valueOf(timeStamp), security);
        } else if (type == TYPE_SOCIAL_BE_FOLLOWED) {
            url = String.format(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfOnMedia
                    (Config.UrlEnum.SOCIAL_GET_FRIEND_REQUESTS), HttpHelper.EncoderUrl(mAcountBusiness
                    .getJidNumber()), SOCIAL_FRIENDS_LIMIT, page, String.valueOf(timeStamp), security);
        }
        return url;
    }

    /**
     * A null list is treated as empty. On load-more, an empty page leaves both the cursor and the
     * cached list untouched, and only isEmpty reports it. A first load replaces the list object,
     * so lists handed out earlier by getSocialFriends no longer receive updates. Any type other
     * than friend or be-followed is stored in the suggest slot.
     */
    private void processResponseGetSocial(ArrayList<SocialFriendInfo> list, String page, boolean
            isLoadMore, int type, onSocialFriendsRequestListener listener) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (isLoadMore) {
            boolean isEmpty = list.isEmpty();
            if (!isEmpty) {
                if (type == TYPE_SOCIAL_FRIEND) {
                    pageFriend = page;
                    mSocialsFriend.addAll(list);
                } else if (type == TYPE_SOCIAL_BE_FOLLOWED) {
                    pageBeFollowed = page;
                    mSocialsBeFollowed.addAll(list);
                } else {
                    pageSuggest = page;
                    mSocialsSuggest.addAll(list);
                }
            }
            listener.onLoadMoreResponse(type, list, isEmpty);
        } else {
            if (type == TYPE_SOCIAL_FRIEND) {
                pageFriend = page;
                mSocialsFriend = list;
            } else if (type == TYPE_SOCIAL_BE_FOLLOWED) {
                pageBeFollowed = page;
                mSocialsBeFollowed = list;
            } else {
                pageSuggest = page;
                mSocialsSuggest = list;
            }
            listener.onResponse(type, list);
        }
    }

    /**
     * Each element of "data" must be a JSON object; getAsJsonObject throws otherwise, and the
     * caller catches it. Each entry is tagged with the request type, so cancel and remove calls
     * can tell the lists apart.
     */
    private ArrayList<SocialFriendInfo> parserSocialFriends(JsonObject jsonObject, int type) throws
            JsonSyntaxException {
        ArrayList<SocialFriendInfo> list = new ArrayList<>();
        if (jsonObject.has("data")) {
            JsonArray listArray = jsonObject.getAsJsonArray("data");
            // A missing or empty "data" array gives an empty list, not null.
            if (listArray != null && listArray.size() > 0) {
                for (JsonElement element : listArray) {
                    JsonObject item = element.getAsJsonObject();
                    SocialFriendInfo mInfo = new SocialFriendInfo();
                    mInfo.setJsonObject(item);
                    mInfo.setSocialType(type);
                    list.add(mInfo);
                }
            }
        }
        return list;
    }

    /**
     * Only entries with user type 0 and a non-empty jid get a contact lookup, and that lookup may
     * still return null. Every other entry has its PhoneNumber cleared to null.
     */
    public void initPhoneNumberBeforeLoadData(ArrayList<SocialFriendInfo> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        ContactBusiness contactBusiness = mApplication.getContactBusiness();
        for (SocialFriendInfo element : list) {
            int userType = element.getUserType();
            if (userType == 0) {
                String userFriendJid = element.getUserFriendJid();
                if (TextUtils.isEmpty(userFriendJid)) {
                    element.setPhoneNumber(null);
                } else {
                    PhoneNumber phoneNumber =
                            contactBusiness.getPhoneNumberFromNumber(userFriendJid);
                    element.setPhoneNumber(phoneNumber);
                }
            } else {
                element.setPhoneNumber(null);
            }
        }
    }


    //Set lại so lượng Be followed nếu có xóa đổi trạng thái
    public void removeSocialBeRequested(SocialFriendInfo info) {
        String userFriendJid = info.getUserFriendJid();
        if (mSocialsBeFollowed == null || TextUtils.isEmpty(userFriendJid)) return;
        for(SocialFriendInfo socialFriendInfo : mSocialsBeFollowed) {
            if(userFriendJid.equals(socialFriendInfo.getUserFriendJid())) {
                // Returning right after the removal ends the for-each loop before its iterator is
                // advanced again, which would otherwise throw ConcurrentModificationException.
                mSocialsBeFollowed.remove(socialFriendInfo);
                return;
            }
        }
    }

}
