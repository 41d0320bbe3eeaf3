/*
 * Stores note messages in the note_message table through a singleton, created on first use, that
 * holds the helper's readable and writable handles. NoteMessageItem objects become named-column
 * values for inserts and updates, and rows are read back by column position in
 * getNoteMessageItemFromCursor. Reads are sorted newest timestamp first and come either all at
 * once or as pages of 15. Errors are logged and swallowed; a read then returns whatever it
 * collected before the failure.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.message.NoteMessageItem;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class NoteMessageDataSource {
    private static String TAG = NoteMessageDataSource.class.getSimpleName();
    private static NoteMessageDataSource mInstance;
    private SQLiteDatabase databaseRead;
    private SQLiteDatabase databaseWrite;// open database

    /**
     * Synchronized lazy creation; the application passed on later calls is ignored.
     */
    public static synchronized NoteMessageDataSource getInstance(ApplicationController mApplication) {
        if (mInstance == null) {
            mInstance = new NoteMessageDataSource(mApplication);
        }
        return mInstance;
    }

    private NoteMessageDataSource(ApplicationController mApplication) {
        databaseWrite = mApplication.getReengSQLiteHelper().getMyWritableDatabase();
        databaseRead = mApplication.getReengSQLiteHelper().getMyReadableDatabase();
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) cursor.close();
    }

    /**
     * Reads columns 0 to 7 as id, thread type, jid, name, avatar, content, stranger id and
     * timestamp, so the table's column order must match. The cursor must already be on a row, and
     * the name and value of column 4 are logged on every call.
     */
    private NoteMessageItem getNoteMessageItemFromCursor(Cursor cursor) {
        NoteMessageItem item = new NoteMessageItem();
        Log.i(TAG, "getfromcusor=-----------------------=" + cursor.getColumnName(4));
        Log.i(TAG, "getfromcusor=-----------------------=" + cursor.getString(4));
        item.setId(cursor.getLong(0));
        item.setThread_type(cursor.getInt(1));
        item.setThread_jid(cursor.getString(2));
        item.setThread_name(cursor.getString(3));
        item.setThread_avatar(cursor.getString(4));
        item.setContent(cursor.getString(5));
        item.setStranger_id(cursor.getString(6));
        item.setTimestamp(cursor.getLong(7));
        return item;
    }

    /**
     * The id is left out, so an insert lets the database assign it and an update keeps the
     * existing one.
     */
    private ContentValues getContentValuesNoteMessageItem(NoteMessageItem item) {
        ContentValues values = new ContentValues();
        values.put("thread_type", item.getThread_type());
        values.put("thread_jid", item.getThread_jid());
        values.put("thread_name", item.getThread_name());
        values.put("thread_avatar", item.getThread_avatar());
        values.put("content", item.getContent());
        values.put("stranger_id", item.getStranger_id());
        values.put("timestamp", item.getTimestamp());

        return values;
    }

    public void insertNoteMessageItem(NoteMessageItem item) {
        try {
            ContentValues initialValues = getContentValuesNoteMessageItem(item);
            // This logs the id from before the insert; afterwards the object holds the new row id,
            // or -1 if the insert failed.
            Log.i(TAG, "insert------------" + item.getId());
            item.setId(databaseWrite.insert("note_message", null, initialValues));
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void updateNoteMessageItem(NoteMessageItem item) {
        // Built before the try, so a null item throws to the caller instead of being logged.
        String where = "id = " + item.getId();
        try {
            ContentValues initialValues = getContentValuesNoteMessageItem(item);
            databaseWrite.update("note_message", initialValues, where, null);
            Log.i(TAG, "update------------------" + item.getId());
            Log.i(TAG, "update------------------" + item.getContent());
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * A null read handle or a failed query throws inside the try and ends up as an empty list.
     */
    public ArrayList<NoteMessageItem> getAllNoteMessageItem() {
        ArrayList<NoteMessageItem> list = new ArrayList<>();
        Cursor cursor = null;
        NoteMessageItem item;
        try {
            cursor = databaseRead.rawQuery("SELECT * FROM note_message ORDER BY timestamp DESC", null);
            if (cursor.moveToFirst()) {
                do {
                    item = getNoteMessageItemFromCursor(cursor);
                    Log.i(TAG, "get all------------------" + item.getId());
                    Log.i(TAG, "getNoteMessageItemFromCursor: " + item.getContent());
                    list.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(TAG, "getLimitMessagesOfThread", ex);
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    public ArrayList<NoteMessageItem> getListNote(int page) {
        // Pages are 1-based and 15 rows long: page 1 gives offset 0, and page 3 gives offset 30,
        // which returns rows 31 to 45 of the newest-first order.
        int offset = (page - 1) * 15;
        ArrayList<NoteMessageItem> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Only integers are concatenated into this SQL, the fixed limit 15 and the computed
            // offset.
            cursor = databaseRead.rawQuery("SELECT * FROM note_message"
                            + " ORDER BY timestamp DESC"
                            + " LIMIT " + 15 + " OFFSET " + offset
                    , null);
            NoteMessageItem item;
            if (cursor.moveToFirst()) {
                do {
                    item = getNoteMessageItemFromCursor(cursor);
                    Log.i(TAG, "get all------------------" + item.getId());
                    Log.i(TAG, "getNoteMessageItemFromCursor: " + item.getContent());
                    list.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(TAG, "getLimitMessagesOfThread", ex);
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    /**
     * Removes the row whose id equals the item's id, and returns at once when there is no write
     * handle.
     */
    public void deleteNoteMessage(NoteMessageItem item) {
        try {
            if (databaseWrite == null) return;
            try {
                String Query = "id = " + item.getId();
                databaseWrite.delete("note_message", Query, null);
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
     * Empties the note_message table without dropping it.
     */
    public void deleteAllDetailTable() {
        try {
            databaseWrite.execSQL("DELETE FROM note_message");
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }
}
