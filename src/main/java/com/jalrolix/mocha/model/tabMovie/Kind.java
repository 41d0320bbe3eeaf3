package com.jalrolix.mocha.model.tabMovie;

import java.io.Serializable;

public class Kind implements Serializable {
    private static final String TAG = "Kind";
}
