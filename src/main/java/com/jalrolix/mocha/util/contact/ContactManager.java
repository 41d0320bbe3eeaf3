/*
 * Removes every system account of the sync adapter's account type, then deletes all raw contacts
 * stored under that type, using the application controller as the context. Account removal picks
 * its API by platform level, and a SecurityException from either step is logged rather than
 * thrown.
 */
package com.jalrolix.mocha.util.contact;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Build;
import android.provider.ContactsContract;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

/**
 * The app's account in the system contacts.
 */
public class ContactManager {
    private static final String TAG = ContactManager.class.getSimpleName();
    private final ApplicationController mApp;

    public ContactManager(ApplicationController app) {
        mApp = app;
    }

    /** Removes the app's accounts and the contacts stored under them. */
    public void deleteALLAccount() {
        try {
            AccountManager accountManager = AccountManager.get(mApp);
            for (Account account : accountManager.getAccountsByType(SyncAdapterColumns.ACCOUNT_TYPE)) {
                // removeAccountExplicitly exists from API 22 and removes the account at once;
                // older levels use the asynchronous removeAccount with no callback or handler, so
                // its completion is not awaited.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    accountManager.removeAccountExplicitly(account);
                } else {
                    accountManager.removeAccount(account, null, null);
                }
            }
            // The CALLER_IS_SYNCADAPTER flag makes the provider delete the rows outright instead
            // of only marking them deleted, and the selection limits the delete to the app's
            // account type.
            mApp.getContentResolver().delete(ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                            .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build(),
                    ContactsContract.RawContacts.ACCOUNT_TYPE + " = ?",
                    new String[]{SyncAdapterColumns.ACCOUNT_TYPE});
        } catch (SecurityException e) {
            // A SecurityException skips whatever steps remain, including the contact delete if
            // account removal threw, and is only logged.
            Log.e(TAG, "deleteALLAccount", e);
        }
    }
}
