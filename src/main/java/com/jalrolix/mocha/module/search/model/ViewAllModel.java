package com.jalrolix.mocha.module.search.model;

import java.io.Serializable;

/**
 * "View all" row at the end of a result list; type is the search type of the list it opens.
 */
public class ViewAllModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private int type;

    public ViewAllModel(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
