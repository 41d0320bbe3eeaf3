package com.jalrolix.mocha.module.netnews.request;

/**
 * A page of the news of one category, source or event (id). timeStamp limits a category page to
 * news newer than it; 0 asks for the newest news.
 */
public class NewsRequest {
    private static final String TAG = "NewsRequest";

    private final int id;
    private final int page;
    private final int num;
    private final long timeStamp;

    public NewsRequest(int id, int page, int num) {
        this(id, page, num, 0);
    }

    public NewsRequest(int id, int page, int num, long timeStamp) {
        this.id = id;
        this.page = page;
        this.num = num;
        this.timeStamp = timeStamp;
    }

    public int getId() {
        return id;
    }

    public int getPage() {
        return page;
    }

    public int getNum() {
        return num;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
