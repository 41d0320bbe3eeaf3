/*
 * Flags spam in the messages the user sends in a music room, and locks messaging in the room when
 * they send too many too fast. addMessageAfterSend first rejects an exact repeat of the previous
 * text or voice sticker. Otherwise it keeps up to five recent sends, newest first, and locks when
 * a new send lands within 10 seconds of the oldest one kept. The lock level, start time and length
 * are stored as JSON in shared preferences and read back when the singleton is built; getTimeLock
 * reports the time left. Separate checks flag links or images exchanged with non-contacts.
 */
package com.jalrolix.mocha.helper.message;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Patterns;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.util.Log;

import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class SpamRoomManager {
    private final String TAG = SpamRoomManager.class.getSimpleName();
    /**
     * Codes returned by addMessageAfterSend alongside the lock states; SPAM_MUSIC and
     * SPAM_DUPLICATE_STICKER share the value 4, so getMaxTimeLock handles them alike.
     */
    public static final int SPAM_DUPLICATE_TEXT = 3;
    public static final int SPAM_MUSIC = 4;
    public static final int SPAM_DUPLICATE_STICKER = 4;
    public static final int STATE_LOCK_1 = 1;
    public static final int STATE_LOCK_2 = 2;
    public static final long TIME_LOCK_1 = 1 * 60 * 1000;
    public static final long TIME_LOCK_2 = 5 * 60 * 1000;
    private static final long TIME_CHECK = 10 * 1000;
    private static final int MESSAGE_MAX_SIZE = 5;
    private ApplicationController mApplication;
    private Resources mRes;
    private SharedPreferences mPref;
    private static SpamRoomManager mInstance;
    /**
     * Recent sends, newest at the head; getLast is the oldest of at most MESSAGE_MAX_SIZE entries.
     */
    private LinkedList<ReengMessage> listMessageSend;
    /**
     * 0 means never locked, otherwise STATE_LOCK_1 or STATE_LOCK_2; it is not reset when a lock
     * expires, so it decides how severe the next lock is.
     */
    private int lockState = 0;
    private long lockTimeStart = 0;
    private long lockTime = 0;
    /**
     * Last accepted text and sticker ids; they change only on a non-duplicate send, so alternating
     * two texts is never caught as a duplicate.
     */
    private String messageHistoryStr = "";
    private int lastCollectionId = -1;
    private int lastItemId = -1;

    private SpamRoomManager(ApplicationController app) {
        mApplication = app;
        mRes = app.getResources();
        mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", 0);
        listMessageSend = new LinkedList<>();
        // Restores a lock that was active before the process restarted.
        getStateLockFromPref();
    }

    public static synchronized SpamRoomManager getInstance(ApplicationController app) {
        if (mInstance == null) {
            mInstance = new SpamRoomManager(app);
        }
        return mInstance;
    }

    /**
     * Returns -1 when the send is not spam, 3 or 4 for a duplicate, or the new lock state 1 or 2
     * when the rate limit trips.
     */
    public int addMessageAfterSend(ThreadMessage threadMessage, ReengMessage message) {
        int isSpam = -1;
        // check spam duplicate
        switch (message.getMessageType()) {
            case text:
                if (messageHistoryStr.equals(message.getContent())) {
                    isSpam = SPAM_DUPLICATE_TEXT;
                    Log.d(TAG, "spam text duplicate");
                } else {
                    messageHistoryStr = message.getContent();
                }
                break;
            case voiceSticker:
                int collectionId = TextHelper.parserIntFromString(message.getFileName(), -1);
                int itemId = message.getSongId();
                if (collectionId == lastCollectionId && itemId == lastItemId) {
                    isSpam = SPAM_DUPLICATE_STICKER;
                    Log.d(TAG, "spam sticker duplicate");
                } else {
                    lastCollectionId = collectionId;
                    lastItemId = itemId;
                }
                break;
            default:
                break;
        }
        // Duplicates return before touching the list, so they neither count toward nor reset the
        // rate window.
        if (isSpam != -1) return isSpam;
        // add to LinkedList
        if (listMessageSend.size() >= MESSAGE_MAX_SIZE) {
            // With five kept sends, a sixth within 10 seconds of the oldest means six messages in
            // under 10 seconds.
            if (isSpamRoom(listMessageSend.getLast(), message)) {
                // Escalation: the first lock lasts one minute, and every later one lasts five
                // minutes, because getTimeLock leaves lockState at its last value.
                if (lockState == STATE_LOCK_1) {
                    lockState = STATE_LOCK_2;
                    lockTime = TIME_LOCK_2;
                } else if (lockState == STATE_LOCK_2) {
                    lockState = STATE_LOCK_2;
                    lockTime = TIME_LOCK_2;
                } else {
                    lockState = STATE_LOCK_1;
                    lockTime = TIME_LOCK_1;
                }
                fakeOfficialAlert();
                lockTimeStart = message.getTime();
                saveStateLockToPref();
                // Clearing the list makes the count start again from zero after a lock.
                listMessageSend.clear();
                isSpam = lockState;
            } else {
                // Drops the oldest send and puts the new one at the head, keeping the window at
                // five.
                listMessageSend.pollLast();
                listMessageSend.addFirst(message);
            }
        } else {
            listMessageSend.addFirst(message);
        }

        return isSpam;
    }

    /**
     * Compares absolute times, so argument order does not matter: sends at 1000 and 9000 ms are
     * 8000 ms apart, which is within TIME_CHECK, so the result is spam.
     */
    private boolean isSpamRoom(ReengMessage messageLast, ReengMessage messageAdd) {
        long messageLastTime = messageLast.getTime();
        long messageAddTime = messageAdd.getTime();
        long distance = Math.abs(messageAddTime - messageLastTime);
        return distance <= TIME_CHECK;
    }

    /**
     *
     * @return 0 if unlock, else if lock
     */
    public long getTimeLock() {
        // Returns the milliseconds left, or 0; e.g. lockTime 60000, started at 100000, now 130000
        // gives 30000. Once that time has passed, it zeroes the start and length and saves them,
        // but keeps lockState.
        if (lockState == STATE_LOCK_1 || lockState == STATE_LOCK_2) {
            if (lockTime == 0) {
                return 0;
            }
            long currentTime = TimeHelper.getCurrentTime();
            long distanceTime = Math.abs(currentTime - lockTimeStart);
            if (distanceTime < lockTime) {
                return lockTime - distanceTime;
            } else {
                lockTimeStart = 0;
                lockTime = 0;
                saveStateLockToPref();
                return 0;
            }
        }
        return 0;
    }

    private void saveStateLockToPref() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("lockState", lockState);
            jsonObject.put("lockTimeStart", lockTimeStart);
            jsonObject.put("lockTime", lockTime);
            mPref.edit().putString("PREF_LOCK_SPAM_ROOM_CHAT", jsonObject.toString()).apply();
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            // Writing an empty string makes getStateLockFromPref skip parsing later, so the lock
            // state falls back to its defaults.
            mPref.edit().putString("PREF_LOCK_SPAM_ROOM_CHAT", "").apply();
        }
    }

    private void getStateLockFromPref() {
        try {
            String data = mPref.getString("PREF_LOCK_SPAM_ROOM_CHAT", "");
            if (!TextUtils.isEmpty(data)) {
                // Missing keys keep their field defaults. A parse failure is only logged, which
                // can leave some fields already loaded and the rest at their defaults.
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("lockState"))
                    lockState = jsonObject.getInt("lockState");
                if (jsonObject.has("lockTimeStart"))
                    lockTimeStart = jsonObject.getLong("lockTimeStart");
                if (jsonObject.has("lockTime"))
                    lockTime = jsonObject.getLong("lockTime");
            }
        } catch (Exception e) {
            Log.e(TAG, "JSONException", e);
        }
    }

    /**
     * Posts a warning text into the official thread, which is found or created. It tells the user
     * in Vietnamese that further spamming in music rooms may get them barred from messaging there.
     */
    private void fakeOfficialAlert() {
        boolean isViettel = "HT".equals(mApplication.getReengAccountBusiness().getRegionCode());
        MessageBusiness messageBusiness = mApplication.getMessageBusiness();
        ThreadMessage threadMessage = messageBusiness.findExistingOrCreateOfficialThread();
        String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        String content;
        content = "Hệ thống cho rằng bạn đang có dấu hiệu spam tin nhắn khi tham gia room nhạc. Tài khoản của bạn có thể bị cấm nhắn tin trong room nhạc nếu tiếp tục vi phạm.\n\nTham khảo thêm tại http://provider.example/provision.html. Nếu bạn có khiếu nại hoặc phản hồi, vui lòng liên hệ support@telco.example";
        ReengMessage message = messageBusiness.createFakeMessageText(threadMessage.getId(), threadMessage.getServerId(), myNumber, content);
        messageBusiness.notifyReengMessage(mApplication, threadMessage, message, 2);

    }

    /**
     * Outgoing text to a non-contact is spam when it holds a URL match of six or more characters.
     * There is no check when no NonContact record exists or its follow state is -2 or 3; other
     * message types are never flagged.
     */
    public boolean checkSpamLinkTextThreadStranger(String friendJid, ReengMessage message) {
        long start = System.currentTimeMillis();

        NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(friendJid);
        if (nonContact == null || nonContact.getStateFollow() == -2
                || nonContact.getStateFollow() == 3) {
            Log.d(TAG, "checkSpamLinkTextThreadStranger take []: " + (System.currentTimeMillis() - start));
            return false;
        }
        if (message.getMessageType() == ReengMessageConstant.MessageType.text) {
           return detectLink(Patterns.WEB_URL, message.getContent(), 6);
        }
        Log.d(TAG, "checkSpamLinkTextThreadStranger take []: " + (System.currentTimeMillis() - start));
        return false;
    }

    /**
     * Any image sent to a non-contact with a record whose follow state is not -2 or 3 counts as
     * spam.
     */
    public boolean checkSpamImageThreadStranger(ThreadMessage thread, String receiverJid) {
        long start = System.currentTimeMillis();
        //check non có hidden ko
        NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(receiverJid);
        if (nonContact == null || nonContact.getStateFollow() == -2
                || nonContact.getStateFollow() == 3) {
            Log.d(TAG, "checkSpamImageThreadStranger take []: " + (System.currentTimeMillis() - start));
            return false;
        }
        return true;
    }

    /**
     * nonContactSender must not be null. Only follow state 3 is exempt here, unlike the outgoing
     * checks, which also exempt -2. Any incoming image from a sender that is not exempt is spam.
     */
    public boolean isSpamInComingMessage(NonContact nonContactSender, ReengMessage receiveMessage) {
        if (receiveMessage == null) return false;
        if (nonContactSender.getStateFollow() != 3) {
            if (receiveMessage.getMessageType() == ReengMessageConstant.MessageType.text) {
                return detectLink(Patterns.WEB_URL, receiveMessage.getContent(), 6);
            } else if (receiveMessage.getMessageType() == ReengMessageConstant.MessageType.image) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops at the first pattern match whose length reaches minWeb. With minWeb 6, a 5-character
     * match is ignored and a 7-character one flags the message; empty or null text is never spam.
     */
    private boolean detectLink(Pattern pattern, String message, int minWeb) {
        if (TextUtils.isEmpty(message)) return false;
        boolean isSpam = false;
        Matcher matcher = pattern.matcher(message);
        while (matcher.find() && !isSpam) {
            int length = matcher.end() - matcher.start();
            if (length >= minWeb) {
                isSpam = true;
                break;
            }
        }
        return isSpam;
    }

    /**
     * Maximum lock length for a code from addMessageAfterSend. Duplicate text (3) falls to the
     * default and gives 0.
     */
    public long getMaxTimeLock(int typeSpam) {
        switch (typeSpam) {
            case STATE_LOCK_1:
                return TIME_LOCK_1;
            case STATE_LOCK_2:
                return TIME_LOCK_2;
            case SPAM_DUPLICATE_STICKER:
                return TIME_LOCK_1;
            default:
                return 0;
        }
    }
}
