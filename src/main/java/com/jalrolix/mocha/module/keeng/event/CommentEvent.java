package com.jalrolix.mocha.module.keeng.event;

/**
 * A comment was posted on the feed item with this link.
 */
public class CommentEvent {
    private final String urlAction;

    public CommentEvent(String urlAction) {
        this.urlAction = urlAction;
    }

    public String getUrlAction() {
        return urlAction;
    }
}
