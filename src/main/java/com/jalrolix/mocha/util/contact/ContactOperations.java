/*
 * Builds ContentProviderOperation entries for the contacts provider and appends them to a shared
 * BatchOperation instead of applying them. The long-id constructor targets an existing raw
 * contact. The account constructor first appends a raw-contact insert and remembers its batch
 * position, so later data rows can point at it by back reference. Each add method clears one
 * shared ContentValues, fills a single data row and passes it to addInsertOp, which sets the
 * raw-contact link and the yield flag; the methods return this so calls chain.
 */
package com.jalrolix.mocha.util.contact;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.AggregationExceptions;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.text.TextUtils;

import com.jalrolix.mocha.database.model.PhoneNumber;

import tv.pritatro.R;

public class ContactOperations {
    /**
     * Scratch values shared by every add method; each method clears it first, so nothing carries
     * over from the previous row.
     */
    private final ContentValues mValues;

    /**
     * Yield flag for the next data insert: true until the first data insert from this instance,
     * false for all later ones.
     */
    private boolean mYield;

    private long mRawContactId;

    /**
     * Batch position of this instance's raw-contact insert, used as the back reference for rows of
     * a new contact.
     */
    private int mBackReference;

    private boolean mIsNewContact;

    private final BatchOperation mBatchOperation;

    private ContentProviderOperation.Builder mBuilder = null;

    /**
     * Returns an instance of ContactOperations instance for adding new contact
     * to the platform.
     */
    public static ContactOperations createNewContact(Context context, String userId, String accountName, BatchOperation batchOperation) {
        return new ContactOperations(context, userId, accountName, batchOperation);
    }

    /**
     * Uses passed in BatchOperation instance to add new contact to the platform.
     */
    public ContactOperations(Context context, String userId, String accountName, BatchOperation batchOperation) {
        // Delegates with raw contact id 0, which is never written because mIsNewContact makes
        // addInsertOp use the back reference instead.
        this(context, 0, batchOperation);
        // Read before the raw-contact insert is added, so it is the position that insert takes if
        // the batch appends in order; with 3 operations already queued it is 3.
        mBackReference = mBatchOperation.size();
        mIsNewContact = true;
        // Add Contact Insert
        mValues.put(RawContacts.ACCOUNT_TYPE, SyncAdapterColumns.ACCOUNT_TYPE);
        mValues.put(RawContacts.ACCOUNT_NAME, accountName);

        mBuilder =
                newInsertCpo(RawContacts.CONTENT_URI, true).withValues(mValues);
        mBatchOperation.add(mBuilder.build());
    }

    /**
     * @param rawContactId   the existing raw contact that the data rows are added to
     * @param batchOperation allows us to keep adding operations
     */
    public ContactOperations(Context context, long rawContactId, BatchOperation batchOperation) {
        mValues = new ContentValues();
        mYield = true;
        mRawContactId = rawContactId;
        mBatchOperation = batchOperation;
    }

    /**
     * Adds a contact name operation.
     *
     * @param displayName the display name of the contact
     */
    public ContactOperations addName(String displayName) {
        mValues.clear();
        if (!TextUtils.isEmpty(displayName)) {
            mValues.put(StructuredName.DISPLAY_NAME, displayName);
            mValues.put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        }
        // Values are filled only for a non-empty name, so an empty or null name adds no operation.
        if (mValues.size() > 0) {
            addInsertOp();
        }
        return this;
    }

    /**
     * Adds a phone operation.
     */
    public ContactOperations addPhone(String phone, int phoneType) {
        mValues.clear();
        if (!TextUtils.isEmpty(phone)) {
            mValues.put(Phone.NUMBER, phone);
            mValues.put(Phone.TYPE, phoneType);
            mValues.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
            addInsertOp();
        }
        return this;
    }

    public ContactOperations addChatAction(Context context, PhoneNumber phone) {
        mValues.clear();
        if (phone != null) {
            // DATA1 holds the JID number, DATA2 the app name string, DATA3 the message label
            // followed by the JID in parentheses, and DATA4 and DATA5 the contact id and the
            // PhoneNumber id; a null phone adds no row.
            mValues.put(Data.DATA1, phone.getJidNumber());
            mValues.put(Data.DATA2, context.getResources().getString(R.string.app_name));
            mValues.put(Data.DATA3, joinUserId2Label(context.getResources().getString(com.mytel.myid.R.string.message), phone.getJidNumber()));
            mValues.put(Data.DATA4, phone.getContactId());
            mValues.put(Data.DATA5, phone.getId());
            mValues.put(ContactsContract.Data.MIMETYPE, SyncAdapterColumns.MIME_MOCHA_CHAT);
            addInsertOp();
        }
        return this;
    }

    public ContactOperations addVideocallAction(Context context, PhoneNumber phone) {
        mValues.clear();
        if (phone != null) {
            // Same column layout as the chat row, with the video label and the video-call MIME
            // type.
            mValues.put(Data.DATA1, phone.getJidNumber());
            mValues.put(Data.DATA2, context.getResources().getString(R.string.app_name));
            mValues.put(Data.DATA3, joinUserId2Label(context.getResources().getString(com.mytel.myid.R.string.video), phone.getJidNumber()));
            mValues.put(Data.DATA4, phone.getContactId());
            mValues.put(Data.DATA5, phone.getId());
            mValues.put(ContactsContract.Data.MIMETYPE, SyncAdapterColumns.MIME_MOCHA_CALL_VIDEO);
            addInsertOp();
        }
        return this;
    }

    public ContactOperations addVoicecallAction(Context context, PhoneNumber phone) {
        mValues.clear();
        if (phone != null) {
            // Same layout with the call label and the voice-call MIME type.
            mValues.put(Data.DATA1, phone.getJidNumber());
            mValues.put(Data.DATA2, context.getResources().getString(R.string.app_name));
            mValues.put(Data.DATA3, joinUserId2Label(context.getResources().getString(com.mytel.myid.R.string.call), phone.getJidNumber()));
            mValues.put(Data.DATA4, phone.getContactId());
            mValues.put(Data.DATA5, phone.getId());
            mValues.put(ContactsContract.Data.MIMETYPE, SyncAdapterColumns.MIME_MOCHA_CALL);
            addInsertOp();
        }
        return this;
    }

    /**
     * Keeps the given raw contact (RAW_CONTACT_ID1) together with this contact's raw insert
     * (RAW_CONTACT_ID2, by back reference); this update never yields.
     */
    public ContactOperations addAggExceptions(long rawContactId) {
        // RAW_CONTACT_ID2 is filled from the result of the operation at mBackReference when the
        // batch is applied.
        mBatchOperation.add(ContentProviderOperation
                .newUpdate(AggregationExceptions.CONTENT_URI)
                .withYieldAllowed(false)
                .withValue(AggregationExceptions.TYPE, AggregationExceptions.TYPE_KEEP_TOGETHER)
                .withValue(AggregationExceptions.RAW_CONTACT_ID1, rawContactId)
                .withValueBackReference(AggregationExceptions.RAW_CONTACT_ID2, mBackReference)
                .build());
        return this;
    }

    private void addInsertOp() {
        if (!mIsNewContact) {
            mValues.put(Phone.RAW_CONTACT_ID, mRawContactId);
        }
        // Only the first data row from this instance may yield; clearing mYield below keeps the
        // contact's remaining rows free of yield points.
        mBuilder = newInsertCpo(addCallerIsSyncAdapterParameter(Data.CONTENT_URI), mYield);
        mBuilder.withValues(mValues);
        if (mIsNewContact) {
            // For a new contact the raw-contact id comes from the insert at mBackReference once
            // the batch runs.
            mBuilder.withValueBackReference(StructuredName.RAW_CONTACT_ID, mBackReference);
        }
        mYield = false;
        mBatchOperation.add(mBuilder.build());
    }

    private static ContentProviderOperation.Builder newInsertCpo(Uri uri, boolean yield) {
        return ContentProviderOperation.newInsert(addCallerIsSyncAdapterParameter(uri)).withYieldAllowed(yield);
    }

    public static ContentProviderOperation.Builder newDeleteCpo(Uri uri,
            boolean yield) {
        return ContentProviderOperation.newDelete(addCallerIsSyncAdapterParameter(uri)).withYieldAllowed(yield);
    }

    /**
     * Adds a isSyncAdapter parameter to indicate that adapter is syncing.
     */
    private static Uri addCallerIsSyncAdapterParameter(Uri uri) {
        // CALLER_IS_SYNCADAPTER=true tells the contacts provider the write comes from the sync
        // adapter, so it does not mark the rows dirty.
        return uri.buildUpon().appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
    }

    /**
     * The long form adds a plus sign: label "Call" with 8412 gives "Call (+8412)".
     */
    private static String joinUserId2Label(String label, long userId) {
        return label + " (+" + userId + ")";
    }

    /**
     * The string form adds no plus sign: "Chat" with "8412" gives "Chat (8412)".
     */
    private static String joinUserId2Label(String label, String userId) {
        return label + " (" + userId + ")";
    }
}
