/*
 * Wraps a list of EmoItem entries; getEmoItems returns the list itself, null until filled.
 */
package com.jalrolix.mocha.database.model.guestbook;

import java.io.Serializable;
import java.util.ArrayList;

public class EmoCollection implements Serializable {
    private static final String TAG = "EmoCollection";
    private ArrayList<EmoItem> emoItems;
    public ArrayList<EmoItem> getEmoItems() {
        return emoItems;
    }
}
