/*
 * Persists profile image records in TABLE_IMAGE_PROFILE and reads them back, through one shared
 * instance built from the application's SQLite helper. setValues maps an ImageProfile to named
 * columns for inserts and updates. getImageProfileFromCursor maps a full row back by position, so
 * both depend on the table's column order. Queries return an empty list or null, and writes log
 * and return when SQL fails.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class ImageProfileDataSource{
	
	private static String TAG = ImageProfileDataSource.class.getSimpleName();
	private SQLiteDatabase databaseWrite;
	private SQLiteDatabase databaseRead;
	private static ImageProfileDataSource mImageProfileDataSource;

	private ImageProfileDataSource(ApplicationController mApplication) {
		databaseWrite = mApplication.getReengSQLiteHelper().getMyWritableDatabase();
		databaseRead = mApplication.getReengSQLiteHelper().getMyReadableDatabase();
	}

	/**
	 * Synchronized lazy creation; later calls reuse the first instance and ignore their argument.
	 */
	public static synchronized ImageProfileDataSource getInstance(ApplicationController mApplication) {
		if (mImageProfileDataSource == null)
			mImageProfileDataSource = new ImageProfileDataSource(mApplication);

		return mImageProfileDataSource;
	}

	private void closeCursor(Cursor cursor) {
		if (cursor != null)
			cursor.close();
	}

	/**
	 * Selects rows with TYPE_IMAGE 2 that are marked uploaded, newest ID_IMAGE first. Returns an
	 * empty list if the read handle is null, no rows match or reading fails.
	 */
	public ArrayList<ImageProfile> getAllImageProfile() {
		ArrayList<ImageProfile> imageProfiles = new ArrayList<>();
		String sql = "SELECT * FROM TABLE_IMAGE_PROFILE WHERE TYPE_IMAGE = 2 AND IS_UPLOADED = 1 ORDER BY ID_IMAGE DESC ";
		Cursor cursor = null;
		try {
			if (databaseRead == null)
				return imageProfiles;
			cursor = databaseRead.rawQuery(sql, null);
            if (cursor != null && cursor.getCount() > 0) {
                imageProfiles = new ArrayList<ImageProfile>();
                if (cursor.moveToFirst()) {
                    do {
                        ImageProfile imageProfile = getImageProfileFromCursor(cursor);
                        imageProfiles.add(imageProfile);
                    } while (cursor.moveToNext());
                }
            }
		} catch (Exception e) {
			Log.e(TAG, "Exception", e);
		} finally {
		    closeCursor(cursor);
		}
		return imageProfiles;
	}

	/**
	 * Returns the single TYPE_IMAGE 1 row with the highest ID_IMAGE, or null if there is none, the
	 * handle is null or the query throws.
	 */
	public ImageProfile getImageCover(){
        ImageProfile imageProfiles = null;
        String sql = "SELECT * FROM TABLE_IMAGE_PROFILE WHERE "
                + "TYPE_IMAGE = 1 ORDER BY ID_IMAGE DESC LIMIT 1";
        Cursor cursor = null;
        try {
            if (databaseRead == null)
                return null;
            cursor = databaseRead.rawQuery(sql, null);
            if (cursor != null && cursor.getCount() > 0) {
                imageProfiles = new ImageProfile();
                if (cursor.moveToFirst()) {
                    ImageProfile imageProfile = getImageProfileFromCursor(cursor);
                    imageProfiles = imageProfile;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            closeCursor(cursor);
        }
        return imageProfiles;
    }
    /**
     * Reads columns by position, so it expects ID_IMAGE, TYPE_IMAGE, IMAGE_PATH, IMAGE_URL,
     * IS_UPLOADED and TIME first, then two server id columns at positions 6 and 7.
     */
    public ImageProfile getImageProfileFromCursor(Cursor cursor){
        ImageProfile imageProfile = new ImageProfile();
        imageProfile.setId(cursor.getLong(0));
        imageProfile.setTypeImage(cursor.getInt(1));
        imageProfile.setImagePathLocal(cursor.getString(2));
        imageProfile.setImageUrl(cursor.getString(3));
        if(cursor.getInt(4) == 0){
            imageProfile.setUpload(false);
        } else {
            imageProfile.setUpload(true);
        }
        // TIME is read as text and parsed; a null or non-numeric value throws
        // NumberFormatException, which the queries in this class catch and log.
        imageProfile.setTime(Long.valueOf(cursor.getString(5)));
        // Prefers the string server id in column 7; when it is null or empty the numeric id in
        // column 6 is used instead, e.g. column 6 holding 42 yields "42".
        String idString = cursor.getString(7);
        if(TextUtils.isEmpty(idString))
            idString = String.valueOf(cursor.getLong(6));
        imageProfile.setIdServerString(idString);
        return imageProfile;
    }
	/**
	 * IS_UPLOADED is stored as 1 or 0 from the boolean. ID_IMAGE and the numeric server id column
	 * are not written, so updates leave them as they are.
	 */
	private ContentValues setValues(ImageProfile imageProfile){
		ContentValues values = new ContentValues();
        values.put("TYPE_IMAGE", imageProfile.getTypeImage());
		values.put("IMAGE_PATH", imageProfile.getImagePathLocal());
        values.put("IMAGE_URL", imageProfile.getImageUrl());
		if(imageProfile.isUploaded()){
			values.put("IS_UPLOADED", 1);
		} else {
			values.put("IS_UPLOADED", 0);
		}
        values.put("TIME", imageProfile.getTime());
        values.put("ID_SERVER_STRING", imageProfile.getIdServerString());
        return values;
	}

	/**
	 * Stores the new row id on the object, or -1 if insert fails.
	 */
	public void insertImageProfile(ImageProfile imageProfile) {
		try {
			ContentValues values = setValues(imageProfile);
			long id = databaseWrite.insert("TABLE_IMAGE_PROFILE", null, values);
			imageProfile.setId(id);
			Log.d(TAG, "insertImageProfile id=" + imageProfile.getId());
		} catch (Exception e) {
			Log.e(TAG, "Exception", e);
		}
	}

	/**
	 * Inserts the whole list in one transaction and writes each row id back; a thrown exception
	 * rolls the batch back, while a failed insert returning -1 does not.
	 */
	public void insertListImageProfile(ArrayList<ImageProfile> list) {
		if (list == null || list.isEmpty())
			return;
		try {
            if (databaseWrite == null)
                return;
			databaseWrite.beginTransaction();
			try {
				for (ImageProfile imageProfile : list) {
					ContentValues values = setValues(imageProfile);
					long id = databaseWrite.insert("TABLE_IMAGE_PROFILE", null, values);
					imageProfile.setId(id);
					Log.i("ImageProfileBusiness", "------ insert: " + id);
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
     * Overwrites the mapped columns of the row matching the object's ID_IMAGE, so the id must come
     * from an earlier insert or query.
     */
    public void updateImageProfile(ImageProfile imageProfile) {
        if (imageProfile == null) {
            return;
        }
        try {
            String whereClause = "ID_IMAGE = " + imageProfile.getId();
            ContentValues contentValues = setValues(imageProfile);
            databaseWrite.update("TABLE_IMAGE_PROFILE", contentValues, whereClause, null);
            Log.d(TAG, "updateImageProfile id=" + imageProfile.getId());
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
        }
    }
    public void deleteImageProfile(ImageProfile imageProfile){
		if (imageProfile == null) {
			return;
		}
		try {
			String whereClause = "ID_IMAGE = " + imageProfile.getId();
			databaseWrite.delete("TABLE_IMAGE_PROFILE", whereClause, null);
		} catch (Exception ex) {
			Log.e(TAG, "Exception", ex);
		}
	}
    /**
     * Clears every row while keeping the table.
     */
    public void deleteAllTable() {
		try {
			databaseWrite.execSQL("DELETE FROM TABLE_IMAGE_PROFILE");
		} catch (Exception e) {
			Log.e(TAG, "deleteAllTable", e);
		}
    }
}
