package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class StickerCollectionResponse implements Serializable {
    private static final String TAG = "StickerCollectionResponse";
    private int code;
    private String stickerCollection;
    private String storeInfo;
    // ?? class StoreInfo
    public int getCode() {
        return code;
    }
    public String getStickerCollection() {
        return stickerCollection;
    }
    public String getStoreInfo() {
        return storeInfo;
    }
}
