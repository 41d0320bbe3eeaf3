/*
 * Wraps a list of ReengMessage objects in one Serializable holder; the constructor stores the
 * given list reference and the getter returns it.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ReengMessageWrapper implements Serializable{
    private ArrayList<ReengMessage> reengMessages;

    public ReengMessageWrapper(ArrayList<ReengMessage> reengMessages) {
        this.reengMessages = reengMessages;
    }

    public ArrayList<ReengMessage> getReengMessages() {
        return reengMessages;
    }
}
