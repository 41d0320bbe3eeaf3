/*
 * Holds one upload's progress value and state, and pushes each accepted change to its registered
 * listeners.
 */
package com.evbenex.upload;

import java.util.concurrent.CopyOnWriteArrayList;

public class UploadProgress {

    /**
     * Progress starts at 20, not 0, and can only move forward from there.
     */
    private int mProgress = 20;
    private State mState = State.PROGRESS;

    /**
     * Copy-on-write iteration lets a listener unregister itself during a callback without breaking
     * the loop.
     */
    private CopyOnWriteArrayList<OnUploadProgressListener> onUploadProgressListeners = new CopyOnWriteArrayList<>();

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Lower values are dropped, e.g. 35 then 30 keeps 35 with no callback; an equal value
        // still notifies.
        if (progress < mProgress) {
            return;
        }

        mProgress = progress;
        for (OnUploadProgressListener onBehaviorChanges : onUploadProgressListeners) {
            if (onBehaviorChanges != null) {
                onBehaviorChanges.onProgress(progress);
            }
        }
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        // Listeners are notified even when the new state equals the current one.
        mState = state;
        for (OnUploadProgressListener onBehaviorChanges : onUploadProgressListeners) {
            if (onBehaviorChanges != null) {
                onBehaviorChanges.onStateChange(state);
            }
        }
    }

    public void removeOnUploadProgressListeners(OnUploadProgressListener onBehaviorChanges) {
        onUploadProgressListeners.remove(onBehaviorChanges);
    }

    public void addOnUploadProgressListeners(OnUploadProgressListener onBehaviorChanges) {
        if (!onUploadProgressListeners.contains(onBehaviorChanges)) {
            onUploadProgressListeners.add(onBehaviorChanges);
        }
    }

    public enum State {
        PROGRESS, SUCCESS, FAILURE
    }
}
