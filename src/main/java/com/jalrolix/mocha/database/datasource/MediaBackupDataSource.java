/*
 * Persists media backup records in the media_backup_model table, each holding a row id, package
 * id, thread id, file id, type, file path and size. The singleton shares the helper's read and
 * write handles. Writes convert a model to column values, singly or as one transactional batch.
 * Reads select the same seven columns in a fixed order, and that order must match the positions
 * that convertToModel reads. Rows can be deleted by row id, package id or file id, and their path
 * can be updated by package id.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.backup_restore.MediaBackupModel;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MediaBackupDataSource {
    private static MediaBackupDataSource mediaBackupDataSource;
    private SQLiteDatabase databaseWrite;
    private SQLiteDatabase databaseRead;
    private static String TAG = "MediaBackupDataSource";


    /**
     * The first caller's controller opens the databases; later calls return the same instance.
     */
    public static synchronized MediaBackupDataSource getInstance(ApplicationController mApp) {
        if (mediaBackupDataSource == null) {
            mediaBackupDataSource = new MediaBackupDataSource(mApp);
        }
        return mediaBackupDataSource;
    }

    private MediaBackupDataSource(ApplicationController mApp) {
        databaseWrite = mApp.getReengSQLiteHelper().getMyWritableDatabase();
        databaseRead = mApp.getReengSQLiteHelper().getMyReadableDatabase();

    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, which is -1 if the insert fails; other
     * exceptions are not caught here.
     */
    public long addMediaBackupModel(MediaBackupModel model) {
        ContentValues values = convertToValue(model);
        return databaseWrite.insert("media_backup_model", null, values);
    }

    public void addData(List<MediaBackupModel> models) {
        if (models == null || models.isEmpty()) {
            return;
        }
        // All inserts share one transaction, so an exception in any of them skips
        // setTransactionSuccessful and rolls back the whole list; the error is only logged.
        databaseWrite.beginTransaction();
        try {
            for (MediaBackupModel model : models) {
                ContentValues values = convertToValue(model);
                databaseWrite.insert("media_backup_model", null, values);
            }
            databaseWrite.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            databaseWrite.endTransaction();
        }
    }

    public List<MediaBackupModel> loadMediaBackupData() {
        // This column order must stay in step with the indexes 0 to 6 used in convertToModel.
        String[] selectionArg = new String[]{"id",
                "package_id",
                "thread_id",
                "file_id",
                "type",
                "path",
                "size"};
        Cursor cursor = databaseRead.query("media_backup_model", selectionArg, null, null, null, null, null);
        List<MediaBackupModel> mediaBackupModels = convertToModels(cursor);
        if (cursor != null) {
            cursor.close();
        }
        return mediaBackupModels;
    }

    /**
     * Matches rows whose type equals the given value; the value is bound as an argument, not put
     * into the SQL text.
     */
    public List<MediaBackupModel> loadMediaBackupData(int type) {
        String whereClause = "type = ? ";
        String[] selectionArg = new String[]{"id",
                "package_id",
                "thread_id",
                "file_id",
                "type",
                "path",
                "size"};
        String[] selectArg = new String[]{String.valueOf(type)};
        // Like the other loaders, this returns null when no row matches.
        Cursor cursor = databaseRead.query("media_backup_model", selectionArg, whereClause, selectArg, null, null, null);
        List<MediaBackupModel> mediaBackupModels = convertToModels(cursor);
        if (cursor != null) {
            cursor.close();
        }
        return mediaBackupModels;
    }

    public List<MediaBackupModel> loadMediaRestore() {
        String[] selectionArg = new String[]{"id",
                "package_id",
                "thread_id",
                "file_id",
                "type",
                "path",
                "size"};
        // Selects rows whose type is 1 or 4.
        String whereClause = "type IN ( 1, 4)";
        Cursor cursor = databaseRead.query("media_backup_model", selectionArg, whereClause, null, null, null, null);
        List<MediaBackupModel> mediaBackupModels = convertToModels(cursor);
        if (cursor != null) {
            cursor.close();
        }
        return mediaBackupModels;
    }

    /**
     * A non-negative row id takes precedence; otherwise the model's package id is used, which may
     * remove several rows that share it.
     */
    public boolean delete(MediaBackupModel model) {
        if (model.id >= 0) {
            delete(model.id);
        } else {
            delete(model.packId);
        }
        // Returns true whether or not any row was deleted.
        return true;
    }

    public boolean delete(String id) {
        databaseWrite.delete("media_backup_model", "package_id = ?",
                new String[]{id});
        return true;
    }

    public boolean deleteByFileId(String fileId) {
        databaseWrite.delete("media_backup_model", "file_id = ?",
                new String[]{fileId});
        return true;
    }

    public boolean delete(int id) {// numeric row id; delete(String) takes the package id
        databaseWrite.delete("media_backup_model", "id = ?",
                new String[]{String.valueOf(id)});
        return true;
    }

    /**
     * Changes the path of every row with this package id, which can be more than one row.
     */
    public void updatePath(String id, String path) {
        ContentValues values = new ContentValues();
        values.put("path", path);
        databaseWrite.update("media_backup_model", values,
                "package_id = ?",
                new String[]{id});
    }

    public void deleteAllTable() {
        try {
            String deleteQuery = "DELETE FROM media_backup_model";
            databaseWrite.execSQL(deleteQuery);
        } catch (Exception e) {
            Log.e(TAG, "deleteAllContact", e);
        }
    }

    /**
     * A fresh cursor sits before its first row, so moveToNext visits every row, starting with the
     * first. Returns null when the cursor is null or empty.
     */
    private List<MediaBackupModel> convertToModels(Cursor cursor) {
        List<MediaBackupModel> mediaBackupModels = null;
        if (cursor != null && cursor.getCount() > 0) {
            mediaBackupModels = new ArrayList<>();
            while (cursor.moveToNext()) {
                MediaBackupModel mediaBackupModel = convertToModel(cursor);
                mediaBackupModels.add(mediaBackupModel);
            }
        }
        return mediaBackupModels;
    }

    private MediaBackupModel convertToModel(Cursor cursor) {
        MediaBackupModel mediaBackupModel = new MediaBackupModel();
        mediaBackupModel.id = cursor.getInt(0);
        mediaBackupModel.packId = cursor.getString(1);
        mediaBackupModel.threadId = cursor.getInt(2);
        mediaBackupModel.fileId = cursor.getString(3);
        mediaBackupModel.type = cursor.getInt(4);
        mediaBackupModel.path = cursor.getString(5);
        mediaBackupModel.fileSize = cursor.getLong(6);
        return mediaBackupModel;
    }

    /**
     * The id column is not written, and the model's id is never used here.
     */
    private ContentValues convertToValue(MediaBackupModel model) {
        ContentValues cv = new ContentValues();
        cv.put("package_id", model.packId);
        cv.put("thread_id", model.threadId);
        cv.put("file_id", model.fileId);
        cv.put("path", model.path);
        cv.put("size", model.fileSize);
        cv.put("type", model.type);
        return cv;
    }
}
