/*
 * Stores and loads contacts in the contact table, keyed by contact_id, through one shared instance
 * that keeps database handles taken at construction. Each insert and update passes through
 * setValues, which also computes a converted copy of the name with TextHelper, writes it back onto
 * the Contact and stores it in name_unicode. Reads map rows back by column position via
 * getContactFromCursor. List methods wrap their loop in one transaction, and most methods log
 * exceptions instead of throwing them.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.Contact;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class ContactDataSource {
    private static String TAG = ContactDataSource.class.getSimpleName();

    /**
     * Created lazily by getInstance; the synchronized getter keeps two threads from building two
     * instances at once.
     */
    private static ContactDataSource mInstance = null;
    private SQLiteDatabase databaseRead;
    private SQLiteDatabase databaseWrite;

    /**
     * The app argument is used only on the first call; later calls return the existing instance.
     */
    public static synchronized ContactDataSource getInstance(ApplicationController app) {
        if (mInstance == null) {
            mInstance = new ContactDataSource(app);
        }
        return mInstance;
    }

    private ContactDataSource(ApplicationController app) {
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

    //region contact
    private ContentValues setValues(Contact contact) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("contact_id", contact.getContactId());
        contentValues.put("name", contact.getName());
        contentValues.put("favorite", contact.getFavorite());
        // Side effect: the caller's Contact has its nameUnicode overwritten with TextHelper's
        // conversion of its name, so after an insert or update the object holds the same value as
        // the row.
        contact.setNameUnicode(TextHelper.getInstant().convertUnicodeToAscci(contact.getName()));
        contentValues.put("name_unicode", contact.getNameUnicode());
        return contentValues;
    }

    public void insertContact(Contact contact) {
        try {
            final ContentValues contentValues = setValues(contact);
            // The returned row id is discarded; insert reports a SQLite error by returning -1
            // rather than throwing.
            databaseWrite.insert("contact", null, contentValues);
        } catch (Exception e) {
            Log.e(TAG, "insertContact", e);
        }
    }

    public void insertListContact(final ArrayList<Contact> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        try {
            // All inserts share one transaction; an exception inside the loop skips
            // setTransactionSuccessful, so endTransaction rolls back every row added in this call.
            databaseWrite.beginTransaction();
            try {
                for (Contact p : list) {
                    final ContentValues contentValues = setValues(p);
                    databaseWrite.insert("contact", null, contentValues);
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception ex) {
                Log.e(TAG, "insertListContact", ex);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "insertListContact", e);
        }
    }

    private Contact getContactFromCursor(Cursor cursor) {
        Contact contact = new Contact();
        // Positions assume the column order contact_id, name, favorite, name_unicode, because the
        // queries use SELECT *.
        contact.setContactID(cursor.getString(0));
        contact.setName(cursor.getString(1));
        contact.setFavorite(cursor.getInt(2));
        contact.setNameUnicode(cursor.getString(3));
        return contact;
    }

    public Contact getContactFromId(String contactId) {
        // trim runs before the try, so a null contactId throws a NullPointerException to the
        // caller instead of being logged.
        contactId = contactId.trim();
        Contact contact = null;
        Cursor cursor = null;
        try {
            if (databaseRead == null) {
                return null;
            }
            String query = "SELECT * FROM contact WHERE contact_id = ?";
            cursor = databaseRead.rawQuery(query, new String[]{contactId});

            // If several rows share the id, each pass overwrites contact and the last row wins; no
            // row leaves it null.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    contact = getContactFromCursor(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "getContactFromId", e);
        } finally {
            closeCursor(cursor);
        }
        return contact;
    }

    public ArrayList<Contact> getAllContact() {
        Cursor cursor = null;
        // rows read before a failure are still returned
        ArrayList<Contact> mGroup = null;
        try {
            if (databaseRead == null) {
                // Returns null rather than an empty list when no read handle exists.
                return null;
            }
            String query = "SELECT * FROM contact";
            cursor = databaseRead.rawQuery(query, null);
            // With zero rows the list is never created, so an empty table also yields null.
            if (cursor != null && cursor.getCount() > 0) {
                mGroup = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    do {
                        Contact message = getContactFromCursor(cursor);
                        mGroup.add(message);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getAllContact", e);
        } finally {
            closeCursor(cursor);
        }
        return mGroup;
    }

    public void updateContact(Contact contact) {
        try {
            final ContentValues contentValues = setValues(contact);
            // Rewrites every row with this contact_id, contact_id included with its own value, and
            // refreshes name_unicode from the current name.
            databaseWrite.update("contact", contentValues,
                    "contact_id = ?", new String[]{contact.getContactId()});
        } catch (Exception e) {
            Log.e(TAG, "updateContact", e);
        }
    }

    public void updateListContact(final ArrayList<Contact> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        try {
            if (databaseWrite == null) {
                return;
            }
            // One transaction covers all updates; an exception partway through rolls back the
            // updates already made in this call.
            databaseWrite.beginTransaction();
            try {
                for (Contact contact : list) {
                    final ContentValues contentValues = setValues(contact);
                    databaseWrite.update("contact", contentValues,
                            "contact_id = ?",
                            new String[]{contact.getContactId()});
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception ex) {
                Log.e(TAG, "transaction updateListContact", ex);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "updateListContact", e);
        }
    }

    public void deleteContactFromContactID(String contactID) {
        try {
            // Deletes every row with this contact_id; an unknown id affects zero rows.
            databaseWrite.delete("contact",
                    "contact_id = ?", new String[]{contactID});
        } catch (Exception e) {
            Log.e(TAG, "deleteContactFromContactID", e);
        }
    }

    public void deleteContact(String id) {
        try {
            databaseWrite.delete("contact",
                    "contact_id = ?", new String[]{id});
        } catch (Exception e) {
            Log.e(TAG, "deleteContact", e);
        }
    }

    public void deleteListContact(final ArrayList<Contact> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        try {
            if (databaseWrite == null) {
                return;
            }
            databaseWrite.beginTransaction();
            try {
                for (Contact p : list) {
                    // Each contact is matched by contact_id inside one transaction, so an
                    // exception mid-loop rolls back the deletes already made in this call.
                    databaseWrite.delete("contact", "contact_id = ?",
                            new String[]{String.valueOf(p.getContactId())});
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception ex) {
                Log.e(TAG, "transaction", ex);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "deleteListContact", e);
        }
    }

    public void deleteAllTable() {
        try {
            String query = "DELETE FROM contact";
            // Empties the table but keeps the table itself.
            databaseWrite.execSQL(query);
        } catch (Exception e) {
            Log.e(TAG, "deleteAllTable", e);
        }
    }

    public void dropTable() {
        try {
            // Removes the table itself, so later reads and writes fail and are only logged until
            // the table exists again.
            databaseWrite.execSQL("DROP TABLE IF EXISTS contact");
        } catch (Exception e) {
            Log.e(TAG, "dropTable", e);
        }
    }
    //endregion

}
