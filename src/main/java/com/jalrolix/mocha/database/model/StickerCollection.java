/*
 * Models one sticker collection as a mutable bean in which local fields (local id, downloaded and
 * downloading flags, local update time) sit beside values that setDataFromJsonObject copies from a
 * server JSON entry. isUpdateCollection compares the local and server update times to flag a
 * downloaded collection that is out of date, and isStickerStore marks store entries by their type.
 * Identity rests only on the server id: equals, hashCode and getCollectionId all use it, so sets
 * and lookups treat two objects with the same server id as one collection.
 */
package com.jalrolix.mocha.database.model;

import com.jalrolix.mocha.util.Log;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A sticker collection, one row of STICKER_COLLECTION (see StickerDataSource), or one entry of
 * the sticker store list sent by the server.
 */
public class StickerCollection implements Serializable {
    /**
     * Log tag passed to Log.e when reading a JSON entry throws.
     */
    private static final String TAG = "StickerCollection";
    /** collection type of the entries that stand for the sticker store */
    public static final int TYPE_STICKER_STORE = 2;
    private long lastSticky;
    private boolean isNew;
    private int isDefault;
    private int isSticky;
    private boolean isDownloading;
    /**
     * Row id on the device, separate from serverId; either setLocalId overload sets it.
     */
    private long localId;
    /**
     * The only field that equals and hashCode read; it is 0 until set.
     */
    private int serverId;
    private int numberSticker;
    private boolean downloaded;
    private String collectionIconPath;
    private String collectionName;
    private int collectionType;
    private String collectionPreviewPath;
    private int collectionState;
    private int order;
    private String collectionPrefix;
    /**
     * Time the downloaded copy was last updated; isUpdateCollection compares it with
     * lastServerUpdate, which setDataFromJsonObject fills from the "lastUpdate" key.
     */
    private long lastLocalUpdate;
    private long lastServerUpdate;
    private long lastInfoUpdate;

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public int getNumberSticker() {
        return numberSticker;
    }

    public void setNumberSticker(int numberSticker) {
        this.numberSticker = numberSticker;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public String getCollectionIconPath() {
        return collectionIconPath;
    }

    public void setCollectionIconPath(String collectionIconPath) {
        this.collectionIconPath = collectionIconPath;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public int getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(int collectionType) {
        this.collectionType = collectionType;
    }

    public String getCollectionPreviewPath() {
        return collectionPreviewPath;
    }

    public void setCollectionPreviewPath(String collectionPreviewPath) {
        this.collectionPreviewPath = collectionPreviewPath;
    }

    public int getCollectionState() {
        return collectionState;
    }

    public void setCollectionState(int collectionState) {
        this.collectionState = collectionState;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getCollectionPrefix() {
        return collectionPrefix;
    }

    public void setCollectionPrefix(String collectionPrefix) {
        this.collectionPrefix = collectionPrefix;
    }

    public long getLastLocalUpdate() {
        return lastLocalUpdate;
    }

    public void setLastLocalUpdate(long lastLocalUpdate) {
        this.lastLocalUpdate = lastLocalUpdate;
    }

    public long getLastServerUpdate() {
        return lastServerUpdate;
    }

    public void setLastServerUpdate(long lastServerUpdate) {
        this.lastServerUpdate = lastServerUpdate;
    }

    public long getLastInfoUpdate() {
        return lastInfoUpdate;
    }

    public void setLastInfoUpdate(long lastInfoUpdate) {
        this.lastInfoUpdate = lastInfoUpdate;
    }

    /**
     * Overload for int arguments: the value widens to the long field, so a call with an int picks
     * this one and stores the same number.
     */
    public void setLocalId(int localId) {
        this.localId = localId;
    }

    /**
     * Collections are told apart by their server id.
     */
    public int getCollectionId() {
        // Same value as getServerId, so lookups by collection id agree with equals.
        return serverId;
    }

    public long getLastSticky() {
        return lastSticky;
    }

    public void setLastSticky(long lastSticky) {
        this.lastSticky = lastSticky;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * 1 for the collection that comes with the app.
     */
    public int isDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * 1 for a collection the server pins to the sticker bar.
     */
    public int isSticky() {
        return isSticky;
    }

    public void setIsSticky(int isSticky) {
        this.isSticky = isSticky;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void setIsDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public boolean isStickerStore() {
        // True only when the type is 2, a value setDataFromJsonObject may copy from the "type"
        // key.
        return collectionType == TYPE_STICKER_STORE;
    }

    /**
     * A downloaded collection that changed on the server since it was downloaded.
     */
    public boolean isUpdateCollection() {
        // Both conditions must hold: with downloaded true, local 100 and server 150 it returns
        // true, while equal times or a collection that is not downloaded give false.
        return downloaded && lastLocalUpdate < lastServerUpdate;
    }

    /**
     * Reads a collection of the server's sticker list.
     */
    public void setDataFromJsonObject(JSONObject object) {
        // Each read uses the field's current value as its fallback, so a key that is absent or
        // cannot be converted leaves that field unchanged; for example, an entry with only "id": 7
        // sets serverId to 7 and nothing else.
        try {
            serverId = object.optInt("id", serverId);
            collectionName = object.optString("name", collectionName);
            numberSticker = object.optInt("numberSticker", numberSticker);
            collectionIconPath = object.optString("icon", collectionIconPath);
            collectionPreviewPath = object.optString("preview", collectionPreviewPath);
            collectionPrefix = object.optString("prefix", collectionPrefix);
            collectionType = object.optInt("type", collectionType);
            collectionState = object.optInt("state", collectionState);
            isDefault = object.optInt("isDefault", isDefault);
            isSticky = object.optInt("isSticky", isSticky);
            // The current flag becomes 1 or 0 for the fallback, and only a value of exactly 1
            // yields true, so "isNew": 2 sets it to false.
            isNew = object.optInt("isNew", isNew ? 1 : 0) == 1;
            order = object.optInt("order", order);
            lastServerUpdate = object.optLong("lastUpdate", lastServerUpdate);
            lastInfoUpdate = object.optLong("lastInfoUpdate", lastInfoUpdate);
        } catch (Exception e) {
            // Fields are assigned in order, so those set before the exception keep their new
            // values; a null object throws at the first read and changes nothing.
            Log.e(TAG, "setDataFromJsonObject", e);
        }
    }

    /** A collection is the same collection when the server id is (the merge with the server's list needs it). */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StickerCollection)) return false;
        // Only the server id is compared, so two instances with the same serverId are equal
        // whatever their other fields hold, including two that were never given an id (both 0).
        return serverId == ((StickerCollection) o).serverId;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so objects that are equal get the same hash code.
        return serverId;
    }
}
