/*
 * Carries no data of its own; RestAllFeedsModel lists it under listQuickNews.
 */
package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

public class QuickNewsOnMedia implements Serializable {
    private static final String TAG = "QuickNewsOnMedia";
}
