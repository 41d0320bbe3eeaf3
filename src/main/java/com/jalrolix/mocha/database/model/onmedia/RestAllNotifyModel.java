package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;
import java.util.ArrayList;

public class RestAllNotifyModel implements Serializable {
    private static final String TAG = "RestAllNotifyModel";
    private int code;
    private String currentTimeServer;
    private ArrayList dataOfficial;
    private ArrayList dataUsers;
    public int getCode() {
        return code;
    }
    public String getCurrentTimeServer() {
        return currentTimeServer;
    }
    public ArrayList getDataOfficial() {
        return dataOfficial;
    }
    public ArrayList getDataUsers() {
        return dataUsers;
    }
}
