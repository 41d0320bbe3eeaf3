/*
 * Keeps the app's chat threads in one shared in-memory list, filled from the thread and message
 * data sources with at most 20 recent messages per thread. It finds, creates, updates and deletes
 * threads and messages in both that list and the database. An outgoing message is stamped by
 * fillOutgoing and stored by insertNewMessageToDB. It is then either handed to the file upload or
 * sent through the XMPP manager, and any message not marked sent is queued in MessageRetryManager.
 * Group actions are IQ requests whose numeric result code decides whether the local thread
 * changes, and every change reaches the screens through the registered ReengMessageListener and
 * ConfigGroupListener lists. init must run before most methods, because it sets the data sources
 * and account business they use.
 */
package com.jalrolix.mocha.business;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.constant.ThreadMessageConstant;
import com.jalrolix.mocha.database.datasource.EventMessageDataSource;
import com.jalrolix.mocha.database.datasource.MessageImageDataSource;
import com.jalrolix.mocha.database.datasource.ReengMessageDataSource;
import com.jalrolix.mocha.database.datasource.ThreadMessageDataSource;
import com.jalrolix.mocha.database.model.EventMessage;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.PollObject;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.MessageImageDB;
import com.jalrolix.mocha.database.model.message.ReplyMessage;
import com.jalrolix.mocha.database.model.message.SoloShareMusicMessage;
import com.jalrolix.mocha.database.model.message.SoloTransferMytelPayMessage;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.TagHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.listeners.ConfigGroupListener;
import com.jalrolix.mocha.listeners.EventAppListener;
import com.jalrolix.mocha.listeners.ReengMessageListener;
import com.jalrolix.mocha.module.backup_restore.BackupMessageModel;
import com.jalrolix.mocha.module.backup_restore.MediaBackupModel;
import com.jalrolix.mocha.module.backup_restore.backup.BackupUtils;
import com.jalrolix.mocha.module.backup_restore.restore.RestoreUtils;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.jalrolix.mocha.notification.MessageNotificationManager;
import com.jalrolix.mocha.util.Log;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.IQInfo;
import org.jivesoftware.smack.packet.ReengMessagePacket;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat threads and their messages: keeps every thread in memory (loaded from the database at
 * start, with the last messages of each), creates threads, stores and sends messages through
 * XMPPManager, runs the group requests, and tells the screens about changes through their
 * listeners.
 */
public class MessageBusiness {
    private static final String TAG = MessageBusiness.class.getSimpleName();
    // messages of a thread kept in memory
    private static final int LIMIT_MESSAGE_IN_MEMORY = 20;
    /**
     * The namespace of every IQ that sendGroupRequest builds; the server tells group actions apart
     * by the "action" element, not by this value.
     */
    private static final String NAMESPACE_GROUP = "reeng:iq:group";

    /**
     * Set once in the constructor; every singleton this class uses (data sources, XMPP manager,
     * contact and config business) is reached through it.
     */
    private final ApplicationController mApplication;
    /**
     * Null until init runs; loadAllThreadMessage checks this field to decide whether init is still
     * needed, so the other data source and the account business are assumed to be set whenever
     * this one is.
     */
    private ThreadMessageDataSource mThreadDataSource;
    private ReengMessageDataSource mMessageDataSource;
    private ReengAccountBusiness mAccountBusiness;
    /**
     * The threads in memory, shared with the screens: getThreadMessageArrayList returns this live
     * list. Copy-on-write lets a screen iterate while another thread adds or removes, at the cost
     * of a full array copy on each add or remove.
     */
    private final CopyOnWriteArrayList<ThreadMessage> mThreadMessageArrayList = new CopyOnWriteArrayList<>();
    /**
     * Listeners told about message and thread changes; addReengMessageListener refuses null and
     * duplicates, so each listener is called once per event.
     */
    private final CopyOnWriteArrayList<ReengMessageListener> mReengMessageListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<ConfigGroupListener> mConfigGroupListeners = new CopyOnWriteArrayList<>();
    private EventAppListener mEventAppListener;
    /**
     * The listener last registered through setReengMessageThreadDetaiInbox, kept so that the
     * previous one can be removed from mReengMessageListeners when a new one takes its place.
     */
    private ReengMessageListener mThreadDetailInbox;
    private IncomingMessageProcessor mIncomingMessageProcessor;
    /**
     * Returned live by getHashMapEncrypt; callers read and write it directly, and the concurrent
     * map lets them do so from several threads.
     */
    private final ConcurrentHashMap<String, Object> mHashMapEncrypt = new ConcurrentHashMap<>();
    /**
     * Numbers of friends added and removed under a lock on this set itself, because a plain
     * HashSet is not safe for concurrent writes.
     */
    private final HashSet<String> mListFriendOffE2E = new HashSet<>();
    /**
     * Cache of upload records keyed by path. It stays null until the first getMessageImageDB call
     * loads it from the database, and addMessageImageDB adds to it only after that load.
     */
    private HashMap<String, MessageImageDB> mMessageImages;
    /**
     * Set to true once loadAllThreadMessage has rebuilt the list from the database.
     */
    private boolean isThreadLoaded = false;
    /**
     * A thread kept outside mThreadMessageArrayList, so the thread list does not show it;
     * findThreadByThreadId still finds it by id as a fallback.
     */
    private ThreadMessage mThreadPostCommunity;

    /**
     * Stores only the application; the data sources and the incoming processor are created later
     * by init, so no database access happens here.
     */
    public MessageBusiness(ApplicationController application) {
        this.mApplication = application;
    }

    /**
     * Resolves the data source singletons and the account business. Each call also replaces the
     * incoming processor with a new one bound to this object.
     */
    public void init() {
        mThreadDataSource = ThreadMessageDataSource.getInstance(mApplication);
        mMessageDataSource = ReengMessageDataSource.getInstance(mApplication);
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mIncomingMessageProcessor = new IncomingMessageProcessor(this);
    }

    /**
     * Creates the processor lazily when init has not run yet, so callers get a non-null processor
     * either way.
     */
    public IncomingMessageProcessor getIncomingMessageProcessor() {
        if (mIncomingMessageProcessor == null) {
            mIncomingMessageProcessor = new IncomingMessageProcessor(this);
        }
        return mIncomingMessageProcessor;
    }

    /**
     * Read from the account business on every call rather than cached, so a change of account is
     * picked up at once; used as sender, packet id prefix and admin check.
     */
    private String getMyNumber() {
        return mApplication.getReengAccountBusiness().getJidNumber();
    }

    /*--------------------------- load --------------------------*/

    /**
     * Reads every thread with its last messages from the database.
     */
    public synchronized void loadAllThreadMessage() {
        // Covers a load that arrives before init, which would otherwise fail on the null data
        // source.
        if (mThreadDataSource == null) init();
        CopyOnWriteArrayList<ThreadMessage> threads = mThreadDataSource.getAllThreadMessages();
        // The old list is emptied before the new threads are added one by one, so the in-memory
        // list reflects only what the database returned.
        mThreadMessageArrayList.clear();
        if (threads != null) {
            for (ThreadMessage thread : threads) {
                CopyOnWriteArrayList<ReengMessage> messages =
                        mMessageDataSource.getLimitMessagesOfThread(thread.getId(), LIMIT_MESSAGE_IN_MEMORY);
                // A null result is replaced by an empty list, so later loops over getAllMessages
                // can run without a null check on loaded threads.
                thread.setAllMessages(messages == null ? new CopyOnWriteArrayList<>() : messages);
                // Admin rights are recomputed from the stored admin list: with admins [111, 222]
                // and own number 222 the flag becomes true, and with own number 333 it becomes
                // false.
                thread.setIsAdmin(thread.getAdminNumbers().contains(getMyNumber()));
                mThreadMessageArrayList.add(thread);
            }
        }
        isThreadLoaded = true;
        Log.i(TAG, "loadAllThreadMessage: " + mThreadMessageArrayList.size());
    }

    /**
     * Loads the threads again, for example after a restore; listener may be null.
     */
    public void loadAllThreadMessageOnFirstTime(Object listener) {
        // Reloads every thread and then tells each listener to refresh with -1, the same value
        // notifyRefreshAll sends after changes that touch many threads.
        loadAllThreadMessage();
        for (ReengMessageListener l : mReengMessageListeners) {
            l.onRefreshMessage(-1);
        }
    }

    public CopyOnWriteArrayList<ReengMessage> loadAllMessagesOfThreadFromDB(int threadId) {
        // Integer.MAX_VALUE as the limit reads every message of the thread, unlike the 20-message
        // load at start.
        return mMessageDataSource.getLimitMessagesOfThread(threadId, Integer.MAX_VALUE);
    }

    /**
     * Ids of every message of the thread, oldest first.
     */
    public ArrayList<Integer> loadAllMessagesByThreadId(int threadId) {
        ArrayList<Integer> ids = mMessageDataSource.getAllMessageIdsOfThread(threadId);
        // A null answer from the data source becomes an empty list, so callers can loop without a
        // null check.
        return ids == null ? new ArrayList<>() : ids;
    }

    /**
     * Passes the range straight to the data source; whether the bounds are inclusive is decided
     * there.
     */
    public CopyOnWriteArrayList<ReengMessage> getMessagesWithinIds(int threadId, int startId, int endId) {
        return mMessageDataSource.getMessagesWithinIds(threadId, startId, endId);
    }

    public CopyOnWriteArrayList<BackupMessageModel> getTextMessagesWithinIds(ThreadMessage thread, int startId, int endId) {
        // Builds the backup models of one id range. Only text messages are converted and every
        // other type is skipped, so a range of 10 messages with 3 pictures yields 7 models. A null
        // read yields the empty list.
        CopyOnWriteArrayList<BackupMessageModel> result = new CopyOnWriteArrayList<>();
        CopyOnWriteArrayList<ReengMessage> messages = getMessagesWithinIds(thread.getId(), startId, endId);
        if (messages == null) return result;
        for (ReengMessage message : messages) {
            if (message.getMessageType() == ReengMessageConstant.MessageType.text) {
                result.add(BackupUtils.convertToBackUpMessage(thread, message, new BackupMessageModel()));
            }
        }
        return result;
    }

    public CopyOnWriteArrayList<ReengMessage> searchMessagesByTag(int threadId, String tag) {
        return mMessageDataSource.searchMessagesByTag(threadId, tag);
    }

    public long getMessageNumbers() {
        // The total message count as the data source reports it, across all threads.
        return mMessageDataSource.getMessageCount();
    }

    /*--------------------------- threads in memory --------------------------*/

    public CopyOnWriteArrayList<ThreadMessage> getThreadMessageArrayList() {
        // Returns the live list itself, so a caller that adds to or removes from it changes the
        // threads this class works with.
        return mThreadMessageArrayList;
    }

    /**
     * The threads to show: hidden threads only with includeHidden, and with onlyHasMessage only
     * those that hold a message.
     */
    public ArrayList<ThreadMessage> getAllThreadMessages(boolean includeHidden, boolean onlyHasMessage) {
        // Filters a new list. With includeHidden false a thread whose hidden flag is 1 is dropped,
        // and with onlyHasMessage true a thread whose messages are null or empty is dropped; a
        // hidden thread with messages appears only when includeHidden is true.
        ArrayList<ThreadMessage> list = new ArrayList<>();
        for (ThreadMessage thread : mThreadMessageArrayList) {
            if (!includeHidden && thread.getHiddenThread() == 1) continue;
            if (onlyHasMessage && (thread.getAllMessages() == null || thread.getAllMessages().isEmpty())) continue;
            list.add(thread);
        }
        return list;
    }

    public ArrayList<ThreadMessage> getListThreadGroup() {
        // Only group-chat threads the user is still joined to; a group left through leaveGroup has
        // joined set to false and drops out of this list.
        ArrayList<ThreadMessage> list = new ArrayList<>();
        for (ThreadMessage thread : mThreadMessageArrayList) {
            if (thread.getThreadType() == ThreadMessageConstant.TYPE_THREAD_GROUP_CHAT && thread.isJoined()) {
                list.add(thread);
            }
        }
        return list;
    }

    public ThreadMessage getThreadById(int threadId) {
        // Same lookup as findThreadByThreadId.
        return findThreadByThreadId(threadId);
    }

    public ThreadMessage findThreadByThreadId(int threadId) {
        // A linear scan of the in-memory list that returns the first thread with the id; the
        // community-post thread is checked only after the list misses.
        for (ThreadMessage thread : mThreadMessageArrayList) {
            if (thread.getId() == threadId) return thread;
        }
        if (mThreadPostCommunity != null && mThreadPostCommunity.getId() == threadId) return mThreadPostCommunity;
        return null;
    }

    public ThreadMessage findExistingSoloThread(String number) {
        // An empty or null number returns null at once. Only person-chat threads whose solo number
        // equals the given number match, so a group containing that number is not returned.
        if (TextUtils.isEmpty(number)) return null;
        for (ThreadMessage thread : mThreadMessageArrayList) {
            if (thread.getThreadType() == ThreadMessageConstant.TYPE_THREAD_PERSON_CHAT
                    && number.equals(thread.getSoloNumber())) {
                return thread;
            }
        }
        return null;
    }

    private ThreadMessage findThreadByServerId(String serverId, int threadType) {
        // Both the type and the server id must match, so a group and a room that share a server id
        // are found separately; an empty id returns null.
        if (TextUtils.isEmpty(serverId)) return null;
        for (ThreadMessage thread : mThreadMessageArrayList) {
            if (thread.getThreadType() == threadType && serverId.equals(thread.getServerId())) {
                return thread;
            }
        }
        return null;
    }

    public ThreadMessage findGroupThreadByServerId(String serverId) {
        // The lookups for groups, rooms and official accounts all go through findThreadByServerId
        // with their own thread type.
        return findThreadByServerId(serverId, ThreadMessageConstant.TYPE_THREAD_GROUP_CHAT);
    }

    public ThreadMessage findRoomThreadByRoomId(String roomId) {
        return findThreadByServerId(roomId, ThreadMessageConstant.TYPE_THREAD_ROOM_CHAT);
    }

    public ThreadMessage findOfficerThreadById(String serverId) {
        return findThreadByServerId(serverId, ThreadMessageConstant.TYPE_THREAD_OFFICER_CHAT);
    }

    /**
     * Builds the thread and stores it at once, so the returned thread is both in the database and
     * in memory.
     */
    private ThreadMessage createThread(int threadType, String serverId, String name, ArrayList<String> numbers) {
        ThreadMessage thread = newThread(threadType, serverId, name, numbers);
        insertNewThread(thread);
        return thread;
    }

    private ThreadMessage newThread(int threadType, String serverId, String name, ArrayList<String> numbers) {
        // A thread built here is not stored yet and its id is left as the model sets it;
        // insertNewThread or a caller must store it.
        ThreadMessage thread = new ThreadMessage();
        thread.setThreadType(threadType);
        thread.setServerId(serverId);
        thread.setName(name);
        // New threads start joined, stamped with the current time and with an empty message list;
        // null numbers become an empty list so member loops can run on any new thread.
        thread.setJoined(true);
        thread.setTimeOfLast(TimeHelper.getCurrentTime());
        thread.setAllMessages(new CopyOnWriteArrayList<>());
        thread.setPhoneNumbers(numbers == null ? new ArrayList<>() : numbers);
        // Called after setPhoneNumbers, so it works from the numbers set on the line above.
        thread.setSoloNumberAndNumberSearchGroup();
        return thread;
    }

    /**
     * Stores a new thread and keeps it in memory.
     */
    public void insertNewThread(ThreadMessage thread) {
        // The database insert comes first and the thread is then added to memory;
        // addThreadMessageToMemory skips a thread the list already contains.
        mThreadDataSource.insertNewThreadMessage(thread);
        addThreadMessageToMemory(thread);
    }

    public void insertThreadMessage(ThreadMessage thread) {
        // Both helpers here store a thread the same way as insertNewThread; a restored thread
        // takes the same path as a new one.
        insertNewThread(thread);
    }

    public void insertRestoredThreadMessage(ThreadMessage thread) {
        insertNewThread(thread);
    }

    public void addThreadMessageToMemory(ThreadMessage thread) {
        // Null threads and threads the list already contains (by contains) are ignored; a missing
        // message list is replaced with an empty one before the thread is shared.
        if (thread != null && !mThreadMessageArrayList.contains(thread)) {
            if (thread.getAllMessages() == null) thread.setAllMessages(new CopyOnWriteArrayList<>());
            mThreadMessageArrayList.add(thread);
        }
    }

    public ThreadMessage createNewThreadNormal(String number) {
        // A one-to-one chat has a single number and no server id or name; its title comes from the
        // contact names through getThreadName.
        ArrayList<String> numbers = new ArrayList<>();
        numbers.add(number);
        return createThread(ThreadMessageConstant.TYPE_THREAD_PERSON_CHAT, null, null, numbers);
    }

    public ThreadMessage findExistingOrCreateNewThread(String number) {
        // Reuses the in-memory solo thread for the number when there is one, so repeated calls do
        // not create duplicate chats.
        ThreadMessage thread = findExistingSoloThread(number);
        return thread != null ? thread : createNewThreadNormal(number);
    }

    /**
     * A chat with a stranger met through another app; isConfide: a confide chat.
     */
    public ThreadMessage createNewThreadStrangerOtherApp(String number, StrangerPhoneNumber stranger, boolean isConfide) {
        // The existing or new solo chat is turned into a stranger chat and saved; an existing
        // normal chat with the same number is converted rather than duplicated.
        ThreadMessage thread = findExistingOrCreateNewThread(number);
        thread.setStranger(true);
        thread.setStrangerPhoneNumber(stranger);
        updateThreadMessage(thread);
        return thread;
    }

    /**
     * A chat with a stranger met while listening to music together.
     */
    public ThreadMessage createNewThreadStrangerMusic(String number, StrangerPhoneNumber stranger, boolean isNotify) {
        // Takes the same path as a stranger from another app, with isConfide set to false.
        return createNewThreadStrangerOtherApp(number, stranger, false);
    }

    public ThreadMessage findExistingOrCreateNewGroupThread(String serverId) {
        ThreadMessage thread = findGroupThreadByServerId(serverId);
        // A group found nowhere in memory is created with only its server id: no name and no
        // members.
        return thread != null ? thread : createThread(ThreadMessageConstant.TYPE_THREAD_GROUP_CHAT, serverId, null, null);
    }

    public ThreadMessage findExistingOrCreateOfficerThread(String serverId, String name, String avatar, int state) {
        // The avatar and state are applied only when the thread is new; an existing official
        // thread is returned unchanged, unlike a room thread.
        ThreadMessage thread = findOfficerThreadById(serverId);
        if (thread == null) {
            thread = createThread(ThreadMessageConstant.TYPE_THREAD_OFFICER_CHAT, serverId, name, null);
            thread.setGroupAvatar(avatar);
            thread.setState(state);
            updateThreadMessage(thread);
        }
        return thread;
    }

    /**
     * The thread of the app's own official account.
     */
    public ThreadMessage findExistingOrCreateOfficialThread() {
        // The app's own official account uses fixed id, name and avatar constants from
        // ThreadMessage, with state 0.
        return findExistingOrCreateOfficerThread(ThreadMessage.CHAT_BOT_CSKH_SERVER_ID,
                ThreadMessage.CHAT_BOT_CSKH_NAME, ThreadMessage.CHAT_BOT_CSKH_AVATAR, 0);
    }

    public ThreadMessage findExistingOrCreateRoomThread(String roomId, String roomName, String avatar, int state, int follow) {
        // Unlike official threads, a room thread has its name, avatar, state and follow flag
        // overwritten and stored on every call, whether it was found or created.
        ThreadMessage thread = findRoomThreadByRoomId(roomId);
        if (thread == null) {
            thread = createThread(ThreadMessageConstant.TYPE_THREAD_ROOM_CHAT, roomId, roomName, null);
        }
        thread.setName(roomName);
        thread.setGroupAvatar(avatar);
        thread.setState(state);
        thread.setFollowStar(follow);
        updateThreadMessage(thread);
        return thread;
    }

    /**
     * The "my storage" thread (messages to oneself). One not stored yet has a negative id: its
     * callers store it when the first message goes into it.
     */
    public ThreadMessage findStorageOrCreateThread() {
        // The first storage thread in memory is returned.
        for (ThreadMessage thread : mThreadMessageArrayList) {
            if (thread.isStorageThread()) return thread;
        }
        // Its server id is the user's own number. It is neither inserted nor added to the list
        // here, so each call before it is stored builds a new object.
        ThreadMessage thread = newThread(ThreadMessageConstant.TYPE_THREAD_STORAGE, getMyNumber(), null, null);
        thread.setId(-1);
        return thread;
    }

    /**
     * Writes the thread's current fields to the database; the object in memory is the one the
     * caller has already changed, so the list itself needs no update.
     */
    public void updateThreadMessage(ThreadMessage thread) {
        if (thread == null) return;
        // the user's admin rights follow the group's admin list as stored
        thread.setIsAdmin(thread.getAdminNumbers().contains(getMyNumber()));
        mThreadDataSource.updateThreadMessage(thread);
    }

    public void updateThreadMessageDataSource(ThreadMessage thread) {
        updateThreadMessage(thread);
    }

    /**
     * Chats with strangers whose number is now in the contacts become normal chats.
     */
    public void updateThreadStrangerAfterSyncContact() {
        // Only person chats marked as stranger whose solo number is now found in the contacts are
        // changed; each is saved on its own, and the listeners refresh once after the loop.
        for (ThreadMessage thread : mThreadMessageArrayList) {
            if (thread.isStranger() && thread.getThreadType() == ThreadMessageConstant.TYPE_THREAD_PERSON_CHAT
                    && mApplication.getContactBusiness().getPhoneNumberFromNumber(thread.getSoloNumber()) != null) {
                thread.setStranger(false);
                updateThreadMessage(thread);
            }
        }
        notifyRefreshAll();
    }

    public void updateThreadStrangerAfterLoadData() {
        // Runs the same contact check as after a contact sync.
        updateThreadStrangerAfterSyncContact();
    }

    /**
     * The thread of the community post being commented on, or null.
     */
    public ThreadMessage getThreadPostCommunity() {
        // Null until setThreadPostCommunity sets it; findThreadByThreadId also falls back to this
        // thread.
        return mThreadPostCommunity;
    }

    public void setThreadPostCommunity(ThreadMessage thread) {
        this.mThreadPostCommunity = thread;
    }

    public void updateJoinThreadStranger(ThreadMessage thread) {
        // Marks a stranger thread joined and saves it.
        thread.setJoined(true);
        updateThreadMessage(thread);
    }

    /**
     * Changes the thread's background; true when it changed.
     */
    public boolean checkAndUpdateBackground(ThreadMessage thread, String background) {
        // TextUtils.equals treats two nulls as equal, so clearing an already empty background
        // returns false and writes nothing; from "a.png" to "b.png" it stores and returns true.
        if (thread == null || TextUtils.equals(thread.getBackground(), background)) return false;
        thread.setBackground(background);
        updateThreadMessage(thread);
        return true;
    }

    public void changeSettingTimedMessage(int time) {
        // Nothing is stored here; the new time setting is only passed on to each listener.
        for (ReengMessageListener listener : mReengMessageListeners) {
            listener.onChangeSettingTimedMessage(time);
        }
    }

    public void pinThreadMessage(ArrayList<ThreadMessage> threads, boolean isPin) {
        // One timestamp is taken for the whole batch, so every pinned thread gets the same pin
        // time; unpinning resets the time to 0.
        long now = TimeHelper.getCurrentTime();
        for (ThreadMessage thread : threads) {
            thread.setLastTimePinThread(isPin ? now : 0);
            thread.setLastPin(isPin);
        }
        // The batch is written with one list update rather than one write per thread, and the
        // listeners refresh once afterwards.
        mThreadDataSource.updateListThreadMessage(threads);
        notifyRefreshAll();
    }

    public void deleteThreadMessage(ThreadMessage thread) {
        // Null is ignored. The messages and their events are removed first, then the thread row,
        // then the in-memory thread and its notification, and the listeners hear of the id last.
        if (thread == null) return;
        mMessageDataSource.deleteAllMessageOfThread(thread.getId());
        EventMessageDataSource.getInstance(mApplication).deleteEventMessageByThreadId(thread.getId());
        mThreadDataSource.deleteThreadMessage(thread.getId());
        mThreadMessageArrayList.remove(thread);
        MessageNotificationManager.getInstance(mApplication).clearNotifyThreadMessage(thread);
        notifyDeleteThreadMessage(thread.getId());
    }

    public void deleteListThreadMessage(ArrayList<ThreadMessage> threads) {
        // A null list is ignored; each thread goes through deleteThreadMessage, so listeners are
        // told once per deleted thread.
        if (threads == null) return;
        for (ThreadMessage thread : threads) {
            deleteThreadMessage(thread);
        }
    }

    public void deleteAllHiddenThread() {
        // Threads whose hidden flag is 1 are collected into a separate list first and then deleted
        // through deleteListThreadMessage.
        ArrayList<ThreadMessage> hidden = new ArrayList<>();
        for (ThreadMessage thread : mThreadMessageArrayList) {
            if (thread.getHiddenThread() == 1) hidden.add(thread);
        }
        deleteListThreadMessage(hidden);
    }

    /**
     * Same as deleteAllHiddenThread; the screen passes itself as the caller.
     */
    public void deleteAllHiddenThread(BaseSlidingFragmentActivity activity) {
        deleteAllHiddenThread();
    }

    /**
     * Deletes the messages of every thread, keeping the threads.
     */
    public void deleteAllMessages() {
        // The threads stay in memory and in the database; only their messages are removed, and
        // each thread's message list and unread count are reset and saved.
        for (ThreadMessage thread : mThreadMessageArrayList) {
            mMessageDataSource.deleteAllMessageOfThread(thread.getId());
            thread.setAllMessages(new CopyOnWriteArrayList<>());
            thread.setNumOfUnreadMessage(0);
            updateThreadMessage(thread);
        }
        notifyRefreshAll();
    }

    public void removePacketIdWhenDeleteRoom(ThreadMessage thread) {
        // Clears only the in-memory messages of the thread; the database rows are not touched
        // here.
        if (thread != null && thread.getAllMessages() != null) {
            thread.getAllMessages().clear();
        }
    }

    /*--------------------------- names --------------------------*/

    /**
     * The name shown for a number: the contact's name, else the number.
     */
    public String getFriendName(String number) {
        // The name is chosen in order: empty input gives "", the own number gives the account name
        // or the number itself, then the contact name, then the non-contact nick name, and finally
        // the raw number.
        if (TextUtils.isEmpty(number)) return "";
        if (number.equals(getMyNumber())) {
            String myName = mApplication.getReengAccountBusiness().getUserName();
            return TextUtils.isEmpty(myName) ? number : myName;
        }
        PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(number);
        if (phoneNumber != null && !TextUtils.isEmpty(phoneNumber.getName())) {
            return phoneNumber.getName();
        }
        NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(number);
        if (nonContact != null && !TextUtils.isEmpty(nonContact.getNickName())) {
            return nonContact.getNickName();
        }
        return number;
    }

    public String getFriendNameOfGroup(String number) {
        // Group members are named the same way as one-to-one chats.
        return getFriendName(number);
    }

    /**
     * In a room the sender's own nick name is shown when the contact list does not know them.
     */
    public String getFriendNameOfRoom(String number, String senderName, String roomName) {
        // The contact name wins, then the sender's own name, then the number; only an empty number
        // falls back to the room name. Unlike getFriendName there is no special case for the
        // user's own number.
        PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(number);
        if (phoneNumber != null && !TextUtils.isEmpty(phoneNumber.getName())) return phoneNumber.getName();
        if (!TextUtils.isEmpty(senderName)) return senderName;
        return TextUtils.isEmpty(number) ? roomName : number;
    }

    /**
     * The title of the thread: the friend's name for a chat, else the thread's own name.
     */
    public String getThreadName(ThreadMessage thread) {
        if (thread == null) return "";
        // Person chats are titled with the friend's name through getFriendName.
        if (thread.getThreadType() == ThreadMessageConstant.TYPE_THREAD_PERSON_CHAT) {
            return getFriendName(thread.getSoloNumber());
        }
        if (!TextUtils.isEmpty(thread.getThreadName())) return thread.getThreadName();
        // With no stored name, the title lists at most three member names: for numbers A, B, C, D
        // whose names are Ann, Bob, Cam, Dan it gives "Ann, Bob, Cam", and with no members it
        // gives "".
        ArrayList<String> names = new ArrayList<>();
        if (thread.getPhoneNumbers() != null) {
            for (String number : thread.getPhoneNumbers()) {
                names.add(getFriendName(number));
                if (names.size() == 3) break;
            }
        }
        return TextUtils.join(", ", names);
    }

    /**
     * The text that stands for the message in lists and notifications.
     */
    public String getContentOfMessage(ReengMessage message, Resources res, ApplicationController application) {
        // A null message gives "". A null type and the normal and notification types show the
        // message's own content, with null shown as ""; every other type shows the string resource
        // of its type, such as a label for a picture.
        if (message == null) return "";
        ReengMessageConstant.MessageType type = message.getMessageType();
        if (type == null || ReengMessageConstant.MessageType.containsNormal(type)
                || ReengMessageConstant.MessageType.containsNotification(type)) {
            return message.getContent() == null ? "" : message.getContent();
        }
        return res.getString(ReengMessageConstant.MessageType.toStringResource(type));
    }

    /**
     * The presence facts of a friend (operator, desktop use) from the contact list.
     */
    public CPresence getCPresenceByJid(String number) {
        // Contact data is preferred over non-contact data; an unknown number gives a CPresence
        // with a null operator and 0 for desktop use.
        PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(number);
        if (phoneNumber != null) {
            return new CPresence(phoneNumber.getOperatorPresence(), phoneNumber.getUsingDesktop());
        }
        NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(number);
        if (nonContact != null) {
            return new CPresence(nonContact.getOperatorPresence(), nonContact.getUsingDesktop());
        }
        return new CPresence(null, 0);
    }

    public String getOperatorPresenceFriendByJid(String number) {
        // getCPresenceByJid never returns null here, so this call cannot fail on an unknown
        // number, though the operator it returns can be null.
        return getCPresenceByJid(number).getOperatorPresence();
    }

    /*--------------------------- listeners --------------------------*/

    public void addReengMessageListener(ReengMessageListener listener) {
        // Null listeners and ones already in the list are ignored.
        if (listener != null && !mReengMessageListeners.contains(listener)) mReengMessageListeners.add(listener);
    }

    public void removeReengMessageListener(ReengMessageListener listener) {
        mReengMessageListeners.remove(listener);
    }

    public void setReengMessageThreadDetaiInbox(ReengMessageListener listener) {
        // The previous detail listener is removed before the new one is added, so at most one
        // listener registered this way stays in the list; passing null removes the old one and
        // adds nothing.
        if (mThreadDetailInbox != null) mReengMessageListeners.remove(mThreadDetailInbox);
        mThreadDetailInbox = listener;
        addReengMessageListener(listener);
    }

    public void addConfigGroupListener(ConfigGroupListener listener) {
        // Null listeners and ones already in the list are ignored.
        if (listener != null && !mConfigGroupListeners.contains(listener)) mConfigGroupListeners.add(listener);
    }

    public void removeConfigGroupListener(ConfigGroupListener listener) {
        mConfigGroupListeners.remove(listener);
    }

    public void addEventAppListener(EventAppListener listener) {
        // Only one event listener is kept; setting a new one replaces the old.
        mEventAppListener = listener;
    }

    public void removeEventAppListener() {
        mEventAppListener = null;
    }

    /**
     * Package-private, for other classes in this package such as IncomingMessageProcessor.
     */
    EventAppListener getEventAppListener() {
        return mEventAppListener;
    }

    /**
     * Asks every listener to refresh with -1, used after changes that touch many threads at once.
     */
    private void notifyRefreshAll() {
        for (ReengMessageListener listener : mReengMessageListeners) {
            listener.onRefreshMessage(-1);
        }
    }

    public void refreshThreadWithoutNewMessage(int threadId) {
        // Asks every listener to refresh the given thread when its messages changed but nothing
        // new arrived.
        for (ReengMessageListener listener : mReengMessageListeners) {
            listener.onRefreshMessage(threadId);
        }
    }

    public void refreshThreadTimedMessage(int threadId) {
        refreshThreadWithoutNewMessage(threadId);
    }

    /**
     * Tells the screens about a message that arrived (or was added) in the thread.
     */
    public void notifyNewMessage(ReengMessage message, ThreadMessage thread) {
        // Each listener is told first, then the app's unread count on the launcher icon is
        // updated.
        for (ReengMessageListener listener : mReengMessageListeners) {
            listener.notifyNewIncomingMessage(message, thread);
        }
        mApplication.updateCountNotificationIcon();
    }

    /**
     * Shows the notification of a new message unless the user is looking at the thread.
     */
    public void notifyReengMessage(ApplicationController application, ThreadMessage thread, ReengMessage message, int threadType) {
        // The notification manager decides what to show; the third argument is passed as null.
        MessageNotificationManager.getInstance(application).notifyNewMessage(thread, message, null);
    }

    public void notifyDeleteThreadMessage(int threadId) {
        // A deleted thread is reported through the same refresh callback with the thread's id,
        // followed by an update of the unread count.
        for (ReengMessageListener listener : mReengMessageListeners) {
            listener.onRefreshMessage(threadId);
        }
        mApplication.updateCountNotificationIcon();
    }

    public void notifyConfigRoomChange(String roomId, boolean isLeave) {
        // Passes the room id and whether the user left it to each config listener.
        for (ConfigGroupListener listener : mConfigGroupListeners) {
            listener.onConfigRoomChange(roomId, isLeave);
        }
    }

    /**
     * Each config listener gets the thread with -1 as the second argument; the avatar, permission
     * and pin notices below all use this path.
     */
    private void notifyConfigGroupChange(ThreadMessage thread) {
        for (ConfigGroupListener listener : mConfigGroupListeners) {
            listener.onConfigGroupChange(thread, -1);
        }
    }

    public void notifyChangeGroupAvatar(ThreadMessage thread) {
        notifyConfigGroupChange(thread);
    }

    public void notifyChangeGroupPermissions(ThreadMessage thread) {
        notifyConfigGroupChange(thread);
    }

    public void notifyPinMessageUpdate(ThreadMessage thread) {
        notifyConfigGroupChange(thread);
    }

    /**
     * Tells the listeners that a room's state changed; no thread is named.
     */
    public void notifyStateRoomChanged() {
        for (ReengMessageListener listener : mReengMessageListeners) {
            listener.onUpdateStateRoom();
        }
    }

    public void notifyChangeStateIOMessage(ReengMessage message) {
        for (ReengMessageListener listener : mReengMessageListeners) {
            listener.onMessageIOStateChange(message);
        }
    }

    public void notifyProgressMessage(ReengMessage message) {
        for (ReengMessageListener listener : mReengMessageListeners) {
            listener.onProgressMessage(message);
        }
    }

    /**
     * Tells the backup screens which messages lost their file on the drive.
     */
    public void notifyMessageNoHaveFileDrive(List<MediaBackupModel> models) {
        // A null list is ignored. For each backup model whose message is found, the message is
        // marked STATUS_NOT_LOAD, stored, and its thread refreshed, so a thread with 3 such
        // messages refreshes 3 times.
        if (models == null) return;
        for (MediaBackupModel model : models) {
            ReengMessage message = findMessageByThreadIdAndPackId(model.threadId, model.packId);
            if (message != null) {
                message.setStatus(ReengMessageConstant.STATUS_NOT_LOAD);
                updateAllFieldsOfMessage(message);
                refreshThreadWithoutNewMessage(model.threadId);
            }
        }
    }

    /*--------------------------- unread --------------------------*/

    public int getTotalUnreadMessage() {
        // Sums the unread counts of the threads not hidden; threads with 2 and 5 unread plus a
        // hidden one with 4 give 7.
        int total = 0;
        for (ThreadMessage thread : mThreadMessageArrayList) {
            if (thread.getHiddenThread() != 1) total += thread.getNumOfUnreadMessage();
        }
        return total;
    }

    /**
     * How many threads have unread messages.
     */
    public int getNumberOfUnreadMessage() {
        // Counts threads, not messages: visible threads with 3, 0 and 5 unread give 2.
        int count = 0;
        for (ThreadMessage thread : mThreadMessageArrayList) {
            if (thread.getHiddenThread() != 1 && thread.getNumOfUnreadMessage() > 0) count++;
        }
        return count;
    }

    /**
     * Marks the thread's messages read and sends "seen" for the received ones to their sender.
     */
    public void markAllMessageIsReadAndCheckSendSeen(ThreadMessage thread, CopyOnWriteArrayList<ReengMessage> messages) {
        // Null threads are ignored. Only received messages still unread are updated, one database
        // write each; sent messages and those already read are left alone. The unread count and
        // new-message flag are reset before the thread is saved.
        if (thread == null) return;
        thread.setNumOfUnreadMessage(0);
        thread.setHasNewMessage(false);
        if (messages != null) {
            for (ReengMessage message : messages) {
                if (message.getDirection() == ReengMessageConstant.Direction.received
                        && message.getReadState() == ReengMessageConstant.READ_STATE_UNREAD) {
                    message.setReadState(ReengMessageConstant.READ_STATE_READ);
                    updateAllFieldsOfMessage(message);
                }
            }
        }
        updateThreadMessage(thread);
        // The thread's notification is removed and the icon count updated after the thread is
        // saved.
        MessageNotificationManager.getInstance(mApplication).clearNotifyThreadMessage(thread);
        mApplication.updateCountNotificationIcon();
    }

    /**
     * Marks the thread's new messages as old from the given position on.
     */
    public void markAllMessageIsOld(ThreadMessage thread, int position) {
        if (thread == null) return;
        thread.setHasNewMessage(false);
        CopyOnWriteArrayList<ReengMessage> messages = thread.getAllMessages();
        if (messages != null) {
            // A negative position is clamped to 0, so -2 clears every message from the first on; a
            // position past the end clears none.
            for (int i = Math.max(0, position); i < messages.size(); i++) {
                messages.get(i).setNewMessage(false);
            }
        }
    }

    /*--------------------------- messages --------------------------*/

    private String newPacketId() {
        // A packet id is the user's number, an underscore and a random UUID, so ids from different
        // senders cannot collide.
        return getMyNumber() + "_" + UUID.randomUUID().toString();
    }

    private void fillOutgoing(ThreadMessage thread, ReengMessage message) {
        // A packet id set by the caller is kept, which lets an invitation pair its music session
        // with the id it sends under; otherwise a new one is made.
        message.setThreadId(thread.getId());
        if (TextUtils.isEmpty(message.getPacketId())) message.setPacketId(newPacketId());
        message.setSender(getMyNumber());
        // A person chat is addressed to the friend's number; groups, rooms and other threads are
        // addressed to their server id.
        if (thread.getThreadType() == ThreadMessageConstant.TYPE_THREAD_PERSON_CHAT) {
            message.setReceiver(thread.getSoloNumber());
        } else {
            message.setReceiver(thread.getServerId());
        }
        // An outgoing message starts read, stamped with the current time and with status not sent;
        // sendXMPPMessage raises the status after a successful send.
        message.setDirection(ReengMessageConstant.Direction.send);
        message.setReadState(ReengMessageConstant.READ_STATE_READ);
        message.setTime(TimeHelper.getCurrentTime());
        message.setStatus(ReengMessageConstant.STATUS_NOT_SEND);
    }

    /**
     * Stores the message in the thread (database and memory) without sending it.
     */
    public void insertNewMessageToDB(ThreadMessage thread, ReengMessage message) {
        // Null thread or message is ignored. The thread id is written onto the message before the
        // insert, and the last-message id is read from the message only after the insert call.
        if (thread == null || message == null) return;
        message.setThreadId(thread.getId());
        mMessageDataSource.insertReengMessage(message);
        thread.insertNewMessage(message);
        thread.setTimeOfLast(message.getTime());
        thread.setLastMessageId(message.getId());
        // The thread's last-message time and id are saved through updateThreadMessage.
        updateThreadMessage(thread);
    }

    /**
     * Prepares an outgoing message and stores it before it is sent; false when it could not be
     * stored.
     */
    public boolean insertNewMessageBeforeSend(ThreadMessage thread, int threadId, ReengMessage message) {
        // Any exception while stamping or storing is logged and turned into false; the listeners
        // hear of the outgoing message only after it is stored.
        if (thread == null || message == null) return false;
        try {
            fillOutgoing(thread, message);
            insertNewMessageToDB(thread, message);
            for (ReengMessageListener listener : mReengMessageListeners) {
                listener.notifyNewOutgoingMessage();
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "insertNewMessageBeforeSend", e);
            return false;
        }
    }

    /**
     * Null is ignored. The database row is rewritten and, when the thread is in memory, its
     * in-memory copy is updated too.
     */
    public void updateAllFieldsOfMessage(ReengMessage message) {
        if (message == null) return;
        mMessageDataSource.updateAllFieldsOfMessage(message);
        ThreadMessage thread = findThreadByThreadId(message.getThreadId());
        if (thread != null) thread.updateMessage(message);
    }

    /**
     * Sends a stored message; it is kept for resending when the session is down.
     */
    public boolean sendXMPPMessage(ReengMessage message, ThreadMessage thread) {
        // On success the status becomes STATUS_SENT, is stored, and the listeners are told.
        boolean sent = mApplication.getXmppManager().sendReengMessage(message, thread);
        if (sent) {
            message.setStatus(ReengMessageConstant.STATUS_SENT);
            updateAllFieldsOfMessage(message);
            for (ReengMessageListener listener : mReengMessageListeners) {
                listener.notifyMessageSentSuccessfully(thread.getId());
            }
        }
        // Runs on both outcomes, but addMessageToRetryManager queues only messages not marked
        // sent, so only a failed send waits for a retry.
        addMessageToRetryManager(message);
        return sent;
    }

    /**
     * The chat packet that carries the message.
     */
    public ReengMessagePacket createPacketOfMessage(ReengMessage message) {
        // The packet id and body come from the message, so a resend keeps the id the server saw
        // first.
        ReengMessagePacket packet = new ReengMessagePacket();
        packet.setPacketID(message.getPacketId());
        packet.setBody(message.getContent());
        ReengMessageConstant.MessageType type = message.getMessageType();
        // image, voicemail, file and shareVideo get their own subtype; every other type, stickers
        // and music included, is sent with the text subtype.
        if (type == ReengMessageConstant.MessageType.image) {
            packet.setSubType(ReengMessagePacket.SubType.image);
        } else if (type == ReengMessageConstant.MessageType.voicemail) {
            packet.setSubType(ReengMessagePacket.SubType.voicemail);
        } else if (type == ReengMessageConstant.MessageType.file) {
            packet.setSubType(ReengMessagePacket.SubType.file);
        } else if (type == ReengMessageConstant.MessageType.shareVideo) {
            packet.setSubType(ReengMessagePacket.SubType.sharevideov2);
        } else {
            packet.setSubType(ReengMessagePacket.SubType.text);
        }
        // Non-text types also name themselves in a msgtype field, so a poll_create message carries
        // the text subtype plus msgtype "poll_create"; text and a null type send no msgtype field.
        if (type != null && type != ReengMessageConstant.MessageType.text) {
            packet.setField("msgtype", type.name());
        }
        packet.setField("fileid", message.getFileId());
        packet.setField("link", message.getDirectLinkMedia());
        packet.setField("filename", message.getFileName());
        packet.setField("thumb", message.getImageUrl());
        packet.setField("ratio", message.getVideoContentUri());
        // Duration and size are added only when positive, so a text message of size 0 carries
        // neither.
        if (message.getDuration() > 0) packet.setField("duration", String.valueOf(message.getDuration()));
        if (message.getSize() > 0) packet.setField("size", String.valueOf(message.getSize()));
        // a sticker: the collection goes in filename, the sticker's id here
        if (message.getSongId() > 0) packet.setField("songid", String.valueOf(message.getSongId()));
        packet.setField("tag", message.getTagContent());
        // the answered message, without its path on this device
        ReplyMessage reply = message.getReplyMessage();
        // A null reply is passed through as null.
        packet.setField("reply", reply == null ? null : reply.toJsonWithoutFilePath());
        packet.setTimeSend(message.getTime());
        return packet;
    }

    public void addMessageToRetryManager(ReengMessage message) {
        // Only messages not marked sent go to the retry map, where they wait for the server to
        // confirm them.
        if (message.getStatus() != ReengMessageConstant.STATUS_SENT) {
            MessageRetryManager.getInstance(mApplication, mApplication.getXmppManager()).addToWaitingConfirmMap(message);
        }
    }

    public boolean retrySendTextAndContactMessage(ReengMessage message, ThreadMessage thread) {
        // The status is reset to not sent and stored before the new try, so a failed retry leaves
        // the message marked unsent and queued again.
        message.setStatus(ReengMessageConstant.STATUS_NOT_SEND);
        updateAllFieldsOfMessage(message);
        return sendXMPPMessage(message, thread);
    }

    /**
     * Stores and sends a message built by a screen: files go through the upload first.
     */
    public boolean sendNewMessage(BaseSlidingFragmentActivity activity, ThreadMessage thread, ReengMessage message,
                                  Object extra) {
        // The thread must not be null here, because its id is read before
        // insertNewMessageBeforeSend checks it. A failed store returns false and nothing is sent.
        if (!insertNewMessageBeforeSend(thread, thread.getId(), message)) return false;
        // A file type without a file id goes to the upload first; every other message, including a
        // forwarded file that already has an id, is sent at once.
        if (ReengMessageConstant.MessageType.containsFile(message.getMessageType())
                && TextUtils.isEmpty(message.getFileId())) {
            mApplication.getTransferFileBusiness().startUploadMessageFile(message);
        } else {
            sendXMPPMessage(message, thread);
        }
        // true means only that the message was stored and handed on, not that it reached the
        // server.
        return true;
    }

    /**
     * Sends an existing message again to another thread, as a new message made from it: the given
     * one stays as it was.
     */
    public boolean sendForwardingMessage(BaseSlidingFragmentActivity activity, ThreadMessage thread, ReengMessage message,
                                         Object extra) {
        ReengMessage forward;
        try {
            // The clone becomes the new message; if cloning fails nothing is stored and false is
            // returned.
            forward = message.clone();
        } catch (CloneNotSupportedException e) {
            Log.e(TAG, "sendForwardingMessage", e);
            return false;
        }
        forward.setForwardingMessage(true);
        // Clearing the packet id makes fillOutgoing give the copy a new one, so it is not taken
        // for the original on either side.
        forward.setPacketId(null);
        return sendNewMessage(activity, thread, forward, extra);
    }

    /**
     * Sends a text; replyMessage (the ReengMessage it answers) and tags may be null. isLargeEmo:
     * the text is a single big emoji.
     */
    public boolean sendMessageText(BaseSlidingFragmentActivity activity, ThreadMessage thread, String text,
                                   Object replyMessage, Object tags, boolean isLargeEmo) {
        // A null thread or empty text returns false before anything is built.
        if (thread == null || TextUtils.isEmpty(text)) return false;
        ReengMessage message = new ReengMessage();
        message.setMessageType(ReengMessageConstant.MessageType.text);
        message.setContent(text);
        // The reply is attached only when replyMessage is a ReengMessage; any other object is
        // ignored.
        if (replyMessage instanceof ReengMessage) {
            message.setReplyMessage(createReplyMessage((ReengMessage) replyMessage));
        }
        return sendNewMessage(activity, thread, message, null);
    }

    /**
     * The quote of the answered message that a reply carries, as CommentPostFragment builds it:
     * its author, text (tags as names) and, for a picture or video, its links.
     */
    private ReplyMessage createReplyMessage(ReengMessage answered) {
        // The answered message's type picks the reply subtype: image and shareVideo keep their
        // own, and any other type is quoted as text.
        ReengMessageConstant.MessageType type = answered.getMessageType();
        ReplyMessage reply = new ReplyMessage();
        reply.setSubType(type == ReengMessageConstant.MessageType.image ? ReengMessagePacket.SubType.image
                : type == ReengMessageConstant.MessageType.shareVideo ? ReengMessagePacket.SubType.sharevideov2
                : ReengMessagePacket.SubType.text);
        reply.setBody(TagHelper.getTextTagReply(answered.getContent(), answered.getListTagContent(), mApplication));
        reply.setMember(answered.getSender());
        // A video quote keeps its thumbnail, link and local path; a picture keeps its link and
        // path; other types carry only text and author.
        if (type == ReengMessageConstant.MessageType.shareVideo) {
            reply.setImgLink(answered.getImageUrl());
            reply.setLinkFile(answered.getDirectLinkMedia());
            reply.setFilePath(answered.getFilePath());
        } else if (type == ReengMessageConstant.MessageType.image) {
            reply.setImgLink(answered.getDirectLinkMedia());
            reply.setFilePath(answered.getFilePath());
        }
        // The reply points at the answered message through its packet id, so the receiver can find
        // it even though message ids differ per device.
        reply.setMsgId(answered.getPacketId());
        reply.setBodyTag(answered.getContent());
        reply.setTag(answered.getTagContent());
        return reply;
    }

    public boolean createAndSendMessageFile(BaseSlidingFragmentActivity activity, ThreadMessage thread, String filePath,
                                            String fileType, String fileName) {
        // The file name doubles as the message content, so lists show the name.
        ReengMessage message = new ReengMessage();
        message.setMessageType(ReengMessageConstant.MessageType.file);
        message.setFilePath(filePath);
        message.setFileName(fileName);
        message.setFileType(fileType);
        message.setContent(fileName);
        File file = new File(filePath);
        // The size is the file's length in bytes at send time, cast to int; File.length gives 0
        // for a file that does not exist.
        message.setSize((int) file.length());
        return sendNewMessage(activity, thread, message, null);
    }

    public void createAndSendMessageImage(BaseSlidingFragmentActivity activity, ThreadMessage thread,
                                          ArrayList<String> filePaths, boolean isHD) {
        // A null list is ignored. Each path becomes its own image message with empty content and
        // is sent on its own; the result of each send is not collected.
        if (filePaths == null) return;
        for (String path : filePaths) {
            ReengMessage message = new ReengMessage();
            message.setMessageType(ReengMessageConstant.MessageType.image);
            message.setFilePath(path);
            message.setContent("");
            sendNewMessage(activity, thread, message, null);
        }
    }

    /**
     * An invitation to listen together. To a friend, it opens the listening session (its packet id)
     * that the friend's accept starts or a cancel ends (MusicBusiness).
     */
    public ReengMessage createAndSendMessageInviteMusic(ThreadMessage thread, MediaModel song, BaseSlidingFragmentActivity activity) {
        ReengMessage message = createMusicMessage(thread, song, ReengMessageConstant.MessageType.inviteShareMusic);
        message.setMusicState(ReengMessageConstant.MUSIC_STATE_WAITING);
        // Only person chats open a listening session. The packet id is made here, before sending,
        // so that the session MusicBusiness creates is keyed by the same id that fillOutgoing then
        // keeps.
        if (thread.getThreadType() == ThreadMessageConstant.TYPE_THREAD_PERSON_CHAT) {
            message.setPacketId(newPacketId());
            mApplication.getMusicBusiness().onCreateSessionMusic(message.getPacketId(), thread.getSoloNumber(), song);
            mApplication.getMusicBusiness().updatePrefSendInviteMusic(thread.getId());
        }
        // Group invitations skip the session and are only sent.
        sendNewMessage(activity, thread, message, null);
        return message;
    }

    public ReengMessage createAndSendMessageChangeMusic(ThreadMessage thread, MediaModel song,
                                                       BaseSlidingFragmentActivity activity, boolean isRequest) {
        ReengMessage message = createMusicMessage(thread, song, ReengMessageConstant.MessageType.actionShareMusic);
        // With isRequest the message asks the friend to accept the new song; otherwise it is sent
        // with no music state.
        message.setMusicState(isRequest ? ReengMessageConstant.MUSIC_STATE_REQUEST_CHANGE : ReengMessageConstant.MUSIC_STATE_NONE);
        sendNewMessage(activity, thread, message, null);
        return message;
    }

    private ReengMessage createMusicMessage(ThreadMessage thread, MediaModel song, ReengMessageConstant.MessageType type) {
        // size 1: drawn as the song's bubble, not as a notice (ThreadDetailAdapter)
        ReengMessage message = new SoloShareMusicMessage(thread, getMyNumber(), thread.getSoloNumber());
        message.setMessageType(type);
        message.setSongModel(song);
        // The content is the song's name, or "" when no song is given, so lists show what is
        // playing.
        message.setContent(song == null ? "" : song.getName());
        return message;
    }

    /**
     * The last invitation to listen together that the user sent in the thread.
     */
    public ReengMessage findLastMessageSendInviteMusic(ThreadMessage thread) {
        // Scans the in-memory messages from newest to oldest; an invitation older than the loaded
        // messages is not found, and null is returned.
        if (thread == null || thread.getAllMessages() == null) return null;
        CopyOnWriteArrayList<ReengMessage> messages = thread.getAllMessages();
        for (int i = messages.size() - 1; i >= 0; i--) {
            ReengMessage message = messages.get(i);
            if (message.getMessageType() == ReengMessageConstant.MessageType.inviteShareMusic
                    && message.getDirection() == ReengMessageConstant.Direction.send) {
                return message;
            }
        }
        return null;
    }

    public void updateSendInviteMessageTimeout(ReengMessage message) {
        // The timed-out state is stored and the thread's screens are refreshed so the bubble shows
        // it.
        message.setMusicState(ReengMessageConstant.MUSIC_STATE_TIME_OUT);
        updateAllFieldsOfMessage(message);
        refreshThreadWithoutNewMessage(message.getThreadId());
    }

    /**
     * The message a payment leaves in the chat: the amount, code and content land in the fields
     * the mytel pay holders read (image url, file id, file name).
     */
    public boolean sendMytelPayMessage(BaseSlidingFragmentActivity activity, ThreadMessage thread, long amount,
                                       String code, String content, String status) {
        // The subclass places the payment fields; the message is stored and sent like any other.
        ReengMessage message = new SoloTransferMytelPayMessage(thread, getMyNumber(), thread.getSoloNumber(),
                amount, content, code, status);
        return sendNewMessage(activity, thread, message, null);
    }

    public void sendPinMessage(ThreadMessage thread, ReengMessage message, BaseSlidingFragmentActivity activity, boolean isPin) {
        ReengMessage pin = new ReengMessage();
        // The pinned message's content is copied into the notice, and its size field carries the
        // pin flag: 1 pins, 0 unpins.
        pin.setMessageType(ReengMessageConstant.MessageType.pin_message);
        pin.setContent(message == null ? "" : message.getContent());
        pin.setSize(isPin ? 1 : 0);
        sendNewMessage(activity, thread, pin, null);
        // The config listeners hear of the pin change after the notice has been handed on for
        // sending.
        notifyPinMessageUpdate(thread);
    }

    /**
     * Turns end-to-end encryption of the chat on (1) or off (0) and leaves a note in it.
     */
    public void sendMessageEnableEncrypt(int state, ThreadMessage thread) {
        // The new state is saved on the thread before the note goes out, with no activity and no
        // extra.
        thread.setEncryptThread(state);
        updateThreadMessage(thread);
        ReengMessage message = new ReengMessage();
        message.setMessageType(ReengMessageConstant.MessageType.enable_e2e);
        message.setContent(String.valueOf(state));
        sendNewMessage(null, thread, message, null);
    }

    /**
     * A note in the thread (for example "X joined"), stored only.
     */
    public ReengMessage insertMessageNotify(String content, String sender, String receiver, ThreadMessage thread,
                                            int readState, long time) {
        // The note is a received notification with its own packet id and STATUS_RECEIVED; it is
        // stored in the thread but never sent.
        ReengMessage message = new ReengMessage();
        message.setMessageType(ReengMessageConstant.MessageType.notification);
        message.setContent(content);
        message.setSender(sender);
        message.setReceiver(receiver);
        message.setPacketId(newPacketId());
        message.setDirection(ReengMessageConstant.Direction.received);
        message.setReadState(readState);
        message.setTime(time);
        message.setStatus(ReengMessageConstant.STATUS_RECEIVED);
        insertNewMessageToDB(thread, message);
        return message;
    }

    /**
     * A group note sent by the server (someone joined, left, changed the avatar ...).
     */
    public ReengMessage insertNewMessageNotifyGroup(ApplicationController application, ThreadMessage thread, String packetId,
                                                    String serverId, String sender, String content,
                                                    ReengMessagePacket.SubType subType, long time,
                                                    String extra, String type) {
        // Group notes are stored as already read. A packet id from the server replaces the
        // generated one and the message is stored again, so later lookups by that id find it.
        ReengMessage message = insertMessageNotify(content, sender, serverId, thread,
                ReengMessageConstant.READ_STATE_READ, time);
        if (!TextUtils.isEmpty(packetId)) {
            message.setPacketId(packetId);
            updateAllFieldsOfMessage(message);
        }
        // The listeners see the note as a newly arrived message.
        notifyNewMessage(message, thread);
        return message;
    }

    /**
     * Records a finished call in the chat.
     */
    public ReengMessage insertMessageCall(ThreadMessage thread, String content, String receiver, String sender,
                                          ReengMessageConstant.Direction direction, int callType, int callTime,
                                          long time, int readState, int mode, boolean isStrangerMusic) {
        // Call facts reuse message fields: the call type goes into songId and the call length into
        // duration, and a new packet id is made because the call has none.
        ReengMessage message = new ReengMessage();
        message.setMessageType(ReengMessageConstant.MessageType.call);
        message.setContent(content);
        message.setReceiver(receiver);
        message.setSender(sender);
        message.setDirection(direction);
        message.setSongId(callType);
        message.setDuration(callTime);
        message.setTime(time);
        message.setReadState(readState);
        message.setChatMode(mode);
        message.setPacketId(newPacketId());
        message.setStatus(ReengMessageConstant.STATUS_RECEIVED);
        insertNewMessageToDB(thread, message);
        // A missed call stored as unread also raises the thread's unread count by one, for example
        // from 2 to 3.
        if (readState == ReengMessageConstant.READ_STATE_UNREAD) {
            thread.setNumOfUnreadMessage(thread.getNumOfUnreadMessage() + 1);
            updateThreadMessage(thread);
        }
        return message;
    }

    /**
     * A text message shown locally as if the official account had sent it.
     */
    public ReengMessage createFakeMessageText(int threadId, String serverId, String myNumber, String content) {
        // When the thread is not in memory the message is built and returned but not stored.
        ThreadMessage thread = findThreadByThreadId(threadId);
        ReengMessage message = new ReengMessage();
        message.setMessageType(ReengMessageConstant.MessageType.text);
        message.setContent(content);
        message.setSender(serverId);
        message.setReceiver(myNumber);
        message.setPacketId(newPacketId());
        message.setDirection(ReengMessageConstant.Direction.received);
        message.setReadState(ReengMessageConstant.READ_STATE_UNREAD);
        message.setTime(TimeHelper.getCurrentTime());
        message.setStatus(ReengMessageConstant.STATUS_RECEIVED);
        if (thread != null) insertNewMessageToDB(thread, message);
        return message;
    }

    /**
     * A local message of the official account with up to two deep-link buttons.
     */
    public ReengMessage createFakeMessageDeepLink(int threadId, String serverId, String myNumber, String content,
                                                  String leftLabel, String leftAction, String rightLabel, String rightAction) {
        // The text message is stored first, then its type and buttons are changed and the row
        // rewritten, so the stored row ends with the deep_link type.
        ReengMessage message = createFakeMessageText(threadId, serverId, myNumber, content);
        message.setMessageType(ReengMessageConstant.MessageType.deep_link);
        message.setDeepLinkLeftLabel(leftLabel);
        message.setDeepLinkLeftAction(leftAction);
        message.setDeepLinkRightLabel(rightLabel);
        message.setDeepLinkRightAction(rightAction);
        updateAllFieldsOfMessage(message);
        return message;
    }

    /**
     * The message a new (or voted) poll leaves in the chat; isSend also sends it.
     */
    public ReengMessage createMessagePollAfterRequest(ThreadMessage thread, PollObject poll, boolean isSend, boolean isCreate) {
        // The poll's title is the content and its id goes into fileId.
        ReengMessage message = new ReengMessage();
        message.setMessageType(isCreate ? ReengMessageConstant.MessageType.poll_create
                : ReengMessageConstant.MessageType.poll_action);
        message.setContent(poll.getTitle());
        message.setFileId(poll.getPollId());
        // With isSend the message takes the full send path; without it, it is stamped, marked SENT
        // and only stored, for a poll the server already knows about.
        if (isSend) {
            sendNewMessage(null, thread, message, null);
        } else {
            fillOutgoing(thread, message);
            message.setStatus(ReengMessageConstant.STATUS_SENT);
            insertNewMessageToDB(thread, message);
        }
        return message;
    }

    /**
     * The message of a bank transfer between the user and a friend; type ("pay" or "claim") is
     * kept as its file path. The caller stores and sends it.
     */
    public ReengMessage createMessageBankPlus(String myNumber, String friendNumber, ThreadMessage thread, String amount,
                                              String desc, String transferId, String type, long time) {
        // The message is built but not stored; a null thread gives thread id -1. The amount is
        // kept as the file name, the description as content and the transfer id as file id.
        ReengMessage message = new ReengMessage();
        message.setMessageType(ReengMessageConstant.MessageType.bank_plus);
        message.setThreadId(thread == null ? -1 : thread.getId());
        message.setPacketId(newPacketId());
        message.setSender(myNumber);
        message.setReceiver(friendNumber);
        message.setDirection(ReengMessageConstant.Direction.send);
        message.setReadState(ReengMessageConstant.READ_STATE_READ);
        message.setStatus(ReengMessageConstant.STATUS_NOT_SEND);
        message.setTime(time);
        message.setFileName(amount);
        message.setContent(desc);
        message.setFileId(transferId);
        message.setFilePath(type);
        return message;
    }

    /**
     * Null is ignored. The row and its events are always removed; the in-memory list, the thread's
     * saved state and the refresh happen only when the thread and its message list are known.
     */
    public void deleteAMessage(ThreadMessage thread, ReengMessage message) {
        if (message == null) return;
        mMessageDataSource.deleteAMessage(message);
        EventMessageDataSource.getInstance(mApplication).deleteEventMessageByMessageId(message.getId());
        if (thread != null && thread.getAllMessages() != null) {
            thread.getAllMessages().remove(message);
            mThreadDataSource.updateThreadMessageAfterDeleteMessage(thread, true);
            refreshThreadWithoutNewMessage(thread.getId());
        }
    }

    /**
     * The loaded messages are searched first, then the database is asked for one that is not in
     * memory.
     */
    public ReengMessage getMessageByMessageIdInThread(int messageId, ThreadMessage thread) {
        if (thread != null && thread.getAllMessages() != null) {
            for (ReengMessage message : thread.getAllMessages()) {
                if (message.getId() == messageId) return message;
            }
        }
        return mMessageDataSource.getMessageById(messageId);
    }

    /**
     * A null thread or empty packet id returns null; otherwise memory is searched before the
     * database.
     */
    public ReengMessage findMessageInThreadByPacketId(ThreadMessage thread, String packetId) {
        if (thread == null || TextUtils.isEmpty(packetId)) return null;
        if (thread.getAllMessages() != null) {
            for (ReengMessage message : thread.getAllMessages()) {
                if (packetId.equals(message.getPacketId())) return message;
            }
        }
        return mMessageDataSource.findMessageByPacketId(thread.getId(), packetId);
    }

    /**
     * Searches only the loaded messages of every thread, with no database fallback.
     */
    public ReengMessage findMessageInMemByPacketId(String packetId) {
        if (TextUtils.isEmpty(packetId)) return null;
        for (ThreadMessage thread : mThreadMessageArrayList) {
            if (thread.getAllMessages() == null) continue;
            for (ReengMessage message : thread.getAllMessages()) {
                if (packetId.equals(message.getPacketId())) return message;
            }
        }
        return null;
    }

    /**
     * Uses the thread's lookup when the thread is in memory, otherwise asks the database directly.
     */
    public ReengMessage findMessageByThreadIdAndPackId(int threadId, String packetId) {
        ThreadMessage thread = findThreadByThreadId(threadId);
        if (thread != null) return findMessageInThreadByPacketId(thread, packetId);
        return mMessageDataSource.findMessageByPacketId(threadId, packetId);
    }

    /**
     * True when the message is the last one the user sent in its thread (its state is shown).
     */
    public boolean isLastSendMsg(ReengMessage message) {
        // Only the newest sent message among the loaded ones counts: with sent messages 7 and 9, 9
        // returns true and 7 returns false; a thread not in memory returns false.
        ThreadMessage thread = findThreadByThreadId(message.getThreadId());
        if (thread == null || thread.getAllMessages() == null) return false;
        CopyOnWriteArrayList<ReengMessage> messages = thread.getAllMessages();
        for (int i = messages.size() - 1; i >= 0; i--) {
            ReengMessage m = messages.get(i);
            if (m.getDirection() == ReengMessageConstant.Direction.send) {
                return m.getId() == message.getId();
            }
        }
        return false;
    }

    /**
     * The image messages of the thread (newest first when isReverse).
     */
    public ArrayList<ReengMessage> getImageMessageOfThread(String threadId, boolean isReverse) {
        // The id arrives as a string and is parsed, so a non-numeric id throws
        // NumberFormatException; a null read gives an empty list.
        ArrayList<ReengMessage> list = mMessageDataSource.getImageMessagesOfThread(Integer.parseInt(threadId));
        if (list == null) list = new ArrayList<>();
        if (isReverse) Collections.reverse(list);
        return list;
    }

    /**
     * Links, files or images shared in the thread; type is "text" (links), "file" or "image".
     */
    public ArrayList<ReengMessage> getAllImageLinkFile(int threadId, String type) {
        ArrayList<ReengMessage> result = new ArrayList<>();
        // Reads the whole thread from the database on each call and filters in memory.
        CopyOnWriteArrayList<ReengMessage> messages = loadAllMessagesOfThreadFromDB(threadId);
        if (messages == null) return result;
        for (ReengMessage message : messages) {
            ReengMessageConstant.MessageType messageType = message.getMessageType();
            if ("image".equals(type) && messageType == ReengMessageConstant.MessageType.image) {
                result.add(message);
            } else if ("file".equals(type) && messageType == ReengMessageConstant.MessageType.file) {
                result.add(message);
            } else if ("text".equals(type) && messageType == ReengMessageConstant.MessageType.text
                    && message.getContent() != null
                    && (message.getContent().contains("http://") || message.getContent().contains("https://"))) {
                result.add(message);
            }
        }
        return result;
    }

    public int getCountAllWareHouse(int threadId) {
        // Reads the whole thread three times, once per category, and adds the three counts.
        return getAllImageLinkFile(threadId, "image").size() + getAllImageLinkFile(threadId, "file").size()
                + getAllImageLinkFile(threadId, "text").size();
    }

    public void copyFileBeforeSend(ReengMessage message) {
        String path = message.getFilePath();
        // A message with no path is left unchanged.
        if (TextUtils.isEmpty(path)) return;
        File source = new File(path);
        File dir = new File(com.jalrolix.mocha.helper.Config.Storage.REENG_STORAGE_FOLDER + "/.Cache");
        // When the cache folder is missing and cannot be made, the message keeps its original
        // path.
        if (!dir.exists() && !dir.mkdirs()) return;
        // The copy's name adds a prefix and the current time to the original name, so two copies
        // of one file get distinct names.
        File target = new File(dir, "image_mocha_" + System.currentTimeMillis() + "_" + source.getName());
        File copied = FileHelper.copyFile(path, target.getAbsolutePath());
        // The path is switched only when the copy exists; otherwise the original path stays.
        if (copied != null && copied.exists()) {
            message.setFilePath(copied.getAbsolutePath());
        }
    }

    public void addMessageImageDB(ReengMessage message, String path) {
        // The record is stored with id 0 and keyed by the given path, with the current time as
        // both text and number.
        MessageImageDB item = new MessageImageDB(0, path, message.getFilePath(), message.getDataResponseUpload(),
                String.valueOf(System.currentTimeMillis()), System.currentTimeMillis(), message.getVideoContentUri());
        MessageImageDataSource.getInstance(mApplication).insertMessageImageUpload(item);
        // The cache is updated only once it has been loaded, so a later load from the database
        // also includes this record.
        if (mMessageImages != null) mMessageImages.put(path, item);
    }

    public MessageImageDB getMessageImageDB(String path) {
        // The cache is loaded from the database on the first call and kept; a null load stays null
        // and is tried again next time.
        if (mMessageImages == null) {
            mMessageImages = MessageImageDataSource.getInstance(mApplication).getAllMessageImageUpload();
        }
        return mMessageImages == null ? null : mMessageImages.get(path);
    }

    /**
     * Messages taken back from a backup into the thread; returns the id of the last stored one.
     */
    public long insertRestoreMessageList(ArrayList<BackupMessageModel> models, int threadId) {
        // -1 is returned when no model is stored or the thread is not in memory.
        long lastId = -1;
        ThreadMessage thread = findThreadByThreadId(threadId);
        if (models == null || thread == null) return lastId;
        // Each model is converted and inserted on its own, and the id of the last one becomes the
        // thread's last-message id, cast to int.
        for (BackupMessageModel model : models) {
            ReengMessage message = RestoreUtils.convertToReengMessage(model, new ReengMessage(), thread);
            mMessageDataSource.insertReengMessage(message);
            lastId = message.getId();
        }
        thread.setLastMessageId((int) lastId);
        updateThreadMessage(thread);
        return lastId;
    }

    /**
     * A media file of a restored message came back from the drive.
     */
    public void messageRestoreSuccess(int threadId, String packetId, String path) {
        // A message no longer found is ignored; otherwise it gets the restored path and is marked
        // received, and the listeners are told with the thread's title.
        ReengMessage message = findMessageByThreadIdAndPackId(threadId, packetId);
        if (message == null) return;
        message.setFilePath(path);
        message.setStatus(ReengMessageConstant.STATUS_RECEIVED);
        updateAllFieldsOfMessage(message);
        ThreadMessage thread = findThreadByThreadId(threadId);
        for (ReengMessageListener listener : mReengMessageListeners) {
            listener.notifyMessageRestoreSuccess(threadId, getThreadName(thread));
        }
    }

    /**
     * Translates the text into languageCode; the listeners are told when the text came back.
     */
    public void translateMessageGoogle(ReengMessage message, String languageCode, int threadType) {
        // The service address comes from the content config; with no address or an empty text
        // nothing is requested.
        String url = mApplication.getConfigBusiness().getContentConfigByKey("translate.url");
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(message.getContent())) return;
        // The text and target language go as the query parameters q and target, encoded by
        // Uri.Builder.
        Uri uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("q", message.getContent())
                .appendQueryParameter("target", languageCode)
                .build();
        StringRequest request = new StringRequest(Request.Method.GET, uri.toString(), response -> {
            try {
                // The answer is read as JSON with the translation in "text"; an empty or missing
                // value leaves the message as it was, and parse errors are only logged.
                String translated = new JSONObject(response).optString("text", null);
                if (!TextUtils.isEmpty(translated)) {
                    message.setTextTranslated(translated);
                    message.setShowTranslate(true);
                    refreshThreadWithoutNewMessage(message.getThreadId());
                }
            } catch (Exception e) {
                Log.e(TAG, "translate", e);
            }
        }, error -> Log.e(TAG, "translate", error));
        // The request is queued under this class's tag through VolleyHelper; the callbacks run
        // when Volley delivers the answer, after this method has returned.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    /**
     * A timed (self-destructing) message ran out: it is removed.
     */
    public void processTimedMessageExpired(ReengMessage message) {
        // A thread not in memory is passed as null, and deleteAMessage then removes only the
        // stored rows.
        ThreadMessage thread = findThreadByThreadId(message.getThreadId());
        deleteAMessage(thread, message);
    }

    /*--------------------------- reactions --------------------------*/

    public ArrayList<EventMessage> getListEventMessageFromDBByReengMessage(ReengMessage message) {
        // Events are looked up by both the message id and the packet id.
        return EventMessageDataSource.getInstance(mApplication).getListEventMessageFromMessageId(message.getId(), message.getPacketId());
    }

    /**
     * The reaction the given number left on the message, as the event data source returns it.
     */
    public int getReactionByNumber(int messageId, String packetId, String number) {
        return EventMessageDataSource.getInstance(mApplication).getReactionByNumber(messageId, packetId, number);
    }

    public ArrayList<EventMessage> getListReaction(int messageId, String packetId) {
        return EventMessageDataSource.getInstance(mApplication).getListEventMessageReactionFromMessageId(messageId, packetId);
    }

    /**
     * The senders of one reaction on the message.
     */
    public ArrayList<String> getListReactionSenderFromMessageId(int messageId, String packetId, int reaction) {
        // Reactions are read straight from the event data source on each call, with no cache here.
        return EventMessageDataSource.getInstance(mApplication).getListReactionSenderFromMessageId(messageId, packetId, reaction);
    }

    /*--------------------------- end-to-end --------------------------*/

    /**
     * Pre-key bundles of the friends, by pre-key id.
     */
    public ConcurrentHashMap<String, Object> getHashMapEncrypt() {
        // Returns the live map, so callers share and change it directly.
        return mHashMapEncrypt;
    }

    public void addFriendJidToListFriendOffE2E(String number) {
        // Both methods lock the set itself, so adds and removes from different threads do not
        // overlap.
        synchronized (mListFriendOffE2E) {
            mListFriendOffE2E.add(number);
        }
    }

    public void removeFriendJidToListFriendOffE2E(String number) {
        synchronized (mListFriendOffE2E) {
            mListFriendOffE2E.remove(number);
        }
    }

    /*--------------------------- unknown numbers --------------------------*/

    /**
     * Opens a chat with a number that is not a contact; false when the number is not valid.
     */
    public boolean checkAndStartChatUnknownNumber(BaseSlidingFragmentActivity activity, String number) {
        // An empty number or the user's own number returns false; otherwise the existing or a new
        // solo chat is opened.
        if (TextUtils.isEmpty(number) || number.equals(getMyNumber())) return false;
        ThreadMessage thread = findExistingOrCreateNewThread(number);
        NavigateActivityHelper.navigateToChatDetail(activity, thread);
        return true;
    }

    public boolean checkAndStartForwardUnknownNumber(BaseSlidingFragmentActivity activity, String number, ReengMessage message) {
        // An empty number returns false; otherwise the message is forwarded to the existing or a
        // new solo chat, and the result of the forward is returned.
        if (TextUtils.isEmpty(number)) return false;
        ThreadMessage thread = findExistingOrCreateNewThread(number);
        return sendForwardingMessage(activity, thread, message, null);
    }

    /*--------------------------- groups --------------------------*/

    /**
     * A group request: action on groupId with the given elements (name, members, private ...).
     */
    private XMPPResponseCode sendGroupRequest(String action, String groupId, IQ.Type type, String... elements) {
        // Every group action is one IQ carrying an "action" element and, when a group id is given,
        // a "groupid" element.
        IQInfo request = new IQInfo(NAMESPACE_GROUP);
        request.setType(type);
        request.addElements("action", action);
        if (groupId != null) request.addElements("groupid", groupId);
        // The elements come as name and value pairs: ("name", "Trip", "members", null) adds only
        // name=Trip, because a pair with a null value is skipped, and an odd last name is ignored.
        for (int i = 0; i + 1 < elements.length; i += 2) {
            if (elements[i + 1] != null) request.addElements(elements[i], elements[i + 1]);
        }
        XMPPResponseCode response = new XMPPResponseCode();
        try {
            // Blocks until the server answers or the wait ends, so the callers must not run on the
            // main thread.
            IQ result = mApplication.getXmppManager().sendPacketThenWaitingResponse(request, false);
            // Result codes: no answer is 408; an error answer keeps its code, or 500 when it has
            // none; success is 200 with the answer's elements; a send failure is 604.
            if (result == null) {
                response.setCode(408);
            } else if (result.getType() == IQ.Type.ERROR) {
                response.setCode(result.getError() != null && result.getError().getCode() > 0
                        ? result.getError().getCode() : 500);
            } else {
                response.setCode(200);
                response.setContain(result instanceof IQInfo ? ((IQInfo) result).getElements() : null);
            }
        } catch (XMPPException e) {
            Log.e(TAG, "sendGroupRequest " + action, e);
            response.setCode(604);
        }
        return response;
    }

    private static ArrayList<String> splitNumbers(String value) {
        // Splits a comma list and drops empty parts: " 111, ,222" gives [111, 222] and an empty or
        // null string gives [].
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(value)) return list;
        for (String number : value.split(",")) {
            if (!TextUtils.isEmpty(number.trim())) list.add(number.trim());
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> elementsOf(XMPPResponseCode response) {
        // The answer's elements are read as a name-to-value map; any other content, such as the
        // thread createGroup stores, gives null.
        return response.getContain() instanceof Map ? (Map<String, String>) response.getContain() : null;
    }

    /**
     * Creates a group with the members; on success the new thread is in the answer.
     */
    public XMPPResponseCode createGroup(String groupName, ArrayList<String> members) {
        // Members are sent as one comma list. Only a 200 answer creates the local thread.
        XMPPResponseCode response = sendGroupRequest("create", null, IQ.Type.SET,
                "name", groupName, "members", TextUtils.join(",", members));
        if (response.getCode() == 200) {
            Map<String, String> result = elementsOf(response);
            // The server's group id is read from the answer; without one the thread is stored with
            // a null server id.
            String serverId = result != null ? result.get("groupid") : null;
            ArrayList<String> numbers = new ArrayList<>(members);
            // The user is added to the local member list and made the only admin, since the
            // request named only the others.
            numbers.add(getMyNumber());
            ThreadMessage thread = createThread(ThreadMessageConstant.TYPE_THREAD_GROUP_CHAT, serverId, groupName, numbers);
            ArrayList<String> admins = new ArrayList<>();
            admins.add(getMyNumber());
            thread.setAdminNumbers(admins);
            updateThreadMessage(thread);
            // On success the answer's content is replaced by the new thread, so callers read the
            // thread instead of the server's elements.
            response.setContain(thread);
        }
        return response;
    }

    public XMPPResponseCode inviteGroup(ArrayList<String> members, ThreadMessage thread) {
        XMPPResponseCode response = sendGroupRequest("invite", thread.getServerId(), IQ.Type.SET,
                "members", TextUtils.join(",", members));
        // Only a 200 answer changes the thread: each member is added, saved once, and the config
        // listeners are told; on any other code the thread stays as it was.
        if (response.getCode() == 200) {
            for (String number : members) thread.addNumberToThread(number);
            updateThreadMessage(thread);
            notifyConfigGroupChange(thread);
        }
        return response;
    }

    public XMPPResponseCode kickMemberGroup(String number, ThreadMessage thread) {
        // A kick names one member; the local list changes only after a 200 answer.
        XMPPResponseCode response = sendGroupRequest("kick", thread.getServerId(), IQ.Type.SET, "members", number);
        if (response.getCode() == 200) {
            thread.removeNumberFromThread(number);
            updateThreadMessage(thread);
            notifyConfigGroupChange(thread);
        }
        return response;
    }

    public XMPPResponseCode makeAdminGroup(String number, ThreadMessage thread, boolean isMakeAdmin) {
        // The action name depends on the flag, and the local admin list follows only after a 200
        // answer.
        XMPPResponseCode response = sendGroupRequest(isMakeAdmin ? "makeadmin" : "removeadmin",
                thread.getServerId(), IQ.Type.SET, "members", number);
        if (response.getCode() == 200) {
            if (isMakeAdmin) thread.addAdminToThread(number);
            else thread.removeAdminFromThread(number);
            updateThreadMessage(thread);
            notifyConfigGroupChange(thread);
        }
        return response;
    }

    public XMPPResponseCode makeGroupPrivate(ThreadMessage thread, boolean isPrivate) {
        // The flag goes to the server as "1" or "0" and is stored locally as 1 or 0 after success.
        XMPPResponseCode response = sendGroupRequest("private", thread.getServerId(), IQ.Type.SET,
                "private", isPrivate ? "1" : "0");
        if (response.getCode() == 200) {
            thread.setPrivateThread(isPrivate ? 1 : 0);
            updateThreadMessage(thread);
            notifyConfigGroupChange(thread);
        }
        return response;
    }

    public XMPPResponseCode renameGroup(ThreadMessage thread, String groupName) {
        // The name is changed locally only after a 200 answer.
        XMPPResponseCode response = sendGroupRequest("rename", thread.getServerId(), IQ.Type.SET, "name", groupName);
        if (response.getCode() == 200) {
            thread.setName(groupName);
            updateThreadMessage(thread);
            notifyConfigGroupChange(thread);
        }
        return response;
    }

    public XMPPResponseCode leaveGroup(ThreadMessage thread) {
        XMPPResponseCode response = sendGroupRequest("leave", thread.getServerId(), IQ.Type.SET);
        // 404 is treated like success, so a group the server no longer knows is still left
        // locally: joined is set to false and the user's number is removed.
        if (response.getCode() == 200 || response.getCode() == 404) {
            thread.setJoined(false);
            thread.removeNumberFromThread(getMyNumber());
            updateThreadMessage(thread);
            notifyConfigGroupChange(thread);
        }
        return response;
    }

    public XMPPResponseCode leaveAndDeleteGroup(ThreadMessage thread) {
        XMPPResponseCode response = leaveGroup(thread);
        // The same 200 or 404 codes decide whether the thread and its messages are also deleted.
        if (response.getCode() == 200 || response.getCode() == 404) {
            deleteThreadMessage(thread);
        }
        return response;
    }

    /**
     * The admin dissolves the group.
     */
    public XMPPResponseCode deleteGroupThreadMessage(ThreadMessage thread) {
        // Only a 200 answer deletes the thread; the listeners hear of the dissolved group after
        // the local delete.
        XMPPResponseCode response = sendGroupRequest("delete", thread.getServerId(), IQ.Type.SET);
        if (response.getCode() == 200) {
            deleteThreadMessage(thread);
            for (ReengMessageListener listener : mReengMessageListeners) {
                listener.onDissolveGroup(thread);
            }
        }
        return response;
    }

    public void deleteAllMsgGroupInThreadMessage(ThreadMessage thread) {
        // The group thread stays; its stored messages are removed and its list and unread count
        // reset before the refresh.
        mMessageDataSource.deleteAllMessageOfThread(thread.getId());
        thread.setAllMessages(new CopyOnWriteArrayList<>());
        thread.setNumOfUnreadMessage(0);
        updateThreadMessage(thread);
        refreshThreadWithoutNewMessage(thread.getId());
    }

    /**
     * Asks the server for the group's name, members and admins and stores them.
     */
    public void getInfoGroup(ThreadMessage thread) {
        // Runs on the app's executor because sendGroupRequest blocks; the thread object is then
        // changed off the caller's thread.
        mApplication.getExecutorService().execute(() -> {
            XMPPResponseCode response = sendGroupRequest("info", thread.getServerId(), IQ.Type.GET);
            Map<String, String> result = elementsOf(response);
            if (response.getCode() == 200 && result != null) {
                // An empty name leaves the old one. Members or admins are replaced whenever their
                // key is present, so an empty value clears the list.
                if (!TextUtils.isEmpty(result.get("name"))) thread.setName(result.get("name"));
                if (result.containsKey("members")) thread.setPhoneNumbers(splitNumbers(result.get("members")));
                if (result.containsKey("admins")) thread.setAdminNumbers(splitNumbers(result.get("admins")));
                updateThreadMessage(thread);
                notifyConfigGroupChange(thread);
            }
        });
    }

    /*--------------------------- broadcasts --------------------------*/

    /**
     * A broadcast list: the same message goes to each member as a private chat.
     */
    public ThreadMessage createBroadcast(String serverId, String name, ArrayList<String> members, int state, boolean isNotify) {
        // A broadcast list is made only locally, with no server request; an empty server id is
        // replaced by a random UUID so that findThreadByServerId can still tell lists apart.
        ThreadMessage thread = createThread(ThreadMessageConstant.TYPE_THREAD_BROADCAST_CHAT,
                TextUtils.isEmpty(serverId) ? UUID.randomUUID().toString() : serverId, name, members);
        thread.setState(state);
        updateThreadMessage(thread);
        // The config listeners are told only when isNotify is set.
        if (isNotify) notifyConfigGroupChange(thread);
        return thread;
    }

    public void inviteBroadcast(ArrayList<String> members, ThreadMessage thread) {
        // Broadcast members change only locally: each number is added, the thread is saved once,
        // and the config listeners are told.
        for (String number : members) thread.addNumberToThread(number);
        updateThreadMessage(thread);
        notifyConfigGroupChange(thread);
    }

    public void removeBroadcast(ArrayList<String> members, ThreadMessage thread) {
        // Each number is removed locally and the thread is saved once, with no server request.
        for (String number : members) thread.removeNumberFromThread(number);
        updateThreadMessage(thread);
        notifyConfigGroupChange(thread);
    }

    public void renameBroadcast(String name, ThreadMessage thread) {
        thread.setName(name);
        updateThreadMessage(thread);
        notifyConfigGroupChange(thread);
    }

    /*--------------------------- incoming --------------------------*/

    /**
     * A message of an official account.
     */
    public void processIncomingOfficerMessage(ApplicationController application, ReengMessagePacket packet) {
        // Official-account packets are handed to the incoming processor, which
        // getIncomingMessageProcessor creates when init has not run.
        getIncomingMessageProcessor().processIncomingOfficerMessage(application, packet);
    }

    /**
     * Presence facts of a friend that the call screen needs.
     */
    public static class CPresence {
        /**
         * Both fields are final and set only in the constructor, so a CPresence does not change
         * once built.
         */
        private final String operatorPresence;
        private final int usingDesktop;

        public CPresence(String operatorPresence, int usingDesktop) {
            this.operatorPresence = operatorPresence;
            this.usingDesktop = usingDesktop;
        }

        public String getOperatorPresence() {
            return operatorPresence;
        }

        public int getUsingDesktop() {
            return usingDesktop;
        }
    }
}
