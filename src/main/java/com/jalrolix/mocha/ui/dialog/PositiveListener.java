package com.jalrolix.mocha.ui.dialog;

/**
 * Called when the positive action of a dialog or menu is chosen, with the result of that dialog
 * (the entry it was built for, the text typed, the item picked...).
 */
public interface PositiveListener<T> {
    void onPositive(T result);
}
