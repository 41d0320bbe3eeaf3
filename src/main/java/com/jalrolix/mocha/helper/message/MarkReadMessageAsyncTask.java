/*
 * Takes a copy of the thread list when built, then in doInBackground hands each thread that still
 * has unread messages, with all its messages, to the message business. When that finishes,
 * onPostExecute runs on the main thread, posts a sticky UpdateThreadListEvent and, when asked and
 * the activity is still open, presses back for it.
 */
package com.jalrolix.mocha.helper.message;

import android.os.AsyncTask;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.model.event.UpdateThreadListEvent;
import com.jalrolix.mocha.util.Log;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks every message of the given threads as read (and tells their senders they were seen) off
 * the main thread, then asks the thread list to redraw. With dismissSelectMode the screen then
 * leaves its selection mode.
 */
public class MarkReadMessageAsyncTask extends AsyncTask<Void, Void, Void> {
    private static final String TAG = MarkReadMessageAsyncTask.class.getSimpleName();
    private final ApplicationController mApplication;
    private final BaseSlidingFragmentActivity mActivity;
    private final List<ThreadMessage> mThreads;
    private final boolean isDismissSelectMode;
    private final boolean isMarkAll;

    public MarkReadMessageAsyncTask(ApplicationController application, BaseSlidingFragmentActivity activity,
                                    List<ThreadMessage> threads, boolean isDismissSelectMode, boolean isMarkAll) {
        mApplication = application;
        mActivity = activity;
        // Because of the copy, the caller may change its own list while the task runs; a null list
        // becomes empty, and then the task only posts the event.
        mThreads = threads == null ? new ArrayList<>() : new ArrayList<>(threads);
        this.isDismissSelectMode = isDismissSelectMode;
        this.isMarkAll = isMarkAll;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Log.d(TAG, "mark read " + mThreads.size() + " threads, all: " + isMarkAll);
        for (ThreadMessage thread : mThreads) {
            // Null entries and threads with no unread messages are skipped, so the message
            // business is never called for them here.
            if (thread == null || thread.getNumOfUnreadMessage() <= 0) continue;
            mApplication.getMessageBusiness().markAllMessageIsReadAndCheckSendSeen(thread, thread.getAllMessages());
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Posted sticky, so a subscriber that registers after this post still receives the latest
        // event.
        EventBus.getDefault().postSticky(new UpdateThreadListEvent(0));
        // Skipped once the activity is finishing, so back is not pressed on a screen that is
        // already closing.
        if (isDismissSelectMode && mActivity != null && !mActivity.isFinishing()) {
            mActivity.onBackPressed();
        }
    }
}
