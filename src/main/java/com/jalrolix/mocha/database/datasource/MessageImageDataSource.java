/*
 * Records uploaded message images in the MessageImage table, storing the original and new paths,
 * the server response, the upload time and a ratio. Inserts return the new row id. A bulk read
 * returns all rows in a map keyed by original path, so a caller can look up an earlier upload of
 * the same file. The singleton keeps the helper's read and write handles from its creation, and
 * rows can be removed one at a time by id or all at once.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.message.MessageImageDB;
import com.jalrolix.mocha.util.Log;

import java.util.HashMap;

public class MessageImageDataSource {
    private static String TAG = "MessageImageDataSource";
    private static MessageImageDataSource mInstance;
    private SQLiteDatabase databaseWrite;
    private SQLiteDatabase databaseRead;
    private ApplicationController mApp;

    private MessageImageDataSource(ApplicationController app) {
        mApp = app;
        databaseRead = app.getReengSQLiteHelper().getMyReadableDatabase();
        databaseWrite = app.getReengSQLiteHelper().getMyWritableDatabase();
    }

    public static synchronized MessageImageDataSource getInstance(ApplicationController app) {
        if (mInstance == null) {
            mInstance = new MessageImageDataSource(app);
        }
        return mInstance;
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Returns the row id, or -1 when there is no writable handle or an exception is caught.
     */
    public long insertMessageImageUpload(MessageImageDB item) {
        try {
            if (databaseWrite == null) {
                return -1;
            }
            ContentValues values = new ContentValues();
            values.put("path_ori", item.getPathOri());
            values.put("path_new", item.getPathNew());
            values.put("data_response", item.getDataResponse());
            // The upload time is stored as its decimal string form.
            values.put("time_upload", String.valueOf(item.getTimeUpload()));
            values.put("ratio", item.getRatio());
            long i = databaseWrite.insert("MessageImage", null, values);
            Log.i(TAG, "insertMessageImageUpload  success "+i);
            return i;
        } catch (Exception e) {
            Log.e(TAG, "insertMessageImageUpload fail", e);
        }
        return -1;
    }


    /**
     * Returns an empty map when the table is empty or the query fails, but returns null when the
     * read handle is missing.
     */
    public HashMap<String, MessageImageDB> getAllMessageImageUpload() {
        HashMap<String, MessageImageDB> datas = new HashMap<>();
        Cursor cursor = null;
        try {
            if (databaseRead == null) return null;
            String selectQuery = "SELECT * FROM MessageImage";
            cursor = databaseRead.rawQuery(selectQuery, null);
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        // Columns are read by position from SELECT *, so the constructor arguments
                        // depend on the table's column order.
                        long id = cursor.getLong(0);
                        String pathOri = cursor.getString(1);
                        String pathNew = cursor.getString(2);
                        String dataResponse = cursor.getString(3);
                        String timeUploadS = cursor.getString(4);
                        long timeUpload = cursor.getLong(5);
                        String ratio = cursor.getString(6);

                        MessageImageDB logDB = new MessageImageDB(id, pathOri, pathNew, dataResponse, timeUploadS, timeUpload, ratio);
                        // Rows that share an original path overwrite one another, so only the last
                        // one read for each path stays in the map.
                        datas.put(pathOri, logDB);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getAllLog", e);
        } finally {
            closeCursor(cursor);
        }
        return datas;
    }

    public void deleteTable() {
        try {
            String deleteQuery = "DELETE FROM MessageImage";
            databaseWrite.execSQL(deleteQuery);
        } catch (Exception e) {
            Log.e(TAG, "deleteAllTable", e);
        }
    }

    /**
     * The id is put into the where clause as text. Nothing is caught here, so database exceptions
     * reach the caller.
     */
    public void deleteMessageImage(long id){
        databaseWrite.delete("MessageImage","id = " + id, null);
    }
}
