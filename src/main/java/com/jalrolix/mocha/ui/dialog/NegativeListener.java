package com.jalrolix.mocha.ui.dialog;

/**
 * Called when the negative action (cancel) of a dialog is chosen, with the entry the dialog was
 * built for.
 */
public interface NegativeListener<T> {
    void onNegative(T result);
}
