/*
 * Holds one guest book as listed by the server: its name, class, id, ordered pages, preview, song,
 * and public and status codes. Owner and lock state can also be set. Its pages are Page objects
 * carrying their own Background and Common layers. A Book without an id counts as empty, as
 * isEmpty tests.
 */
package com.jalrolix.mocha.database.model.guestbook;

import java.io.Serializable;
import java.util.ArrayList;

public class Book implements Serializable {
    private static final String TAG = "Book";
    private String bookClass;
    private String bookName;
    private String id;
    private ArrayList<Page> pages;
    private String preview;
    private int publicState;
    private Song song;
    private int status;
    /**
     * No method here sets this flag, so it stays false unless filled from outside, and isEmpty
     * then rests on id alone.
     */
    private boolean empty;
    private int lockState;
    private String owner;
    public String getBookClass() {
        return bookClass;
    }
    public String getBookName() {
        return bookName;
    }
    public String getId() {
        return id;
    }
    /**
     * Returns the stored list itself, not a copy; it is null until setPages is called or the list
     * is filled from outside.
     */
    public ArrayList<Page> getPages() {
        return pages;
    }
    public String getPreview() {
        return preview;
    }
    public int getPublicState() {
        return publicState;
    }
    public Song getSong() {
        return song;
    }
    public int getStatus() {
        return status;
    }
    /**
     * True when the flag is set or id is null or empty. An id of "" gives true, while an id of
     * "12" with the flag false gives false.
     */
    public boolean isEmpty() {
        // The add-book tile is a Book with no id; every book the server lists has one.
        return empty || id == null || id.isEmpty();
    }
    public void setBookClass(String bookClass) {
        this.bookClass = bookClass;
    }
    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setLockState(int lockState) {
        this.lockState = lockState;
    }
    public void setOwner(String owner) {
        this.owner = owner;
    }
    public void setPages(ArrayList<Page> pages) {
        this.pages = pages;
    }
    public void setPreview(String preview) {
        this.preview = preview;
    }
    public void setPublicState(int publicState) {
        this.publicState = publicState;
    }
    public void setSong(Song song) {
        this.song = song;
    }
    public void setStatus(int status) {
        this.status = status;
    }
}
