package com.jalrolix.mocha.module.tab_home.model;

import com.jalrolix.mocha.database.model.ThreadMessage;

/**
 * A cell of the home tab's quick contact row: a chat thread, or the "view all" cell that opens
 * the full chat list.
 */
public class HomeContact {
    private static final String TAG = "HomeContact";

    private ThreadMessage threadMessage;
    private boolean isViewAll;

    public HomeContact() {
    }

    public HomeContact(ThreadMessage threadMessage) {
        this.threadMessage = threadMessage;
    }

    public ThreadMessage getThreadMessage() {
        return threadMessage;
    }

    public boolean isViewAll() {
        return isViewAll;
    }

    public void setViewAll(boolean viewAll) {
        isViewAll = viewAll;
    }
}
