/*
 * A process-wide singleton holds the counting messages in one map keyed by message id and drives
 * them with one repeating Runnable on the main looper. startCountDownMessage adds a message and
 * posts the tick if none is pending; each tick takes a second off every message, times out those
 * at or below zero, and redraws the thread on screen. The tick stops itself once the map is empty,
 * and stopCountDownMessage removes a message early. Holders sit in a second map under the same ids
 * and leave it together with their messages.
 */
package com.jalrolix.mocha.helper.message;

import android.os.Handler;
import android.os.Looper;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.holder.message.BaseMessageHolder;
import com.jalrolix.mocha.notification.ReengNotificationManager;
import com.jalrolix.mocha.util.Log;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts down listen-together invites. A counting message keeps the time it has left in its
 * duration, in milliseconds; every second it loses 1000, the visible thread is redrawn, and at 0
 * the invite times out (music state 3).
 */
public class CountDownInviteManager {
    private static final String TAG = CountDownInviteManager.class.getSimpleName();
    private static final int COUNT_DOWN_PERIOD = 1000;
    private static CountDownInviteManager mInstance;

    private final ApplicationController mApplication;
    private final ConcurrentHashMap<Integer, BaseMessageHolder> mapHolderMessage = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, ReengMessage> listMessageCounting = new ConcurrentHashMap<>();
    /**
     * Tied to the main looper, so every tick and the message state it changes run on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True while a tick is pending, so a second start does not begin a parallel chain of ticks.
     */
    private boolean hasStarted;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (processTick()) {
                mHandler.postDelayed(this, COUNT_DOWN_PERIOD);
            } else {
                // Clearing the flag lets the next startCountDownMessage post a fresh tick.
                hasStarted = false;
            }
        }
    };

    private CountDownInviteManager(ApplicationController application) {
        mApplication = application;
    }

    public static synchronized CountDownInviteManager getInstance(ApplicationController application) {
        if (mInstance == null) {
            mInstance = new CountDownInviteManager(application);
        }
        return mInstance;
    }

    /** Remembers the holder that shows the message with the id. */
    public void addHolderMessage(BaseMessageHolder holder, int messageId) {
        if (holder == null || messageId <= 0) return;
        mapHolderMessage.put(messageId, holder);
    }

    public void startCountDownMessage(ReengMessage message) {
        if (message == null || message.getId() <= 0) return;
        message.setCounting(true);
        // A message already counting is replaced under its id and stays on the single running tick
        // chain.
        listMessageCounting.put(message.getId(), message);
        if (!hasStarted) {
            hasStarted = true;
            mHandler.postDelayed(mTick, COUNT_DOWN_PERIOD);
        }
    }

    public void stopCountDownMessage(ReengMessage message) {
        if (message == null) return;
        message.setCounting(false);
        listMessageCounting.remove(message.getId());
        mapHolderMessage.remove(message.getId());
        if (listMessageCounting.isEmpty()) {
            // Cancels the pending tick so it does not fire with nothing left to count.
            mHandler.removeCallbacks(mTick);
            hasStarted = false;
        }
    }

    private boolean processTick() {
        if (listMessageCounting.isEmpty()) return false;
        int currentThreadId = ReengNotificationManager.getCurrentUIThreadId();
        boolean needUpdateUI = false;
        boolean expired = false;
        Set<Integer> removeList = new HashSet<>();
        for (Map.Entry<Integer, ReengMessage> entry : listMessageCounting.entrySet()) {
            ReengMessage message = entry.getValue();
            // For example a duration of 2500 becomes 1500, then 500, and on the third tick -500,
            // so the invite times out on the third tick, rounding up to whole seconds.
            int left = message.getDuration() - COUNT_DOWN_PERIOD;
            if (message.getThreadId() == currentThreadId) needUpdateUI = true;
            if (left <= 0) {
                message.setDuration(0);
                message.setMusicState(3);
                message.setCounting(false);
                mApplication.getMessageBusiness().updateSendInviteMessageTimeout(message);
                removeList.add(entry.getKey());
                expired = true;
            } else {
                message.setDuration(left);
            }
        }
        // Expired ids are collected during the loop and removed afterwards, together with their
        // holders.
        for (Integer id : removeList) {
            listMessageCounting.remove(id);
            mapHolderMessage.remove(id);
        }
        // A timeout calls refreshThreadWithoutNewMessage for the thread on screen even when the
        // expired invite belongs to another thread; otherwise refreshThreadTimedMessage runs only
        // if some counting message is in that thread.
        if (expired) {
            Log.d(TAG, "invite timed out: " + removeList);
            mApplication.getMessageBusiness().refreshThreadWithoutNewMessage(currentThreadId);
        } else if (needUpdateUI) {
            mApplication.getMessageBusiness().refreshThreadTimedMessage(currentThreadId);
        }
        return !listMessageCounting.isEmpty();
    }
}
