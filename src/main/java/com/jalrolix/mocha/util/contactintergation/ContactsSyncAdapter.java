/*
 * Copies device contacts into raw contacts under this app's account. It walks every aggregated
 * contact and skips any that is already linked to a raw contact of Constants.ACCOUNT_TYPE. For the
 * rest it reads the phone numbers, strips spaces, drops repeats and writes one raw contact per
 * distinct number, holding name, phone, chat and call rows in one batch. onPerformSync runs this
 * pass through the provider client, the ContentResolver overload runs it for callers holding a
 * resolver, and addNewContact runs it for a single contact.
 */
package com.jalrolix.mocha.util.contactintergation;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import tv.pritatro.R;

public class ContactsSyncAdapter extends AbstractThreadedSyncAdapter {
    private static final String TAG = "ContactsSyncAdapter";
    ApplicationController app;

    public ContactsSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        app = ApplicationController.self();
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority,
            ContentProviderClient provider, SyncResult syncResult) {

        Log.i(TAG, "onPerformSync");
        // Remote and other failures are printed and swallowed, so the sync call returns normally
        // and syncResult is left as it came.
        try {
            fetchAndSaveContacts(provider);
        } catch (RemoteException remoteException) {
            remoteException.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The provider client serves the contact and phone queries, but contactExists and
     * addNewRawContact go through getContext()'s resolver.
     */
    public void fetchAndSaveContacts(ContentProviderClient client) throws RemoteException {
        /*Lấy tất cả các contact bao gồm displayName và id, khi cần sync thì lấy contactId xử lý*/
        Cursor cur = client.query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME},
                null, null, null);
        // A null or empty cursor ends the pass at once; each cursor is closed only inside its
        // non-empty branch.
        if (cur != null && cur.moveToFirst()) {
            do {
                String contactId = cur.getString(cur.getColumnIndexOrThrow(
                        ContactsContract.Contacts._ID));
                String displayName = cur.getString(cur.getColumnIndexOrThrow(
                        ContactsContract.Contacts.DISPLAY_NAME));

                // The check is per contact, not per number: once any raw contact of this account
                // is linked to the contact, numbers added to it later are not copied.
                if (contactExists(contactId)) {
                    continue;
                }

                Cursor pCur = client.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                        new String[]{contactId}, null);
                if (pCur != null && pCur.moveToFirst()) {
                    // The seen-number set is new for each contact, so a number shared by two
                    // contacts is written once for each of them.
                    Set<String> listKeyNumber = new HashSet<>();
                    do {
                        String phoneNumber = pCur.getString(pCur.getColumnIndexOrThrow(
                                ContactsContract.CommonDataKinds.Phone.NUMBER));

                        if (TextUtils.isEmpty(phoneNumber)) {
                            continue;
                        }
                        // Only space characters are removed: "090 123 4567" and "0901234567"
                        // collapse to one key, but "090-123-4567" stays distinct.
                        phoneNumber = phoneNumber.replaceAll(" ", "");
                        Log.f(TAG, "fetchAndSaveContacts id: " + contactId + " name: "
                                + displayName + " number: " + phoneNumber);

                        if (listKeyNumber.contains(phoneNumber)) {
                            continue;
                        } else {
                            listKeyNumber.add(phoneNumber);
                        }

                        // Each distinct number becomes its own raw contact in its own batch, so a
                        // contact with three numbers gets three raw contacts.
                        addNewRawContact(displayName, phoneNumber);
                    } while (pCur.moveToNext());
                    pCur.close();
                }

            } while (cur.moveToNext());
            cur.close();
        }
    }

    /**
     * Same pass as the client version, but it queries through a ContentResolver and logs
     * completion after the last contact.
     */
    public void fetchAndSaveContacts(ContentResolver client) throws RemoteException {
        /*Lấy tất cả các contact bao gồm displayName và id, khi cần sync thì lấy contactId xử lý*/
        Cursor cur = client.query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME},
                null, null, null);
        if (cur != null && cur.moveToFirst()) {
            do {
                String contactId = cur.getString(cur.getColumnIndexOrThrow(
                        ContactsContract.Contacts._ID));
                String displayName = cur.getString(cur.getColumnIndexOrThrow(
                        ContactsContract.Contacts.DISPLAY_NAME));

                if (contactExists(contactId)) {
                    continue;
                }

                Cursor pCur = client.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                        new String[]{contactId}, null);
                if (pCur != null && pCur.moveToFirst()) {
                    Set<String> listKeyNumber = new HashSet<>();
                    do {
                        String phoneNumber = pCur.getString(pCur.getColumnIndexOrThrow(
                                ContactsContract.CommonDataKinds.Phone.NUMBER));

                        if (TextUtils.isEmpty(phoneNumber)) {
                            continue;
                        }
                        phoneNumber = phoneNumber.replaceAll(" ", "");
                        Log.f(TAG, "fetchAndSaveContacts id: " + contactId + " name: "
                                + displayName + " number: " + phoneNumber);

                        if (listKeyNumber.contains(phoneNumber)) {
                            continue;
                        } else {
                            listKeyNumber.add(phoneNumber);
                        }

                        addNewRawContact(displayName, phoneNumber);
                    } while (pCur.moveToNext());
                    pCur.close();
                }

            } while (cur.moveToNext());
            cur.close();
            Log.i(TAG, "merger contact done ------------------DONE-------------------");
        }
    }

    private boolean contactExists(String contactId) {
        String[] projection = {ContactsContract.RawContacts._ID};
        // Matches raw contacts of Constants.ACCOUNT_TYPE that are already joined to the given
        // aggregated contact.
        String selection = ContactsContract.RawContacts.CONTACT_ID
                + " = ? AND " + ContactsContract.RawContacts.ACCOUNT_TYPE
                + " = ?";
        String[] selectionArgs = {contactId, Constants.ACCOUNT_TYPE};
        try {
            Cursor rawContacts = getContext().getContentResolver().query(
                    ContactsContract.RawContacts.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null);

            // A null cursor counts as not existing, and any exception also returns false, which
            // lets the caller go on and insert rows.
            boolean exist = rawContacts != null && rawContacts.getCount() > 0;
            if (rawContacts != null) rawContacts.close();
            return exist;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Five inserts go into one batch: the raw contact first, then the phone, name, chat and call
     * data rows that all link to it.
     */
    private void addNewRawContact(String displayName, String phoneNumber) {

        ArrayList<ContentProviderOperation> ops =
                new ArrayList<ContentProviderOperation>();

        Context context = getContext();
        // The list is empty here, so the index is 0; the literal 0 on the phone row refers to the
        // same insert.
        int rawContactInsertIndex = ops.size();
        // AGGREGATION_MODE_DEFAULT lets the provider aggregate the new raw contact with matching
        // contacts on its own.
        ops.add(ContentProviderOperation.newInsert(
                addCallerIsSyncAdapterParameter(RawContacts.CONTENT_URI))
                .withValue(RawContacts.ACCOUNT_NAME, Constants.ACCOUNT_NAME)
                .withValue(RawContacts.ACCOUNT_TYPE, Constants.ACCOUNT_TYPE)
                .withValue(RawContacts.AGGREGATION_MODE, RawContacts.AGGREGATION_MODE_DEFAULT)
                .build());

        // Add Phone number
        ops.add(ContentProviderOperation.newInsert(
                addCallerIsSyncAdapterParameter(Data.CONTENT_URI))
                .withValueBackReference(Phone.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, phoneNumber)
                .build());

        // Add display name
        ops.add(ContentProviderOperation.newInsert(
                addCallerIsSyncAdapterParameter(Data.CONTENT_URI))
                .withValueBackReference(StructuredName.RAW_CONTACT_ID, rawContactInsertIndex)
                .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, displayName).build());

        // Chat action row: DATA1 holds the number, DATA2 the app name and DATA3 the label, so
        // number "0901234567" gives "Chat (0901234567)".
        ops.add(ContentProviderOperation.newInsert(
                addCallerIsSyncAdapterParameter(Data.CONTENT_URI))
                .withValueBackReference(StructuredName.RAW_CONTACT_ID, rawContactInsertIndex)
                .withValue(Data.MIMETYPE, Constants.MIME_MOCHA_CHAT)
                .withValue(Data.DATA1, phoneNumber)
                .withValue(Data.DATA2, context.getString(R.string.app_name))
                .withValue(Data.DATA3, "Chat" + " (" + phoneNumber + ")")
                .build());

        // Call with MOCHA
        ops.add(ContentProviderOperation.newInsert(
                addCallerIsSyncAdapterParameter(Data.CONTENT_URI))
                .withValueBackReference(StructuredName.RAW_CONTACT_ID, rawContactInsertIndex)
                .withValue(Data.MIMETYPE, Constants.MIME_MOCHA_CALL)
                .withValue(Data.DATA1, phoneNumber)
                .withValue(Data.DATA2, context.getString(R.string.app_name))
                .withValue(Data.DATA3, "Call" + " (" + phoneNumber + ")")
                .build());

        // Back references resolve only because all five inserts go through one applyBatch call; a
        // failure is logged, and the number is not retried in this pass.
        try {
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            Log.i(TAG, "addNewRawContact done: " + displayName + " " + phoneNumber);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "addNewRawContact exception ", e);
        }
    }

    /**
     * Runs the per-contact part of the sync for one contact: the phone query uses the given
     * resolver, and the existence check, space stripping and dedupe rules are the same.
     */
    public void addNewContact(ContentResolver contentResolver,
            String contactId, String displayName) {
        if (contactExists(contactId)) {
            return;
        }

        Cursor pCur = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                new String[]{contactId}, null);
        // A contact with no phone rows adds nothing.
        if (pCur != null && pCur.moveToFirst()) {
            Set<String> listKeyNumber = new HashSet<>();
            do {
                String phoneNumber = pCur.getString(pCur.getColumnIndexOrThrow(
                        ContactsContract.CommonDataKinds.Phone.NUMBER));

                if (TextUtils.isEmpty(phoneNumber)) {
                    continue;
                }
                phoneNumber = phoneNumber.replaceAll(" ", "");
                Log.f(TAG, "addNewContact id: " + contactId + " name: "
                        + displayName + " number: " + phoneNumber);

                if (listKeyNumber.contains(phoneNumber)) {
                    continue;
                } else {
                    listKeyNumber.add(phoneNumber);
                }

                addNewRawContact(displayName, phoneNumber);
            } while (pCur.moveToNext());
            pCur.close();
        }
    }

    /**
     * Adds a isSyncAdapter parameter to indicate that adapter is syncing.
     */
    private Uri addCallerIsSyncAdapterParameter(Uri uri) {
        // Marks the write as coming from the sync adapter, so the contacts provider does not flag
        // the inserted rows as dirty.
        return uri.buildUpon().appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER,
                "true").build();
    }
}
