package com.jalrolix.mocha.module.keeng.event;

/**
 * The feed item with this link was liked or unliked.
 */
public class LikeEvent {
    private final String urlAction;
    private final boolean like;

    public LikeEvent(String urlAction, boolean like) {
        this.urlAction = urlAction;
        this.like = like;
    }

    public String getUrlAction() {
        return urlAction;
    }

    public boolean isLike() {
        return like;
    }
}
