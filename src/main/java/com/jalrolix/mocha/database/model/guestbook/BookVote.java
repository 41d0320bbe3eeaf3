/*
 * Read-only entry of a guest book vote list. Nothing here sets the fields, so voteTotal reads 0
 * and the strings read null until filled from outside.
 */
package com.jalrolix.mocha.database.model.guestbook;

import java.io.Serializable;

public class BookVote implements Serializable {
    private static final String TAG = "BookVote";
    private String id;
    private String ownerName;
    private String preview;
    private int voteTotal;
    public String getId() {
        return id;
    }
    public String getOwnerName() {
        return ownerName;
    }
    public String getPreview() {
        return preview;
    }
    public int getVoteTotal() {
        return voteTotal;
    }
}
