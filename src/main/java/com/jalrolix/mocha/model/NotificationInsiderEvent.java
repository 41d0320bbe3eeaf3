/*
 * Event carrying a list of NotificationModel and a count of new notifications.
 */
package com.jalrolix.mocha.model;

import com.jalrolix.mocha.database.model.onmedia.NotificationModel;

import java.util.ArrayList;

public class NotificationInsiderEvent {

    private ArrayList<NotificationModel> data;
    /**
     * Stays 0 when the event is built with the one-argument constructor.
     */
    private int totalNewNotify = 0;

    public NotificationInsiderEvent(ArrayList<NotificationModel> mData) {
        this.data = mData;
    }

    public NotificationInsiderEvent(ArrayList<NotificationModel> mData, int totalNewNotify) {
        this.data = mData;
        this.totalNewNotify = totalNewNotify;
    }

    /**
     * Returns the same list the constructor received, so changes made through it are seen by every
     * holder of this event.
     */
    public ArrayList<NotificationModel> getData() {
        return data;
    }

    public int getTotalNewNotify() {
        return totalNewNotify;
    }
}
