/*
 * Reads and writes rows of STRANGER_TABLE in the app's SQLite database as StrangerPhoneNumber
 * objects, through one shared instance that holds a writable and a readable handle taken from the
 * application's helper. setValues and getStrangerPhoneNumberFromCursor are the two halves of the
 * mapping. The first builds a row for insert and update without the id, and the second reads
 * columns back by position, so both must follow the table's column order. Every public method
 * except the cursor mapper catches and logs exceptions instead of throwing. Callers therefore see
 * a failure only as an empty list or an unchanged row.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

public class StrangerDataSource {
    private static String TAG = "StrangerDataSource";
    /**
     * The single shared instance, created lazily by getInstance.
     */
    private static StrangerDataSource mStrangerDataSource;
    private SQLiteDatabase databaseWrite;
    private SQLiteDatabase databaseRead;

    /**
     * Both handles are fetched once here, so the instance keeps whatever connections the helper
     * returned on first use.
     */
    private StrangerDataSource(ApplicationController mApplication) {
        databaseWrite = mApplication.getReengSQLiteHelper().getMyWritableDatabase();
        databaseRead = mApplication.getReengSQLiteHelper().getMyReadableDatabase();
    }

    /**
     * Synchronized so that two threads calling it first cannot create two instances; the app
     * passed on any later call is ignored.
     */
    public synchronized static StrangerDataSource getInstance(ApplicationController app) {
        if (mStrangerDataSource == null) {
            mStrangerDataSource = new StrangerDataSource(app);
        }
        return mStrangerDataSource;
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) cursor.close();
    }

    /**
     * Returns a new list on every call. It stays empty when the read handle is null, when the
     * table has no rows or when the query throws, and the cursor is closed in each case.
     */
    public List<StrangerPhoneNumber> getAllStrangerPhoneNumber() {
        List<StrangerPhoneNumber> allStrangerPhoneNumber = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (databaseRead == null) return allStrangerPhoneNumber;
            String query = "SELECT * FROM STRANGER_TABLE";
            cursor = databaseRead.rawQuery(query, null);
            if (cursor != null && cursor.getCount() > 0) {
                allStrangerPhoneNumber = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    do {
                        allStrangerPhoneNumber.add(getStrangerPhoneNumberFromCursor(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            closeCursor(cursor);
        }
        return allStrangerPhoneNumber;
    }

    /**
     * Reads by column position, not by name, so it assumes SELECT * yields id, number, my name,
     * friend name, app id, avatar url, state, create date and data plan in that order. A reordered
     * schema would fill the wrong fields. It has no try block, so a read error reaches the caller.
     */
    public StrangerPhoneNumber getStrangerPhoneNumberFromCursor(Cursor cursor) {
        StrangerPhoneNumber strangerPhoneNumber = new StrangerPhoneNumber();
        strangerPhoneNumber.setStrangerId(cursor.getLong(0));
        strangerPhoneNumber.setPhoneNumber(cursor.getString(1));
        strangerPhoneNumber.setMyName(cursor.getString(2));
        strangerPhoneNumber.setFriendName(cursor.getString(3));
        strangerPhoneNumber.setAppId(cursor.getString(4));
        strangerPhoneNumber.setFriendAvatarUrl(cursor.getString(5));
        strangerPhoneNumber.setStateString(cursor.getString(6));
        strangerPhoneNumber.setCreateDate(cursor.getLong(7));
        strangerPhoneNumber.dataSubPlan = cursor.getString(8);
        return strangerPhoneNumber;
    }

    /**
     * Leaves out the id column, so the database assigns it on insert and an update never
     * overwrites it. The avatar url and state string go to the two UNKNOWN columns, which the
     * reader expects at positions 5 and 6.
     */
    private ContentValues setValues(StrangerPhoneNumber strangerPhoneNumber) {
        ContentValues values = new ContentValues();
        values.put("STRANGER_PHONE_NUMBER", strangerPhoneNumber.getPhoneNumber());
        values.put("STRANGER_PHONE_MY_NAME", strangerPhoneNumber.getMyName());
        values.put("STRANGER_PHONE_FRIEND_NAME", strangerPhoneNumber.getFriendName());
        values.put("STRANGER_APP_ID", strangerPhoneNumber.getAppId());
        values.put("STRANGER_UNKNOWN_COLUMN_1", strangerPhoneNumber.getFriendAvatarUrl());
        values.put("STRANGER_UNKNOWN_COLUMN_2", strangerPhoneNumber.getStateString());
        values.put("STRANGER_CREATE_DATE", strangerPhoneNumber.getCreateDate());
        values.put("data_plan", strangerPhoneNumber.dataSubPlan);
        return values;
    }

    /**
     * The create date is stamped before the insert, so the passed object changes even if the
     * insert fails. SQLiteDatabase.insert returns -1 on failure, and that value then becomes the
     * stranger id.
     */
    public void insertStrangerPhoneNumber(StrangerPhoneNumber strangerPhoneNumber) {
        try {
            strangerPhoneNumber.setCreateDate(TimeHelper.getCurrentTime());
            ContentValues values = setValues(strangerPhoneNumber);
            long id = databaseWrite.insert("STRANGER_TABLE", null, values);
            strangerPhoneNumber.setStrangerId(id);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void updateStrangerPhoneNumber(StrangerPhoneNumber strangerPhoneNumber) {
        if (strangerPhoneNumber == null) return;
        try {
            String where = "STRANGER_TABLE" + " = " + strangerPhoneNumber.getStrangerId();
            ContentValues values = setValues(strangerPhoneNumber);
            databaseWrite.update("STRANGER_TABLE", values, where, null);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void deleteStrangerPhoneNumber(StrangerPhoneNumber strangerPhoneNumber) {
        if (strangerPhoneNumber == null) return;
        try {
            String where = "STRANGER_TABLE" + " = "
                    + strangerPhoneNumber.getStrangerId();
            databaseWrite.delete("STRANGER_TABLE", where, null);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Removes every row but keeps the table itself.
     */
    public void deleteAllTable() {
        try {
            String q = "DELETE FROM STRANGER_TABLE";
            databaseWrite.execSQL(q);
        } catch (Exception e) {
            Log.e(TAG, "deleteAllTable", e);
        }
    }
}
