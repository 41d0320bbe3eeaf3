/*
 * Click callback that hands one list item's FeedContent to its owner.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.onmedia.FeedContent;

public interface SieuHaiNextVideoHolderListener {
    void onClickItem(FeedContent feedContent);
}
