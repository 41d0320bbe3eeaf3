/*
 * Wraps a list of HistoryIQ entries as data; the list is null when unset.
 */
package com.jalrolix.mocha.database.model.viettelIQ;

import java.io.Serializable;
import java.util.ArrayList;

public class HistoryIQResponse implements Serializable {
    private static final String TAG = "HistoryIQResponse";
    private ArrayList<HistoryIQ> data;
    public ArrayList<HistoryIQ> getData() {
        return data;
    }
}
