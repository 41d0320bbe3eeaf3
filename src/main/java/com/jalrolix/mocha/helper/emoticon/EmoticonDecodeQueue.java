/*
 * Decodes emoticon text into styled text on one background daemon thread and stores the result in
 * the emoticon cache. Callers hand in strings through addTask, which appends them to a shared
 * queue and wakes the worker. The worker loop takes tasks in order, waiting on the queue when it
 * is empty, turns each string into HTML with emoticon image tags, parses it with the manager's
 * image getter and caches the Spanned under the original text.
 */
package com.jalrolix.mocha.helper.emoticon;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.util.Log;

import java.util.LinkedList;

public class EmoticonDecodeQueue {
    private final String TAG = EmoticonDecodeQueue.class.getSimpleName();
    private EmoticonManager mEmoticonManager;
    private Html.ImageGetter imageGetter;

    /**
     * Set to true by the worker itself once it runs, and reset only after its loop returns.
     */
    private boolean isThreadRunning = false;
    private Thread thread;
    private final LinkedList<Object> queue = new LinkedList<>();

    public EmoticonDecodeQueue(Context context) {
        mEmoticonManager = EmoticonManager.getInstance(context);
        imageGetter = mEmoticonManager.getImageGetter();
        start();
    }

    /**
     * The thread object is created once and reused; start() calls thread.start only while the
     * worker has not marked itself as running.
     */
    public void start() {
        if (thread == null) {
            thread = new Thread() {
                public void run() {
                    isThreadRunning = true;
                    internalRun();
                    isThreadRunning = false;
                }
            };
            thread.setName("thread decode emoticon");
            thread.setDaemon(true);
        }
        if (!isThreadRunning) {
            thread.start();
        }
    }

    /**
     * Drops the pending tasks and the thread reference, so the next start() builds a new thread.
     */
    public void stop() {
        thread = null;
        queue.clear();
    }

    /**
     * Tasks must be Strings, because decodeEmoticon casts each one; null tasks are ignored.
     */
    public void addTask(Object task) {
        if (task == null) {
            return;
        }
        synchronized (queue) {
            queue.addLast(task);
            // Wakes the worker if it is blocked in getNextTask waiting for the queue to fill.
            queue.notify();
        }
    }

    /**
     * get object task and remove task
     */
    private Object getNextTask() {
        synchronized (queue) {
            // After a wait with no new task, pollFirst returns null, which decodeEmoticon
            // ignores.
            if (queue.isEmpty()) {
                notifyTaskEmpty();
                try {
                    // Called while holding the queue lock, which wait releases so addTask can add
                    // and notify.
                    queue.wait();
                } catch (InterruptedException e) {
                    Log.e(TAG, "InterruptedException", e);
                    stop();
                }
            }
            return queue.pollFirst();
        }
    }

    private void internalRun() {
        while (isThreadRunning) {
            Object task = getNextTask();
            decodeEmoticon(task);
        }
    }

    private void decodeEmoticon(Object object) {
        if (object == null) {
            return;
        }
        // Empty strings are skipped after the cast, so no cache entry is made for them.
        String content = (String) object;
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Content is XML-escaped first so its own characters are not read as HTML, then emoticon
        // text becomes tags that imageGetter resolves.
        Spanned tmp = TextHelper.fromHtml(
                EmoticonUtils.emoTextToTag(TextHelper.getInstant().escapeXml(content)),
                imageGetter, null);
        // The cache key is the original unescaped text, so later lookups use the same string that
        // was queued.
        mEmoticonManager.addSpannedToEmoticonCache(content, tmp);
    }

    private void notifyTaskEmpty() {
        Log.d(TAG, "notifyTaskEmpty: ");
    }
}
