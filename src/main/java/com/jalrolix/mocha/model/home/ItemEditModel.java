package com.jalrolix.mocha.model.home;

import java.io.Serializable;

public class ItemEditModel implements Serializable {
    private static final String TAG = "ItemEditModel";
    // ctor(String,int)
}
