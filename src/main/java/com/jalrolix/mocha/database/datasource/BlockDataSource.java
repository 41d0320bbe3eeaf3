/*
 * Keeps a table of blocked numbers. Each row holds a number and an integer type taken from the
 * model's status, and single inserts also store a name and a rank code. One lazily created shared
 * instance holds a writable and a readable handle, both fetched once from the app's SQLite helper.
 * Every method catches and logs its own exceptions, so callers see a failure only as no change,
 * false or null. The batch insert and batch delete each run inside one transaction.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.BlockContactModel;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class BlockDataSource {
    private SQLiteDatabase databaseWrite;
    private SQLiteDatabase databaseRead;
    private static BlockDataSource mInstance;
    private static String TAG = "ContactDataSource";


    /**
     * Synchronized so two threads cannot each build an instance. The app argument is used only on
     * the first call; later calls ignore it and return the existing object.
     */
    public static synchronized BlockDataSource getInstance(ApplicationController app) {
        if (mInstance == null)
            mInstance = new BlockDataSource(app);
        return mInstance;
    }

    /**
     * Both handles are taken once here and kept for the instance's lifetime. If the helper gives
     * null, the methods that check for null just return without touching the table.
     */
    private BlockDataSource(ApplicationController app) {
        databaseWrite = app.getReengSQLiteHelper().getMyWritableDatabase();
        databaseRead = app.getReengSQLiteHelper().getMyReadableDatabase();
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Writes number, type, name and rank code for one model. The row id returned by insert is not
     * checked, so the caller cannot tell whether a row was added.
     */
    public void insertNumber(BlockContactModel block) {

        try {
            if (databaseWrite == null)
                return;

            final ContentValues values = new ContentValues();
            values.put("number", block.getMsisdn());
            values.put("type", block.getStatus());
            values.put("name", block.getName());
            values.put("rank_code", block.getRankCode());
            databaseWrite.insert("block_number", null, values);
        } catch (Exception e) {
            Log.e(TAG, "insertNumber", e);
        }
    }

    /**
     * Stores only number and type for each entry, so name and rank code get whatever the table
     * gives by default. A null or empty list does nothing.
     */
    public void insertListNumber(ArrayList<BlockContactModel> entries) {

        if (entries != null && !entries.isEmpty()) {
            try {
                // All inserts commit together. If any iteration throws, setTransactionSuccessful
                // is skipped and the endTransaction in finally rolls back every row inserted so
                // far in this call.
                databaseWrite.beginTransaction();
                try {
                    for (BlockContactModel block : entries) {
                        final ContentValues values = new ContentValues();
                        values.put("number", block.getMsisdn());
                        values.put("type", block.getStatus());
                        databaseWrite.insert("block_number", null, values);
                    }
                    databaseWrite.setTransactionSuccessful();
                } catch (Exception e) {
                    Log.e(TAG, "Transaction", e);
                } finally {
                    databaseWrite.endTransaction();
                }
            } catch (Exception e) {
                Log.e(TAG, "insertListNumber", e);
            }
        }

    }

    /**
     * Returns null, not an empty list, when there is no read handle or the table has no rows, so
     * callers must check for null. If an exception occurs partway through, the rows read before it
     * are returned.
     */
    public ArrayList<BlockContactModel> getAllNumber() {
        ArrayList<BlockContactModel> entries = null;
        Cursor cursor = null;
        try {
            if (databaseRead == null)
                return null;
            final String query = "SELECT * FROM block_number";
            cursor = databaseRead.rawQuery(query, null);
            if (cursor == null || cursor.getCount() <= 0)
                return entries;

            entries = new ArrayList<>();
            if (cursor.moveToFirst()) {
                do {
                    BlockContactModel block = new BlockContactModel();
                    // Columns are read by position, so this relies on number being column 0 and
                    // type column 1 in the table.
                    String msisdn = cursor.getString(0);
                    // The type is read as text and parsed. A null or non-numeric value throws,
                    // which ends the loop and leaves only the rows read so far.
                    int status = Integer.parseInt(cursor.getString(1));
                    block.setMsisdn(msisdn);
                    block.setStatus(status);
                    entries.add(block);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "getAllContact", e);
        } finally {
            closeCursor(cursor);
        }
        return entries;
    }

    /**
     * The SQL already matches the number exactly, and only the first matching row is checked again
     * with equals. The result is false when there is no read handle, no match, or an error.
     */
    public boolean isExistNumber(String number) {
        Cursor cursor = null;
        boolean isExistNumber = false;
        try {
            if (databaseRead == null)
                return false;

            final String query = "SELECT * FROM block_number WHERE number =?";
            cursor = databaseRead.rawQuery(query, new String[]{number});
            if (cursor == null || cursor.getCount() <= 0)
                return false;
            if (cursor.moveToFirst()) {
                String msisdn = cursor.getString(0);
                if (msisdn != null) {
                    if (msisdn.equals(number))
                        isExistNumber = true;
                    else
                        isExistNumber = false;
                }

            }
        } catch (Exception e) {
            Log.e(TAG, "isExistNumber", e);
        } finally {
            closeCursor(cursor);
        }
        return isExistNumber;
    }

    /**
     * Deletes every row whose number equals the model's msisdn, so duplicate rows for one number
     * are all removed.
     */
    public void deleteNumber(BlockContactModel block) {
        try {
            if (databaseWrite == null)
                return;
            databaseWrite.delete("block_number",
                    "number =? ",
                    new String[]{block.getMsisdn()});
        } catch (Exception e) {
            Log.e(TAG, "deleteNumber", e);
        }
    }

    /**
     * Takes plain number strings rather than models. All deletes share one transaction, so a throw
     * from any of them rolls back the whole batch.
     */
    public void deleteListNumber(ArrayList<String> entries) {
        if (entries != null && entries.size() > 0) {
            try {
                if (databaseWrite == null)
                    return;
                databaseWrite.beginTransaction();
                try {
                    for (String number : entries) {
                        databaseWrite.delete("block_number",
                                "number =? ",
                                new String[]{number});
                    }
                    databaseWrite.setTransactionSuccessful();
                } catch (Exception e) {
                    Log.e(TAG, "transaction", e);
                } finally {
                    databaseWrite.endTransaction();
                }
            } catch (Exception e) {
                Log.e(TAG, "deleteListNumber", e);
            }
        }
    }

    /**
     * No null check on the handle here. A null handle throws, and the exception is caught and
     * logged like any other failure.
     */
    public void deleteAllTable() {
        try {
            databaseWrite.execSQL("DELETE FROM block_number");
        } catch (Exception e) {
            Log.e(TAG, "deleteAllTable", e);
        }
    }

    /**
     * Finds rows by the model's msisdn and rewrites number (to the same value) and type, leaving
     * name and rank code as they were. If no row matches, nothing is inserted.
     */
    public void updateNumber(BlockContactModel block) {
        try {
            if (databaseWrite == null)
                return;

            final ContentValues values = new ContentValues();
            values.put("number", block.getMsisdn());
            values.put("type", block.getStatus());
            databaseWrite.update("block_number", values, "number"
                    + " = ?", new String[]{block.getMsisdn()});
        } catch (Exception e) {
            Log.e(TAG, "insertNumber", e);
        }
    }
}
