/*
 * Stores and reads KQI log entries in the LOGKQI table through a single shared instance, which
 * holds the helper's readable and writable database handles from its first creation. Entries can
 * be written one at a time or as a batch inside one transaction. They are read back as a list and
 * cleared with a full-table delete. Every public method catches and logs its exceptions instead of
 * throwing them.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.LogKQI;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class LogDataSource {
    private static String TAG = "LogDataSource";
    private static LogDataSource mInstance;
    private SQLiteDatabase databaseWrite;
    private SQLiteDatabase databaseRead;
    private ApplicationController mApp;

    /**
     * Private so that instances come only from getInstance; both handles are fetched once here and
     * reused by every later call.
     */
    private LogDataSource(ApplicationController app) {
        mApp = app;
        databaseRead = app.getReengSQLiteHelper().getMyReadableDatabase();
        databaseWrite = app.getReengSQLiteHelper().getMyWritableDatabase();
    }

    /**
     * Synchronized so that concurrent first calls build one instance; the app passed on later
     * calls is ignored.
     */
    public static synchronized LogDataSource getInstance(ApplicationController app) {
        if (mInstance == null) {
            mInstance = new LogDataSource(app);
        }
        return mInstance;
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    public void insertLog(LogKQI log) {
        try {
            // With no writable handle the entry is dropped silently.
            if (databaseWrite == null) {
                return;
            }
            ContentValues values = new ContentValues();
            values.put("content", log.getContent());
            values.put("type", log.getType());
            values.put("info", log.getInfo());
            values.put("comment", log.getComment());
            databaseWrite.insert("LOGKQI", null, values);
        } catch (Exception e) {
            Log.e(TAG, "insertLog fail", e);
        }
    }

    /**
     * Unlike insertLog, this does not check databaseWrite for null; a null handle throws at
     * beginTransaction and is logged by the outer catch.
     */
    public void insertListLog(ArrayList<LogKQI> logList) {
        if (logList == null || logList.isEmpty()) return;
        try {
            databaseWrite.beginTransaction();
            try {
                for (LogKQI log : logList) {
                    ContentValues values = new ContentValues();
                    values.put("content", log.getContent());
                    values.put("type", log.getType());
                    values.put("info", log.getInfo());
                    values.put("comment", log.getComment());
                    databaseWrite.insert("LOGKQI", null, values);
                }
                // Reached only if every insert ran without throwing; if any insert throws,
                // endTransaction rolls back the whole batch, so no rows from the list are kept.
                databaseWrite.setTransactionSuccessful();
            } catch (Exception ex) {
                Log.e(TAG, "Transaction", ex);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "insertListLog", e);
        }
    }

    /**
     * Returns null, not an empty list, when the read handle is missing, the table has no rows, or
     * the query fails.
     */
    public ArrayList<LogKQI> getAllLog() {
        ArrayList<LogKQI> kqiLogs = null;
        Cursor cursor = null;
        try {
            if (databaseRead == null) return null;
            String selectQuery = "SELECT * FROM LOGKQI";
            cursor = databaseRead.rawQuery(selectQuery, null);
            if (cursor != null && cursor.getCount() > 0) {
                kqiLogs = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    do {
                        // Columns are read by position from SELECT *, skipping column 0, so this
                        // depends on the table's column order.
                        String content = cursor.getString(1);
                        String type = cursor.getString(2);
                        String info = cursor.getString(3);
                        String comment = cursor.getString(4);
                        // The constructor takes type before content, the reverse of the cursor
                        // order; swapping these would store the fields in the wrong places.
                        LogKQI logKQI = new LogKQI(type, content, info, comment);
                        kqiLogs.add(logKQI);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getAllLog", e);
        } finally {
            closeCursor(cursor);
        }
        return kqiLogs;
    }

    /**
     * Removes every row but keeps the table.
     */
    public void deleteTable(){
        try {
            String deleteQuery = "DELETE FROM LOGKQI";
            databaseWrite.execSQL(deleteQuery);
        } catch (Exception e) {
            Log.e(TAG, "deleteAllTable", e);
        }

    }
}
