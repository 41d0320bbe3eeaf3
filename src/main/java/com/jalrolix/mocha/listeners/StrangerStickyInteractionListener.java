/*
 * Reports a click on the banner of one StrangerSticky entry.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.StrangerSticky;

public interface StrangerStickyInteractionListener {
    void onBannerClick(StrangerSticky entry);
}
