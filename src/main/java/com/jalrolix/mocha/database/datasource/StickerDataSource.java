/*
 * Stores and reads sticker data in three SQLite tables: sticker collections, recently used
 * stickers, and sticker items. One shared instance gets a writable and a readable database handle
 * from the app's SQLite helper on the first getInstance call, and every method then works through
 * those handles. For each table, a mapper turns a model object into ContentValues, and a reader
 * builds a model object from a cursor row by column position; the list readers run SELECT * and
 * pass each row to that reader. Batch insert, update and delete run inside one transaction, so an
 * exception in the loop rolls back the whole batch. Errors are logged rather than thrown, so
 * callers get empty lists, -1 ids or silent no-ops instead.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

public class StickerDataSource {
    private static String TAG = "StickerDataSource";
    /**
     * Created lazily in getInstance under the class lock; after that the same object is returned
     * and the argument of later calls is ignored.
     */
    private static StickerDataSource stickerDataSource;
    /**
     * Both handles are fetched once in the constructor and never refreshed; methods that check
     * them return early or return an empty list when a handle is null.
     */
    private SQLiteDatabase databaseWrite, databaseRead;

    private StickerDataSource(ApplicationController mApp) {
        databaseWrite = mApp.getReengSQLiteHelper().getMyWritableDatabase();
        databaseRead = mApp.getReengSQLiteHelper().getMyReadableDatabase();
    }

    /**
     * Synchronized so that two threads making the first call at the same time still create only
     * one instance.
     */
    public static synchronized StickerDataSource getInstance(ApplicationController mApp) {
        if (stickerDataSource == null) {
            stickerDataSource = new StickerDataSource(mApp);
        }
        return stickerDataSource;
    }

    /**
     * The null guard is needed because the cursor stays null when the method returns before the
     * query or when rawQuery throws.
     */
    private void closeCursor(Cursor c) {
        if (c != null) c.close();
    }

    /**
     * Returns collections in whatever order the query yields, since there is no ORDER BY; the list
     * is empty when the handle is null or the table is empty, and it keeps any rows added before
     * an exception.
     */
    public List<StickerCollection> getAllStickerCollection() {
        List<StickerCollection> stickerCollectionList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // This return sits inside the try, so the finally block still runs and closes a cursor
            // that is still null.
            if (databaseRead == null) return stickerCollectionList;
            cursor = databaseRead.rawQuery("SELECT * FROM STICKER_COLLECTION", null);
            // The getCount check skips the loop for an empty result; moveToFirst then guards the
            // do-while, which would otherwise read a row before checking that one exists.
            if (cursor != null && cursor.getCount() > 0) {
                stickerCollectionList = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    do {
                        stickerCollectionList.add(getStickerCollectionFromCursor(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getAllStrangerPhoneNumber ", e);
        } finally {
            closeCursor(cursor);
        }
        return stickerCollectionList;
    }

    /**
     * Booleans are written as 1 or 0, and the last-sticky long is stored as text in
     * COLLECTION_COLUMN_9; getStickerCollectionFromCursor reads each of these values back by
     * position.
     */
    private ContentValues fromObjectToValue(StickerCollection stickerCollection) {
        ContentValues values = new ContentValues();
        values.put("COLLECTION_SERVER_ID", stickerCollection.getServerId());
        values.put("COLLECTION_NUMBER", stickerCollection.getNumberSticker());
        if (stickerCollection.isDownloaded())
            values.put("COLLECTION_DOWNLOADED", 1);
        else
            values.put("COLLECTION_DOWNLOADED", 0);
        values.put("COLLECTION_ICON_PATH", stickerCollection.getCollectionIconPath());
        values.put("COLLECTION_TYPE", stickerCollection.getCollectionType());
        values.put("COLLECTION_NAME", stickerCollection.getCollectionName());
        values.put("COLLECTION_COLUMN_10", stickerCollection.getCollectionState());
        values.put("COLLECTION_IMAGE_PREVIEW", stickerCollection.getCollectionPreviewPath());
        values.put("COLLECTION_COLUMN_9", String.valueOf(stickerCollection.getLastSticky()));
        if (stickerCollection.isNew()) values.put("IS_NEW", 1);
        else values.put("IS_NEW", 0);

        values.put("COLLECTION_IS_DEFAULT", stickerCollection.isDefault());
        // A zero last-local-update is left out of the values, so an update keeps the stored value
        // and an insert leaves that column to whatever the table gives it.
        if (stickerCollection.getLastLocalUpdate() != 0) {
            values.put("COLLECTION_LAST_LOCAL_UPDATE", stickerCollection.getLastLocalUpdate());
        }
        values.put("COLLECTION_PREFIX", stickerCollection.getCollectionPrefix());
        values.put("COLLECTION_IS_STICKY", stickerCollection.isSticky());
        values.put("COLLECTION_LAST_SERVER_UPDATE", stickerCollection.getLastServerUpdate());
        values.put("COLLECTION_LAST_ITEM_UPDATE", stickerCollection.getLastInfoUpdate());
        values.put("COLLECTION_ORDER", stickerCollection.getOrder());
        return values;
    }

    /**
     * Writes the generated row id back with setLocalId; SQLiteDatabase.insert returns -1 on
     * failure without throwing, so the object can get -1 as its local id.
     */
    public void insertStickerCollection(StickerCollection data) {
        if (data == null) return;
        if (databaseWrite == null) return;
        try {
            databaseWrite.beginTransaction();
            try {
                ContentValues values = fromObjectToValue(data);
                // The insert runs before setTransactionSuccessful, so an exception here skips that
                // call and endTransaction rolls the insert back.
                data.setLocalId(databaseWrite.insert("STICKER_COLLECTION", null, values));
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * All rows go in one transaction, so one exception rolls back every row in the batch. Ids
     * already set on earlier objects stay on those objects even though their rows are rolled back.
     */
    public void insertListStickerCollection(List<StickerCollection> dataList) {
        if (dataList == null || dataList.isEmpty()) return;
        if (databaseWrite == null) return;
        try {
            databaseWrite.beginTransaction();
            try {
                for (StickerCollection data : dataList) {
                    ContentValues values = fromObjectToValue(data);
                    data.setLocalId(databaseWrite.insert("STICKER_COLLECTION", null, values));
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Rows are matched by server id, not local id, so every row with that server id gets the same
     * values. The write handle is not null-checked here; a null handle throws inside the try and
     * is only logged.
     */
    public void updateStickerCollection(StickerCollection data) {
        if (data == null) return;
        try {
            // The number is put straight into the SQL text, for example server id 42 gives
            // "COLLECTION_SERVER_ID = 42".
            String where = "COLLECTION_SERVER_ID = " + data.getServerId();
            databaseWrite.update("STICKER_COLLECTION", fromObjectToValue(data), where, null);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Updates the whole list in one transaction; an update that matches no row is not an error, so
     * only an exception stops the loop and rolls back the earlier updates.
     */
    public void updateListStickerCollection(List<StickerCollection> dataList) {
        if (dataList == null || dataList.isEmpty()) return;
        try {
            databaseWrite.beginTransaction();
            try {
                for (StickerCollection data : dataList) {
                    String where = "COLLECTION_SERVER_ID = " + data.getServerId();
                    databaseWrite.update("STICKER_COLLECTION", fromObjectToValue(data), where, null);
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Reads by fixed position 0 to 17, which assumes SELECT * returns the table's columns in
     * exactly this order; changing the schema's column order changes what each setter receives.
     */
    public StickerCollection getStickerCollectionFromCursor(Cursor cursor) {
        StickerCollection data = new StickerCollection();
        data.setLocalId(cursor.getInt(0));
        data.setServerId(cursor.getInt(1));
        data.setNumberSticker(cursor.getInt(2));
        // Any non-zero value counts as downloaded, not just 1.
        if (cursor.getInt(3) == 0)
            data.setDownloaded(false);
        else
            data.setDownloaded(true);
        data.setCollectionIconPath(cursor.getString(4));
        data.setCollectionName(cursor.getString(5));
        data.setCollectionType(cursor.getInt(6));
        data.setCollectionPreviewPath(cursor.getString(7));
        // The stored text is turned back into a long, with 0 passed as the fallback value.
        data.setLastSticky(TextHelper.parserLongFromString(cursor.getString(8), 0));
        data.setCollectionState(cursor.getInt(9));
        if (cursor.getInt(10) == 0)
            data.setIsNew(false);
        else
            data.setIsNew(true);
        // The flags at positions 11 and 14 are passed as raw ints rather than turned into
        // booleans, unlike the flags at positions 3 and 10.
        data.setIsDefault(cursor.getInt(11));
        data.setLastLocalUpdate(cursor.getLong(12));
        data.setCollectionPrefix(cursor.getString(13));
        data.setIsSticky(cursor.getInt(14));
        data.setLastServerUpdate(cursor.getLong(15));
        data.setLastInfoUpdate(cursor.getLong(16));
        data.setOrder(cursor.getInt(17));
        return data;
    }

    /**
     * Removes every collection row in a single statement, outside any transaction; a failure is
     * only logged.
     */
    public void deleteAllStickerCollection() {
        try {
            databaseWrite.execSQL("DELETE FROM STICKER_COLLECTION");
        } catch (Exception e) {
            Log.e(TAG, "deleteAllTable", e);
        }
    }

    /**
     * sticker recent table function
     */
    private ContentValues getValuesFromStickerItemRecent(StickerItem stickerItem) {
        // Only item id, collection id and time are stored, and no row id is set, so an insert lets
        // the database assign one.
        ContentValues values = new ContentValues();
        values.put("recent_item_id", stickerItem.getItemId());
        values.put("recent_collection_id", stickerItem.getCollectionId());
        values.put("recent_time", stickerItem.getRecentTime());
        return values;
    }

    /**
     * Returns the new row id, or -1 if the insert reports a failure or throws; the stickerItem
     * must not be null, because it is read before the try.
     */
    public long insertStickerRecent(StickerItem stickerItem) {
        long id = -1;
        ContentValues values = getValuesFromStickerItemRecent(stickerItem);
        try {
            id = databaseWrite.insert("sticker_recent_table", null, values);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return id;
    }

    /**
     * Takes the row id from position 0, the item id from 1, the collection id from 3 and the time
     * from 4, so these positions must match the recent table's layout.
     */
    public StickerItem getStickerRecentFromCursor(Cursor cursor) {
        StickerItem stickerItem = new StickerItem();
        stickerItem.setId(cursor.getLong(0));
        stickerItem.setItemId(cursor.getInt(1));
        stickerItem.setCollectionId(cursor.getInt(3));
        stickerItem.setRecentTime(cursor.getLong(4));
        return stickerItem;
    }

    /**
     * Same pattern as getAllStickerCollection: an empty list on a null handle, an empty table or
     * an exception before the first row, with the cursor always closed.
     */
    public ArrayList<StickerItem> getAllStickerRecent() {
        ArrayList<StickerItem> stickerList = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (databaseRead == null) return stickerList;
            cursor = databaseRead.rawQuery("SELECT * FROM sticker_recent_table", null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    stickerList.add(getStickerRecentFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            closeCursor(cursor);
        }
        return stickerList;
    }

    /**
     * Matches the row by its id column using the id that getStickerRecentFromCursor stored in the
     * item.
     */
    public void updateStickerRecent(StickerItem data) {
        if (data == null) return;
        try {
            String where = "id = " + data.getId();
            databaseWrite.update("sticker_recent_table", getValuesFromStickerItemRecent(data), where, null);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Deletes at most the one row whose id equals the item's id; a missing row is not an error.
     */
    public void removeStickerRecent(StickerItem data) {
        if (data == null) return;
        try {
            String where = "id = " + data.getId();
            databaseWrite.delete("sticker_recent_table", where, null);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Deletes all listed rows in one transaction, so an exception partway through restores every
     * row already deleted in this call.
     */
    public void removeListStickerRecent(List<StickerItem> dataList) {
        if (dataList == null || dataList.isEmpty()) return;
        if (databaseWrite == null) return;
        try {
            databaseWrite.beginTransaction();
            try {
                for (StickerItem data : dataList) {
                    String where = "id = " + data.getId();
                    databaseWrite.delete("sticker_recent_table", where, null);
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Clears the recent table in one statement; failures are only logged.
     */
    public void deleteAllStickerRecent() {
        try {
            databaseWrite.execSQL("DELETE FROM sticker_recent_table");
        } catch (Exception e) {
            Log.e(TAG, "deleteAllTable", e);
        }
    }

    /**
     * Clears collections and sticker items but leaves sticker_recent_table as it is; if the first
     * DELETE throws, the second is skipped.
     */
    public void deleteAllTable() {
        try {
            databaseWrite.execSQL("DELETE FROM STICKER_COLLECTION");
            databaseWrite.execSQL("DELETE FROM sticker_table");
        } catch (Exception e) {
            Log.e(TAG, "deleteAllTable", e);
        }
    }


    /**
     * sticker table function
     */

    private ContentValues getValuesStickerItem(StickerItem stickerItem) {
        // Download flags become 1 or 0, and the row id is not included, so an update through these
        // values never changes sticker_id.
        ContentValues values = new ContentValues();
        values.put("item_id", stickerItem.getItemId());
        values.put("collection_id", stickerItem.getCollectionId());
        values.put("type", stickerItem.getType());
        values.put("image_path", stickerItem.getImagePath());
        values.put("voice_path", stickerItem.getVoicePath());
        if (stickerItem.isDownloadImg()) {
            values.put("is_download_image", 1);
        } else {
            values.put("is_download_image", 0);
        }
        if (stickerItem.isDownloadVoice()) {
            values.put("is_download_voice", 1);
        } else {
            values.put("is_download_voice", 0);
        }
        return values;
    }

    /**
     * Reads positions 0 to 7 in order, so the sticker table's columns must be declared as id, item
     * id, collection id, type, image path, voice path and the two download flags.
     */
    public StickerItem getStickerItemFromCursor(Cursor cursor) {
        StickerItem stickerItem = new StickerItem();
        stickerItem.setId(cursor.getLong(0));
        stickerItem.setItemId(cursor.getInt(1));
        stickerItem.setCollectionId(cursor.getInt(2));
        stickerItem.setType(cursor.getString(3));
        stickerItem.setImagePath(cursor.getString(4));
        stickerItem.setVoicePath(cursor.getString(5));
        if (cursor.getInt(6) == 0) {
            stickerItem.setDownloadImg(false);
        } else {
            stickerItem.setDownloadImg(true);
        }
        if (cursor.getInt(7) == 0) {
            stickerItem.setDownloadVoice(false);
        } else {
            stickerItem.setDownloadVoice(true);
        }
        return stickerItem;
    }

    public ArrayList<StickerItem> getAllStickerItem() {
        ArrayList<StickerItem> stickerList = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (databaseRead == null) return stickerList;
            cursor = databaseRead.rawQuery("SELECT * FROM sticker_table", null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    stickerList.add(getStickerItemFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            closeCursor(cursor);
        }
        return stickerList;
    }

    /**
     * The data must not be null, because getValuesStickerItem runs outside the try and a null
     * would throw to the caller; on success the generated id is stored on the item.
     */
    public void insertStickerItem(StickerItem data) {
        ContentValues values = getValuesStickerItem(data);
        try {
            long localId = databaseWrite.insert("sticker_table", null, values);
            data.setId(localId);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Inserts the whole list in one transaction and gives each item its new id, which is -1 for a
     * row the insert rejected without throwing.
     */
    public void insertListStickerItem(List<StickerItem> dataList) {
        if (dataList == null || dataList.isEmpty()) return;
        if (databaseWrite == null) return;
        try {
            databaseWrite.beginTransaction();
            try {
                for (StickerItem data : dataList) {
                    ContentValues values = getValuesStickerItem(data);
                    long localId = databaseWrite.insert("sticker_table", null, values);
                    data.setId(localId);
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Finds the row through the sticker_id column using the id that insertStickerItem set, so an
     * item that was never inserted, or that got -1, matches nothing.
     */
    public void updateStickerItem(StickerItem data) {
        if (data == null) return;
        if (databaseWrite == null) return;
        try {
            // For example an item with id 7 gives "sticker_id = 7".
            String where = "sticker_id = " + data.getId();
            databaseWrite.update("sticker_table", getValuesStickerItem(data), where, null);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Builds the values and the where clause for each item and updates them all in one
     * transaction; an exception rolls back every update in the batch.
     */
    public void updateListStickerItem(List<StickerItem> dataList) {
        if (dataList == null || dataList.isEmpty()) return;
        if (databaseWrite == null) return;
        try {
            databaseWrite.beginTransaction();
            try {
                for (StickerItem data : dataList) {
                    ContentValues values = getValuesStickerItem(data);
                    String where = "sticker_id = " + data.getId();
                    databaseWrite.update("sticker_table", values, where, null);
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Deletes the single row with this item's id; no error is raised when no row matches.
     */
    public void deleteStickerItem(StickerItem data) {
        if (data == null) return;
        if (databaseWrite == null) return;
        try {
            String where = "sticker_id = " + data.getId();
            databaseWrite.delete("sticker_table", where, null);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Deletes all listed items inside one transaction, so the items are either all removed or,
     * after an exception, all kept.
     */
    public void deleteListStickerItem(List<StickerItem> dataList) {
        if (dataList == null || dataList.isEmpty()) return;
        if (databaseWrite == null) return;
        try {
            databaseWrite.beginTransaction();
            try {
                for (StickerItem data : dataList) {
                    String where = "sticker_id = " + data.getId();
                    databaseWrite.delete("sticker_table", where, null);
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Empties the sticker table in one statement; failures are only logged.
     */
    public void deleteAllStickerItem() {
        try {
            databaseWrite.execSQL("DELETE FROM sticker_table");
        } catch (Exception e) {
            Log.e(TAG, "deleteAllTable", e);
        }
    }

    /**
     * Each of the three calls has its own try, so a failure in one table does not stop the others;
     * the calls are not grouped in one transaction, so some tables can end up cleared while others
     * are not.
     */
    public void deleteAllTabelStickers() {
        deleteAllStickerCollection();
        deleteAllStickerRecent();
        deleteAllStickerItem();
    }

}
