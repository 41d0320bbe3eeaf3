/*
 * Response of the notification lists: a result code, the server time, and NotificationModel
 * entries split into dataOfficial and dataUsers. Either list is null when the payload left it
 * unset.
 */
package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;
import java.util.ArrayList;

public class RestAllNotifyModel implements Serializable {
    private static final String TAG = "RestAllNotifyModel";
    private int code;
    private long currentTimeServer;
    private ArrayList<NotificationModel> dataOfficial;
    private ArrayList<NotificationModel> dataUsers;
    public int getCode() {
        return code;
    }
    public long getCurrentTimeServer() {
        return currentTimeServer;
    }
    public ArrayList<NotificationModel> getDataOfficial() {
        return dataOfficial;
    }
    public ArrayList<NotificationModel> getDataUsers() {
        return dataUsers;
    }
}
