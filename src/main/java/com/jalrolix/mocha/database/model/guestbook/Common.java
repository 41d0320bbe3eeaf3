package com.jalrolix.mocha.database.model.guestbook;

import java.io.Serializable;

public class Common implements Serializable {
    private static final String TAG = "Common";
    // ctor(String)
}
