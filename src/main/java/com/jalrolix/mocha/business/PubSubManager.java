/*
 * Tracks XMPP presence subscriptions: a newest-first list of solo-chat phone numbers capped at
 * ten, one current room chat id, a set of stranger room ids and a connection-feeds flag. Solo
 * threads pass through pushToSubscribeList into processSubscribeSoloThread, which sends subscribe
 * and unsubscribe presences through XMPPManager and evicts the oldest number when the cap is
 * reached. Room and feed unsubscribes can be delayed by CountDownTimers that share one partial
 * wake lock, released only once every timer field is null. An XMPP disconnect clears the solo list
 * and the current room id.
 */
package com.jalrolix.mocha.business;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerMusic;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.httprequest.RoomChatRequestHelper;
import com.jalrolix.mocha.listeners.XMPPConnectivityChangeListener;
import com.jalrolix.mocha.network.xmpp.XMPPManager;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;

public class PubSubManager implements XMPPConnectivityChangeListener {
    /**
     * Cap used by processSubscribeSoloThread: once the list holds this many numbers, the tail
     * entry is unsubscribed and dropped before a new one is added.
     */
    private static final int SUBCRIBE_MAX_SIZE = 10;
    /**
     * Lazily created by getInstance.
     */
    private static PubSubManager mInstance;
    private final String TAG = PubSubManager.class.getSimpleName();
    private ApplicationController mApplication;
    private XMPPManager mXmppManager;
    /**
     * Ordered newest first: the head is the most recently touched number and the tail is the next
     * one evicted.
     */
    private LinkedList<String> listNumberSubscribe;
    /**
     * Server id of the single room currently subscribed; null when none is subscribed or after a
     * disconnect.
     */
    private String subscribeRoomChatId;
    /**
     * Collects every id list passed to subscribeStrangerMusic.
     */
    private HashSet<String> mSubscribeStrangerRooms = new HashSet<>();
    private CountDownTimer countDownUnSubStranger;
    private CountDownTimer countDownUnSubRoom;
    private CountDownTimer countDownUnSubConnectionFeeds;
    private boolean isSubscribeStrangers = false;
    private boolean isSubscribeConnectionFeeds = false;
    /**
     * A start call returns early only while its timer is non-null and its flag is true.
     */
    private boolean isRunCountdownStrangers = false;
    private boolean isRunCountdownFeeds = false;
    /**
     * Keeps the CPU running so the delayed-unsubscribe timers can finish while the screen is off.
     */
    private PowerManager.WakeLock wakeLockKeepCountDown;

    public PubSubManager(ApplicationController app) {
        mApplication = app;
        mXmppManager = app.getXmppManager();
        listNumberSubscribe = new LinkedList<>();
        // Registering here means onXMPPDisconnected resets the list and room id for this instance.
        XMPPManager.addXMPPConnectivityChangeListener(this);

        PowerManager pm = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        wakeLockKeepCountDown = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Countdown");
    }

    /**
     * Synchronized so two first calls cannot build two managers; once the instance exists the app
     * argument is ignored.
     */
    public static synchronized PubSubManager getInstance(ApplicationController app) {
        if (mInstance == null) {
            mInstance = new PubSubManager(app);
        }
        return mInstance;
    }

    public void clearSubscribeList() {
        if (listNumberSubscribe != null) listNumberSubscribe.clear();
        else listNumberSubscribe = new LinkedList<>();
    }

    /**
     * Only thread type 0 is handled; null messages and every other type are ignored.
     */
    public void pushToSubscribeList(ThreadMessage message) {
        Log.d(TAG, "begin pushToSubscribeList");
        if (message == null) return;

        // chi sub voi thread chat don
        if (message.getThreadType() == 0) {
            processSubscribeSoloThread(message);
        }
    }

    /**
     * Unlike processSubscribeSoloThread, this neither checks for an existing entry nor evicts at
     * the cap; it subscribes and pushes to the head whenever the number is non-empty and the
     * connection is authenticated.
     */
    public void forceSubscribe(String mPhoneNumber) {
        Log.i(TAG, "forceSub:" + mPhoneNumber);
        if (TextUtils.isEmpty(mPhoneNumber)) return;
        if (!(mXmppManager.isAuthenticated())) return;
        mXmppManager.sendPresenceSubscribe(mPhoneNumber, true);
        listNumberSubscribe.addFirst(mPhoneNumber);
    }

    /**
     * Returns without touching the list when the number is empty or XMPP is not authenticated, so
     * nothing is queued for later.
     */
    private void processSubscribeSoloThread(ThreadMessage message) {
        mApplication.logDebugContent("processSubscribeSoloThread: " + message.getSoloNumber());
        String soloNumber = message.getSoloNumber();
        if (TextUtils.isEmpty(soloNumber)) return;
        if (!(mXmppManager.isAuthenticated())) {
            mApplication.logDebugContent("!mXmppManager.isAuthenticated()");
            return;
        }
        // Example: list [A, B, C] and B arrives; B is resubscribed if checkAndReSubscribe says so,
        // then moved to give [B, A, C].
        if (checkSubscribeExisted(soloNumber)) {
            boolean isNeedReSub = checkAndReSubscribe(soloNumber);
            if (isNeedReSub) {
                Log.d(TAG, "checkAndReSubscribe");
                mXmppManager.sendPresenceSubscribe(soloNumber, true);
            }
            // An entry not at the head is removed and added again at the front; one already at
            // the head stays where it is.
            if (!listNumberSubscribe.getFirst().equals(soloNumber)) {
                Log.d(TAG, "remove list sub");
                listNumberSubscribe.remove(soloNumber);
                listNumberSubscribe.addFirst(soloNumber);
            }
        } else {// chua co trong list
            // Example: ten numbers [n1..n10] and n11 arrives; n10 has its lastSeen reset, is
            // polled off and unsubscribed, then n11 is reset, subscribed and added, giving [n11,
            // n1..n9].
            if (listNumberSubscribe.size() >= SUBCRIBE_MAX_SIZE) {
                String removeNumber = listNumberSubscribe.getLast();
                clearSubInfo(removeNumber);
                listNumberSubscribe.pollLast();
                mXmppManager.sendPresenceSubscribe(removeNumber, false);
            }
            Log.d(TAG, "send presence subcribe");
            // Resetting lastSeen to -1 before subscribing is what checkAndReSubscribe later tests
            // to decide whether to resend.
            clearSubInfo(soloNumber);
            mXmppManager.sendPresenceSubscribe(soloNumber, true);
            /*add presence len dau danh sach*/
            listNumberSubscribe.addFirst(soloNumber);
        }
        Log.d(TAG, "pushToSubscribeList: " + listNumberSubscribe);
    }

    /**
     * kiem tra xem có cần resub hay không
     */
    private boolean checkAndReSubscribe(String soloNumber) {
        // Returns true only when the record is a Reeng user whose lastSeen still equals -1, the
        // value clearSubInfo writes before each subscribe. The contact record is checked first and
        // a non-contact is the fallback; if neither exists the result is false. Example: isReeng
        // true with lastSeen -1 gives true; lastSeen 5000 gives false.
        ContactBusiness mContactBusiness = mApplication.getContactBusiness();
        PhoneNumber phone = mContactBusiness.getPhoneNumberFromNumber(soloNumber);
        if (phone != null) {
            return !(!phone.isReeng() || phone.getLastSeen() != -1);
        } else {
            NonContact nonContact = mContactBusiness.getExistNonContact(soloNumber);
            return !(nonContact == null || !nonContact.isReeng() || nonContact.getLastSeen() != -1);
        }
    }

    /**
     * Writes -1 into whichever record is found, the contact taking priority; an unknown number
     * changes nothing.
     */
    private void clearSubInfo(String soloNumber) {
        ContactBusiness mContactBusiness = mApplication.getContactBusiness();
        PhoneNumber phone = mContactBusiness.getPhoneNumberFromNumber(soloNumber);
        if (phone != null) {
            phone.setLastSeen(-1);
        } else {
            NonContact nonContact = mContactBusiness.getExistNonContact(soloNumber);
            if (nonContact != null) {
                nonContact.setLastSeen(-1);
            }
        }
    }


    /**
     * Linear scan of the subscribe list.
     */
    private boolean checkSubscribeExisted(String phoneNumber) {
        return listNumberSubscribe.contains(phoneNumber);
    }

    public void clearSubscribeRoom() {
        subscribeRoomChatId = null;
    }

    /**
     * The presence goes out only when authenticated, but the stored id is cleared whenever it
     * matches, even offline.
     */
    public void unSubscribeRoomChat(String roomId) {
        if (roomId != null) {
            //unsub directly
            if (mXmppManager != null && mXmppManager.isAuthenticated()) {
                mXmppManager.sendPresenceSubscribeRoomChat(roomId, -1, false, -1);
            }
            if (roomId.equals(subscribeRoomChatId)) {
                subscribeRoomChatId = null;
            }
        }
    }

    /**
     * Clears the stored id even when no unsubscribe presence could be sent.
     */
    public void unSubscribeCurrentRoom() {
        if (subscribeRoomChatId != null) {
            //unsub directly
            if (mXmppManager != null && mXmppManager.isAuthenticated()) {
                mXmppManager.sendPresenceSubscribeRoomChat(subscribeRoomChatId, -1, false, -1);
            }
            subscribeRoomChatId = null;
        }
    }

    /**
     * Cancelling the pending delayed unsubscribe first means reopening a room within its minute
     * keeps the existing subscription.
     */
    public void subscribeRoomChat(ThreadMessage threadMessage) {
        stopCountDownUnSubscribeRoom();
        if (subscribeRoomChatId != null) {
            // Same room already subscribed: nothing more to send, and the room state update below
            // is skipped too.
            if (subscribeRoomChatId.equals(threadMessage.getServerId())) {// check xem có trùng không
                return;
            }
            // gui unsub
            if (mXmppManager != null && mXmppManager.isAuthenticated()) {
                mXmppManager.sendPresenceSubscribeRoomChat(subscribeRoomChatId, -1, false, -1);
            }
            subscribeRoomChatId = null;
        }
        // kiểm tra trạng thái của roomChatId và gui sub
        OfficerAccount mOfficerAccount = mApplication.getOfficerBusiness().getOfficerAccountByServerId(threadMessage.getServerId());
        // The room id is recorded only when authenticated; with no officer account the id is still
        // recorded though no subscribe presence is sent.
        if (mXmppManager != null && mXmppManager.isAuthenticated()) {
            if (mOfficerAccount != null) {
                mXmppManager.sendPresenceSubscribeRoomChat(threadMessage.getServerId(), mOfficerAccount.getJoinStateFromRoomState(), true, threadMessage.getId());
            }
            subscribeRoomChatId = threadMessage.getServerId();
        }

        //update trang thai nhan msg
        if (mOfficerAccount != null) {
            // A room state of 0 is moved to 1 and persisted, independently of whether the
            // subscribe presence was sent.
            if (mOfficerAccount.getRoomState() == 0) {
                // set trang thai nhan tin
                mOfficerAccount.setRoomState(1);
                mApplication.getOfficerBusiness().updateOfficerAccount(mOfficerAccount);
            }
        }
    }

    /**
     * Without room info the room is followed over HTTP and the result goes to the listener; with
     * room info it is subscribed directly. A null officer account in the first case does nothing.
     */
    public void processSubscribeRoomChat(ThreadMessage threadMessage, OfficerAccount mOfficerAccount,
                                         OfficerBusiness.RequestFollowRoomChatListener listener) {
        if (!threadMessage.isExitRoomInfo()) {
            if (mOfficerAccount != null) {
                RoomChatRequestHelper.getInstance(mApplication).followRoomChat(threadMessage.getServerId(),
                        mOfficerAccount.getName(), mOfficerAccount.getAvatarUrl(),
                        mOfficerAccount.getJoinStateFromRoomState(), listener);
            }
        } else {
            subscribeRoomChat(threadMessage);
        }
    }


    public boolean isExistSubRoomChat(String roomId) {
        if (subscribeRoomChatId == null) {
            return false;
        }
        return subscribeRoomChatId.equals(roomId);
    }

    public boolean isSubscribeStrangers() {
        return isSubscribeStrangers;
    }

    public boolean isSubscribeConnectionFeeds() {
        return isSubscribeConnectionFeeds;
    }

    /**
     * Skipped when offline; otherwise the flag is set and the ids recorded before the presence is
     * sent.
     */
    private void subscribeStrangerMusic(ArrayList<String> listDataIds) {
        if (mXmppManager == null || !NetworkHelper.isConnectInternet(mApplication)) {
            return;
        }
        isSubscribeStrangers = true;
        mSubscribeStrangerRooms.addAll(listDataIds);
        mXmppManager.sendPresenceSubscribeStrangers(listDataIds, true);
    }

    public void unSubscribeStrangerMusic() {
    }

    /**
     * Acquires only when not already held, so at most one acquire is ever outstanding.
     */
    private void acquireWakeLook() {
        if (wakeLockKeepCountDown != null && !wakeLockKeepCountDown.isHeld()) {
            wakeLockKeepCountDown.acquire();
        }
    }

    /**
     * Because all three timer fields must be null, stopping one timer keeps the lock held while
     * any other timer object still exists.
     */
    private void releaseWakeLook() {
        if (wakeLockKeepCountDown != null && wakeLockKeepCountDown.isHeld()
                && countDownUnSubRoom == null && countDownUnSubStranger == null && countDownUnSubConnectionFeeds == null) {
            wakeLockKeepCountDown.release();
        }
    }

    /**
     * xu ly countDown unSub sub stranger
     * <p/>
     * 2 phut sau moi dung
     */
    public void startCountDownUnSubStranger() {
        // A second start while the stranger countdown runs is a no-op, so the original two-minute
        // deadline stands.
        if (countDownUnSubStranger != null && isRunCountdownStrangers) {
            return;
        }
        acquireWakeLook();
        // Duration and interval are both 120000 ms, so onFinish does the work and onTick is empty.
        countDownUnSubStranger = new CountDownTimer(2 * 60 * 1000, 2 * 60 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "countDownUnSubStranger finish: ");
                unSubscribeStrangerMusic();
                // Stopping nulls the field so releaseWakeLook can let the lock go.
                stopCountDownUnSubStranger();
            }
        };
        isRunCountdownStrangers = true;
        countDownUnSubStranger.start();
    }

    public void stopCountDownUnSubStranger() {
        if (countDownUnSubStranger != null) {
            countDownUnSubStranger.cancel();
            countDownUnSubStranger = null;
        }
        isRunCountdownStrangers = false;
        releaseWakeLook();
    }

    /**
     * xu ly countDown unSub room
     * <p/>
     * 1 phut sau moi dung
     */
    public void startCountDownUnSubRoomChat(ThreadMessage threadMessage) {
        // Only thread type 3 starts the room countdown.
        if (threadMessage == null || threadMessage.getThreadType() != 3) {
            return;
        }
        acquireWakeLook();
        if (wakeLockKeepCountDown != null && !wakeLockKeepCountDown.isHeld()) {
            wakeLockKeepCountDown.acquire();
        }
        // Unlike the stranger and feeds timers, a repeat call cancels and restarts the 60000 ms
        // window.
        if (countDownUnSubRoom != null) {
            countDownUnSubRoom.cancel();
        }
        countDownUnSubRoom = new CountDownTimer(60 * 1000, 60 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "countDownUnSubRoom finish: ");
                unSubscribeCurrentRoom();
                stopCountDownUnSubscribeRoom();
            }
        };
        countDownUnSubRoom.start();
    }

    public void stopCountDownUnSubscribeRoom() {
        if (countDownUnSubRoom != null) {
            countDownUnSubRoom.cancel();
            countDownUnSubRoom = null;
        }
        releaseWakeLook();
    }

    /*xử lý sub connection feeds
    * nếu đã sub rồi ==> skip
    * */
    public void processSubscribeConnectionFeeds() {
        // Cancelling any pending unsubscribe first keeps the feeds subscribed when the caller
        // returns within the minute.
        stopCountDownUnSubConnectionFeeds();
        if (isSubscribeConnectionFeeds) {
            return;
        }
        if (mXmppManager == null || !NetworkHelper.isConnectInternet(mApplication)) {
            return;
        }
        // The flag is set before sending, so a later call returns early even though no reply is
        // awaited.
        isSubscribeConnectionFeeds = true;
        mXmppManager.sendPresenceSubscribeFeed(true);
    }


    /**
     * The flag is cleared even when offline and no presence is sent, so the next
     * processSubscribeConnectionFeeds sends a fresh subscribe.
     */
    public void unSubscribeConnectionFeeds() {
        if (isSubscribeConnectionFeeds()) {
            isSubscribeConnectionFeeds = false;
            if (mXmppManager == null || !NetworkHelper.isConnectInternet(mApplication)) {
                return;
            }
            mXmppManager.sendPresenceSubscribeFeed(false);
        }
        isSubscribeConnectionFeeds = false;
    }

    /**
     * xu ly countDown unSub sub connection feeds
     * <p/>
     * 1 phut sau moi dung
     */
    public void startCountDownUnSubConnectionFeeds() {
        // As with strangers, a repeat start while running keeps the first 60000 ms deadline.
        if (countDownUnSubConnectionFeeds != null && isRunCountdownFeeds) {
            return;
        }
        acquireWakeLook();
        countDownUnSubConnectionFeeds = new CountDownTimer(60 * 1000, 60 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "countDownUnSubConnectionFeeds finish: ");
                unSubscribeConnectionFeeds();
                stopCountDownUnSubConnectionFeeds();
            }
        };
        isRunCountdownFeeds = true;
        countDownUnSubConnectionFeeds.start();
    }

    public void stopCountDownUnSubConnectionFeeds() {
        if (countDownUnSubConnectionFeeds != null) {
            countDownUnSubConnectionFeeds.cancel();
            countDownUnSubConnectionFeeds = null;
        }
        isRunCountdownFeeds = false;
        releaseWakeLook();
    }

    /**
     * Dropped silently when there is no XMPP manager or no internet connection.
     */
    public void sendSubUnSubGame(String id, boolean isSub) {
        if (mXmppManager == null || !NetworkHelper.isConnectInternet(mApplication)) {
            return;
        }
        mXmppManager.sendPresenceSubscribeGameIQ(id, isSub);
    }

    public void processSubscribeStrangerMusic(ArrayList<StrangerMusic> listStrangerMusic) {
    }

    /**
     * Both the solo list and the room id are reset; the feeds and stranger flags are left as they
     * are.
     */
    @Override
    public void onXMPPDisconnected() {
        clearSubscribeList();
        clearSubscribeRoom();
    }

    @Override
    public void onXMPPConnected() {
    }

    @Override
    public void onXMPPConnecting() {

    }
}
