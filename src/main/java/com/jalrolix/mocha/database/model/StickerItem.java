/*
 * Models one sticker: which collection and item it is, its kind, the server URLs and local file
 * paths of its image and optional voice, download flags and a recent-use time. It can be filled
 * from a server list entry or from a downloaded collection's config, which adds local paths.
 * Equality and hashing use only the collection and item ids.
 */
package com.jalrolix.mocha.database.model;

import android.text.TextUtils;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One sticker of a collection (image, optionally with a voice), or one row of the recent
 * stickers.
 */
public class StickerItem implements Serializable {
    private static final String TAG = "StickerItem";
    /**
     * Separate from itemId and collectionId and ignored by equals, so two rows with different ids
     * but the same collection and item count as one sticker.
     */
    private long id;
    private int collectionId;
    private int itemId;
    private String type;
    private String imagePath;
    private String voicePath;
    private String urlImg;
    private String urlVoice;
    /**
     * Used when the object is a recent-stickers row; it stays 0 when the sticker comes from a
     * collection list.
     */
    private long recentTime;
    /**
     * Tracks each file on its own: a sticker can have its image downloaded while its voice is
     * still missing.
     */
    private boolean downloadImg;
    private boolean downloadVoice;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(int collectionId) {
        this.collectionId = collectionId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

    public String getUrlVoice() {
        return urlVoice;
    }

    public void setUrlVoice(String urlVoice) {
        this.urlVoice = urlVoice;
    }

    public long getRecentTime() {
        return recentTime;
    }

    public void setRecentTime(long recentTime) {
        this.recentTime = recentTime;
    }

    public boolean isDownloadImg() {
        return downloadImg;
    }

    public void setDownloadImg(boolean downloadImg) {
        this.downloadImg = downloadImg;
    }

    public boolean isDownloadVoice() {
        return downloadVoice;
    }

    public void setDownloadVoice(boolean downloadVoice) {
        this.downloadVoice = downloadVoice;
    }

    public StickerItem() {
    }

    public StickerItem(int collectionId, int itemId) {
        this.collectionId = collectionId;
        this.itemId = itemId;
    }

    /**
     * Reads a sticker of the server's list.
     */
    public void setDataFromJsonObject(JSONObject object) {
        // Each opt call takes the current field value as its fallback, so a missing key keeps what
        // the object already had instead of clearing it.
        itemId = object.optInt("id", itemId);
        collectionId = object.optInt("collectionId", collectionId);
        type = object.optString("type", type);
        urlImg = object.optString("image", urlImg);
        urlVoice = object.optString("voice", urlVoice);
    }

    /**
     * Reads a sticker of a downloaded collection's config: its files are under prefixPath.
     */
    public void setDataFromJsonObject(JSONObject object, int collectionId, String prefixPath) {
        // The base overload runs first, so urlImg and urlVoice are also set from the same "image"
        // and "voice" keys before the local paths are built.
        setDataFromJsonObject(object);
        // Set after the JSON read, so the caller's collection id wins over any "collectionId" in
        // the object.
        this.collectionId = collectionId;
        String prefix = prefixPath == null ? "" : prefixPath;
        String image = object.optString("image", null);
        // The path is the prefix joined with the config's relative name, e.g. "/stickers/7/" +
        // "a.png" gives "/stickers/7/a.png"; a missing or empty name leaves imagePath as it was.
        if (!TextUtils.isEmpty(image)) imagePath = prefix + image;
        String voice = object.optString("voice", null);
        if (!TextUtils.isEmpty(voice)) voicePath = prefix + voice;
    }

    /** The same sticker: the same item of the same collection. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StickerItem)) return false;
        StickerItem other = (StickerItem) o;
        // Type, paths, URLs, flags and id are ignored, so a recent row and a collection entry for
        // the same sticker are equal.
        return collectionId == other.collectionId && itemId == other.itemId;
    }

    @Override
    public int hashCode() {
        // Uses only the two fields equals compares, so equal stickers hash alike; e.g. collection
        // 2, item 5 gives 31*2+5 = 67.
        return 31 * collectionId + itemId;
    }
}
