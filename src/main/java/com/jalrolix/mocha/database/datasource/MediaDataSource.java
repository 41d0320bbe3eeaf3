/*
 * Reads media records from media_table and maps each row to a MediaModel by column position. It
 * can also empty the table or drop it. The singleton fetches the helper's read and write handles
 * once, when it is created. Query methods return null when nothing is found or an exception is
 * caught, and the delete and drop methods log their errors.
 */
package com.jalrolix.mocha.database.datasource;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class MediaDataSource {
    private static MediaDataSource mInstance;
    private SQLiteDatabase databaseWrite;
    private SQLiteDatabase databaseRead;
    private static final String TAG = "MediaDataSource";

    public static synchronized MediaDataSource getInstance(ApplicationController app) {
        if (mInstance == null) {
            mInstance = new MediaDataSource(app);
        }
        return mInstance;
    }

    private MediaDataSource(ApplicationController app) {
        databaseRead = app.getReengSQLiteHelper().getMyReadableDatabase();
        databaseWrite = app.getReengSQLiteHelper().getMyWritableDatabase();
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Columns 0 to 8 are read by position from SELECT *, so adding or reordering table columns
     * changes which field gets which value.
     */
    private MediaModel getMediaFromCursor(Cursor cursor) {
        MediaModel media = new MediaModel();
        media.setId(cursor.getString(0));
        media.setName(cursor.getString(1));
        media.setSinger(cursor.getString(2));
        media.setImage(cursor.getString(3));
        media.setMedia_url(cursor.getString(4));
        media.setUrl(cursor.getString(5));
        media.setType(cursor.getInt(6));
        media.setCrbtCode(cursor.getString(7));
        media.setCrbtPrice(cursor.getString(8));
        return media;
    }

    /**
     * If several rows share the song id, each is mapped in turn and only the last one is returned.
     * Returns null when none match or the query fails.
     */
    public MediaModel getMediaFromSongId(String songId) {
        MediaModel media = null;
        Cursor cursor = null;
        try {
            if (databaseRead == null) return null;
            String selectQuery = "SELECT * FROM media_table WHERE song_id = ?";
            cursor = databaseRead.rawQuery(selectQuery, new String[]{songId});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    media = getMediaFromCursor(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            closeCursor(cursor);
        }
        return media;
    }

    /**
     * Returns null, not an empty list, when the table is empty or cannot be read.
     */
    public ArrayList<MediaModel> getAllMediaFromDb() {
        ArrayList<MediaModel> mediaModelList = null;
        Cursor cursor = null;
        try {
            if (databaseRead == null) return null;
            String selectQuery = "SELECT * FROM media_table";
            cursor = databaseRead.rawQuery(selectQuery, null);
            if (cursor != null && cursor.getCount() > 0) {
                mediaModelList = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    do {
                        MediaModel media = getMediaFromCursor(cursor);
                        mediaModelList.add(media);

                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            closeCursor(cursor);
        }
        return mediaModelList;
    }

    public void deleteAllTable() {
        try {
            String deleteQuery = "DELETE FROM media_table";
            databaseWrite.execSQL(deleteQuery);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * After the table is dropped, the queries above fail with an exception that is caught, so they
     * return null until the table is created again.
     */
    public void dropTable() {
        try {
            databaseWrite.execSQL("DROP TABLE IF EXISTS media_table");
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }
}
