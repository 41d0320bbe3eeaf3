package com.jalrolix.mocha.module.search.model;

import java.io.Serializable;

/**
 * "No results" row of one search tab: the tab title, the message, and the search type whose
 * "more" list a tap opens.
 */
public class NotFound implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String name;
    private int searchType;

    public NotFound(String title, String name, int searchType) {
        this.title = title;
        this.name = name;
        this.searchType = searchType;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public int getSearchType() {
        return searchType;
    }
}
