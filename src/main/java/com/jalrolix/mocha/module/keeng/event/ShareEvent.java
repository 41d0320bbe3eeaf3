package com.jalrolix.mocha.module.keeng.event;

/**
 * A feed item with this link was shared.
 */
public class ShareEvent {
    private final String urlAction;

    public ShareEvent(String urlAction) {
        this.urlAction = urlAction;
    }

    public String getUrlAction() {
        return urlAction;
    }
}
