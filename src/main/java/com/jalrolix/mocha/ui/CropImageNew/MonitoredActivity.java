/*
 * Base activity that passes its create, start, stop and destroy callbacks on to registered
 * listeners, each time after the superclass has run its own handling. Listeners join with
 * addLifeCycleListener, which ignores duplicates, and leave with removeLifeCycleListener. Each
 * callback walks a copy of the list, so a listener may unregister itself while being notified, as
 * the background job in Utils does when the activity is destroyed.
 */
package com.jalrolix.mocha.ui.CropImageNew;

import android.os.Bundle;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;

import java.util.ArrayList;

/**
 * Activity that tells registered listeners about its life cycle, so that work started from it (a
 * background job with its progress dialog) can end with it.
 */
public class MonitoredActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = MonitoredActivity.class.getSimpleName();

    /**
     * Holds at most one entry per listener (checked with equals); listeners are notified in the
     * order they were added.
     */
    private final ArrayList<LifeCycleListener> mListeners = new ArrayList<>();

    /**
     * Life cycle events of the activity.
     */
    public interface LifeCycleListener {
        void onActivityCreated(MonitoredActivity activity);

        void onActivityDestroyed(MonitoredActivity activity);

        void onActivityStarted(MonitoredActivity activity);

        void onActivityStopped(MonitoredActivity activity);
    }

    public void addLifeCycleListener(LifeCycleListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeLifeCycleListener(LifeCycleListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Iterating a copy means a listener that calls removeLifeCycleListener from inside its
        // callback does not cause a ConcurrentModificationException on this loop.
        for (LifeCycleListener listener : new ArrayList<>(mListeners)) {
            listener.onActivityCreated(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (LifeCycleListener listener : new ArrayList<>(mListeners)) {
            listener.onActivityStarted(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (LifeCycleListener listener : new ArrayList<>(mListeners)) {
            listener.onActivityStopped(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (LifeCycleListener listener : new ArrayList<>(mListeners)) {
            listener.onActivityDestroyed(this);
        }
    }
}
