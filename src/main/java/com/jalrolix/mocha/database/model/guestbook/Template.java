/*
 * Read-only entry of the template list with an int id, a name and a preview; id reads 0 if never
 * filled.
 */
package com.jalrolix.mocha.database.model.guestbook;

import java.io.Serializable;

public class Template implements Serializable {
    private static final String TAG = "Template";
    private int id;
    private String name;
    private String preview;
    public int getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public String getPreview() {
        return preview;
    }
}
