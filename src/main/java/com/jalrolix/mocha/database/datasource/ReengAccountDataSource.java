/*
 * Persists the single signed-in account in the my_account table of the app's SQLite database and
 * reads it back. A lazily created singleton takes a writable and a readable handle from the helper
 * once, and every method goes through those handles. createReengAccount empties the table before
 * inserting, getAccount maps that row back into a ReengAccount by column position, and the update
 * methods rewrite it in place. The updates match on the row id, so callers need the id that
 * createReengAccount sets or that getAccount returns.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.util.Log;

public class ReengAccountDataSource {
    private static final String TAG = ReengAccountDataSource.class.getSimpleName();
    /**
     * Created on the first getInstance call and never reset by this class.
     */
    private static ReengAccountDataSource reengAccountDataSource = null;
    private SQLiteDatabase databaseWrite;
    private SQLiteDatabase databaseRead;

    /**
     * Both handles are fetched once here, and this instance keeps using them without asking the
     * helper again.
     */
    private ReengAccountDataSource(ApplicationController app) {
        databaseWrite = app.getReengSQLiteHelper().getMyWritableDatabase();
        databaseRead = app.getReengSQLiteHelper().getMyReadableDatabase();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; the app passed on any
     * later call is ignored once the instance exists.
     */
    public static synchronized ReengAccountDataSource getInstance(ApplicationController app) {
        if (reengAccountDataSource == null) {
            reengAccountDataSource = new ReengAccountDataSource(app);
        }
        return reengAccountDataSource;
    }

    /**
     * Returns the same object with its id set to the new row id, which is -1 if the insert fails.
     */
    public ReengAccount createReengAccount(ReengAccount reengAccount) {
        ContentValues values = new ContentValues();
        // SQLite stores the boolean as 1 or 0, which the cursor mapper turns back into true by
        // testing for a value greater than zero.
        values.put("is_active", reengAccount.isActive());
        values.put("name", reengAccount.getName());
        values.put("phone_number", reengAccount.getJidNumber());
        values.put("token", reengAccount.getToken());
        values.put("avatar_last_change", reengAccount
                .getLastChangeAvatar());
        values.put("status", reengAccount.getStatus());
        values.put("gender", reengAccount.getGender());
        values.put("birthday", reengAccount.getBirthday());
        values.put("region_code", reengAccount.getRegionCode());
        values.put("birthday_string", reengAccount.getBirthdayString());
        values.put("avatar_path", reengAccount.getAvatarPath());
        values.put("need_upload", reengAccount.getNeedUpload());
        values.put("permission", reengAccount.getPermission());
        values.put("avno_number", reengAccount.getAvnoNumber());
        values.put("ic_front", reengAccount.getAvnoICFront());
        values.put("ic_back", reengAccount.getAvnoICBack());
        // only one account row is kept
        deleteReengAccount();
        // Deleting first stops a second account row from being added.
        long id = databaseWrite.insert("my_account", null, values);
        reengAccount.setId(id);
        return reengAccount;
    }

    private void deleteReengAccount() {
        databaseWrite.delete("my_account", null, null);
    }

    /**
     * Returns the stored account, or null when the cursor is null, the table is empty, or any
     * exception is thrown while reading, which is logged. The final argument limits the result to
     * one row.
     */
    public ReengAccount getAccount() {
        ReengAccount reengAccount = null;
        String selectQuery = null;
        Cursor cursor = null;
        try {
            cursor = databaseRead.query("my_account", null, null, null, null, null,
                    selectQuery + " DESC", "1");
            if (cursor == null) {
                return null;
            }
            // On an empty table moveToFirst fails, and the mapper then returns null because it
            // checks the row count first.
            cursor.moveToFirst();
            reengAccount = getReengAccountFromCursor(cursor);
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
        } finally {
            // The cursor is closed whether the mapping succeeds or throws.
            if (cursor != null)
                cursor.close();
        }
        return reengAccount;
    }

    /**
     * Reads by position, because the query selects every column in table order; it expects index 2
     * to hold the phone number, index 3 the name, and indexes 17 to 19 the bio-metric, access and
     * refresh tokens.
     */
    private ReengAccount getReengAccountFromCursor(Cursor cursor) {
        if (cursor == null || cursor.getCount() <= 0) {
            return null;
        }
        ReengAccount reengAccount = new ReengAccount();
        reengAccount.setId(cursor.getLong(0));
        if (cursor.getInt(1) > 0)
            reengAccount.setActive(true);
        else
            reengAccount.setActive(false);
        reengAccount.setNumberJid(cursor.getString(2));
        reengAccount.setName(cursor.getString(3));
        reengAccount.setToken(cursor.getString(4));
        reengAccount.setLastChangeAvatar(cursor.getString(5));
        reengAccount.setStatus(cursor.getString(6));
        // Gender is read as text and parsed, so a null or non-numeric value throws; getAccount
        // catches that and returns null for the whole account.
        reengAccount.setGender(Integer.parseInt(cursor.getString(7)));
        reengAccount.setBirthday(cursor.getString(8));
        reengAccount.setRegionCode(cursor.getString(9));
        reengAccount.setBirthdayString(cursor.getString(10));
        reengAccount.setAvatarPath(cursor.getString(11));
        // Any non-zero value, not just 1, counts as needing upload.
        if (cursor.getInt(12) == 0)
            reengAccount.setNeedUpload(false);
        else
            reengAccount.setNeedUpload(true);
        reengAccount.setPermission(cursor.getInt(13));
        reengAccount.setAvnoNumber(cursor.getString(14));
        reengAccount.setAvnoICFront(cursor.getString(15));
        reengAccount.setAvnoICBack(cursor.getString(16));
        reengAccount.setBioMetricToken(cursor.getString(17));
        reengAccount.setAccessToken(cursor.getString(18));
        reengAccount.setRefreshToken(cursor.getString(19));
        return reengAccount;
    }

    /**
     * Sets the token and marks the row active; if no row has this id, the update changes nothing
     * and reports no error.
     */
    public void updateToken(long id, String token) {
        ContentValues values = new ContentValues();
        values.put("token", token);
        values.put("is_active", 1);
        String where = "id = " + id;
        databaseWrite.update("my_account", values, where, null);
    }

    /**
     * Rewrites every mapped column of the row with the account's id, including the three token
     * columns that createReengAccount does not set.
     */
    public void updateReengAccount(ReengAccount reengAccount) {
        Log.d(TAG, "updateDb : " + reengAccount.toString());
        long id = reengAccount.getId();
        ContentValues values = new ContentValues();
        values.put("is_active", reengAccount.isActive());
        values.put("name", reengAccount.getName());
        values.put("phone_number", reengAccount.getJidNumber());
        values.put("token", reengAccount.getToken());
        values.put("avatar_last_change", reengAccount
                .getLastChangeAvatar());
        values.put("status", reengAccount.getStatus());
        values.put("gender", reengAccount.getGender());
        values.put("birthday", reengAccount.getBirthday());
        values.put("region_code", reengAccount.getRegionCode());
        values.put("birthday_string", reengAccount.getBirthdayString());
        values.put("avatar_path", reengAccount.getAvatarPath());
        // Written explicitly as 1 or 0 to match the zero test used when the row is read back.
        if (reengAccount.getNeedUpload())
            values.put("need_upload", 1);
        else
            values.put("need_upload", 0);
        values.put("permission", reengAccount.getPermission());
        values.put("avno_number", reengAccount.getAvnoNumber());
        values.put("ic_front", reengAccount.getAvnoICFront());
        values.put("ic_back", reengAccount.getAvnoICBack());
        values.put("bio_metric_token", reengAccount.getBioMetricToken());
        values.put("access_token", reengAccount.getAccessToken());
        values.put("refresh_token", reengAccount.getRefreshToken());


        String where = "id = " + id;
        databaseWrite.update("my_account", values, where, null);
    }

    /**
     * Clears the table like deleteReengAccount, but any exception is logged here instead of being
     * thrown to the caller.
     */
    public void deleteAllTable() {
        try {
            databaseWrite.execSQL("DELETE FROM my_account");
        } catch (Exception e) {
            Log.e(TAG, "deleteAllTable", e);
        }
    }
}
