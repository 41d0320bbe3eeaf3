/*
 * Reads and writes key/value rows of the config_user table through one shared instance that keeps
 * the readable and writable database handles taken once at construction. Writes turn a
 * KeyValueModel into key and value columns with setValues, and reads turn rows back into models by
 * column position with getValuesFromCursor. Batch inserts and deletes each run inside a single
 * transaction, and most methods log exceptions and swallow them instead of throwing.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.KeyValueModel;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class ConfigUserDataSource {
    private static String TAG = ConfigUserDataSource.class.getSimpleName();

    /**
     * Created lazily by getInstance; the synchronized getter keeps two threads from building two
     * instances at once.
     */
    private static ConfigUserDataSource mInstance = null;
    private SQLiteDatabase databaseRead;
    private SQLiteDatabase databaseWrite;

    /**
     * The app argument is used only on the first call; later calls return the existing instance
     * and ignore it.
     */
    public static synchronized ConfigUserDataSource getInstance(ApplicationController app) {
        if (mInstance == null) {
            mInstance = new ConfigUserDataSource(app);
        }
        return mInstance;
    }

    private ConfigUserDataSource(ApplicationController app) {
        // The helper getter's return value is discarded; both handles come from
        // ReengSQLiteHelper's static accessors and are kept for the life of the singleton.
        app.getReengSQLiteHelper();
        this.databaseRead = ReengSQLiteHelper.getMyReadableDatabase();
        app.getReengSQLiteHelper();
        this.databaseWrite = ReengSQLiteHelper.getMyWritableDatabase();
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    //region config_user
    public ContentValues setValues(KeyValueModel keyValueModel) {
        // Only key and value are put, never the id, so an update through these values leaves a
        // row's id unchanged.
        final ContentValues contentValues = new ContentValues();
        contentValues.put("key", keyValueModel.getKey());
        contentValues.put("value", keyValueModel.getValue());
        return contentValues;
    }

    public void insertListConfigUser(final ArrayList<KeyValueModel> modelList) {
        if (modelList == null || modelList.isEmpty()) {
            return;
        }
        try {
            if (databaseWrite == null) {
                return;
            }
            // All inserts share one transaction: endTransaction commits only if
            // setTransactionSuccessful was reached, so an exception thrown mid-loop rolls back
            // every row inserted so far in this call.
            databaseWrite.beginTransaction();
            try {
                for (KeyValueModel model : modelList) {
                    final ContentValues contentValues = setValues(model);
                    // insert returns the new row id, or -1 when SQLite reports an error, and that
                    // value is stored on the model; a -1 neither stops the loop nor blocks the
                    // commit.
                    model.setId(databaseWrite.insert("config_user",
                            null, contentValues));
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception ex) {
                Log.e(TAG, "transaction insertListKeyValueModel", ex);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "insertListKeyValueModel", e);
        }
    }

    public void insertConfigUser(KeyValueModel keyValueModel) {
        try {
            if (databaseWrite == null) {
                return;
            }
            final ContentValues contentValues = setValues(keyValueModel);
            keyValueModel.setId(databaseWrite.insert("config_user",
                    null, contentValues));
        } catch (Exception e) {
            Log.e(TAG, "insertKeyValueModel", e);
        }
    }

    public void updateConfigUser(KeyValueModel keyValueModel) {
        ContentValues values = new ContentValues();
        values.put("key", keyValueModel.getKey());
        values.put("value", keyValueModel.getValue());
        // Matches by key, so every row sharing that key receives the new value; this method has no
        // try/catch, so exceptions reach the caller.
        databaseWrite.update("config_user", values, "key = ?",
                new String[]{String.valueOf(keyValueModel.getKey())});
    }

    public KeyValueModel getValuesFromCursor(Cursor cursor) {
        KeyValueModel model = new KeyValueModel();
        // Positions assume the column order id, key, value, because the queries use SELECT *.
        model.setId(cursor.getLong(0));
        model.setKey(cursor.getString(1));
        model.setValue(cursor.getString(2));
        return model;
    }

    public ArrayList<KeyValueModel> getListConfigUserFromKey(String key) {
        ArrayList<KeyValueModel> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            String query = "SELECT * FROM config_user WHERE key = ?";
            // String.valueOf turns a null key into the text "null", so the query then matches rows
            // whose key is that literal text.
            cursor = databaseRead.rawQuery(query, new String[]{String.valueOf(key)});
            // With no match, or when the query throws, the caller still gets an empty list rather
            // than null.
            if (cursor.moveToFirst()) {
                do {
                    KeyValueModel keyValueModel = getValuesFromCursor(cursor);
                    list.add(keyValueModel);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "getListKeyValueModelFromMessageId", e);
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    public ArrayList<KeyValueModel> getAllConfigUser() {
        Cursor cursor = null;
        // rows read before a failure are still returned
        ArrayList<KeyValueModel> mGroup = null;
        try {
            if (databaseRead == null) {
                // Unlike the keyed lookup, this returns null rather than an empty list, so callers
                // must check for null.
                return null;
            }
            String query = "SELECT * FROM config_user";
            cursor = databaseRead.rawQuery(query, null);
            // With zero rows the list is never created, so an empty table also yields null.
            if (cursor != null && cursor.getCount() > 0) {
                mGroup = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    do {
                        KeyValueModel message = getValuesFromCursor(cursor);
                        mGroup.add(message);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getAllConfigUser", e);
        } finally {
            closeCursor(cursor);
        }
        return mGroup;
    }

    public void deleteConfigUserByKey(String key) {
        if (databaseWrite == null) {
            return;
        }
        try {
            // Removes every row carrying this key; a key that is absent simply affects zero rows.
            databaseWrite.delete("config_user", "key = ?", new String[]{String.valueOf(key)});
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void deleteListConfigUser(final ArrayList<KeyValueModel> keyValueModelArrayList) {
        if (keyValueModelArrayList == null || keyValueModelArrayList.isEmpty()) {
            return;
        }
        try {
            // One transaction covers all deletes; an exception partway through rolls back every
            // delete already done in this call.
            databaseWrite.beginTransaction();
            try {
                for (KeyValueModel item : keyValueModelArrayList) {
                    databaseWrite.delete("config_user", "key = ?", new String[]{String.valueOf(item.getKey())});
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception ex) {
                Log.e(TAG, "transaction deleteListKeyValueModel", ex);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "deleteListKeyValueModel", e);
        }
    }

    public void deleteAllTable() {
        try {
            String query = "DELETE FROM config_user";
            // Empties the table but keeps the table itself.
            databaseWrite.execSQL(query);
        } catch (Exception e) {
            Log.e(TAG, "deleteAllContact", e);
        }
    }

    //endregion
}
