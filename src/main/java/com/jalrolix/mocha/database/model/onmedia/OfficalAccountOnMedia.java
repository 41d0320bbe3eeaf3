/*
 * A Serializable type with no data beyond its log tag.
 */
package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

public class OfficalAccountOnMedia implements Serializable {
    private static final String TAG = "OfficalAccountOnMedia";
}
