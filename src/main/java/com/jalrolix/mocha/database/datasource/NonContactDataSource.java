/*
 * Keeps one shared gateway to the non_contact_table SQLite table, turning each row into a
 * NonContact and back. A singleton, created on first use, holds the helper's readable and writable
 * database handles. Queries go through the readable handle, and every insert, update and delete
 * goes through the writable one. Rows are read by column position in getNonContactFromCursor,
 * while writes use named columns built by setValues, so the table's column order and both mappings
 * must stay in step. Failures are logged and swallowed, so callers get an empty list, null or an
 * unchanged row instead of an exception.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

public class NonContactDataSource {
    private static String TAG = NonContactDataSource.class.getSimpleName();
    /**
     * Single shared instance; both database handles are captured once, in the constructor, and
     * reused by every later call.
     */
    private static NonContactDataSource mNonContactDataSource;
    private SQLiteDatabase databaseRead;
    private SQLiteDatabase databaseWrite;// open database

    private NonContactDataSource(ApplicationController context) {
        databaseWrite = context.getReengSQLiteHelper().getMyWritableDatabase();
        databaseRead = context.getReengSQLiteHelper().getMyReadableDatabase();
    }

    /**
     * Synchronized so two threads arriving at first use cannot build two instances; the context
     * passed on later calls is ignored.
     */
    public static synchronized NonContactDataSource getInstance(ApplicationController context) {
        if (mNonContactDataSource == null)
            mNonContactDataSource = new NonContactDataSource(context);
        return mNonContactDataSource;
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null)
            cursor.close();
    }

    /**
     * Returns every row in cursor order, never null; with no read handle, an empty table or a
     * query error the list is empty, or holds only the rows mapped before the error.
     */
    public List<NonContact> getAllNonContact() {
        List<NonContact> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (databaseRead == null) return list;
            cursor = databaseRead.rawQuery("SELECT * FROM non_contact_table", null);
            if (cursor != null && cursor.getCount() > 0) {
                list = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    do {
                        list.add(getNonContactFromCursor(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            // Runs in finally so the cursor is released even when mapping a row throws.
            closeCursor(cursor);
        }
        return list;
    }

    /**
     * The number is passed as a bound argument rather than spliced into the SQL; if several rows
     * match only the first is returned, and null comes back on no match, no read handle or an
     * error.
     */
    public NonContact getNonContactFromNumber(String number) {
        Cursor cursor = null;
        NonContact nonContact = null;
        try {
            if (databaseRead == null) return nonContact;
            cursor = databaseRead.rawQuery("SELECT * FROM non_contact_table WHERE non_contact_number =?",
                    new String[]{number});
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    nonContact = getNonContactFromCursor(cursor);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            closeCursor(cursor);
        }
        return nonContact;
    }

    /**
     * Reads by index, not by name: 0 id, 1 number, 2 state, 3 status, 4 avatar, 5 gender, 9
     * birthday, 11 nickname, 12 permission, 13 operator, 14 data plan; indexes 6 to 8 and 10 are
     * not read. The cursor must already sit on a row, and it is neither moved nor closed here.
     */
    public NonContact getNonContactFromCursor(Cursor cursor) {
        NonContact nonContact = new NonContact();
        nonContact.setId(cursor.getLong(0));
        nonContact.setJidNumber(cursor.getString(1));
        nonContact.setState(cursor.getInt(2));
        nonContact.setStatus(cursor.getString(3));
        nonContact.setLAvatar(cursor.getString(4));
        nonContact.setGender(cursor.getInt(5));
        // Last online and last seen are not taken from the row; both start at -1.
        nonContact.setLastOnline(-1L);
        nonContact.setLastSeen(-1L);
        nonContact.setBirthDayString(cursor.getString(9));
        nonContact.setNickName(cursor.getString(11));
        nonContact.setPermission(cursor.getInt(12));
        nonContact.setOperator(cursor.getString(13));
        nonContact.dataSubPlan = cursor.getString(14);
        return nonContact;
    }

    /**
     * Every written column except non_contact_id is filled, so inserts let the database assign the
     * id and updates never change it.
     */
    private ContentValues setValues(NonContact nonContact) {
        ContentValues values = new ContentValues();
        values.put("non_contact_number", nonContact.getJidNumber());
        values.put("non_contact_state", nonContact.getState());
        values.put("non_contact_status", nonContact.getStatus());
        values.put("non_contact_last_avatar", nonContact.getLAvatar());
        values.put("non_contact_gender", nonContact.getGender());
        // Last online is stored as its decimal text, so -1 is written as "-1".
        values.put("non_contact_unknown_column_1", String.valueOf(nonContact.getLastOnline()));
        values.put("non_contact_birthday_string", nonContact.getBirthDayString());
        values.put("non_contact_albums", nonContact.getNickName());
        values.put("non_contact_permission", nonContact.getPermission());
        values.put("non_contact_operator", nonContact.getOperator());
        values.put("data_plan", nonContact.dataSubPlan);
        return values;
    }

    public void insertNonContact(NonContact nonContact) {
        try {
            ContentValues values = setValues(nonContact);
            // insert returns the new row id, or -1 on failure, and that value is written back so
            // later updates and deletes can match the row by id.
            nonContact.setId(databaseWrite.insert("non_contact_table", null, values));
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Overwrites all mapped columns of the row whose id equals getId(); the id is concatenated
     * into the where clause as a number, and nothing changes when no row matches.
     */
    public void updateNonContact(NonContact nonContact) {
        if (nonContact == null) return;
        try {
            String Query = "non_contact_id = " + nonContact.getId();
            ContentValues values = setValues(nonContact);
            databaseWrite.update("non_contact_table", values, Query, null);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void deleteNonContact(NonContact nonContact) {
        if (nonContact == null) return;
        try {
            String where = "non_contact_id = " + nonContact.getId();
            databaseWrite.delete("non_contact_table", where, null);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void insertListNonContact(ArrayList<NonContact> list) {
        if (list == null || list.isEmpty()) return;
        try {
            // All inserts share one transaction; if the loop throws, setTransactionSuccessful is
            // skipped and the whole batch is rolled back, while ids already set on earlier items
            // stay on those objects.
            databaseWrite.beginTransaction();
            try {
                for (NonContact item : list) {
                    item.setId(databaseWrite.insert("non_contact_table", null, setValues(item)));
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                // endTransaction commits only when the transaction was marked successful and rolls
                // back otherwise; it sits in finally so the transaction is closed on every path.
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Same transaction pattern as the batch insert, with each item matched to its row by its own
     * id.
     */
    public void updateListNonContact(ArrayList<NonContact> list) {
        if (list == null || list.isEmpty()) return;
        try {
            databaseWrite.beginTransaction();
            try {
                String Query;
                for (NonContact nonContact : list) {
                    Query = "non_contact_id = " + nonContact.getId();
                    ContentValues values = setValues(nonContact);
                    databaseWrite.update("non_contact_table", values, Query, null);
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
     * Empties the table without dropping it.
     */
    public void deleteAllTable() {
        try {
            databaseWrite.execSQL("DELETE FROM non_contact_table");
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

}
