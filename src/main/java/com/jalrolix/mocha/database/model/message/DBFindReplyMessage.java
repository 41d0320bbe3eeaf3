/*
 * Pairs a list of messages with an index into it; the no-argument constructor leaves the index at
 * -1 and the list null.
 */
package com.jalrolix.mocha.database.model.message;

import com.jalrolix.mocha.database.model.ReengMessage;

import java.util.concurrent.CopyOnWriteArrayList;

public class DBFindReplyMessage {
    private int index = -1;
    private CopyOnWriteArrayList<ReengMessage> list;

    public DBFindReplyMessage() {
    }

    public DBFindReplyMessage(int index, CopyOnWriteArrayList<ReengMessage> list) {
        this.index = index;
        this.list = list;
    }

    public int getIndex() {
        return index;
    }

    public CopyOnWriteArrayList<ReengMessage> getList() {
        return list;
    }

    /**
     * Prints the list's size, not its messages.
     */
    @Override
    public String toString() {
        return "DBFindReplyMessage{" +
                "index=" + index +
                ", list=" + list.size() +
                '}';
    }
}
