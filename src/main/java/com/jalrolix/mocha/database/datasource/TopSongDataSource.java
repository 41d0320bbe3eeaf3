/*
 * Keeps a local SQLite table named allmodel of MediaModel rows and offers batch insert, lookup by
 * id, full listing and several kinds of delete over it. One shared instance holds a read handle
 * and a write handle taken when it is first built. Reads go through the read handle and every
 * change goes through the write handle. Rows are written from a model by column name in setValues
 * and read back by column position in getTopSongFromCursor, so both must agree with the table's
 * schema. Errors are logged rather than thrown, so callers learn of failure only through a null or
 * missing result.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class TopSongDataSource {
    private static String TAG = "TopSongDataSource";
    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static TopSongDataSource mInstance;
    private SQLiteDatabase databaseRead;
    private SQLiteDatabase databaseWrite;

    /**
     * Synchronized so two threads cannot build two instances; only the first caller's controller
     * is used, and later arguments are ignored.
     */
    public static synchronized TopSongDataSource getInstance(ApplicationController applicationController) {
        if (mInstance == null)
            mInstance = new TopSongDataSource(applicationController);
        return mInstance;
    }

    private TopSongDataSource(ApplicationController applicationController) {
        applicationController.getReengSQLiteHelper();
        // Both handles come from static accessors of ReengSQLiteHelper and are kept for the
        // instance's whole life, so every later call reuses them.
        databaseRead = ReengSQLiteHelper.getMyReadableDatabase();
        applicationController.getReengSQLiteHelper();
        databaseWrite = ReengSQLiteHelper.getMyWritableDatabase();
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Maps each model getter onto its column by name, nine columns in all; the order of the put
     * calls does not matter because ContentValues is keyed by name.
     */
    private ContentValues setValues(MediaModel model) {
        ContentValues values = new ContentValues();
        values.put("id", model.getId());
        values.put("name", model.getName());
        values.put("singer", model.getSinger());
        values.put("media_url", model.getMedia_url());
        values.put("url", model.getUrl());
        values.put("image", model.getImage());
        values.put("type", model.getType());
        values.put("crbt_code", model.getCrbtCode());
        values.put("crbt_price", model.getCrbtPrice());
        return values;
    }

    public void insertListTopSong(ArrayList<MediaModel> list) {
        if (list == null || list.isEmpty()) return;
        try {
            // All inserts share one transaction: if any step throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back every row of this batch. A row that insert
            // itself rejects, returning -1 rather than throwing, does not undo the others.
            databaseWrite.beginTransaction();
            try {
                for (MediaModel model : list) {
                    ContentValues values = setValues(model);
                    databaseWrite.insert("allmodel", null, values);
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                // Runs whether or not the loop failed, so the transaction is always closed.
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            // Catches failures of beginTransaction or endTransaction, such as a null write handle.
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Reads by position, not by name: index 3 is taken as image and 4 as media_url, so these
     * indices must follow the column order the allmodel table was created with. type is the only
     * integer column.
     */
    private MediaModel getTopSongFromCursor(Cursor cursor) {
        MediaModel mediaModel = new MediaModel();
        mediaModel.setId(cursor.getString(0));
        mediaModel.setName(cursor.getString(1));
        mediaModel.setSinger(cursor.getString(2));
        mediaModel.setImage(cursor.getString(3));
        mediaModel.setMedia_url(cursor.getString(4));
        mediaModel.setUrl(cursor.getString(5));
        mediaModel.setType(cursor.getInt(6));
        mediaModel.setCrbtCode(cursor.getString(7));
        mediaModel.setCrbtPrice(cursor.getString(8));
        return mediaModel;
    }

    public MediaModel getTopSongFromId(String id) {
        MediaModel model = null;
        Cursor cursor = null;
        try {
            if (databaseRead == null)
                return null;
            String query = "SELECT * FROM allmodel WHERE id = ?";
            cursor = databaseRead.rawQuery(query, new String[]{id});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // If several rows share the id, each overwrites model, so the last row the
                    // cursor returns wins; with no match, model stays null.
                    do {
                        model = getTopSongFromCursor(cursor);
                    } while (cursor.moveToNext());
                }
            }
            return model;
        } catch (Exception e) {
            // On error, the line after the finally block returns whatever model was found so far,
            // or null.
            Log.e(TAG, "Exception", e);
        } finally {
            closeCursor(cursor);
        }
        return model;
    }

    public ArrayList<MediaModel> getListTopSong() {
        ArrayList<MediaModel> listTopSong = null;
        Cursor cursor = null;
        try {
            if (databaseRead == null)
                return null;
            String query = "SELECT * FROM allmodel";
            cursor = databaseRead.rawQuery(query, null);
            // An empty table yields null, not an empty list, so callers must check for null here
            // as well as after a null handle or an error.
            if (cursor != null && cursor.getCount() > 0) {
                listTopSong = new ArrayList<MediaModel>();
                if (cursor.moveToFirst()) {
                    do {
                        MediaModel model = getTopSongFromCursor(cursor);
                        listTopSong.add(model);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            closeCursor(cursor);
        }
        return listTopSong;
    }

    public void deleteTopSongFromID(String id) {
        try {
            String whereClause = "id = ?";
            String[] whereArgs = new String[]{id};
            // A null write handle raises an exception here, which the catch below logs.
            databaseWrite.delete("allmodel", whereClause, whereArgs);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }


    public void deleteListTopSong(ArrayList<MediaModel> mediaModels) {
        if (mediaModels == null || mediaModels.size() <= 0) {
            return;
        }
        try {
            if (databaseWrite == null) return;
            // Deletes the rows for each model id inside a single transaction, so either every
            // deletion is committed or, if one throws, none is.
            databaseWrite.beginTransaction();
            try {
                for (MediaModel model : mediaModels) {
                    String whereClause = "id = ?";
                    String[] whereArgs = new String[]{model.getId()};
                    databaseWrite.delete("allmodel", whereClause, whereArgs);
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

    public void deleteAllTable() {
        try {
            // Removes every row but keeps the table, so later inserts and queries still work.
            databaseWrite.execSQL("DELETE FROM allmodel");
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void dropTable() {
        try {
            // Removes the table itself; until it is created again, the reads and writes above fail
            // and only log the error.
            databaseWrite.execSQL("DROP TABLE IF EXISTS allmodel");
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }
}
