/*
 * A process-wide singleton that relays movie download events to registered listeners. Callers
 * register with addListener. Download code calls the notify methods, which pass each event to
 * every registered listener in registration order. Before the first registration the list is null,
 * so each notify call does nothing.
 */
package com.jalrolix.mocha.module.movie;

import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DownloadListenerInstance {
    private static final String TAG = DownloadListenerInstance.class.getSimpleName();
    private static DownloadListenerInstance instance;
    private List<DownloadMovieListener> listeners;

    private DownloadListenerInstance() {
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public synchronized static DownloadListenerInstance getInstance() {
        if (instance == null)
            instance = new DownloadListenerInstance();
        return instance;
    }

    /**
     * Creates the list on first use and skips a listener that is already present, so one listener
     * is never notified twice.
     */
    public void addListener(DownloadMovieListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (listeners.contains(listener)) return;
        listeners.add(listener);
    }

    /**
     * Does nothing if nothing was ever registered or the listener is not in the list.
     */
    public void removeListener(DownloadMovieListener listener) {
        if (listeners == null) return;
        if (listeners.contains(listener)) listeners.remove(listener);
    }

    public void notifyProgress(String id, int progress) {
        Log.d(TAG, "on Progress = " + progress);
        if (listeners != null)
            for (DownloadMovieListener listener : listeners) listener.onProgress(id, progress);
    }

    public void notifyError(String msg) {
        if (listeners != null)
            for (DownloadMovieListener listener : listeners) listener.onError(msg);
    }

    public void notifyCompleted(String id) {
        if (listeners != null)
            for (DownloadMovieListener listener : listeners) listener.onCompleted(id);
    }
}
