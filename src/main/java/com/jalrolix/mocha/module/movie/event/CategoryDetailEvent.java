package com.jalrolix.mocha.module.movie.event;

import com.jalrolix.mocha.model.tabMovie.SubtabInfo;

/**
 * Sent to the list of one movie category (matched by its sub tab): delete every item of the
 * list, or scroll it back to the top.
 */
public class CategoryDetailEvent {
    private SubtabInfo tabInfo;
    private boolean deleteAll;
    private boolean scrollToTop;

    public CategoryDetailEvent(SubtabInfo tabInfo) {
        this.tabInfo = tabInfo;
    }

    public SubtabInfo getTabInfo() {
        return tabInfo;
    }

    public boolean isDeleteAll() {
        return deleteAll;
    }

    public void setDeleteAll(boolean deleteAll) {
        this.deleteAll = deleteAll;
    }

    public boolean isScrollToTop() {
        return scrollToTop;
    }

    public void setScrollToTop(boolean scrollToTop) {
        this.scrollToTop = scrollToTop;
    }

    @Override
    public String toString() {
        return "CategoryDetailEvent{" +
                "tabInfo=" + tabInfo +
                ", deleteAll=" + deleteAll +
                ", scrollToTop=" + scrollToTop +
                '}';
    }
}
