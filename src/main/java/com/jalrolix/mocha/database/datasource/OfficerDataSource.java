/*
 * Keeps official accounts in the SQLite table offical through one shared instance.
 * setContentValues maps an OfficerAccount to columns for inserts and updates.
 * getOfficalAccontFromCursor rebuilds an account from a row by column index, with the local row id
 * in column 0 and the server id stored in offical_id. createAccount and insertListOfficerAccount
 * write the generated row id back into the objects, and later updates and deletes find rows by
 * that id. Most methods log and swallow exceptions, but deleteOfficerAccount lets them propagate.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class OfficerDataSource {
    private static String TAG = "OfficerDataSource";
    private SQLiteDatabase databaseWrite;
    private SQLiteDatabase databaseRead;
    private static OfficerDataSource officerDataSource = null;

    /**
     * Lazily created under the class lock; only the first caller's app is used.
     */
    public static synchronized OfficerDataSource getInstance(ApplicationController applicationController) {
        if (officerDataSource == null) {
            officerDataSource = new OfficerDataSource(applicationController);
        }
        return officerDataSource;
    }

    private OfficerDataSource(ApplicationController mApp) {
        ReengSQLiteHelper db = mApp.getReengSQLiteHelper();
        databaseWrite = db.getMyWritableDatabase();
        databaseRead = db.getMyReadableDatabase();
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Columns 0 and 4 are read as text and parsed to int. If anything throws, the error is logged
     * and the partly filled account is returned instead of null.
     */
    private OfficerAccount getOfficalAccontFromCursor(Cursor cursor) {
        OfficerAccount entry = new OfficerAccount();
        try {
            entry.setId(Integer.parseInt(cursor
                    .getString(0)));
            entry.setServerId(cursor.getString(1));
            entry.setName(cursor.getString(2));
            entry.setAvatarUrl(cursor.getString(3));
            entry.setState(Integer.parseInt(cursor.getString(4)));
            entry.setType(cursor.getInt(5));
            entry.setRoomState(cursor.getInt(6));
        } catch (Exception e) {
            Log.e(TAG, "getOfficalAccontFromCursor", e);
        }
        return entry;
    }

    /**
     * Always returns a list, which is empty when the table has no rows or the query fails.
     */
    public ArrayList<OfficerAccount> getAllOfficalAccount() {
        ArrayList<OfficerAccount> officalAccounts = new ArrayList<>();
        Cursor cursor = null;
        try {
            String query = "SELECT * FROM offical";
            cursor = databaseRead.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    do {
                        officalAccounts.add(getOfficalAccontFromCursor(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "", e);
        } finally {
            closeCursor(cursor);
        }
        return officalAccounts;
    }

    /**
     * Builds the account and inserts it. The returned object carries the new row id narrowed to
     * int: -1 when insert reports failure, or 0 when createRow caught an exception.
     */
    public OfficerAccount createAccount(String chatServerId, String name, String avatarUrl, int state, int type, int roomState) {
        OfficerAccount officerAccount = new OfficerAccount();
        officerAccount.setServerId(chatServerId);
        officerAccount.setName(name);
        officerAccount.setAvatarUrl(avatarUrl);
        officerAccount.setState(state);
        officerAccount.setType(type);
        officerAccount.setRoomState(roomState);
        officerAccount.setId((int) createRow(officerAccount));
        return officerAccount;
    }

    /**
     * Returns the row id from insert, or 0 if an exception was caught.
     */
    public long createRow(OfficerAccount entry) {
        long id = 0;
        try {
            ContentValues values = setContentValues(entry);
            id = databaseWrite.insert("offical", null,
                    values);
        } catch (Exception e) {
            Log.e(TAG, "createThread", e);
        }
        return id;
    }

    /**
     * The local id is not included, so an insert lets SQLite assign it and an update never changes
     * it.
     */
    private ContentValues setContentValues(OfficerAccount entry) {
        ContentValues values = new ContentValues();
        values.put("offical_id", entry.getServerId());
        values.put("name", entry.getName());
        values.put("avatar_url", entry.getAvatarUrl());
        values.put("state", entry.getState());
        values.put("officer_type", entry.getType());
        values.put("room_state", entry.getRoomState());
        return values;
    }

    public void updateOfficalAccount(OfficerAccount entry) {
        // The int id is concatenated into the where clause. An id with no row updates nothing.
        String condition = "id = " + entry.getId();
        try {
            ContentValues values = setContentValues(entry);
            databaseWrite.update("offical", values, condition,
                    null);
        } catch (Exception e) {
            Log.e(TAG, "updateOfficalAccount", e);
        }
    }

    /**
     * All updates share one transaction, so a failure on any entry rolls back every update in the
     * list.
     */
    public void updateListOfficerAccount(ArrayList<OfficerAccount> offerAccounts) {
        if (offerAccounts == null || offerAccounts.isEmpty()) return;
        try {
            databaseWrite.beginTransaction();
            try {
                for (OfficerAccount entry : offerAccounts) {
                    ContentValues values = setContentValues(entry);
                    String condition = "id = " + entry.getId();
                    databaseWrite.update("offical", values, condition,
                            null);
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "transaction updateListOfficerAccount", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "updateListOfficerAccount", e);
        }
    }

    public void insertListOfficerAccount(ArrayList<OfficerAccount> offerAccounts) {
        if (offerAccounts == null || offerAccounts.isEmpty()) return;
        try {
            databaseWrite.beginTransaction();
            try {
                for (OfficerAccount entry : offerAccounts) {
                    ContentValues values = setContentValues(entry);
                    long id = databaseWrite.insert("offical", null,
                            values);
                    // Each entry gets its row id as soon as it is inserted, before the transaction
                    // is committed.
                    entry.setId((int) id);
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "transaction updateListOfficerAccount", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "updateListOfficerAccount", e);
        }
    }

    /**
     * There is no try block here, so database exceptions reach the caller.
     */
    public void deleteOfficerAccount(int offerAccountId) {
        String condition = "id = " + offerAccountId;
        databaseWrite.delete("offical", condition, null);
    }

    /**
     * Loops over all matching rows and keeps the last, so with duplicate server ids the last row
     * read wins. Returns null when no row matches.
     */
    public OfficerAccount findOfficerByChatServerId(String chatServer) {
        Cursor cursor = null;
        OfficerAccount entry = null;
        try {
            String QUERY = "SELECT * FROM offical WHERE offical_id = ?";
            cursor = databaseRead.rawQuery(QUERY, new String[]{chatServer});
            if (cursor.moveToFirst()) {
                do {
                    entry = getOfficalAccontFromCursor(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "findMessageInDBByPacketId", e);
        } finally {
            closeCursor(cursor);
        }
        return entry;
    }

    /**
     * Removes all rows but keeps the table.
     */
    public void deleteAllTable() {
        try {
            String QUERY = "DELETE FROM offical";
            databaseWrite.execSQL(QUERY);
        } catch (Exception e) {
            Log.e(TAG, "deleteAllTable", e);
        }
    }

}
