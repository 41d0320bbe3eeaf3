/*
 * Stores the app's phone-number records in the SQLite table phone_number through one shared
 * instance. A PhoneNumber is flattened into ContentValues by setValues for inserts and updates,
 * and rebuilt by getValuesFromCursor from rows read with SELECT *, so both depend on the table's
 * column order. Batch writes run in one transaction on the writable handle, so a failure on any
 * row rolls back the whole batch. Every public method catches and logs exceptions instead of
 * throwing them. The add_roster column flags rows not yet sent: getPhoneNumberUnSendRoster reads
 * rows where it is 0, and the updateAll/updateList methods set it to 1.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class NumberDataSource {
    private static String TAG = "NumberDataSource";
    private SQLiteDatabase databaseRead;
    private SQLiteDatabase databaseWrite;

    private static NumberDataSource mInstance = null;

    /**
     * Lazily creates the single instance under the class lock; the app passed on the first call
     * supplies the database handles, and later arguments are ignored.
     */
    public static synchronized NumberDataSource getInstance(ApplicationController app) {
        if (mInstance == null)
            mInstance = new NumberDataSource(app);
        return mInstance;
    }

    /**
     * Both handles are fetched once from the app's SQLite helper and reused by every method.
     */
    private NumberDataSource(ApplicationController app) {
        ReengSQLiteHelper sqLiteHelper = app.getReengSQLiteHelper();
        databaseRead = sqLiteHelper.getMyReadableDatabase();
        databaseWrite = sqLiteHelper.getMyWritableDatabase();
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }


    /**
     * Builds the column map shared by insert and update. add_roster is left out so each caller
     * decides whether to write it.
     */
    public ContentValues setValues(PhoneNumber phoneNumber) {
        ContentValues values = new ContentValues();
        values.put("number_id", phoneNumber.getId());
        values.put("number", phoneNumber.getJidNumber());
        values.put("status", phoneNumber.getStatus());
        values.put("lc_avatar", phoneNumber.getLastChangeAvatar());
        values.put("state", phoneNumber.getState());
        values.put("is_new", phoneNumber.getRegister());
        values.put("contact_id", phoneNumber.getContactId());
        values.put("name", phoneNumber.getName());
        // Side effect: every time values are built, the name is copied into the avatar name of the
        // passed object.
        phoneNumber.setAvatarName(phoneNumber.getName());
        values.put("name_unicode", phoneNumber.getNameUnicode());
        values.put("favorite", phoneNumber.getFavorite());
        values.put("gender", phoneNumber.getGender());
        values.put("number_format_e164", phoneNumber.getRawNumber());
        values.put("birthday_string", phoneNumber.getBirthdayString());
        // The nickname is stored in the albums column, and getValuesFromCursor reads it back from
        // index 16.
        values.put("albums", phoneNumber.getNickName());
        values.put("permission", phoneNumber.getPermission());
        values.put("operator", phoneNumber.getOperator());
        // data_plan is written from the public dataSubPlan field rather than through a getter.
        values.put("data_plan", phoneNumber.dataSubPlan);
        return values;
    }

    public void insertListPhoneNumber(ArrayList<PhoneNumber> listPhoneNumbers,
                                      PhoneNumberUtil phoneUtil, String myCountryCode) {
        // A null or empty list returns at once, as does a missing write handle.
        if (listPhoneNumbers == null || listPhoneNumbers.isEmpty()) {
            return;
        }
        try {
            if (databaseWrite == null) {
                return;
            }
            // One transaction covers all rows. If any insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back every row of this call.
            databaseWrite.beginTransaction();
            try {
                for (PhoneNumber phone : listPhoneNumbers) {
                    ContentValues values = setValues(phone);
                    // Unlike updateListPhoneNumber, inserts always write the object's add_roster
                    // value.
                    values.put("add_roster", phone.getAddRoster());
                    databaseWrite.insert("phone_number", null, values);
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
     * Reads by fixed column index, so it assumes the column order returned by SELECT *, and it
     * skips indexes 12 and 15. It reads the cursor's current row and does not move the cursor.
     */
    public PhoneNumber getValuesFromCursor(Cursor cursor) {
        PhoneNumber phone = new PhoneNumber();
        phone.setId(cursor.getString(0));
        phone.setJidNumber(cursor.getString(1));
        phone.setStatus(cursor.getString(2));
        phone.setLastChangeAvatar(cursor.getString(3));
        phone.setState(cursor.getInt(4));
        phone.setRegister(cursor.getInt(5));
        phone.setContactId(cursor.getString(6));
        phone.setName(cursor.getString(7));
        phone.setAddRoster(cursor.getInt(8));
        phone.setNameUnicode(cursor.getString(9));
        phone.setFavorite(cursor.getInt(10));
        phone.setGender(cursor.getInt(11));
        // A null or empty stored E.164 number falls back to the jid number, so every row read gets
        // a raw number.
        String rawnumber = cursor.getString(13);
        if (TextUtils.isEmpty(rawnumber)) {
            rawnumber = phone.getJidNumber();
        }
        phone.setRawNumber(rawnumber);
        phone.setBirthdayString(cursor.getString(14));
        phone.setNickName(cursor.getString(16));
        phone.setPermission(cursor.getInt(17));
        phone.setOperator(cursor.getString(18));
        phone.dataSubPlan = cursor.getString(19);
        Log.d("DevTrace", phone.getJidNumber() + " data plan " + cursor.getString(19));
        return phone;
    }

    /**
     * Returns null, not an empty list, when the read handle is missing or the table has no rows,
     * so callers must check for null. If a row fails to parse, the rows read before it are
     * returned.
     */
    public ArrayList<PhoneNumber> getAllPhoneNumber() {
        ArrayList<PhoneNumber> lPhone = null;
        Cursor cursor = null;
        try {
            if (databaseRead == null) {
                return null;
            }
            String QUERY = "SELECT * FROM phone_number";
            cursor = databaseRead.rawQuery(QUERY, null);
            if (cursor != null && cursor.getCount() > 0) {
                lPhone = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    do {
                        PhoneNumber phone = getValuesFromCursor(cursor);
                        lPhone.add(phone);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getAllPhoneNumber", e);
        } finally {
            closeCursor(cursor);
        }
        return lPhone;
    }

    /**
     * Unlike getAllPhoneNumber, always returns a list, which is empty when no row has add_roster =
     * 0 or when the query fails.
     */
    public ArrayList<PhoneNumber> getPhoneNumberUnSendRoster() {
        ArrayList<PhoneNumber> lPhone = new ArrayList<>();
        Cursor cursor = null;
        try {
            String QUERY = "SELECT * FROM phone_number WHERE add_roster = 0";
            cursor = databaseRead.rawQuery(QUERY, null);
            if (cursor.moveToFirst()) {
                do {
                    PhoneNumber phone = getValuesFromCursor(cursor);
                    lPhone.add(phone);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "getPhoneNumberUnSendRoster", e);
        } finally {
            closeCursor(cursor);
        }
        return lPhone;
    }

    /**
     * Marks every row as sent by setting add_roster to 1 with no where clause. The number of
     * changed rows is not checked.
     */
    public void updateAllStateSendRoster() {
        try {
            Log.d(TAG, " update all state roster: ");
            ContentValues values = new ContentValues();
            values.put("add_roster", 1);
            databaseWrite.update("phone_number", values, null, null);
            Log.d(TAG, " update all state roster end: ");
        } catch (Exception e) {
            Log.e(TAG, "updateListPhoneNumber", e);
        }
    }

    /**
     * Rows are matched by the number column (the jid number), not by number_id, so every row
     * sharing that number is marked.
     */
    public void updateListStateSendRoster(ArrayList<PhoneNumber> listPhoneNumbers) {
        if (listPhoneNumbers == null || listPhoneNumbers.isEmpty()) {
            return;
        }
        try {
            databaseWrite.beginTransaction();
            try {
                // One ContentValues is reused for all rows because it only ever holds add_roster =
                // 1.
                ContentValues values = new ContentValues();
                for (PhoneNumber phone : listPhoneNumbers) {
                    // The in-memory object is marked before its row is updated, and it keeps that
                    // mark even if the transaction is later rolled back.
                    phone.setAddRoster(1);
                    values.put("add_roster", 1);
                    String condition = "number = ?";
                    databaseWrite.update("phone_number", values, condition,
                            new String[]{phone.getJidNumber()});
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "transaction updateListPhoneNumber", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "updateListPhoneNumber", e);
        }
    }

    /**
     * When isUpdateState is false, the add_roster column keeps its stored value; when it is true,
     * the column is overwritten from each object.
     */
    public void updateListPhoneNumber(ArrayList<PhoneNumber> listPhoneNumbers, boolean isUpdateState) {
        if (listPhoneNumbers == null || listPhoneNumbers.isEmpty()) {
            return;
        }
        try {
            databaseWrite.beginTransaction();
            try {
                ContentValues values;
                for (PhoneNumber phone : listPhoneNumbers) {
                    // name_unicode is recomputed from the current name before values are built, so
                    // a renamed contact gets a matching ASCII form.
                    phone.setNameUnicode(TextHelper.getInstant().convertUnicodeToAscci(phone.getName()));
                    values = setValues(phone);
                    if (isUpdateState) {
                        values.put("add_roster", phone.getAddRoster());
                    }
                    String condition = "number_id = ?";
                    // Rows are matched by number_id. An id with no row changes nothing and raises
                    // no error.
                    databaseWrite.update("phone_number", values, condition, new String[]{phone.getId()});
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "transaction updateListPhoneNumber", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "updateListPhoneNumber", e);
        }
    }

    /**
     * Deletes by number_id in one transaction; a failure rolls back every delete of the call.
     */
    public void deleteListPhoneNumber(ArrayList<PhoneNumber> listPhoneNumbers) {
        if (listPhoneNumbers == null || listPhoneNumbers.isEmpty()) {
            return;
        }
        try {
            databaseWrite.beginTransaction();
            try {
                for (PhoneNumber phone : listPhoneNumbers) {
                    String condition = "number_id = ?";
                    databaseWrite.delete("phone_number", condition, new String[]{phone.getId()});
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "transaction deleteListPhoneNumber", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "deleteListPhoneNumber", e);
        }
    }

    /**
     * Removes every number linked to one contact id. A null id does nothing.
     */
    public void deleteListPhoneNumberByContactId(String contact_id) {
        try {
            if (contact_id == null) {
                return;
            }
            String condition = "contact_id = ?";
            databaseWrite.delete("phone_number", condition, new String[]{contact_id});
        } catch (Exception e) {
            Log.e(TAG, "deleteListPhoneNumber", e);
        }
    }

    /**
     * Clears all rows but keeps the table, unlike dropTable, which removes the table itself.
     */
    public void deleteAllTable() {
        try {
            String QUERY = "DELETE FROM phone_number";
            databaseWrite.execSQL(QUERY);
        } catch (Exception e) {
            Log.e(TAG, "deleteAllContact", e);
        }
    }

    public void dropTable() {
        try {
            String QUERY = "DROP TABLE IF EXISTS phone_number";
            databaseWrite.execSQL(QUERY);
        } catch (Exception e) {
            Log.e(TAG, "deleteAllContact", e);
        }
    }
}
