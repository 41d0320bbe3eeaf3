/*
 * Holds a sticker-store reply: a result code, the list of sticker collections and a StoreInfo with
 * the server ids of collections to hide or drop. Nothing in this class assigns the fields, so each
 * getter returns null or 0 until something outside fills the object.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StickerCollectionResponse implements Serializable {
    private static final String TAG = "StickerCollectionResponse";
    private int code;
    private List<StickerCollection> stickerCollection;
    private StoreInfo storeInfo;
    public int getCode() {
        return code;
    }
    public List<StickerCollection> getStickerCollection() {
        return stickerCollection;
    }
    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    /**
     * server ids of the collections the store hides or has removed
     */
    public static class StoreInfo implements Serializable {
        private ArrayList<Integer> hiddenCollections;
        private ArrayList<Integer> removedCollections;

        public ArrayList<Integer> getHiddenCollections() {
            return hiddenCollections;
        }

        public ArrayList<Integer> getRemovedCollections() {
            return removedCollections;
        }
    }
}
