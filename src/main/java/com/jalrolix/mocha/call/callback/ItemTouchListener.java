/*
 * Receives drag moves and swipes on list rows, by adapter position, as forwarded by
 * SimpleItemTouchHelperCallback.
 */
package com.jalrolix.mocha.call.callback;

public interface ItemTouchListener {
    void onMove(int from, int to);

    void swipe(int position, int direction);
}
