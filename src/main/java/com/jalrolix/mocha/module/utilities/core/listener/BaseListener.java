package com.jalrolix.mocha.module.utilities.core.listener;

/**
 * Callbacks every speed test shares: a failure (with the index of the item that failed) and the
 * end of one item.
 */
public interface BaseListener {
    void onError(String message, int index);

    void onCompleted(int index);
}
