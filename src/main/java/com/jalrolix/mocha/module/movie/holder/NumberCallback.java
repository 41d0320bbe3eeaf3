package com.jalrolix.mocha.module.movie.holder;

import android.widget.TextView;

/**
 * Receives a counter formatted off the main thread; id tells which item the text belongs to, so
 * a recycled view can ignore a late value.
 */
public interface NumberCallback {

    void onNumberCompleted(TextView textView, String id, String value);
}
