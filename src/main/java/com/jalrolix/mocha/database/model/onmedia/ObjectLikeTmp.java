/*
 * Bundles a row id, an action log value and the feed content. The constructor sets them once, and
 * since there are no setters they are only read afterwards.
 */
package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

public class ObjectLikeTmp implements Serializable {
    private static final String TAG = "ObjectLikeTmp";
    private FeedModelOnMedia.ActionLogApp actionLogApp;
    private FeedContent feedContent;
    private String rowId;

    public ObjectLikeTmp(String rowId, FeedModelOnMedia.ActionLogApp actionLogApp, FeedContent feedContent) {
        this.rowId = rowId;
        this.actionLogApp = actionLogApp;
        this.feedContent = feedContent;
    }

    public FeedModelOnMedia.ActionLogApp getActionLogApp() {
        return actionLogApp;
    }
    public FeedContent getFeedContent() {
        return feedContent;
    }
    public String getRowId() {
        return rowId;
    }
}
