package com.jalrolix.mocha.holder;

import android.widget.TextView;

/**
 * Receives a count formatted off the main thread, with the id of what it belongs to so that a
 * recycled row can drop a stale one.
 */
public interface NumberCallback {
    void onNumberCompleted(TextView textView, String textViewId, String content);
}
