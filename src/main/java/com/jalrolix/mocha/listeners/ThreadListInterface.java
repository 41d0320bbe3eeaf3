/*
 * Page callbacks for visibility, tab reselect, mark-all-read and delete actions.
 */
package com.jalrolix.mocha.listeners;

public interface ThreadListInterface {
    void onPageStateVisible(boolean visible, int position);

    void onTabReselected();

    void onMarkAllAsRead();

    void onAbDeleteClick();
}
