package com.jalrolix.mocha.module.netnews.request;

/**
 * A page of a news list: page number (from 1) and page size.
 */
public class NormalRequest {
    private static final String TAG = "NormalRequest";

    private final int page;
    private final int num;

    public NormalRequest(int page, int num) {
        this.page = page;
        this.num = num;
    }

    public int getPage() {
        return page;
    }

    public int getNum() {
        return num;
    }
}
