/*
 * Receives the item object and its list position when the item's more option is tapped.
 */
package com.jalrolix.mocha.listeners;

public interface OnClickMoreItemListener {
    void onClickMoreItem(Object object, int position);
}
