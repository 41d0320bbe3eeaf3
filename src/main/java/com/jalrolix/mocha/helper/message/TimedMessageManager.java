/*
 * Counts down timed messages and expires them once a second on the main looper. Messages with a
 * positive id go into listMessageCounting by id, and the first one starts a self-reposting handler
 * task. Each tick checks every message's expiry time and hands expired ones to
 * MessageBusiness.processTimedMessageExpired. It then refreshes the thread on screen, and it stops
 * the task once the map is empty. The processingTimer flag makes callers that change the map pause
 * briefly while a tick is running.
 */
package com.jalrolix.mocha.helper.message;

import android.os.Handler;
import android.os.Looper;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.holder.message.BaseMessageHolder;
import com.jalrolix.mocha.notification.ReengNotificationManager;
import com.jalrolix.mocha.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TimedMessageManager {
    private static final String TAG = TimedMessageManager.class.getSimpleName();
    private static final int COUNT_DOWN_PERIOD = 1000;// 1s
    /**
     * Holders by message id, filled by addHolderMessage and replaced with an empty map by
     * destroyFragment.
     */
    private ConcurrentHashMap<Integer, BaseMessageHolder> mapHolderMessage;
    /**
     * Messages being counted down by id; putting an id again replaces the earlier message.
     */
    private HashMap<Integer, ReengMessage> listMessageCounting;
    private ApplicationController mApplication;
    private static TimedMessageManager mInstance;
    private Handler mHandler;
    final int ONE_SECOND = 1000;
    private boolean processingTimer;
    final Handler handler = new Handler(Looper.getMainLooper());
    private boolean hasStarted = false;

    private TimedMessageManager(ApplicationController app) {
        mApplication = app;
        mapHolderMessage = new ConcurrentHashMap<>();
        listMessageCounting = new HashMap<>();
    }

    public static synchronized TimedMessageManager getInstance(ApplicationController app) {
        if (mInstance == null) {
            mInstance = new TimedMessageManager(app);
        }
        return mInstance;
    }

    public void destroyFragment() {
        mapHolderMessage = new ConcurrentHashMap<>();
    }

    public void addHolderMessage(BaseMessageHolder holder, ReengMessage message) {
        // Ids of zero or less are ignored, so unsaved messages are never tracked or counted.
        if (message.getId() <= 0) return;
        mapHolderMessage.put(message.getId(), holder);
        startCountDownMessage(message);
    }

    public void startCountDownMessage(ReengMessage message) {
        if (message.getId() <= 0) return;
        checkProcessingTimer();
        Log.d(TAG, "startCountDownMessage: " + message + " | " + message.toString());
        listMessageCounting.put(message.getId(), message);
        // hasStarted stops a second task from being posted while one is already scheduled.
        if (!hasStarted)
            startTimer();
    }

    public void stopCountDownMessage(ReengMessage message) {
        checkProcessingTimer();
        Log.d(TAG, "stopCountDownMessage");
        message.setCounting(false);
        listMessageCounting.remove(message.getId());
        // Stops the task as soon as the last message is removed, instead of waiting for the next
        // tick.
        if (listMessageCounting.isEmpty()) {
            stopTimer();
        }
    }

    public void stopCountDownWhenDeleteThread(int threadId) {
        checkProcessingTimer();
        if (listMessageCounting.size() > 0) {
            // Ids are collected first and removed afterwards, because removing from a HashMap
            // while iterating its entry set throws ConcurrentModificationException. The timer is
            // not stopped here; the next tick stops it if nothing is left.
            Set<Integer> removeSet = new HashSet<>();
            for (Map.Entry<Integer, ReengMessage> entry : listMessageCounting.entrySet()
            ) {
                if (entry.getValue().getThreadId() == threadId) {
                    removeSet.add(entry.getKey());
                }
            }
            if (!removeSet.isEmpty()) {
                mApplication.getMessageBusiness().refreshThreadWithoutNewMessage(ReengNotificationManager.getCurrentUIThreadId());
                listMessageCounting.keySet().removeAll(removeSet);
            }
        }
    }

    /**
     * Waits one 50 ms pause if a tick is running and does not check the flag again afterwards.
     */
    private void checkProcessingTimer() {
        if (processingTimer) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean processTimerTask() {
        // An empty map ends the task here: stopTimer is called and false tells the runnable not to
        // repost.
        if (listMessageCounting.isEmpty()) {
            Log.d(TAG, "listMessageCounting empty ->>  force stop timer");
            stopTimer();
            return false;
        }
        processingTimer = true;
        boolean needUpdateUI = false;
        Set<Integer> removeList = new HashSet<>();

        // check in thread
        Log.i(TAG, "size list: " + listMessageCounting.size());

        for (Map.Entry<Integer, ReengMessage> entry : listMessageCounting.entrySet()) {
            ReengMessage message = entry.getValue();
            if (message.getThreadId() == ReengNotificationManager.getCurrentUIThreadId()) {
                needUpdateUI = true;
            }
            // Messages with no positive expiry time stay in the map but never expire here. A
            // message due 5000 ms from now expires on about the fifth tick, when duration reaches
            // 0 or less.
            if (message.getTimedMessExpiredTime() > 0) {
                long duration = message.getTimedMessExpiredTime() - System.currentTimeMillis();
                Log.i(TAG, "content: " + message.getContent() + " duration: " + duration);
                if (duration <= 0) {
                    mApplication.getMessageBusiness().processTimedMessageExpired(message);
                    removeList.add(entry.getKey());
                }
            }
        }
        // An expiry needs a full thread refresh. If only countdowns changed in the thread on
        // screen, the lighter timed-message refresh runs.
        if (!removeList.isEmpty()) {
            mApplication.getMessageBusiness().refreshThreadWithoutNewMessage(ReengNotificationManager.getCurrentUIThreadId());
            listMessageCounting.keySet().removeAll(removeList);
        } else if (needUpdateUI) {
            mApplication.getMessageBusiness().refreshThreadTimedMessage(ReengNotificationManager.getCurrentUIThreadId());
        }
        processingTimer = false;
        return true;
    }

    // refresh the thread currently shown, on the main thread
    private void updateHolderMessage(ReengMessage message) {
        Log.d(TAG, "updateHolderMessage : " + message.getId());
        if (mapHolderMessage.isEmpty()) {
            Log.d(TAG, "holderMessages empty");
            return;
        }
        if (mapHolderMessage.get(message.getId()) != null) {
            BaseMessageHolder holder = mapHolderMessage.get(message.getId());
            if (mHandler == null) mHandler = new Handler(Looper.getMainLooper());
            holder.getConvertView();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mApplication.getMessageBusiness().refreshThreadWithoutNewMessage(ReengNotificationManager.getCurrentUIThreadId());
                }
            });
        }
    }

    private void startTimer() {
        // Removes every callback on this handler first, so at most one tick chain is ever pending.
        stopTimer();
        Log.i(TAG, "startTimer");
        hasStarted = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hasStarted = true;
                boolean hasWorkleft = processTimerTask();
                // The task reposts itself every COUNT_DOWN_PERIOD only while processTimerTask
                // reports work left.
                if (hasWorkleft)
                    handler.postDelayed(this, COUNT_DOWN_PERIOD);
            }
        }, COUNT_DOWN_PERIOD);
    }

    private void stopTimer() {
        handler.removeCallbacksAndMessages(null);
        hasStarted = false;
    }
}
