/*
 * Read-only pages and song of one template. Both are held by reference and stay null until filled
 * from outside.
 */
package com.jalrolix.mocha.database.model.guestbook;

import java.io.Serializable;
import java.util.ArrayList;

public class TemplateDetail implements Serializable {
    private static final String TAG = "TemplateDetail";
    private ArrayList<Page> pages;
    private Song song;
    public ArrayList<Page> getPages() {
        return pages;
    }
    public Song getSong() {
        return song;
    }
}
