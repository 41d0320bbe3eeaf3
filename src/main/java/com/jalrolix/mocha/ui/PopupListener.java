/*
 * Lets a caller ask whether a popup is showing and close it.
 */
package com.jalrolix.mocha.ui;

public interface PopupListener {
    boolean isPopupShowing();

    void dismissPopup();
}
