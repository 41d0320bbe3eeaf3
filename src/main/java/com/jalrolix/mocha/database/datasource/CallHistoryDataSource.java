/*
 * Keeps call history in two tables. call_history holds summary rows that carry a count, and
 * call_history_detail holds individual calls, each linked to a summary through history_id. A
 * lazily created shared instance holds write and read handles from the app's SQLite helper. Each
 * model has two private mappers: one builds ContentValues for inserts and updates, and the other
 * rebuilds the model from cursor columns by position, so the two must match the table's column
 * order. Inserts write the generated row id back onto the model, and later updates, deletes and
 * detail links use that id. Exceptions are caught and logged.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.call.CallHistory;
import com.jalrolix.mocha.database.model.call.CallHistoryDetail;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class CallHistoryDataSource {
    private static String TAG = "CallHistoryDataSource";
    private SQLiteDatabase databaseWrite;
    private SQLiteDatabase databaseRead;
    private static CallHistoryDataSource mInstance;

    /**
     * Synchronized lazy creation. The app argument is used only on the first call.
     */
    public static synchronized CallHistoryDataSource getInstance(ApplicationController app) {
        if (mInstance == null)
            mInstance = new CallHistoryDataSource(app);
        return mInstance;
    }

    private CallHistoryDataSource(ApplicationController app) {
        databaseWrite = app.getReengSQLiteHelper().getMyWritableDatabase();
        databaseRead = app.getReengSQLiteHelper().getMyReadableDatabase();
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Reads columns 0 to 8 by index as id, friend number, owner number, direction, state, call
     * type, time, duration and count. If the schema order changes, values land in the wrong fields
     * without any error.
     */
    private CallHistory getCallHistoryFromCursor(Cursor cursor) {
        CallHistory callHistory = new CallHistory();
        callHistory.setId(cursor.getLong(0));
        callHistory.setFriendNumber(cursor.getString(1));
        callHistory.setOwnerNumber(cursor.getString(2));
        callHistory.setCallDirection(cursor.getInt(3));
        callHistory.setCallState(cursor.getInt(4));
        callHistory.setCallType(cursor.getInt(5));
        callHistory.setCallTime(cursor.getLong(6));
        callHistory.setDuration(cursor.getInt(7));
        callHistory.setCount(cursor.getInt(8));
        return callHistory;
    }

    /**
     * Leaves out id, so an insert gets a fresh id from SQLite and an update leaves the id
     * unchanged. The call type is stored in the column named call_out.
     */
    private ContentValues getContentValuesCallHistory(CallHistory callHistory) {
        ContentValues values = new ContentValues();
        values.put("friend_number", callHistory.getFriendNumber());
        values.put("owner_number", callHistory.getOwnerNumber());
        values.put("direction", callHistory.getCallDirection());
        values.put("state", callHistory.getCallState());
        values.put("call_out", callHistory.getCallType());
        values.put("time", callHistory.getCallTime());
        values.put("duration", callHistory.getDuration());
        values.put("count", callHistory.getCount());
        return values;
    }

    /**
     * SQLiteDatabase.insert returns -1 on failure, and that value is still stored as the model's
     * id. A later update or delete by that id would then match no row.
     */
    public void insertCallHistory(CallHistory callHistory) {
        try {
            ContentValues values = getContentValuesCallHistory(callHistory);
            long historyId = databaseWrite.insert("call_history", null, values);
            callHistory.setId(historyId);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * The id is a long, so it is concatenated without quoting; for example, id 42 gives "id = 42".
     * Every value column is rewritten, including count.
     */
    public void updateCallHistory(CallHistory callHistory) {
        String whereClause = "id = " + callHistory.getId();
        try {
            ContentValues values = getContentValuesCallHistory(callHistory);
            databaseWrite.update("call_history", values, whereClause, null);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Sorted newest first by descending id, not by call time. It never returns null: on error it
     * returns the rows read so far, which may be none. Each row is also logged at info level.
     */
    public ArrayList<CallHistory> getAllCallHistory() {
        ArrayList<CallHistory> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = databaseRead.rawQuery("SELECT * FROM call_history ORDER BY id DESC", null);
            if (cursor.moveToFirst()) {
                do {
                    CallHistory callHistory = getCallHistoryFromCursor(cursor);
                    Log.i(TAG, "getCallHistoryFromCursor: " + callHistory.toString());
                    list.add(callHistory);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "getLimitMessagesOfThread", e);
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    /**
     * There is no ORDER BY, so SQLite chooses which row comes back. Returns null when the table is
     * empty or the query fails.
     */
    public CallHistory getFirstCallHistory() {
        CallHistory history = null;
        Cursor cursor = null;
        try {
            cursor = databaseRead.rawQuery("SELECT * FROM call_history LIMIT 1", null);
            if (cursor.moveToFirst()) {
                history = getCallHistoryFromCursor(cursor);
            }
        } catch (Exception e) {
            Log.e(TAG, "getLimitMessagesOfThread", e);
        } finally {
            closeCursor(cursor);
        }
        return history;
    }

    /**
     * Deletes the summary and its detail rows in one transaction, so either both go or, if one
     * delete throws, both are rolled back. No detail rows are left pointing at a removed summary.
     */
    public void deleteHistory(CallHistory callHistory) {
        try {
            if (databaseWrite == null)
                return;
            databaseWrite.beginTransaction();
            try {
                String whereClauseHistory = "id = " + callHistory.getId();
                String whereClauseDetail = "history_id = " + callHistory.getId();
                databaseWrite.delete("call_history", whereClauseHistory, null);
                databaseWrite.delete("call_history_detail", whereClauseDetail, null);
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
     * Column 1 is history_id, which links the detail to its summary. Unlike the summary mapper,
     * this one reads no count column.
     */
    private CallHistoryDetail getCallHistoryDetailFromCursor(Cursor cursor) {
        CallHistoryDetail callHistoryDetail = new CallHistoryDetail();
        callHistoryDetail.setId(cursor.getLong(0));
        callHistoryDetail.setCallId(cursor.getLong(1));
        callHistoryDetail.setFriendNumber(cursor.getString(2));
        callHistoryDetail.setOwnerNumber(cursor.getString(3));
        callHistoryDetail.setCallDirection(cursor.getInt(4));
        callHistoryDetail.setCallState(cursor.getInt(5));
        callHistoryDetail.setCallType(cursor.getInt(6));
        callHistoryDetail.setCallTime(cursor.getLong(7));
        callHistoryDetail.setDuration(cursor.getInt(8));
        return callHistoryDetail;
    }

    private ContentValues getContentValuesCallHistoryDetail(CallHistoryDetail callHistoryDetail) {
        ContentValues values = new ContentValues();
        // The call id must already hold the summary's generated id, so insertCallHistory has to
        // run first for the link to be valid.
        values.put("history_id", callHistoryDetail.getCallId());
        values.put("friend_number", callHistoryDetail.getFriendNumber());
        values.put("owner_number", callHistoryDetail.getOwnerNumber());
        values.put("direction", callHistoryDetail.getCallDirection());
        values.put("state", callHistoryDetail.getCallState());
        values.put("call_out", callHistoryDetail.getCallType());
        values.put("time", callHistoryDetail.getCallTime());
        values.put("duration", callHistoryDetail.getDuration());
        return values;
    }

    /**
     * Writes the generated id, or -1 on failure, back onto the detail model.
     */
    public void insertCallHistoryDetail(CallHistoryDetail callHistoryDetail) {
        try {
            ContentValues values = getContentValuesCallHistoryDetail(callHistoryDetail);
            long id = databaseWrite.insert("call_history_detail", null, values);
            callHistoryDetail.setId(id);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * The call id is concatenated directly into the query. Rows come newest first by descending
     * id, and the result is an empty list when nothing matches or the query fails.
     */
    public ArrayList<CallHistoryDetail> getCallHistoryDetailByCallId(long callId) {
        String query = "SELECT * FROM " + "call_history_detail"
                + " WHERE " + "history_id" + " = " + callId
                + " ORDER BY " + "id" + " DESC";
        ArrayList<CallHistoryDetail> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = databaseRead.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    CallHistoryDetail detail = getCallHistoryDetailFromCursor(cursor);
                    list.add(detail);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    /**
     * Clears only the summary table. Detail rows remain until deleteAllDetailTable runs, so both
     * must be called to empty all call history.
     */
    public void deleteAllTable() {
        try {
            databaseWrite.execSQL("DELETE FROM call_history");
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void deleteAllDetailTable() {
        try {
            databaseWrite.execSQL("DELETE FROM call_history_detail");
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }
}
