/*
 * Receives a posted feed, and a status report with success and retry flags.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;

public interface FeedOnMediaListener {
    void onPostFeed(final FeedModelOnMedia feed);
    void notifyFeedOnMedia(boolean isOk, boolean haveTry);
}
