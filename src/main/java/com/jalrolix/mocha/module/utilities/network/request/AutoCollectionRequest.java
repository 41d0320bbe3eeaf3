package com.jalrolix.mocha.module.utilities.network.request;

import com.jalrolix.mocha.module.utilities.network.response.HistoryResult;

/**
 * Body of the automatic collection of a speed test: the number and the result of the last test.
 */
public class AutoCollectionRequest {
    private String phoneNo;
    private HistoryResult testResult;

    public AutoCollectionRequest(String phoneNo, HistoryResult testResult) {
        this.phoneNo = phoneNo;
        this.testResult = testResult;
    }
}
