/*
 * Tracks outgoing chat messages and seen-event packets by packet id until a confirmation removes
 * them, and resends whatever is still waiting. Adding a message starts a Timer whose
 * RetryTimerTask first fires after 60 s and then every 30 s. Each run marks messages older than 10
 * minutes as failed, with one notification per thread found, and resends the rest while the XMPP
 * connection is authenticated. Removing the last waiting entry cancels the timer, and the next
 * added message starts a new one. A reconnect runs the task at once, skipping the 2 s minimum age.
 * The map, the three work lists and the isNotCheckMin flag are shared by the timer thread and the
 * connectivity callback.
 */
package com.jalrolix.mocha.business;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.MessageImageDB;
import com.jalrolix.mocha.listeners.XMPPConnectivityChangeListener;
import com.jalrolix.mocha.network.xmpp.XMPPManager;
import com.jalrolix.mocha.notification.ReengNotificationManager;
import com.jalrolix.mocha.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.ReengEventPacket;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageRetryManager implements XMPPConnectivityChangeListener {
    private static final String TAG = MessageRetryManager.class.getSimpleName();
    /**
     * Delay in ms before the first run of a timer started when a message is added.
     */
    private static final int START_RETRY_DELAY = 60000;
    /**
     * Interval in ms between timer runs, so an unconfirmed message is sent again about every 30 s
     * until it is confirmed or expires.
     */
    private static final long RETRY_PERIOD = 30000L;
    /**
     * Minimum age in ms a message needs before a scheduled run resends it; the run triggered by a
     * reconnect ignores it.
     */
    private static final long RETRY_TIMEOUT = 2000L;
    /**
     * Age in ms (10 minutes), measured from the message's own time, after which the message is
     * dropped from the map and marked failed instead of resent.
     */
    private static final long TIME_TO_REMOVE_MESSAGE = 600000L;
    private static MessageRetryManager instance;
    private ApplicationController mApplication;
    private XMPPManager mXmppManager;
    private MessageBusiness mMessageBusiness;
    /**
     * Entries awaiting confirmation, keyed by packet id; values are ReengMessage or Packet, and a
     * later put with the same id replaces the earlier entry.
     */
    private ConcurrentHashMap<String, Object> mMessageWaitingConfirmMap;
    private Timer mTimer;
    /**
     * Null whenever no timer is running; checkToStartRetryTimerTask relies on this to avoid
     * scheduling a second task.
     */
    private RetryTimerTask mRetryTimerTask;
    /**
     * Work lists that are cleared at the start of each run and refilled from the map;
     * copy-on-write lists let the loops over them read a fixed snapshot.
     */
    private CopyOnWriteArrayList<ReengMessage> listMessageToRemove;
    private CopyOnWriteArrayList<ReengMessage> listMessageToRetry;
    private CopyOnWriteArrayList<Packet> listEventPacketToRetry;
    /**
     * Holds only the type of the most recently added message, read right after it is set.
     */
    private ReengMessageConstant.MessageType messageType;
    private ReengNotificationManager mReengNotificationManager;
    /**
     * Set only by onXMPPConnected, so that one run resends messages younger than RETRY_TIMEOUT
     * too; every run resets it at its end.
     */
    private boolean isNotCheckMin = false;

    /**
     * Registering here means onXMPPConnected fires for the whole life of the singleton.
     */
    private MessageRetryManager(ApplicationController application, XMPPManager xmppManager) {
        this.mMessageWaitingConfirmMap = new ConcurrentHashMap<>();
        this.mApplication = application;
        this.mXmppManager = xmppManager;
        XMPPManager.addXMPPConnectivityChangeListener(this);
        listMessageToRemove = new CopyOnWriteArrayList<>();
        listMessageToRetry = new CopyOnWriteArrayList<>();
        listEventPacketToRetry = new CopyOnWriteArrayList<>();
        mReengNotificationManager = ReengNotificationManager.getInstance(mApplication);
    }

    /**
     * Only the first call's arguments are used; later calls return the existing instance and
     * ignore theirs.
     */
    public static synchronized MessageRetryManager getInstance(ApplicationController application, XMPPManager xmppManager) {
        if (instance == null) {
            instance = new MessageRetryManager(application, xmppManager);
        }
        return instance;
    }

    /**
     * Routes by runtime type; objects that are neither a ReengMessage nor a ReengEventPacket are
     * ignored.
     */
    public void addToWaitingConfirmMap(Object object) {
        if (object instanceof ReengMessage) {
            addReengMessageToWaitingConfirmMap((ReengMessage) object);
        } else if (object instanceof ReengEventPacket) {
            addToSendingSeenMap((ReengEventPacket) object);
        }
    }

    /**
     * add message to queue wait confirm
     */
    private void addReengMessageToWaitingConfirmMap(ReengMessage message) {
        messageType = message.getMessageType();
        // These types are left out of retry tracking, so they never expire or get resent here.
        if (messageType == ReengMessageConstant.MessageType.notification ||
                messageType == ReengMessageConstant.MessageType.file ||
                messageType == ReengMessageConstant.MessageType.voicemail ||
                messageType == ReengMessageConstant.MessageType.inviteShareMusic ||
                messageType == ReengMessageConstant.MessageType.actionShareMusic ||
                messageType == ReengMessageConstant.MessageType.shareVideo) {
            return;
        }
        mMessageWaitingConfirmMap.put(message.getPacketId(), message);
        Log.d(TAG, "add mMessageWaitingConfirmMap: " + message.getPacketId());
        // Starts a timer only if none is running; an existing timer keeps its schedule, so a new
        // message may first be checked on the next 30 s tick rather than after 60 s.
        checkToStartRetryTimerTask(START_RETRY_DELAY);
    }

    /**
     * Unlike messages, packets added here start no timer and never expire by age; they go out only
     * on a run started by a message or a reconnect, and that run resends only ReengEventPacket
     * values.
     */
    public void addToSendingSeenMap(Packet packet) {
        Log.i(TAG, "addToSendingSeenMap " + packet.toXML());
        mMessageWaitingConfirmMap.put(packet.getPacketID(), packet);
    }

    public void checkToStartRetryTimerTask(int timeout) {
        if (mRetryTimerTask == null) {
            Log.d(TAG, "start Timer & RetryTimerTask");
            mRetryTimerTask = new RetryTimerTask();
            mTimer = new Timer();
            // At a fixed rate: first run after timeout ms, then every RETRY_PERIOD ms on the
            // Timer's own thread.
            mTimer.scheduleAtFixedRate(mRetryTimerTask, timeout, RETRY_PERIOD);
        }
    }

    /**
     * Returns the removed entry, or null if the map was empty or had no such id. The two-argument
     * remove deletes the id only if it still maps to the object just read, so an entry replaced in
     * between is kept.
     */
    public Object removeFromWaitingConfirmMap(String messageId) {
        if (mMessageWaitingConfirmMap != null && !mMessageWaitingConfirmMap.isEmpty()) {
            Object object = mMessageWaitingConfirmMap.get(messageId);
            boolean removed = mMessageWaitingConfirmMap.remove(messageId, object);
            if (removed) {
                Log.d(TAG, "removed " + removed + " - " + messageId + "size = " + mMessageWaitingConfirmMap.size() + object);
            }
            // Runs after every call on a non-empty map, even for an unknown id, and stops the
            // timer once the map is empty.
            cancelTimer();
            return object;
        }
        return null;
    }

    private void cancelTimer() {
        // Both references are nulled so the next start creates a fresh Timer, since a cancelled
        // Timer cannot be scheduled again.
        if (mMessageWaitingConfirmMap.isEmpty()) {
            Log.d(TAG, "destroy Timer & RetryTimerTask");
            if (mRetryTimerTask != null) {
                mRetryTimerTask.cancel();
                mRetryTimerTask = null;
            }
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
        }
    }

    @Override
    public void onXMPPConnecting() {
    }

    @Override
    public void onXMPPDisconnected() {
    }

    @Override
    public void onXMPPConnected() {
        // Runs the task at once on the caller's thread; if no timer is running, a new unscheduled
        // task is used for this one run and no timer is started.
        if (!mMessageWaitingConfirmMap.isEmpty()) {
            Log.i(TAG, "onXMPPConnected retry send message");
            RetryTimerTask task = mRetryTimerTask;
            if (task == null) {
                task = new RetryTimerTask();
            }
            // Makes this run resend every unexpired message regardless of age, e.g. one sent 500
            // ms ago.
            isNotCheckMin = true;
            task.run();
        } else {
            Log.i(TAG, "onXMPPConnected don't need to retry send message");
        }
    }


    /**
     * marks the given messages as failed and notifies each affected thread once
     */
    private void removeListMessageAndMarkError(CopyOnWriteArrayList<ReengMessage> listMessageToRemove) {
        Log.d(TAG, "removeListMessageAndMarkError " + listMessageToRemove.size() + " messages");
        mMessageBusiness = mApplication.getMessageBusiness();
        // Without the business object nothing changes and the messages stay in the map, so a later
        // run tries again.
        if (mMessageBusiness == null) return;
        for (ReengMessage message : listMessageToRemove) {
            // Removing first keeps later runs from marking or resending the message; the removal
            // may also stop the timer once the map is empty.
            removeFromWaitingConfirmMap(message.getPacketId());
            message.setStatus(2);
            mMessageBusiness.updateAllFieldsOfMessage(message);
            mMessageBusiness.refreshThreadWithoutNewMessage(message.getThreadId());
        }
        // Keyed by thread id, so a later message of the same thread overwrites an earlier one;
        // e.g. three failed messages in two threads give two notifications.
        HashMap<Integer, ReengMessage> mListMessageErrorInThread = new HashMap<>();
        for (ReengMessage message : listMessageToRemove) {
            mListMessageErrorInThread.put(message.getThreadId(), message);
        }
        for (Map.Entry<Integer, ReengMessage> entry : mListMessageErrorInThread.entrySet()) {
            ReengMessage message = entry.getValue();
            ThreadMessage threadMessage = mMessageBusiness.findThreadByThreadId(message.getThreadId());
            // Threads that can no longer be found get no notification.
            if (threadMessage != null) {
                mReengNotificationManager.notifySendMessagesError(mApplication, threadMessage);
            }
        }
    }


    /**
     * The entry stays in the map after sending, so the message is resent on every run until
     * confirmed or expired.
     */
    private void resendListOutgoingMessage(CopyOnWriteArrayList<ReengMessage> listMessageToRetry) {
        mMessageBusiness = mApplication.getMessageBusiness();
        if (mMessageBusiness == null) return;
        for (ReengMessage reengMessage : listMessageToRetry) {
            ThreadMessage threadMessage = mMessageBusiness.getThreadById(reengMessage.getThreadId());
            // A message whose thread is gone is dropped without being marked failed.
            if (threadMessage == null) {
                Log.d(TAG, "thread of message not found --> not retry --> remove");
                removeFromWaitingConfirmMap(reengMessage.getPacketId());
                continue;
            }
            Log.i(TAG, "resend message  " + reengMessage);
            if (reengMessage.getMessageType() == ReengMessageConstant.MessageType.image) {
                Log.i(TAG, "retry message image");
                // a stored upload response lets the message be resent without uploading again
                MessageImageDB msgImage = mMessageBusiness.getMessageImageDB(reengMessage.getFilePath());
                // With no stored upload record the whole upload starts over instead of sending
                // here.
                if (msgImage == null) {
                    mApplication.getTransferFileBusiness().startUploadMessageFile(reengMessage);
                } else {
                    Log.i(TAG, "msgImage: " + msgImage.toString());
                    // The stored ratio is put into the video content URI field.
                    reengMessage.setVideoContentUri(msgImage.getRatio());
                    try {
                        // Copies desc into the file id, thumb into the image URL and link into the
                        // direct link before sending; if parsing fails nothing is sent, and the
                        // message waits for the next run or expiry.
                        JSONObject jsonObject = new JSONObject(msgImage.getDataResponse());
                        String fileId = jsonObject.optString("desc", null);
                        String thumbId = jsonObject.optString("thumb", null);
                        String link = jsonObject.optString("link", null);
                        reengMessage.setImageUrl(thumbId);
                        reengMessage.setFileId(fileId);
                        reengMessage.setDirectLinkMedia(link);
                        mMessageBusiness.sendXMPPMessage(reengMessage, threadMessage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Log.i(TAG, "retry message text");
                mMessageBusiness.sendXMPPMessage(reengMessage, threadMessage);
            }
        }
    }

    private void resendListSeenMessage(CopyOnWriteArrayList<Packet> listEventPacketToRetry) {
        Log.i(TAG, "resendListSeenMessage");
        mMessageBusiness = mApplication.getMessageBusiness();
        if (mMessageBusiness == null) return;
        // When not authenticated it returns without sending, and the packets stay in the map for a
        // later run.
        if (!mXmppManager.isAuthenticated()) return;
        for (Packet packet : listEventPacketToRetry) {
            // Each failed send is logged and skipped, so the remaining packets are still sent.
            try {
                mXmppManager.sendPacketNoWaitResponse(packet);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
    }

    /**
     * Each run clears the shared lists, sorts the map into expired messages, messages to resend
     * and event packets, and then handles them in that order.
     */
    private class RetryTimerTask extends TimerTask {
        @Override
        public void run() {
            long currentTime = System.currentTimeMillis();
            Log.i(TAG, "RetryTimerTask running");
            listMessageToRemove.clear();
            listMessageToRetry.clear();
            listEventPacketToRetry.clear();
            if (!mMessageWaitingConfirmMap.isEmpty()) {
                Log.i(TAG, "mMessageWaitingConfirmMap not null size: " + mMessageWaitingConfirmMap.size());
                for (Map.Entry<String, Object> entry : mMessageWaitingConfirmMap.entrySet()) {
                    Object object = entry.getValue();
                    if (object instanceof ReengMessage) {
                        ReengMessage message = (ReengMessage) object;
                        // Example: a message sent 650000 ms ago exceeds 600000 and expires, one
                        // sent 1500 ms ago is resent only when isNotCheckMin is set, and one sent
                        // 5000 ms ago is resent.
                        long passedTime = currentTime - message.getTime();
                        Log.i(TAG, "passedTime " + passedTime);
                        if (passedTime > TIME_TO_REMOVE_MESSAGE) {
                            listMessageToRemove.add(message);
                        } else {
                            Log.i(TAG, "isNotCheckMin " + isNotCheckMin);
                            if (isNotCheckMin) {
                                listMessageToRetry.add(message);
                            } else if (passedTime >= RETRY_TIMEOUT) {
                                listMessageToRetry.add(message);
                            }
                        }
                    } else if (object instanceof ReengEventPacket) {
                        ReengEventPacket packet = (ReengEventPacket) object;
                        listEventPacketToRetry.add(packet);
                    }
                }

                // Expired messages are handled even when offline, because marking them failed
                // needs no connection.
                if (!listMessageToRemove.isEmpty()) {
                    removeListMessageAndMarkError(listMessageToRemove);
                }
                if (!listMessageToRetry.isEmpty()) {
                    // When not authenticated, the messages stay in the map and are tried on a
                    // later run.
                    if (mXmppManager.isAuthenticated()) {
                        resendListOutgoingMessage(listMessageToRetry);
                    } else {
                        Log.i(TAG, "have " + listMessageToRetry.size() + " messages to retry but not connect to server");
                    }
                }
                if (!listEventPacketToRetry.isEmpty()) {
                    if (mXmppManager.isAuthenticated()) {
                        resendListSeenMessage(listEventPacketToRetry);
                    } else {
                        Log.i(TAG, "have " + listEventPacketToRetry.size() + " packet to retry but not connect to server");
                    }
                }
            }
            // Reset even when the map was empty, so the reconnect override lasts one run only.
            isNotCheckMin = false;
        }
    }
}
