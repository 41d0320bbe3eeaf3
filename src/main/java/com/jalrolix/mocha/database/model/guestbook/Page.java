/*
 * Holds one page of a guest book: its book id, name, page number and position, preview, assigned
 * value, and its Background and Common layers. The layers are stored by reference, so a page keeps
 * whatever object it is given. Background and Common have copy constructors for keeping pages
 * apart. ownerName has a getter but no setter here.
 */
package com.jalrolix.mocha.database.model.guestbook;

import java.io.Serializable;

public class Page implements Serializable {
    private static final String TAG = "Page";
    private String assigned;
    private Background background;
    private String bookId;
    private Common common;
    private String name;
    private String ownerName;
    private int page;
    private int position;
    private String preview;
    public String getAssigned() {
        return assigned;
    }
    public Background getBackground() {
        return background;
    }
    public String getBookId() {
        return bookId;
    }
    public Common getCommon() {
        return common;
    }
    public String getName() {
        return name;
    }
    public String getOwnerName() {
        return ownerName;
    }
    public int getPage() {
        return page;
    }
    public int getPosition() {
        return position;
    }
    public String getPreview() {
        return preview;
    }
    public void setAssigned(String assigned) {
        this.assigned = assigned;
    }
    /**
     * Stores the object as given; pass new Background(other) when the source page must not share
     * it.
     */
    public void setBackground(Background background) {
        this.background = background;
    }
    public void setCommon(Common common) {
        this.common = common;
    }
    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPage(int page) {
        this.page = page;
    }
    public void setPosition(int position) {
        this.position = position;
    }
    public void setPreview(String preview) {
        this.preview = preview;
    }
}
