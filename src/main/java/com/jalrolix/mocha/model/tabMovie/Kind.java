package com.jalrolix.mocha.model.tabMovie;

import java.io.Serializable;

/**
 * Base of the items a user picks to filter films by (nation, category).
 */
public class Kind implements Serializable {
    private static final String TAG = "Kind";
}
