/*
 * Selection of a Background or an EmoItem in a guestbook editor, delivered through separate
 * methods.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.guestbook.Background;
import com.jalrolix.mocha.database.model.guestbook.EmoItem;

public interface OnSelectSticker {
    void onBackgroundItemSelected(Background background);

    void onEmoItemSelected(EmoItem emoItem);
}
