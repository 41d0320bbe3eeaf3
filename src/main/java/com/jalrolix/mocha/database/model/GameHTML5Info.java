package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class GameHTML5Info implements Serializable {
    private static final String TAG = "GameHTML5Info";
    // ctor(int,String,String,String,String)
}
