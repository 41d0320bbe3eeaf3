/*
 * Caches poll content in the SQLite table POLL, keyed by a server id, through one shared instance.
 * Only the raw content string is stored. Reads hand that string to PollRequestHelper, using the
 * app kept from construction, to parse it into a PollObject.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PollObject;
import com.jalrolix.mocha.helper.httprequest.PollRequestHelper;
import com.jalrolix.mocha.util.Log;

public class PollDataSource {
    private static String TAG = "PollDataSource";
    private SQLiteDatabase databaseRead;
    private SQLiteDatabase databaseWrite;
    private static PollDataSource mInstance = null;
    private ApplicationController mApp;

    /**
     * Lazily created under the class lock; the first app passed is kept for parsing.
     */
    public static synchronized PollDataSource getInstance(ApplicationController app) {
        if (mInstance == null)
            mInstance = new PollDataSource(app);
        return mInstance;
    }

    private PollDataSource(ApplicationController app) {
        mApp = app;
        ReengSQLiteHelper sqLiteHelper = app.getReengSQLiteHelper();
        databaseRead = sqLiteHelper.getMyReadableDatabase();
        databaseWrite = sqLiteHelper.getMyWritableDatabase();
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Returns true whenever insert does not throw. The row id, which is -1 if SQLite reports
     * failure, is only logged.
     */
    public boolean insertPollObject(String serverId, String content) {
        try {
            if (databaseWrite == null) return false;
            long numb = databaseWrite.insert("POLL",
                    null, setValues(serverId, content));
            Log.i(TAG, "index: " + numb);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "insertLog fail", e);
        }
        return false;
    }

    /**
     * Returns true even when no row matched, since the affected count is only logged. A null
     * serverId returns false.
     */
    public boolean updatePollObject(String serverId, String content) {
        try {
            if (serverId == null) return false;
            String condition = "serverId = ?";
            int numberAffectedRow = databaseWrite.update("POLL",
                    setValues(serverId, content), condition, new String[]{serverId});
            Log.i(TAG, "numb: " + numberAffectedRow);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return false;
    }

    public PollObject findPollObject(String id) {
        Cursor cursor = null;
        PollObject entry = null;
        try {
            if (TextUtils.isEmpty(id)) return null;
            // LIKE treats % and _ in the id as wildcards and, in SQLite, compares ASCII letters
            // without regard to case, so it can match other server ids.
            String condition = "serverId LIKE ?";
            String QUERY = "SELECT * FROM POLL WHERE " + condition;
            cursor = databaseRead.rawQuery(QUERY, new String[]{id});
            if (cursor.moveToFirst()) {
                do {
                    // With several matches the last row read wins. The result is null if none
                    // match or the id is empty.
                    entry = getPollObjectFromCursor(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            closeCursor(cursor);
        }
        return entry;
    }

    /**
     * Uses the same LIKE match as findPollObject but only checks that a row exists, without
     * parsing its content.
     */
    public boolean isExistPollId(String id) {
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(id)) return false;
            String condition = "serverId LIKE ?";
            String QUERY = "SELECT * FROM POLL WHERE " + condition;
            cursor = databaseRead.rawQuery(QUERY, new String[]{id});
            if (cursor == null) return false;
            if (cursor.moveToFirst()) {
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            closeCursor(cursor);
        }
        return false;
    }

    /**
     * Reads content from column 2, so it depends on the table's column order.
     */
    private PollObject getPollObjectFromCursor(Cursor cursor) {
        String content = cursor.getString(2);
        return PollRequestHelper.getInstance(mApp).parserPollObjectFromMessage(content);
    }

    private ContentValues setValues(String serverId, String content) {
        ContentValues values = new ContentValues();
        values.put("content", content);
        values.put("serverId", serverId);
        return values;
    }

    /**
     * Clears all rows but keeps the table.
     */
    public void deleteTable() {
        try {
            String QUERY = "DELETE FROM POLL";
            databaseWrite.execSQL(QUERY);
        } catch (Exception e) {
            Log.e(TAG, "deleteAllTable", e);
        }
    }
}
